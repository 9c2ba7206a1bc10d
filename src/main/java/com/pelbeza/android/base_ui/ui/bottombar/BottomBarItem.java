package com.pelbeza.android.base_ui.ui.bottombar;

import unnamed.Ids;

/**
 * Each tab carries the menu item id that selects it in the bottom bar.
 */
public enum BottomBarItem {
    LEARN(Ids.section_learn),
    REVIEW(Ids.section_review),
    COMMUNITY(Ids.section_community),
    NOTIFICATIONS(Ids.notifications),
    PROFILE(Ids.me);
    
    public final int menuIdRes;

    BottomBarItem(int i) {
        this.menuIdRes = i;
    }

    public final int getMenuIdRes() {
        return this.menuIdRes;
    }
}
