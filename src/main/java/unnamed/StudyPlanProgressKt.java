package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.studyplan.StudyPlanProgressGoalStatus;

public final class StudyPlanProgressKt {
    /**
     * True only for EXCEEDED_GOAL or COMPLETE; every other status counts as not met.
     */
    public static final boolean hasMetDailyGoal(PointsProgress $this$hasMetDailyGoal) {
        Intrinsics.checkNotNullParameter($this$hasMetDailyGoal, "$this$hasMetDailyGoal");
        return $this$hasMetDailyGoal.getStatus() == StudyPlanProgressGoalStatus.EXCEEDED_GOAL || $this$hasMetDailyGoal.getStatus() == StudyPlanProgressGoalStatus.COMPLETE;
    }
}
