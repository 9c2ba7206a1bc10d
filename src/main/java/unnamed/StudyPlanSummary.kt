/*
 * Immutable study plan summary holding a time, the course language, the daily minutes as text, the
 * level, an eta date, selection flags per weekday and the motivation.
 */
package unnamed

import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.common.studyplan.StudyPlanMotivation
import com.pelbeza.android.domain_model.course.Language
import org.threeten.bp.DayOfWeek

data class StudyPlanSummary(
    val id: Int,
    val time: org.threeten.bp.LocalTime,
    val language: Language,
    val minutesPerDay: String,
    val level: StudyPlanLevel,
    val eta: org.threeten.bp.LocalDate,
    val daysSelected: Map<DayOfWeek, Boolean>,
    val motivation: StudyPlanMotivation
)
