/*
 * Five ordered placement levels from a1 to c1, each with a display id, two string resources and a
 * lowercase course level. The companion parses a level from its constant name, and the predicates
 * test position in the declared order.
 */
package com.pelbeza.android.base_ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.R;

public enum UiPlacementLevel {
    a1("A1", R.string.beginner, R.string.reached_level_a1, "a1"),
    a2("A2", R.string.elementary, R.string.reached_level_a2, "a2"),
    b1("B1", R.string.intermediate, R.string.reached_level_b1, "b1"),
    b2("B2", R.string.upper_intermediate, R.string.reached_level_b2, "b2"),
    c1("C1", R.string.advanced, R.string.reached_level_c1, "c1");

    public static final Companion Companion = new Companion(null);
    public final int achievementTitleRes;
    /**
     * Lowercase form such as "b2", returned by toCourseLevel.
     */
    public final String courseLevel;
    public final String levelId;
    public final int titleRes;

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Falls back to a1 when no level's name matches
        public final UiPlacementLevel fromString(String level) {
            // A null argument throws rather than falling back.
            Intrinsics.checkNotNullParameter(level, "level");
            UiPlacementLevel found = null;
            for (UiPlacementLevel next : UiPlacementLevel.values()) {
                // Matches the constant name, case-sensitively: "b1" gives b1, but "B1", the
                // levelId, gives a1.
                if (Intrinsics.areEqual(next.toString(), level)) {
                    found = next;
                    break;
                }
            }
            if (found == null) {
                return UiPlacementLevel.a1;
            }
            return found;
        }
    }

    private UiPlacementLevel(String levelId, int titleRes, int achievementTitleRes, String courseLevel) {
        this.levelId = levelId;
        this.titleRes = titleRes;
        this.achievementTitleRes = achievementTitleRes;
        this.courseLevel = courseLevel;
    }

    public final int getAchievementTitleRes() {
        return this.achievementTitleRes;
    }

    public final String getId() {
        return this.levelId;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final boolean isA1() {
        return this == a1;
    }

    public final boolean isC1() {
        return this == c1;
    }

    public final boolean isLastLevel() {
        // With five constants only c1 passes, ordinal 4 = 5 - 1; unlike isC1 it follows the order
        // if levels are added.
        return ordinal() == values().length - 1;
    }

    public final String toCourseLevel() {
        return this.courseLevel;
    }
}
