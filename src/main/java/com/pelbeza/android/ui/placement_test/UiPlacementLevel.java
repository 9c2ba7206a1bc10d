/*
 * Five placement levels in ascending order. Each carries a display label, a title string resource,
 * an achievement-title string resource and a course-level key. fromString maps a text value to a
 * level, falling back to a1. The ordinal order is what isLastLevel relies on.
 */
package com.pelbeza.android.ui.placement_test;

import com.pelbeza.android.R;

public enum UiPlacementLevel {
    a1("A1", R.string.a1, R.string.you_are_A1, "a1"),
    a2("A2", R.string.a2, R.string.you_are_A2, "a2"),
    b1("B1", R.string.b1, R.string.you_are_B1, "b1"),
    b2("B2", R.string.b2, R.string.you_are_B2, "b2"),
    /**
     * Unlike the others, c1 maps to the course level "travel" rather than its own lowercase name.
     */
    c1("C1", R.string.c1, R.string.you_are_C1, "travel");

    private final String label;
    private final int titleRes;
    private final int achievementTitleRes;
    private final String courseLevel;

    UiPlacementLevel(String label, int titleRes, int achievementTitleRes, String courseLevel) {
        this.label = label;
        this.titleRes = titleRes;
        this.achievementTitleRes = achievementTitleRes;
        this.courseLevel = courseLevel;
    }

    /**
     * Compares against toString, which is the lowercase constant name. So "b2" matches b2, while
     * "B2", unknown text or null all return a1.
     */
    public static UiPlacementLevel fromString(String level) {
        for (UiPlacementLevel uiPlacementLevel : UiPlacementLevel.values()) {
            if (uiPlacementLevel.toString().equals(level))
                return uiPlacementLevel;
        }
        return a1;
    }

    public int getAchievementTitleRes() {
        return achievementTitleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    /**
     * Returns the uppercase label such as "B1", not the lowercase constant name.
     */
    public String getId() {
        return label;
    }

    public boolean isC1() {
        return this == c1;
    }

    /**
     * Compares against the last ordinal. With these five constants it is true only for c1, and
     * adding a constant after c1 would change that.
     */
    public boolean isLastLevel() {
        return this.ordinal() == UiPlacementLevel.values().length - 1;
    }

    public boolean isA1() {
        return this == a1;
    }

    /**
     * Returns the key passed to the constructor, so c1 gives "travel" and a1 gives "a1".
     */
    public String toCourseLevel() {
        return courseLevel;
    }
}
