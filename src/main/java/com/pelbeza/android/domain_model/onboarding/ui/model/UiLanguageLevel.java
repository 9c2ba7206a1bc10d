/*
 * Maps five learner levels, from beginner to advanced, each to a display string resource and a
 * UiPlacementLevel.
 */
package com.pelbeza.android.domain_model.onboarding.ui.model;

import com.pelbeza.android.base_ui.UiPlacementLevel;

import com.pelbeza.android.R;

public enum UiLanguageLevel {
    BEGINNER(R.string.beginner_a1, UiPlacementLevel.a1),
    ELEMENTARY(R.string.elementary_a2, UiPlacementLevel.a2),
    INTERMEDIATE(R.string.intermediate_b1, UiPlacementLevel.b1),
    UPPER_INTERMEDIATE(R.string.upper_intermediate_b2, UiPlacementLevel.b2),
    ADVANCED(R.string.c1_advanced, UiPlacementLevel.c1);
    
    public final int levelResId;
    /**
     * The placement levels run a1, a2, b1, b2, c1 in declaration order; onLevelSelected turns this
     * value into a course level through toCourseLevel.
     */
    public final UiPlacementLevel placementLevel;

    UiLanguageLevel(int i, UiPlacementLevel uiPlacementLevel) {
        this.levelResId = i;
        this.placementLevel = uiPlacementLevel;
    }

    public final int getLevelResId() {
        return this.levelResId;
    }

    public final UiPlacementLevel getPlacementLevel() {
        return this.placementLevel;
    }
}
