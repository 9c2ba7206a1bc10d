/*
 * Maps a StudyPlanState to the toolbar's presentation: a UiToolbarState of visibility flags, an
 * optional drawable resource and optional goal progress. Estimate and active plans show progress
 * text. Goal-reached states show the dial with the week-completed icon, and empty and loading
 * states show static images. Any unmatched state yields null, which callers must handle.
 */
package unnamed

import com.pelbeza.android.en.R

class ToolbarMapper {

    data class ToolbarDisplay(val uiToolbarState: UiToolbarState, val iconDrawable: Int? = null, val studyPlanProgressGoal: DailyGoalProgress? = null)
    /**
     * The flags are, in order, progress text, progress dial and static image.
     * ProgressDialToolbarState shows the dial together with the static image.
     */
    sealed class UiToolbarState(val shouldShowProgressText: Boolean, val shouldShowProgressDial: Boolean, val shouldShowStaticImage: Boolean) {
        object ProgressTextToolbarState : UiToolbarState(true, true, false)
        object ProgressDialToolbarState : UiToolbarState(false, true, true)
        object StaticImageToolbarState : UiToolbarState(false, false, true)
    }

    companion object {
        fun resolveToolbarContent(icon: StudyPlanState): ToolbarDisplay? {
            return when (icon) {
                is StudyPlanState.StudyPlanEstimate -> ToolbarDisplay(UiToolbarState.ProgressTextToolbarState, studyPlanProgressGoal = (icon).studyPlanGoalProgress)
                is StudyPlanState.StudyPlanActive -> ToolbarDisplay(UiToolbarState.ProgressTextToolbarState, studyPlanProgressGoal = (icon).studyPlanGoalProgress)
                is StudyPlanState.StudyPlanGoalReached -> ToolbarDisplay(UiToolbarState.ProgressDialToolbarState, R.drawable.ic_study_plan_week_completed, studyPlanProgressGoal = (icon).studyPlanGoalProgress)
                is StudyPlanState.StudyPlanGoalReachedNonActive -> ToolbarDisplay(UiToolbarState.ProgressDialToolbarState, R.drawable.ic_study_plan_week_completed, studyPlanProgressGoal = (icon).studyPlanGoalProgress)
                is StudyPlanState.StudyPlanEmpty -> ToolbarDisplay(UiToolbarState.StaticImageToolbarState, R.drawable.ic_study_plan_completed)
                is StudyPlanState.StudyPlanLoading -> ToolbarDisplay(UiToolbarState.StaticImageToolbarState, R.drawable.ic_studyplan_icon_blue)
                is StudyPlanState.StudyPlanAvailableButActiveInAnotherLanguage -> {
                    with(icon) {
                        // A plan active in another language shows progress text only when goal
                        // progress exists, otherwise the blue static icon.
                        if (studyPlanGoalProgress != null) {
                            ToolbarDisplay(UiToolbarState.ProgressTextToolbarState,studyPlanProgressGoal = studyPlanGoalProgress)
                        } else {
                            ToolbarDisplay(UiToolbarState.StaticImageToolbarState, R.drawable.ic_studyplan_icon_blue)
                        }
                    }
                }
                else -> null
            }
        }
    }
}
