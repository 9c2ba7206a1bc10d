/*
 * Converts study plan domain objects into the UI models the study plan screens show, and converts
 * UI configuration data back into domain form. The two plan mappers read fields from the plan's
 * details inside a with block and delegate the derived values to private helpers: formatted dates,
 * the weekly progress label and percentage, a state for each day of the week, and an optional
 * success card. The enum mappers translate constant for constant, and the resource lookups pick
 * string and drawable ids by level or motivation.
 */
package com.pelbeza.android.studyplan.mapper

import com.pelbeza.android.androidcommon.ui.studyplan.UiActiveStudyPlan
import com.pelbeza.android.androidcommon.ui.studyplan.UiFinishedStudyPlan
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanMotivation
import com.pelbeza.android.androidcommon.ui.studyplan.UiStudyPlanSuccessCard
import com.pelbeza.android.androidcommon.ui.studyplan.UiStudyPlanSuccessCard.PlanCompletedCard
import com.pelbeza.android.androidcommon.ui.studyplan.UiStudyPlanSuccessCard.WeeklyCompletedCard
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary
import com.pelbeza.android.androidcommon.ui.studyplan.UiWeeklyTargetDay
import com.pelbeza.android.ui_model.studyplan.UiWeeklyTargetDayState
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.studyplan.StudyPlan.ActiveStudyPlan
import com.pelbeza.android.common.studyplan.StudyPlan.FinishedStudyPlan
import com.pelbeza.android.common.studyplan.StudyPlanConfigurationData
import com.pelbeza.android.common.studyplan.StudyPlanDetails
import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.common.studyplan.StudyPlanMotivation
import com.pelbeza.android.common.studyplan.StudyPlanProgress
import com.pelbeza.android.common.studyplan.StudyPlanProgressGoal
import com.pelbeza.android.common.studyplan.isComplete
import com.pelbeza.android.common.util.getCurrentWeekRange
import com.pelbeza.android.common.util.toWeekNumber
import com.pelbeza.android.domain.progress.isToday
import com.pelbeza.android.domain.progress.toShortDayOfTheWeek
import com.pelbeza.android.studyplan.R
import com.pelbeza.android.studyplan.StudyPlanProviderKt
import kotlin.math.min
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Built once and shared by every call to formatDate; LONG style gives a long localized date rather
 * than numeric fields.
 */
private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)

fun StudyPlanMotivation.toUiModel() = when (this) {
    StudyPlanMotivation.TRAVEL -> UiStudyPlanMotivation.TRAVEL
    StudyPlanMotivation.WORK -> UiStudyPlanMotivation.WORK
    StudyPlanMotivation.EDUCATION -> UiStudyPlanMotivation.EDUCATION
    StudyPlanMotivation.FUN -> UiStudyPlanMotivation.FUN
    StudyPlanMotivation.FAMILY -> UiStudyPlanMotivation.FAMILY
    StudyPlanMotivation.OTHER -> UiStudyPlanMotivation.OTHER
}

fun UiStudyPlanMotivation.toDomainModel() = when (this) {
    UiStudyPlanMotivation.TRAVEL -> StudyPlanMotivation.TRAVEL
    UiStudyPlanMotivation.WORK -> StudyPlanMotivation.WORK
    UiStudyPlanMotivation.EDUCATION -> StudyPlanMotivation.EDUCATION
    UiStudyPlanMotivation.FUN -> StudyPlanMotivation.FUN
    UiStudyPlanMotivation.FAMILY -> StudyPlanMotivation.FAMILY
    UiStudyPlanMotivation.OTHER -> StudyPlanMotivation.OTHER
}

/**
 * The optional title is passed through unchanged, and all other fields come from details or its
 * progress. For a weekly goal of 90 done out of 120, the label is "90 / 120" and the percentage is
 * 75.
 */
fun ActiveStudyPlan.mapToUi(title: String? = null): UiActiveStudyPlan = with(details) {
    UiActiveStudyPlan(
        id,
        goal,
        eta.formatDate(),
        activatedDate.toWeekNumber(),
        getCurrentWeekRange(),
        progress.weeklyGoal.progressLabel(),
        progress.weeklyGoal.toPercentage(),
        progress.dailyGoal.minutesDone,
        progress.dailyGoal.minutesTotal,
        weeklyTargetDays(progress.daysStudied, learningDays),
        progress.fluency,
        motivation.toUiModel(),
        StudyPlanProviderKt.getMotivationStringForLevel(motivation, goal),
        successCard(this, progress),
        title
    )
}

/**
 * The displayed date is the finish date, not the ETA, and no progress is passed to successCard.
 * This relies on finishedDate being set, so the plan-completed card is chosen and progress is
 * never dereferenced.
 */
fun FinishedStudyPlan.mapToUi(title: String? = null): UiFinishedStudyPlan = with(details) {
    UiFinishedStudyPlan(
        id,
        goal,
        finishedDate.formatDate(),
        activatedDate.toWeekNumber(),
        getCurrentWeekRange(),
        progress.fluency,
        motivation.toUiModel(),
        StudyPlanProviderKt.getMotivationStringForLevel(motivation, goal),
        successCard(this, null),
        title,
        goal.getStringResFor(),
        goal.nextLevel()?.getStringResFor()
    )
}

/**
 * A null date yields an empty string instead of throwing.
 */
private fun LocalDate?.formatDate(): String =
    this?.let { dateFormatter.format(it) } ?: ""


/**
 * Produces one entry per key of actualDays, in that map's iteration order. expectedDays must
 * contain every weekday that appears, or the !! lookup throws.
 */
private fun weeklyTargetDays(
    actualDays: Map<LocalDate, Boolean>,
    expectedDays: Map<DayOfWeek, Boolean>
): List<UiWeeklyTargetDay> {
    val planDates = mutableListOf<UiWeeklyTargetDay>()
    // Starts true and switches to false at today's date, then stays false for every later key.
    // Only the dates iterated before today count as past, and today itself does not.
    var isPastDay = true

    for (keyDate in actualDays.keys) {
        val dayOfWeek = DayOfWeek.from(keyDate)
        val isToday = keyDate.isToday()
        val isScheduledDay = expectedDays[dayOfWeek]!!
        val didStudyOnThisDay = actualDays[keyDate]!!

        isPastDay = if (isToday) {
            false
        } else {
            isPastDay
        }

        // Example: if today is Wednesday and Monday was scheduled but not studied, Monday is
        // NOT_STUDIED. A scheduled, unstudied Friday is SCHEDULED. Any day that was studied is
        // STUDIED, whether scheduled or not.
        val state: UiWeeklyTargetDayState = if (isScheduledDay && !didStudyOnThisDay && isPastDay) {
            UiWeeklyTargetDayState.NOT_STUDIED
        } else if (didStudyOnThisDay) {
            UiWeeklyTargetDayState.STUDIED
        } else if (isScheduledDay) {
            UiWeeklyTargetDayState.SCHEDULED
        } else {
            UiWeeklyTargetDayState.NOT_SCHEDULED
        }

        planDates.add(
            UiWeeklyTargetDay(
                keyDate.toShortDayOfTheWeek(),
                state,
                isToday
            )
        )
    }

    return planDates
}

/**
 * Plan completion takes priority over the weekly card. progress must be non-null whenever
 * finishedDate is null.
 */
private fun successCard(details: StudyPlanDetails, progress: StudyPlanProgress?): UiStudyPlanSuccessCard? =
    when {
        studyPlanComplete(details) -> PlanCompletedCard.INSTANCE
        weeklyGoalReached(progress!!) -> WeeklyCompletedCard.INSTANCE
        else -> null
    }

fun studyPlanComplete(detail: StudyPlanDetails) = detail.finishedDate != null

fun weeklyGoalReached(progress: StudyPlanProgress) = progress.weeklyGoal.isComplete()

private fun StudyPlanProgressGoal.progressLabel() = "$minutesDone / $minutesTotal"

/**
 * Values above 100 are capped, so 150 of 120 gives 100. With minutesTotal of 0, the float division
 * gives NaN (converted to 0) when nothing is done, and Infinity (capped to 100) otherwise.
 */
fun StudyPlanProgressGoal.toPercentage() =
    min(100, (minutesDone * 1f / minutesTotal * 100).toInt())

fun StudyPlanLevel.getStringResFor(): Int =
    when (this) {
        // NONE has no display name, so it throws instead of returning a resource id.
        StudyPlanLevel.NONE -> throw IllegalStateException("Invalid level $this")
        StudyPlanLevel.A1 -> R.string.a11_user_facing_name_long
        StudyPlanLevel.A2 -> R.string.a21_user_facing_name_long
        StudyPlanLevel.B1 -> R.string.b11_user_facing_name_long
        StudyPlanLevel.B2 -> R.string.b21_user_facing_name_long
        StudyPlanLevel.C1 -> R.string.c11_user_facing_name_long
    }

fun UiStudyPlanMotivation.getImageResForMotivation(): Int =
    when (this) {
        UiStudyPlanMotivation.TRAVEL -> R.drawable.study_plan_motivation_travel
        UiStudyPlanMotivation.WORK -> R.drawable.study_plan_motivation_work
        UiStudyPlanMotivation.EDUCATION -> R.drawable.study_plan_motivation_education
        UiStudyPlanMotivation.FUN -> R.drawable.study_plan_motivation_fun
        UiStudyPlanMotivation.FAMILY -> R.drawable.study_plan_motivation_family
        UiStudyPlanMotivation.OTHER -> R.drawable.study_plan_motivation_other
    }

/**
 * B2, C1 and NONE have no next level here, so a finished plan at those levels passes null as its
 * next-level string.
 */
private fun StudyPlanLevel.nextLevel() =
    when (this) {
        StudyPlanLevel.A1 -> StudyPlanLevel.A2
        StudyPlanLevel.A2 -> StudyPlanLevel.B1
        StudyPlanLevel.B1 -> StudyPlanLevel.B2
        else -> null
    }


/**
 * Each !! throws a NullPointerException if the user has not filled that field.
 * calendarRemindersEnabled is not carried into the domain object.
 */
fun UiStudyPlanConfigurationData.toDomain(): StudyPlanConfigurationData = StudyPlanConfigurationData(
    language!!,
    motivation!!,
    goal!!,
    learningTime!!,
    minutesPerDay!!,
    isNotificationEnabled, learningDays!!
)

/**
 * Notifications are always set on and calendar reminders off, whatever the plan had. minutesPerDay
 * is taken from the daily goal's total.
 */
fun ActiveStudyPlan.toConfigurationData(lang: Language): UiStudyPlanConfigurationData =
    UiStudyPlanConfigurationData(
        lang,
        details.motivation,
        details.goal,
        details.learningTime,
        progress.dailyGoal.minutesTotal,
        isNotificationEnabled = true, calendarRemindersEnabled = false,
        learningDays = details.learningDays
    )

/**
 * Uses the same fixed notification and calendar-reminder defaults as the ActiveStudyPlan overload.
 */
fun UiStudyPlanSummary.toConfigurationData(): UiStudyPlanConfigurationData =
    UiStudyPlanConfigurationData(
        language,
        motivation,
        level,
        time,
        minutesPerDay.toInt(),
        isNotificationEnabled = true, calendarRemindersEnabled = false,
        learningDays = daysSelected
    )
