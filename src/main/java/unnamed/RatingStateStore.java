/*
 * Keeps rating-prompt state in preferences: a daily-goal counter, how many times and when the
 * prompt was last seen, the user's first-access time and a never-show-again flag. Any key that is
 * absent reads as 0 or false. Times come from the injected clock in seconds.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class RatingStateStore implements RatingPromptDataSource {
    public final PreferencesStore2 prefs;
    public final TimeProvider clock;

    public RatingStateStore(PreferencesStore2 prefs, TimeProvider clock) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.prefs = prefs;
        this.clock = clock;
    }

    // RatingPromptDataSource implementation
    @Override
    public int getDailyGoalCompletedCount() {
        return prefs.getInt("daily_goal_completed.key", 0);
    }

    @Override
    public int getNumberOfTimesSeen() {
        return prefs.getInt("number_of_times_seen.key", 0);
    }

    @Override
    public long getTimeLastSeen() {
        return prefs.getLong("last_time_seen_seconds.key", 0L);
    }

    @Override
    public long getUserFirstAccess() {
        return prefs.getLong("user_first_access_seconds.key", 0L);
    }

    @Override
    public boolean hasClickedNeverShowAgain() {
        return prefs.getBoolean("never_show_again.key", false);
    }

    @Override
    public void incrementDailyGoalCompletedCount() {
        // An absent key counts as 0, so the first call stores 1.
        int current = prefs.getInt("daily_goal_completed.key", 0);
        prefs.putInt("daily_goal_completed.key", current + 1);
    }

    @Override
    public void resetDailyGoalCompletedCount() {
        prefs.putInt("daily_goal_completed.key", 0);
    }

    @Override
    public void resetHasClickedNeverShowAgain() {
        prefs.setBoolean("never_show_again.key", false);
    }

    @Override
    public void setDailyGoalCompletedCount(int value) {
        prefs.putInt("daily_goal_completed.key", value);
    }

    @Override
    public void setHasClickedNeverShowAgain() {
        prefs.setBoolean("never_show_again.key", true);
    }

    @Override
    public void setHasSeenRatingDialog() {
        // Recording a showing raises the seen count (2 becomes 3), stamps the current time and
        // clears the daily-goal counter. After this the counter holds completions since this
        // showing.
        int seen = prefs.getInt("number_of_times_seen.key", 0);
        prefs.putInt("number_of_times_seen.key", seen + 1);
        prefs.setLong("last_time_seen_seconds.key", clock.currentTimeSeconds());
        resetDailyGoalCompletedCount();
    }

    @Override
    public void setTimeLastSeen() {
        prefs.setLong("last_time_seen_seconds.key", clock.currentTimeSeconds());
    }

    @Override
    public void setUserFirstAccess(Long seconds) {
        // A null is stored as 0, the same value getUserFirstAccess returns when the key was never
        // set, so the two cases read back alike.
        prefs.setLong("user_first_access_seconds.key", seconds != null ? seconds.longValue() : 0L);
    }
}
