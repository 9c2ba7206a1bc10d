/*
 * Table from UiWeeklyTargetDayState ordinals to case numbers 1 through 5, sized to the enum, so a
 * switch can branch on a state through its ordinal. A constant not set here keeps 0.
 */
package unnamed;

import com.pelbeza.android.ui_model.studyplan.UiWeeklyTargetDayState;

public final class WeeklyTargetDaySwitchMap {
   public static final int[] $EnumSwitchMapping$0 = new int[UiWeeklyTargetDayState.values().length];

   static {
      $EnumSwitchMapping$0[UiWeeklyTargetDayState.TODAY_WITH_PROGRESS.ordinal()] = 1;
      $EnumSwitchMapping$0[UiWeeklyTargetDayState.COMPLETED.ordinal()] = 2;
      $EnumSwitchMapping$0[UiWeeklyTargetDayState.IN_PROGRESS.ordinal()] = 3;
      $EnumSwitchMapping$0[UiWeeklyTargetDayState.SCHEDULED.ordinal()] = 4;
      $EnumSwitchMapping$0[UiWeeklyTargetDayState.NOT_SCHEDULED.ordinal()] = 5;
   }
}
