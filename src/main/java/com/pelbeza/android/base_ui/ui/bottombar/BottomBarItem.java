/*
 * Bottom bar sections, each paired with the R.id resource of its menu entry and exposed through
 * getMenuIdRes.
 */
package com.pelbeza.android.base_ui.ui.bottombar;

import com.pelbeza.android.R;

public enum BottomBarItem {
    LEARN(R.id.section_learn),
    REVIEW(R.id.section_review),
    COMMUNITY(R.id.section_community),
    NOTIFICATIONS(R.id.notifications),
    PROFILE(R.id.me);
    
    public final int menuIdRes;

    BottomBarItem(int menuIdRes) {
        this.menuIdRes = menuIdRes;
    }

    public final int getMenuIdRes() {
        return this.menuIdRes;
    }
}
