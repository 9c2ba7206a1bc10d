/*
 * Lists the five bottom bar tabs, each with a label string, an inactive icon and an active icon.
 */
package com.pelbeza.android.ui.common.view;

import com.pelbeza.android.R;

public enum BottomBarItem {
    /**
     * Declaration order matters: a tab's ordinal indexes both the button array and the view array
     * of the navigation view, whose views run learn, vocabulary, social, activity, profile, so
     * reordering the constants pairs tabs with the wrong views.
     */
    LEARN(R.string.bottom_bar_learn, R.drawable.ic_bottom_bar_learn, R.drawable.ic_bottom_bar_learn_active),
    REVIEW(R.string.bottom_bar_review, R.drawable.ic_bottom_bar_review, R.drawable.ic_bottom_bar_review_active),
    SOCIAL(R.string.bottom_bar_social, R.drawable.ic_bottom_bar_social, R.drawable.ic_bottom_bar_social_active),
    ACTIVITY(R.string.bottom_bar_activity, R.drawable.ic_bottom_bar_activity, R.drawable.ic_bottom_bar_activity_active),
    PROFILE(R.string.bottom_bar_profile, R.drawable.ic_bottom_bar_profile, R.drawable.ic_bottom_bar_profile_active);

    private final int textRes;

    private final int iconRes;
    private final int iconActiveRes;

    BottomBarItem(int textRes, int iconRes, int iconActiveRes) {
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.iconActiveRes = iconActiveRes;
    }

    public int getText() {
        return textRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIconActive() {
        return iconActiveRes;
    }
}
