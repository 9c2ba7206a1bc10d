package unnamed

import com.pelbeza.android.api.studyplan.ApiStudyPlanData
import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.common.studyplan.StudyPlanMotivation
import com.pelbeza.android.domain_model.course.Language
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

fun ApiStudyPlan.isActive(): Boolean {
    val studyPlanStatus = StudyPlanStatusResolver.studyPlanStatusFrom(status)
    return (studyPlanStatus == StudyPlanStatus.Completed || studyPlanStatus == StudyPlanStatus.Archived) && progress != null && details != null
}

fun ApiStudyPlanMaxLevel.toDomainLevel(): StudyPlanLevel {
    return maxLevel.toDomainLevel()
}

/**
 * Matching is exact and case-sensitive. Null gives NONE, and any other string (for example "A1")
 * throws.
 */
fun String?.toDomainLevel(): StudyPlanLevel {
    if (this == null) return StudyPlanLevel.NONE
    return when (this) {
        "a1" -> StudyPlanLevel.A1
        "a2" -> StudyPlanLevel.A2
        "b1" -> StudyPlanLevel.B1
        "b2" -> StudyPlanLevel.B2
        "c1" -> StudyPlanLevel.C1
        else -> throw IllegalStateException("Unknown study plan level $this")
    }
}

/**
 * NONE and any other value not listed throw.
 */
fun StudyPlanLevel.toApiString(): String {
    return when (this) {
        StudyPlanLevel.A1 -> "a1"
        StudyPlanLevel.A2 -> "a2"
        StudyPlanLevel.B1 -> "b1"
        StudyPlanLevel.B2 -> "b2"
        StudyPlanLevel.C1 -> "c1"
        else -> {
            throw IllegalStateException("Unknown study plan level $this")
        }
    }
}

/**
 * Dates must be ISO yyyy-MM-dd. Day names are uppercased with Locale.US for DayOfWeek.valueOf,
 * which throws on an unknown name.
 */
fun StudyPlanDetails.toDomainDetails(): StudyPlanDomainDetails {
    return StudyPlanDomainDetails(
        id = this.id,
        level = this.level.toDomainLevel(),
        eta = LocalDate.parse(this.eta),
        activated = this.activatedDate?.let { LocalDate.parse(it) },
        finished = this.finishedDate?.let { LocalDate.parse(it) },
        learningDays = this.learningDays.mapKeys { DayOfWeek.valueOf(it.key.uppercase(Locale.US)) },
        learningTime = LocalTime.parse(this.learningTime),
        motivation = this.motivation.toStudyPlanMotivation(),
    )
}

/**
 * Exact, case-sensitive match; any other string throws.
 */
fun String.toStudyPlanMotivation(): StudyPlanMotivation {
    return when (this) {
        "travel" -> StudyPlanMotivation.TRAVEL
        "work" -> StudyPlanMotivation.WORK
        "education" -> StudyPlanMotivation.EDUCATION
        "fun" -> StudyPlanMotivation.FUN
        "family" -> StudyPlanMotivation.FAMILY
        else -> throw IllegalStateException("couldn't parse study plan motivation $this")
    }
}

/**
 * If toWeekNumber gives 3 for startDate and currentWeek is 10, the index is 2 and the week number
 * is 8.
 */
fun ApiStudyPlanWeek.toDomainWeek(currentWeek: Int): StudyPlanWeek {

    val weekIndex = LocalDate.parse(this.startDate).toWeekNumber() - 1
    val weekNumber = currentWeek - weekIndex

    return StudyPlanWeek(
        number = weekNumber,
        startDate = LocalDate.parse(this.startDate),
        endDate = LocalDate.parse(this.endDate),
        weeklyGoal = this.weeklyGoal.run { PointsGoal(points, goalPoints) },
        daysStudied = this.daysStudied.map {
            it.toDomainDay()
        }
    )
}

fun ApiStudyPlanDay.toDomainDay(): StudyDay {
    return StudyDay(
        date = LocalDate.parse(this.date),
        points = this.pointsDone,
        goal = this.goalPoints,
    )
}

/**
 * Throws if weeklyGoal, dailyGoal or daysStudied is null. The daysStudied keys must be ISO dates.
 */
fun ApiStudyPlanProgress.toDomainProgress(): StudyProgress {
    return StudyProgress(
        weeklyGoal = run {
            val weeklyGoal = this.weeklyGoal!!
            PointsGoal(weeklyGoal.points, weeklyGoal.goalPoints)
        },

        dailyGoal = run {
            val dailyGoal = this.dailyGoal!!
            DailyGoalProgress(
                points = dailyGoal.points,
                goal = dailyGoal.goalPoints,
                goalInMinutes = dailyGoal.goalInMinutes
            )
        },

        fluency = this.toFluency(),

        daysStudied = run {
            this.daysStudied!!.mapKeys { LocalDate.parse(it.key) }
        }
    )
}

fun ApiStudyPlanProgress.toDomainFluency(): FluencyProgress {
    return FluencyProgress(this.toFluency())
}

private fun ApiStudyPlanProgress.toFluency(): Fluency {
    return Fluency(
        percentage = this.fluency.percentage,

        levelLimits = this.fluency.levelLimits
            .mapKeys { it.key.toDomainLevel() }
    )
}

/**
 * A goalPoints of 0 or less always counts as completed.
 */
fun DailyGoal.toDomain(): GoalProgress {
    return GoalProgress(
        points = this.points,
        completed = this.points >= this.goalPoints
    )
}

/**
 * Cost is always null here.
 */
fun TransactionInfo.toDomain(): StudyPlanEstimation {
    return StudyPlanEstimation(
        transactionId = this.id,
        eta = LocalDate.parse(this.eta),
        cost = null
    )
}

/**
 * Does nothing when details or its id is null.
 */
fun ApiStudyPlan.saveStudyPlanID(sessionPreferencesDataSource: UserDataStorage) {
    this.details?.id?.let {
        sessionPreferencesDataSource.saveActiveStudyPlanId(it)
    }
}

fun ApiStudyPlan.toDomain(language: Language?): StudyPlan {
    if (isActive()) {
        return StudyPlan.PausedStatus(progress!!.toDomainFluency(), details!!.toDomainDetails())
    }
    return when (StudyPlanStatusResolver.studyPlanStatusFrom(status)) {

        // Requires progress, details and history to be non-null. Every week is numbered against
        // progress.weekNumber.
        StudyPlanStatus.Active -> StudyPlan.ActiveStatus(
            progress = progress!!.toDomainProgress(),

            details = details!!.toDomainDetails(),

            history = history!!.map {
                it.toDomainWeek(progress!!.weekNumber)
            }
        )
        // Throws if language is null.
        StudyPlanStatus.Editable -> StudyPlan.EditableStatus(language!!, progress?.toDomainProgress())
        StudyPlanStatus.Archived -> StudyPlan.ArchivedStatus
        StudyPlanStatus.Completed -> StudyPlan.CompletedStatus
        StudyPlanStatus.Created -> StudyPlan.CreatedStatus(progress?.toDomainProgress())
        StudyPlanStatus.DeactivatedStatus -> StudyPlan.DeactivatedStatus(this.details?.toDomainDetails())
        StudyPlanStatus.InactiveStatus -> StudyPlan.InactiveStatus
        // Reaching this status throws.
        StudyPlanStatus.Finished -> error("there's no finished state in the backend")
    }
}

fun StudyPlanConfigurationData.toApi(): ApiStudyPlanData {
    return ApiStudyPlanData(
        motivation = this.motivation.toApiStudyPlanMotivation(),
        language = this.language.toNormalizedString(),
        learningTime = this.learningTime.toApiString(),
        goal = this.goal.toApiString(),
        learningDays = this.learningDays.mapKeys { it.key.toString().lowercase() },
        minutesPerDay = this.minutesPerDay,
        notificationEnabled = this.isNotificationEnabled
    )
}

fun LocalTime.toApiString(): String {
    // 24-hour clock with no seconds, so 7:05 PM becomes "19:05".
    val formatter = DateTimeFormatter.ofPattern("HH:mm")
    return formatter.format(this)
}

fun StudyPlanMotivation.toApiStudyPlanMotivation(): String {
    return when(this) {
        StudyPlanMotivation.TRAVEL -> "travel"
        StudyPlanMotivation.WORK -> "work"
        StudyPlanMotivation.EDUCATION -> "education"
        StudyPlanMotivation.FUN -> "fun"
        StudyPlanMotivation.FAMILY -> "family"
        StudyPlanMotivation.OTHER -> "other"
    }
}
