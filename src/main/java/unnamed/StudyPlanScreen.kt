/*
 * Lists the study plan flow's screens, where only the minutes chooser carries data: the chosen
 * motivation.
 */
package unnamed

import com.pelbeza.android.common.studyplan.StudyPlanMotivation

sealed class StudyPlanScreen {
    object SummaryScreen : StudyPlanScreen()
    data class MinutesChooserScreen(val motivation: StudyPlanMotivation) : StudyPlanScreen()
    object ConfirmationScreen : StudyPlanScreen()
}
