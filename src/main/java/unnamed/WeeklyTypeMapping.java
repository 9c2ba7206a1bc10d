/*
 * Maps TRANLATE, ANSWER, PHOTO_OF_THE_WEEK and SPEAK by ordinal to 1 through 4 in that order; any
 * other UIWeeklyType constant keeps 0.
 */
package unnamed;

import com.pelbeza.android.ui_model.weekly_challenges.UIWeeklyType;

public final class WeeklyTypeMapping {

    // Ordinal lookup table for switches over UIWeeklyType.
    public static final int[] $EnumSwitchMapping$0 = new int[UIWeeklyType.values().length];

    static {
        $EnumSwitchMapping$0[UIWeeklyType.TRANLATE.ordinal()] = 1;
        $EnumSwitchMapping$0[UIWeeklyType.ANSWER.ordinal()] = 2;
        $EnumSwitchMapping$0[UIWeeklyType.PHOTO_OF_THE_WEEK.ordinal()] = 3;
        $EnumSwitchMapping$0[UIWeeklyType.SPEAK.ordinal()] = 4;
    }
}
