package unnamed

import com.pelbeza.android.ui_model.studyplan.UiStudyPlanHistoryDayStatus
import org.threeten.bp.LocalDate

/**
 * Pairs a calendar date with the study plan status for that day.
 */
data class UiStudyPlanHistoryDay(val date: LocalDate, val status: UiStudyPlanHistoryDayStatus)
