/*
 * Extension-style check that counts the daily goal as met only when the progress status is
 * EXCEEDED_GOAL or COMPLETE; the Intrinsics check rejects a null receiver.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.studyplan.StudyPlanProgressGoalStatus;

public final class StudyPlanProgressKt {
    public static final boolean hasMetDailyGoal(PointsProgress pointsProgress) {
        Intrinsics.checkNotNullParameter(pointsProgress, "$this$hasMetDailyGoal");
        return pointsProgress.getStatus() == StudyPlanProgressGoalStatus.EXCEEDED_GOAL || pointsProgress.getStatus() == StudyPlanProgressGoalStatus.COMPLETE;
    }
}
