/*
 * Turns a goal status into a case number. IN_PROGRESS gives 1, COMPLETE gives 2 and EXCEEDED_GOAL
 * gives 3, while any other status keeps the array default of 0. The array is sized from
 * values().length, so every ordinal is a valid index.
 */
package unnamed;

import com.pelbeza.android.common.studyplan.StudyPlanProgressGoalStatus;

public final class StudyPlanGoalStatusMapping {
    // Maps each goal status ordinal to its switch branch.
    public static final int[] $EnumSwitchMapping$0 = new int[StudyPlanProgressGoalStatus.values().length];

    static {
        $EnumSwitchMapping$0[StudyPlanProgressGoalStatus.IN_PROGRESS.ordinal()] = 1;
        $EnumSwitchMapping$0[StudyPlanProgressGoalStatus.COMPLETE.ordinal()] = 2;
        $EnumSwitchMapping$0[StudyPlanProgressGoalStatus.EXCEEDED_GOAL.ordinal()] = 3;
    }
}
