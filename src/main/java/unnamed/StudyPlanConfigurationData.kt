/*
 * Bundles a study plan's settings: language, motivation, goal level, learning time, minutes per
 * day, a notification flag and a map of weekdays to whether each is a learning day.
 */
package unnamed

import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.common.studyplan.StudyPlanMotivation
import com.pelbeza.android.domain_model.course.Language
import org.threeten.bp.DayOfWeek

data class StudyPlanConfigurationData(
    val language: Language,
    val motivation: StudyPlanMotivation,
    val goal: StudyPlanLevel,
    val learningTime: LearningTime,
    val minutesPerDay: Int,
    val isNotificationEnabled: Boolean,
    val learningDays: Map<DayOfWeek, Boolean>
)
