/*
 * Two social tabs, each carrying a title string resource. getCurrentTab returns the tab whose
 * ordinal equals the index and falls back to DISCOVER otherwise: 1 gives FRIENDS, while 5 or -1
 * give DISCOVER.
 */
package com.pelbeza.android.social;

import unnamed.StringResources;

public enum SocialTab {
    DISCOVER(StringResources.help_others_discover),
    FRIENDS(StringResources.help_others_friends);
    
    public final int titleRes;

    private SocialTab(int i) {
        this.titleRes = i;
    }

    public int getTitleResId() {
        return this.titleRes;
    }

    public static SocialTab getCurrentTab(int tabIndex) {
        for (SocialTab tab : values()) {
            if (tab.ordinal() == tabIndex) {
                return tab;
            }
        }
        return DISCOVER;
    }
}
