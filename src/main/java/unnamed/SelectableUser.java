/*
 * Serializable user entry for a selection list, with a fixed id, name and avatar and mutable
 * selected and enabled flags.
 */
package unnamed;

import java.io.Serializable;

public class SelectableUser implements Serializable {
    public final String avatarUrl;
    public final long id;
    public final String name;
    public boolean selected;
    public boolean enabled;

    public SelectableUser(long userId, String avatarUrl, String userName, boolean userSelected, boolean userEnabled) {
        id = userId;
        this.avatarUrl = avatarUrl;
        name = userName;
        selected = userSelected;
        enabled = userEnabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    /**
     * Derived from the id only, to match equals. For example, id 42 gives "42".hashCode() of 1662,
     * and 1662 times 31 is 51522.
     */
    @Override
    public int hashCode() {
        return String.valueOf(id).hashCode() * 31;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o != null && SelectableUser.class == o.getClass() && id == ((SelectableUser) o).id;
    }
}
