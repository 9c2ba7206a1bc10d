/*
 * Shared stateless combiner that merges a sent-correction result with daily goal progress. Points
 * and id come from the correction, and only the completed-goal flag comes from the progress.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class CorrectionAndGoalCombiner<T1, T2, R> implements BiFunction<CorrectionSentData, DailyGoalProgress, DailyGoalProgress> {
    public static final CorrectionAndGoalCombiner INSTANCE = new CorrectionAndGoalCombiner<>();

    @Override
    public final DailyGoalProgress apply(CorrectionSentData correctionSendData, DailyGoalProgress dailyGoalProgress) {
        Intrinsics.checkNotNullParameter(correctionSendData, "correctionSendData");
        Intrinsics.checkNotNullParameter(dailyGoalProgress, "dailyGoalProgress");
        // The correction's int id is boxed with Integer.valueOf for the third DailyGoalProgress
        // argument.
        return new DailyGoalProgress(correctionSendData.getPointsEarned(), dailyGoalProgress.getHasCompletedDailyGoal(), Integer.valueOf(correctionSendData.getId()));
    }
}
