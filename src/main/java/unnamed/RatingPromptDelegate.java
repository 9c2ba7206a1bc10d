/*
 * Rating-prompt repository that forwards every call to a RatingPromptDataSource and adds no logic
 * or caching of its own. How the values persist, and how counters, flags and timestamps interact,
 * is decided entirely by the data source. Callers that need the setters without @Override must
 * hold this concrete type.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class RatingPromptDelegate implements RatingPromptRepository {
    public final RatingPromptDataSource dataSource;

    /**
     * A null data source is rejected here, at construction, rather than failing on the first
     * forwarded call.
     */
    public RatingPromptDelegate(RatingPromptDataSource ratingPromptDataSource) {
        Intrinsics.checkNotNullParameter(ratingPromptDataSource, "ratingPromptDataSource");
        this.dataSource = ratingPromptDataSource;
    }

    /**
     * The daily-goal counter can be reset, set, incremented and read here. Each call goes straight
     * through, so sequences such as a reset followed by an increment behave however the data
     * source implements them.
     */
    @Override
    public void resetDailyGoalCompletedCount() {
        this.dataSource.resetDailyGoalCompletedCount();
    }

    @Override
    public int getNumberOfTimesSeen() {
        return this.dataSource.getNumberOfTimesSeen();
    }

    @Override
    public int getDailyGoalCompletedCount() {
        return this.dataSource.getDailyGoalCompletedCount();
    }

    public void setDailyGoalCompletedCount(int count) {
        this.dataSource.setDailyGoalCompletedCount(count);
    }

    @Override
    public void incrementDailyGoalCompletedCount() {
        this.dataSource.incrementDailyGoalCompletedCount();
    }

    @Override
    public long getTimeLastSeen() {
        return this.dataSource.getTimeLastSeen();
    }

    @Override
    public void setHasSeenRatingDialog() {
        this.dataSource.setHasSeenRatingDialog();
    }

    /**
     * No timestamp is passed, so the value stored as the time last seen is chosen by the data
     * source.
     */
    @Override
    public void setTimeLastSeen() {
        this.dataSource.setTimeLastSeen();
    }

    @Override
    public void setHasClickedNeverShowAgain() {
        this.dataSource.setHasClickedNeverShowAgain();
    }

    public void resetHasClickedNeverShowAgain() {
        this.dataSource.resetHasClickedNeverShowAgain();
    }

    @Override
    public boolean hasClickedNeverShowAgain() {
        return this.dataSource.hasClickedNeverShowAgain();
    }

    /**
     * The argument is a boxed Long and reaches the data source as is, including null, while
     * getUserFirstAccess returns a primitive long.
     */
    @Override
    public void setUserFirstAccess(Long l) {
        this.dataSource.setUserFirstAccess(l);
    }

    @Override
    public long getUserFirstAccess() {
        return this.dataSource.getUserFirstAccess();
    }
}
