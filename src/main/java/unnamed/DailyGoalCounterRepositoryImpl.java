/*
 * Passes both daily-goal view count operations straight to one database data source and keeps no
 * count or cache of its own.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class DailyGoalCounterRepositoryImpl implements DailyGoalCounterRepository {
    public final DailyGoalCounterDbDataSource dataSource;

    public DailyGoalCounterRepositoryImpl(DailyGoalCounterDbDataSource dailyGoalCounterDbDataSource) {
        // A null data source is rejected here at construction, so later calls never dereference
        // null.
        Intrinsics.checkNotNullParameter(dailyGoalCounterDbDataSource, "dailyGoalCounterDbDataSource");
        this.dataSource = dailyGoalCounterDbDataSource;
    }

    @Override // unnamed.DailyGoalCounterRepository
    public void incrementDailyGoalViewCount() {
        this.dataSource.incrementDailyGoalViewCount();
    }

    @Override // unnamed.DailyGoalCounterRepository
    public int getDailyGoalViewCount() {
        return this.dataSource.getDailyGoalViewCount();
    }
}
