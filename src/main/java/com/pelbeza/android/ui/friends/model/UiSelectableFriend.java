/*
 * A serializable row for a selectable friend. The id, avatar URL and name are fixed, while the
 * selected and enabled flags can change. Equality and the hash depend only on id, so copies of one
 * friend with different flags or names count as the same entry in lists and sets.
 */
package com.pelbeza.android.ui.friends.model;

import java.io.Serializable;

public class UiSelectableFriend implements Serializable {

    private final long id;
    private final String avatarUrl;
    private final String mName;
    private boolean selected;
    private boolean enabled;

    public UiSelectableFriend(long id, String url, String name, boolean selected, boolean enabled) {
        this.id = id;
        this.avatarUrl = url;
        this.mName = name;
        this.selected = selected;
        this.enabled = enabled;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return mName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Because of the getClass check, a subclass instance never equals a plain UiSelectableFriend
     * even when the ids match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UiSelectableFriend friend = (UiSelectableFriend) o;

        return id == friend.id;

    }

    @Override
    public int hashCode() {
        // Hashes the decimal text of id and then multiplies by 31. For id 5, "5".hashCode() is 53,
        // giving 1643. Equal ids always give equal hashes, which matches equals.
        int result = String.valueOf(id).hashCode();
        result = 31 * result;
        return result;
    }
}
