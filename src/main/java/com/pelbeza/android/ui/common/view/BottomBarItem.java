package com.pelbeza.android.ui.common.view;

/**
 * Declaration order matters. ordinal() indexes the navigation view's button array and must match
 * the order of its button views.
 */
public enum BottomBarItem {
    LEARN(2131690756, 2131165789, 2131165790),
    REVIEW(2131690757, 2131165812, 2131165813),
    SOCIAL(2131690758, 2131165827, 2131165828),
    ACTIVITY(2131690493, 2131165721, 2131165722),
    PROFILE(2131690406, 2131165796, 2131165797);

    private final int textRes;

    private final int iconRes;
    private final int iconActiveRes;

    /**
     * Arguments are the label, the icon when idle and the icon when selected.
     */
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
