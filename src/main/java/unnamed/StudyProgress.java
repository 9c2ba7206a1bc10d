/*
 * Holds a weekly goal, a daily goal, fluency progress and per-day study flags, each set once in
 * the constructor and read through a getter. The constructor rejects any null argument through
 * Intrinsics before it assigns any field.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class StudyProgress {

    public final WeeklyGoalProgress weeklyGoal;
    public final DailyGoalProgress dailyGoal;
    public final FluencyProgress fluency;
    /**
     * The map is stored as passed, so later changes the caller makes to it show through
     * getDaysStudied.
     */
    public final Map<DateTimeUtils, Boolean> daysStudied;

    public StudyProgress(WeeklyGoalProgress weeklyGoal, DailyGoalProgress dailyGoal, FluencyProgress fluency, Map<DateTimeUtils, Boolean> daysStudied) {
        Intrinsics.checkNotNullParameter(weeklyGoal, "weeklyGoal");
        Intrinsics.checkNotNullParameter(dailyGoal, "dailyGoal");
        Intrinsics.checkNotNullParameter(fluency, "fluency");
        Intrinsics.checkNotNullParameter(daysStudied, "daysStudied");
        this.weeklyGoal = weeklyGoal;
        this.dailyGoal = dailyGoal;
        this.fluency = fluency;
        this.daysStudied = daysStudied;
    }

    public final DailyGoalProgress getDailyGoal() {
        return this.dailyGoal;
    }

    public final Map<DateTimeUtils, Boolean> getDaysStudied() {
        return this.daysStudied;
    }

    public final FluencyProgress getFluency() {
        return this.fluency;
    }

    public final WeeklyGoalProgress getWeeklyGoal() {
        return this.weeklyGoal;
    }
}
