/*
 * Lists the social screen's two tabs with their title string resources. A tab's ordinal is its
 * pager position.
 */
package com.pelbeza.android.ui.help_others;

import com.pelbeza.android.R;

public enum SocialTab {
    DISCOVER(R.string.discover), FRIENDS(R.string.friends);

    private final int titleResId;

    SocialTab(int titleResId) {
        this.titleResId = titleResId;
    }

    /**
     * Linear search by ordinal that falls back to DISCOVER when no tab matches. For example,
     * position 1 gives FRIENDS, while 5 or -1 gives DISCOVER.
     */
    public static SocialTab getCurrentTab(int position) {
        SocialTab currentTyp = DISCOVER;

        for (SocialTab typ : values()) {
            if (typ.ordinal() == position) {
                currentTyp = typ;
                break;
            }
        }

        return currentTyp;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
