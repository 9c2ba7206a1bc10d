package unnamed

import com.pelbeza.android.ui_model.studyplan.UiStudyPlanHistoryDayStatus

/**
 * Pairs a study plan date with the status shown for it.
 */
data class UiStudyPlanHistoryDay(val date: StudyPlanDate, val status: UiStudyPlanHistoryDayStatus)
