/*
 * Reads the settings for a daily-goal rating prompt from an A/B test experiment. Each setting is
 * an int read by a fixed key with a default value. The prompt counts as enabled only while its
 * maximum show count is positive.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class DailyGoalRatingPromptExperiment extends BaseExperiment {
    public final AbTestExperiment preferences;

    public DailyGoalRatingPromptExperiment(AbTestExperiment experiment) {
        super(experiment);
        Intrinsics.checkNotNullParameter(experiment, "experiment");
        this.preferences = experiment;
    }

    public final int getDailyGoalCompletedQuantity() {
        return this.preferences.getInt("daily_goal_completed_seen_quantity", 2);
    }

    public final int getDaysAfterUserFirstAccess() {
        return this.preferences.getInt("days_after_user_first_time", 1);
    }

    public final int getDaysToNextTime() {
        return this.preferences.getInt("days_until_next_time", 2);
    }

    @Override
    public String getExperimentName() {
        return "Daily goal rating prompt experiment";
    }

    public final int getMaxTimesShown() {
        return this.preferences.getInt("max_times_to_shown", 3);
    }

    public final boolean isEnabled() {
        // With the default of 3 this is true, while a configured value of 0 or less turns the
        // prompt off.
        return getMaxTimesShown() > 0;
    }
}
