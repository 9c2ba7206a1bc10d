@file:JvmName("StudyPlanDisclosureMapperKt")

package com.pelbeza.android.api.studyplan

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.studyplan.FinishedStudyPlanProgress
import com.pelbeza.android.common.studyplan.StudyPlan
import com.pelbeza.android.common.studyplan.StudyPlanConfigurationData
import com.pelbeza.android.common.studyplan.StudyPlanDetails
import com.pelbeza.android.common.studyplan.StudyPlanEstimation
import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.common.studyplan.StudyPlanMotivation
import com.pelbeza.android.common.studyplan.StudyPlanProgress
import com.pelbeza.android.common.studyplan.StudyPlanProgressFluency
import com.pelbeza.android.common.studyplan.StudyPlanProgressGoal
import com.pelbeza.android.common.studyplan.StudyPlanStatus
import com.pelbeza.android.common.studyplan.studyPlanStatusFrom
import com.pelbeza.android.common.studyplan.api.ApiStudyPlan
import com.pelbeza.android.common.studyplan.api.ApiStudyPlanDetails
import com.pelbeza.android.common.studyplan.api.ApiStudyPlanEstimation
import com.pelbeza.android.common.studyplan.api.ApiStudyPlanMaxLevelCompleted
import com.pelbeza.android.common.studyplan.api.ApiStudyPlanProgress

import java.util.Locale

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

fun ApiStudyPlan.toDomain(language: Language?): StudyPlan {
    // This check must run before the status switch, because a finished plan arrives as Available
    // or Unavailable and would otherwise become the bare object and lose its data. Both !! hold
    // here, since isFinished requires progress and details to be non-null.
    if (isFinished()) {
        return StudyPlan.FinishedStudyPlan(progress!!.toDomainFinishedProgress(), details!!.toDomainDetails())
    }

    val domainStatus = studyPlanStatusFrom(status)

    return when {
        domainStatus == StudyPlanStatus.Available -> StudyPlan.AvailableStudyPlan
        domainStatus == StudyPlanStatus.Estimate -> StudyPlan.EstimableStudyPlan
        domainStatus == StudyPlanStatus.Unavailable -> StudyPlan.UnavailableStudyPlan
        domainStatus == StudyPlanStatus.Paused -> StudyPlan.PausedStudyPlan
        // An active plan needs both progress and details, so if the backend omits either one, !!
        // throws NullPointerException.
        domainStatus == StudyPlanStatus.Active -> StudyPlan.ActiveStudyPlan(
            progress = progress!!.toDomainProgress(),
            details = details!!.toDomainDetails()
        )
        // A finished plan is only recognised through the Available or Unavailable check above, so
        // a Finished status reaching this point is treated as an error.
        domainStatus == StudyPlanStatus.Finished -> throw IllegalStateException("there's no finished state in the backend")
        // The caller must pass a non-null language for this status, or !! throws.
        domainStatus == StudyPlanStatus.ActiveOtherLanguage -> StudyPlan.ActiveOtherLanguage(language!!)
        else -> throw NoWhenBranchMatchedException()
    }
}

// An available or unavailable plan that still carries progress and details is a finished one
private fun ApiStudyPlan.isFinished(): Boolean {
    val domainStatus = studyPlanStatusFrom(status)
    return (domainStatus == StudyPlanStatus.Available
            || domainStatus == StudyPlanStatus.Unavailable)
            && progress != null && details != null
}

fun StudyPlanMotivation.toApiStudyPlanMotivation(): String {
    return when (this) {
        StudyPlanMotivation.FUN -> "fun"
        StudyPlanMotivation.TRAVEL -> "travel"
        StudyPlanMotivation.EDUCATION -> "education"
        StudyPlanMotivation.WORK -> "work"
        StudyPlanMotivation.FAMILY -> "family"
        StudyPlanMotivation.OTHER -> "other"
    }
}

/**
 * Dates must be ISO text such as "2020-03-14". Day keys are uppercased to match DayOfWeek names,
 * so "monday" becomes MONDAY, and a learningTime of "18:30" parses to 18:30.
 */
private fun ApiStudyPlanDetails.toDomainDetails() = StudyPlanDetails(
    id,
    level.toDomainLevel(),
    LocalDate.parse(eta),
    LocalDate.parse(activatedDate),
    finishedDate?.let { LocalDate.parse(it) },
    learningDays.mapKeys { DayOfWeek.valueOf(it.key.toUpperCase(Locale.US)) },
    motivation.toDomainMotivation(),
    LocalTime.parse(learningTime)
)

private fun String.toDomainMotivation(): StudyPlanMotivation {
    return when (this) {
        "fun" -> StudyPlanMotivation.FUN
        "education" -> StudyPlanMotivation.EDUCATION
        "travel" -> StudyPlanMotivation.TRAVEL
        "work" -> StudyPlanMotivation.WORK
        "family" -> StudyPlanMotivation.FAMILY
        "other" -> StudyPlanMotivation.OTHER
        else -> throw IllegalStateException("couldn't parse study plan motivation $this")
    }
}

fun ApiStudyPlanMaxLevelCompleted.toDomainLevel() = maxLevel.toDomainLevel()

/**
 * A null level maps to NONE. Only lowercase a1 to c1 are accepted, so "A1" or "c2" throws.
 */
fun String?.toDomainLevel() = when (this) {
    null -> StudyPlanLevel.NONE
    "a1" -> StudyPlanLevel.A1
    "a2" -> StudyPlanLevel.A2
    "b1" -> StudyPlanLevel.B1
    "b2" -> StudyPlanLevel.B2
    "c1" -> StudyPlanLevel.C1
    else -> throw IllegalStateException("Unknown study plan level $this")
}

/**
 * NONE has no API string and falls to the else branch, so sending a goal of NONE throws.
 */
fun StudyPlanLevel.toApiString() = when (this) {
    StudyPlanLevel.A1 -> "a1"
    StudyPlanLevel.A2 -> "a2"
    StudyPlanLevel.B1 -> "b1"
    StudyPlanLevel.B2 -> "b2"
    StudyPlanLevel.C1 -> "c1"
    else -> throw IllegalStateException("Unknown study plan level $this")
}

private fun ApiStudyPlanProgress.toDomainProgress() = StudyPlanProgress(
    StudyPlanProgressGoal(this.weeklyGoal!!.timeLearnedInMinutes, this.weeklyGoal!!.goalInMinutes),
    StudyPlanProgressGoal(this.dailyGoal!!.timeLearnedInMinutes, this.dailyGoal!!.goalInMinutes),
    StudyPlanProgressFluency(
        this.fluency.percentage,
        this.fluency.levelLimits.mapKeys { it.key.toDomainLevel() }
    ),
    this.daysStudied!!.mapKeys { LocalDate.parse(it.key) }
)

/**
 * Only fluency is read for a finished plan, so its goals and studied days may be null.
 */
private fun ApiStudyPlanProgress.toDomainFinishedProgress() = FinishedStudyPlanProgress(
    StudyPlanProgressFluency(
        this.fluency.percentage,
        this.fluency.levelLimits.mapKeys { it.key.toDomainLevel() }
    )
)

fun LocalTime.toApiString(): String {
    // For example, 9:05:30 formats as "09:05", because seconds are dropped.
    val formatter = DateTimeFormatter.ofPattern("HH:mm")
    return formatter.format(this)
}

/**
 * Each learningDays key becomes a lowercase day name, for example FRIDAY becomes "friday", which
 * the details parser uppercases back.
 */
fun StudyPlanConfigurationData.toApi() = ApiStudyPlanData(
    motivation = motivation.toApiStudyPlanMotivation(),
    language = language.toNormalizedString(),
    goal = goal.toApiString(),
    minutesPerDay = minutesPerDay,
    notificationEnabled = isNotificationEnabled,
    learningTime = learningTime.toApiString(),
    learningDays = learningDays.mapKeys { it.key.toString().toLowerCase(Locale.US) } // eg, friday
)

/**
 * eta must be an ISO date, or LocalDate.parse throws.
 */
fun ApiStudyPlanEstimation.toDomain() = StudyPlanEstimation(
    id = id,
    eta = LocalDate.parse(eta)
)
