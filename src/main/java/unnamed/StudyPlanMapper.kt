package unnamed

import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.common.studyplan.StudyPlanMotivation
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanMotivation
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary
import com.pelbeza.android.ui_model.studyplan.UiWeeklyTargetDayState
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import kotlin.math.min
import com.pelbeza.android.api.studyplan.ApiStudyPlanData
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import java.util.Locale

/**
 * Built once when this file's properties are initialised and reused by `formatDate` for every ETA
 * and finished date.
 */
private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)

/**
 * Every nullable field except the notification flag is forced with `!!`. Call this only after the
 * configuration flow has filled them all, or it throws `NullPointerException`.
 */
fun UiStudyPlanConfigurationData.toDomain(): StudyPlanConfigurationData {
    return StudyPlanConfigurationData(
        language = language!!,
        motivation = motivation!!,
        goal = goal!!,
        learningTime = learningTime!!,
        minutesPerDay = minutesPerDay!!,
        notificationEnabled = isNotificationEnabled,
        learningDays = learningDays!!,
    )
}

/**
 * Arguments are positional, so their order must match the `UiActiveStudyPlan` constructor. The
 * same `progress` is handed to every history week, so each week shows today's daily-goal figures.
 */
fun StudyPlan.EditableStatus.mapToUi(leaguesRankCached: String? = null): UiActiveStudyPlan {
    return UiActiveStudyPlan(
        details.id,
        details.goal,
        formatDate(details.eta),
        history.map { it.toUi(progress) },
        progress.fluency,
        details.motivation.toUiModel(),
        getMotivationStringForLevel(details.motivation, details.goal),
        getStudyPlanStatus(details, progress),
        leaguesRankCached,
        progress.dailyGoal,
    )
}

fun StudyPlan.ActiveStatus.mapToUi(): UiActiveOtherLanguageStudyPlan {
    return UiActiveOtherLanguageStudyPlan(
        dailyGoal = progress?.dailyGoal
    )
}

fun StudyPlan.CreatedStatus.mapToUi(): UiEstimateStudyPlan {
    return UiEstimateStudyPlan(
        dailyGoal = progress?.dailyGoal
    )
}

/**
 * Status is computed with null progress. `getStudyPlanStatus` only succeeds without throwing when
 * `details.finishedDate` is set, because it yields `StudyPlanComplete` before progress is touched.
 * `congratsMessage` throws for level NONE.
 */
fun StudyPlan.PausedStatus.mapToUi(leaguesRankCached: String? = null): UiFinishedStudyPlan {
    val activatedDate = details.activatedDate
    val nextLevel = nextLevel(details.goal)
    return UiFinishedStudyPlan(
        activeStudyPlanId = details.id,
        goal = details.goal,
        formattedEta = formatDate(details.finishedDate),
        fluency = progress.fluency,
        daysStudied = activatedDate?.let { DateHelper.toDays(it) } ?: 0,
        totalDaysLearning = DateHelper.today(),
        motivation = details.motivation.toUiModel(),
        details = getMotivationStringForLevel(details.motivation, details.goal),
        status = getStudyPlanStatus(details, null),
        leaguesRankCached = leaguesRankCached,
        congratsMessage = details.goal.getStringResFor(),
        nextLevelString = nextLevel?.let { it.getStringResFor() }
    )
}

/**
 * Levels step A1 → A2 → B1 → B2. B2, C1 and NONE have no next level, so `nextLevelString` becomes
 * null for them.
 */
private fun nextLevel(level: StudyPlanLevel): StudyPlanLevel? {
    return when (level) {
        StudyPlanLevel.A1 -> StudyPlanLevel.A2
        StudyPlanLevel.A2 -> StudyPlanLevel.B1
        StudyPlanLevel.B1 -> StudyPlanLevel.B2
        else -> null
    }
}

/**
 * Any language other than the six listed falls back to the English image.
 */
fun getOnboardingImageFor(lang: Language): Int {
    return when (lang) {
        Language.en -> DrawableRes3.progress_stats_background_en
        Language.es -> DrawableRes3.study_plan_language_spanish
        Language.fr -> DrawableRes3.study_plan_language_french
        Language.de -> DrawableRes3.progress_stats_background_de
        Language.it -> DrawableRes3.progress_stats_background_it
        Language.pt -> DrawableRes3.study_plan_language_portuguese
        else -> DrawableRes3.progress_stats_background_en
    }
}

/**
 * OTHER yields 0, meaning no image, so callers must handle a zero id.
 */
fun UiStudyPlanMotivation.getImageResForMotivation(): Int = when (this) {
    UiStudyPlanMotivation.TRAVEL -> DrawableRes3.study_plan_motivation_travel
    UiStudyPlanMotivation.WORK -> DrawableRes3.study_plan_motivation_work
    UiStudyPlanMotivation.EDUCATION -> DrawableRes3.study_plan_motivation_education
    UiStudyPlanMotivation.FUN -> DrawableRes3.study_plan_motivation_fun
    UiStudyPlanMotivation.FAMILY -> DrawableRes3.study_plan_motivation_family
    UiStudyPlanMotivation.OTHER -> 0
}

/**
 * When `progress` is null, the daily points, daily goal and daily-reached fields are all null,
 * while the weekly fields always come from `weeklyGoal`.
 */
fun StudyPlanWeek.toUi(progress: StudyProgress? = null): UiStudyPlanWeek {
    return UiStudyPlanWeek(
        weekNumber,
        DateHelper.format(startDate),
        weeklyGoal.pointsDone,
        weeklyGoal.pointsTotal,
        weeklyGoal.toPercentage(),
        progress?.dailyGoal?.points,
        progress?.dailyGoal?.goalPoints,
        days.mapToWeekDays(),
        progress?.dailyGoal?.isDailyGoalReached(),
        weeklyGoal.isWeeklyGoalComplete(),
    )
}

/**
 * The guard keeps a day with no goal from counting as reached. Without it, 0 points against a goal
 * of 0 would satisfy `points >= goalPoints`.
 */
private fun DailyGoalProgress.isDailyGoalReached(): Boolean {
    if (goalPoints <= 0) {
        return false
    }
    return points >= goalPoints
}

/**
 * Same guard as the daily check: a week with `pointsTotal` 0 is never complete.
 */
private fun WeeklyGoalProgress.isWeeklyGoalComplete(): Boolean {
    if (pointsTotal <= 0) {
        return false
    }
    return pointsDone >= pointsTotal
}

/**
 * Each day becomes a short weekday label plus one state, and the `when` order sets priority. Goal
 * 30 with 30 done is COMPLETED, even today. Today with 10 of 30 is TODAY_WITH_PROGRESS, not
 * IN_PROGRESS. A past day with 10 of 30 is IN_PROGRESS, and 0 of 30 is SCHEDULED. 5 points with
 * goal 0 is TODAY_WITH_PROGRESS today but NOT_SCHEDULED on any other day.
 */
private fun List<StudyPlanDayProgress>.mapToWeekDays(): List<UiWeeklyTargetDay> {
    return map {
        val isToday = Utils.isToday(it.date)
        val isScheduled = it.goalPoints > 0
        val inProgress = it.pointsDone < it.goalPoints && it.pointsDone > 0
        val isCompleted = it.goalPoints > 0 && it.pointsDone >= it.goalPoints
        val todayWithProgress = it.pointsDone > 0 && isToday

        val state = when {
            (isCompleted) -> UiWeeklyTargetDayState.COMPLETED
            todayWithProgress -> UiWeeklyTargetDayState.TODAY_WITH_PROGRESS
            inProgress -> UiWeeklyTargetDayState.IN_PROGRESS
            isScheduled -> UiWeeklyTargetDayState.SCHEDULED
            else -> UiWeeklyTargetDayState.NOT_SCHEDULED
        }

        UiWeeklyTargetDay(
            Utils.toShortDayOfTheWeek(it.date),
            state,
            isToday,
            it.pointsDone,
            it.goalPoints,
        )
    }
}

fun StudyPlanMotivation.toUiModel(): UiStudyPlanMotivation = when (this) {
    StudyPlanMotivation.TRAVEL -> UiStudyPlanMotivation.TRAVEL
    StudyPlanMotivation.WORK -> UiStudyPlanMotivation.WORK
    StudyPlanMotivation.EDUCATION -> UiStudyPlanMotivation.EDUCATION
    StudyPlanMotivation.FUN -> UiStudyPlanMotivation.FUN
    StudyPlanMotivation.FAMILY -> UiStudyPlanMotivation.FAMILY
    StudyPlanMotivation.OTHER -> UiStudyPlanMotivation.OTHER
}

fun UiStudyPlanMotivation.toDomainModel(): StudyPlanMotivation = when (this) {
    UiStudyPlanMotivation.TRAVEL -> StudyPlanMotivation.TRAVEL
    UiStudyPlanMotivation.WORK -> StudyPlanMotivation.WORK
    UiStudyPlanMotivation.EDUCATION -> StudyPlanMotivation.EDUCATION
    UiStudyPlanMotivation.FUN -> StudyPlanMotivation.FUN
    UiStudyPlanMotivation.FAMILY -> StudyPlanMotivation.FAMILY
    UiStudyPlanMotivation.OTHER -> StudyPlanMotivation.OTHER
}

/**
 * Uses float division so a zero total does not throw. 45 of 60 gives 75. 90 of 60 gives 150,
 * capped to 100. With total 0, positive points give Infinity, which is capped to 100, and 0 points
 * give NaN, whose `toInt` is 0.
 */
fun WeeklyGoalProgress.toPercentage(): Int {
    return min(100, (pointsDone * 1f / pointsTotal * 100).toInt())
}

/**
 * A plan counts as complete exactly when it has a finished date.
 */
fun studyPlanComplete(detail: StudyPlanDetails): Boolean = detail.finishedDate != null

// A completed plan wins over the weekly goal; progress is required otherwise.
private fun getStudyPlanStatus(
    details: StudyPlanDetails,
    progress: StudyProgress?
): SuccessCard? {
    // Returns null when the plan is unfinished and the weekly goal is not reached.
    return if (studyPlanComplete(details)) SuccessCard.StudyPlanComplete
    else if (weeklyGoalReached(progress!!)) SuccessCard.WeeklyGoalReached else null
}

fun weeklyGoalReached(progress: StudyProgress): Boolean {
    return GoalUtils.isComplete(progress.weeklyGoal)
}

/**
 * Maps each real level to its long display name, and throws for NONE.
 */
fun StudyPlanLevel.getStringResFor(): Int = when (this) {
    StudyPlanLevel.NONE -> {
        throw IllegalStateException("Invalid level $this")
    }

    StudyPlanLevel.A1 -> StringRes3.a11_user_facing_name_long
    StudyPlanLevel.A2 -> StringRes3.a21_user_facing_name_long
    StudyPlanLevel.B1 -> StringRes3.b11_user_facing_name_long
    StudyPlanLevel.B2 -> StringRes3.b21_user_facing_name_long
    StudyPlanLevel.C1 -> StringRes3.c1_user_facing_name_long
}

/**
 * Builds a fresh configuration: goal points are left null, notifications are switched on, and it
 * is marked as not coming from a deeplink.
 */
fun UiStudyPlanSummary.toConfigurationData(): UiStudyPlanConfigurationData {
    return UiStudyPlanConfigurationData(
        language = language,
        motivation = motivation,
        goal = level,
        learningTime = this.time,
        minutesPerDay = this.minutesPerDay.toInt(),
        goalPoints = null,
        isNotificationEnabled = true,
        fromDeeplink = false,
        learningDays = daysSelected,
    )
}
/**
 * Prefills an edit from the current plan, taking minutes and goal points from today's daily goal.
 * The caller supplies the language.
 */
fun StudyPlan.EditableStatus.toConfigurationData(lang: Language): UiStudyPlanConfigurationData {
    return UiStudyPlanConfigurationData(
        language = lang,
        motivation = this.details.motivation,
        goal = this.details.goal,
        learningTime = this.details.learningTime,
        minutesPerDay = this.progress.dailyGoal.goalInMinutes,
        goalPoints = this.progress.dailyGoal.goalPoints,
        isNotificationEnabled = true,
        fromDeeplink = false,
        learningDays = details.learningDays,
    )
}

/**
 * Level picks an index into the motivation's five-entry list: A1 = 0 through C1 = 4. For example,
 * FAMILY at B1 reads index 2, `study_plan_stage2_b1_family`. NONE throws.
 */
fun getMotivationStringForLevel(motivation: StudyPlanMotivation, level: StudyPlanLevel): Int {
    val list = getMotivationStrings(motivation)
    return list[
        when (level) {
            StudyPlanLevel.NONE -> error("Cannot be none")
            StudyPlanLevel.A1 -> 0
            StudyPlanLevel.A2 -> 1
            StudyPlanLevel.B1 -> 2
            StudyPlanLevel.B2 -> 3
            StudyPlanLevel.C1 -> 4
        }
    ]
}

/**
 * Every list must keep exactly five entries in A1, A2, B1, B2, C1 order to match the indexes
 * above. Some ids are shared: WORK and EDUCATION at B1, and FUN and FAMILY at A1.
 */
fun getMotivationStrings(motivation: StudyPlanMotivation): List<Int> = when (motivation) {
    StudyPlanMotivation.TRAVEL -> {
        listOf(
            StringRes3.study_plan_stage2_a1_travel,
            StringRes3.study_plan_stage2_a2_travel,
            StringRes3.study_plan_stage2_b1_travel,
            StringRes3.study_plan_stage2_b2_travel,
            StringRes3.study_plan_stage2_c1_travel,

        )
    }

    StudyPlanMotivation.WORK -> {
        listOf(
            StringRes3.study_plan_stage2_a1_work,
            StringRes3.study_plan_stage2_a2_work,
            StringRes3.study_plan_stage2_b1_work_education,
            StringRes3.study_plan_stage2_b2_work,
            StringRes3.study_plan_stage2_c1_work,

            )
    }

    StudyPlanMotivation.EDUCATION -> {
        listOf(
            StringRes3.study_plan_stage2_a1_education,
            StringRes3.study_plan_stage2_a2_education,
            StringRes3.study_plan_stage2_b1_work_education,
            StringRes3.study_plan_stage2_b2_education,
            StringRes3.study_plan_stage2_c1_education,
        )
    }

    StudyPlanMotivation.FUN -> {
        listOf(
            StringRes3.study_plan_stage2_a1_fun_family,
            StringRes3.study_plan_stage2_a2_fun,
            StringRes3.study_plan_stage2_b1_fun,
            StringRes3.study_plan_stage2_b2_fun,
            StringRes3.study_plan_stage2_c1_fun,
        )
    }

    StudyPlanMotivation.FAMILY -> {
        listOf(
            StringRes3.study_plan_stage2_a1_fun_family,
            StringRes3.study_plan_stage2_a2_family,
            StringRes3.study_plan_stage2_b1_family,
            StringRes3.study_plan_stage2_b2_family,
            StringRes3.study_plan_stage2_c1_family,
        )
    }

    // OTHER has no motivation text for any level
    StudyPlanMotivation.OTHER -> listOf(0, 0, 0, 0, 0)
}

/**
 * A null date formats as an empty string.
 */
private fun formatDate(date: DateTimeUtils?): String = if (date != null) {
    dateFormatter.format(date)
} else ""

fun ApiStudyPlan.isActive(): Boolean {
    val studyPlanStatus = StudyPlanStatusResolver.studyPlanStatusFrom(status)
    return (studyPlanStatus == StudyPlanStatus.Completed || studyPlanStatus == StudyPlanStatus.Archived) && progress != null && details != null
}

fun ApiStudyPlanMaxLevel.toDomainLevel(): StudyPlanLevel {
    return maxLevel.toDomainLevel()
}

/**
 * Null maps to NONE. Codes are matched exactly in lowercase, so "A1" or any other string throws.
 * This is the inverse of `toApiString`.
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
 * NONE has no API code and throws.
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
 * Dates and time use ISO parsing, so "2024-03-01" or "08:30" parse, and any other format throws
 * `DateTimeParseException`. `eta` is required, while the activated and finished dates may be null.
 * Learning-day keys are uppercased with `Locale.US` for `DayOfWeek.valueOf`, so "monday" becomes
 * MONDAY. An unrecognised day name throws `IllegalArgumentException`.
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
 * Exact lowercase match, the inverse of `toApiStudyPlanMotivation`. Unknown values throw.
 */
fun String.toStudyPlanMotivation(): StudyPlanMotivation {
    return when (this) {
        "travel" -> StudyPlanMotivation.TRAVEL
        "work" -> StudyPlanMotivation.WORK
        "education" -> StudyPlanMotivation.EDUCATION
        "fun" -> StudyPlanMotivation.FUN
        "family" -> StudyPlanMotivation.FAMILY
        "other" -> StudyPlanMotivation.OTHER
        else -> throw IllegalStateException("couldn't parse study plan motivation $this")
    }
}

/**
 * Numbers weeks relative to the current week. If `toWeekNumber` gives 3 for the start date and
 * `currentWeek` is 5, then `weekIndex` is 2 and the week's number is 3.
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
 * Weekly goal, daily goal and days studied are forced with `!!`, so a response missing any of them
 * throws. Day keys are parsed as ISO dates.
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
 * Has no zero-goal guard: with `goalPoints` 0, `completed` is true even at 0 points.
 */
fun DailyGoal.toDomain(): GoalProgress {
    return GoalProgress(
        points = this.points,
        completed = this.points >= this.goalPoints
    )
}

/**
 * The estimate never carries a cost here.
 */
fun TransactionInfo.toDomain(): StudyPlanEstimation {
    return StudyPlanEstimation(
        transactionId = this.id,
        eta = LocalDate.parse(this.eta),
        cost = null
    )
}

/**
 * Does nothing when `details` or its `id` is null.
 */
fun ApiStudyPlan.saveStudyPlanID(sessionPreferencesDataSource: UserDataStorage) {
    this.details?.id?.let {
        sessionPreferencesDataSource.saveActiveStudyPlanId(it)
    }
}

/**
 * Order matters here. Completed or Archived plans with both progress and details become
 * `PausedStatus` before the `when`, so the Archived and Completed branches below are reached only
 * when one of those parts is missing.
 */
fun ApiStudyPlan.toDomain(language: Language?): StudyPlan {
    if (isActive()) {
        return StudyPlan.PausedStatus(progress!!.toDomainFluency(), details!!.toDomainDetails())
    }
    return when (StudyPlanStatusResolver.studyPlanStatusFrom(status)) {

        // Requires progress, details and history. Each week is numbered against
        // `progress.weekNumber`.
        StudyPlanStatus.Active -> StudyPlan.ActiveStatus(
            progress = progress!!.toDomainProgress(),

            details = details!!.toDomainDetails(),

            history = history!!.map {
                it.toDomainWeek(progress!!.weekNumber)
            }
        )
        // Language is forced, so editable plans need a non-null language.
        StudyPlanStatus.Editable -> StudyPlan.EditableStatus(language!!, progress?.toDomainProgress())
        StudyPlanStatus.Archived -> StudyPlan.ArchivedStatus
        StudyPlanStatus.Completed -> StudyPlan.CompletedStatus
        StudyPlanStatus.Created -> StudyPlan.CreatedStatus(progress?.toDomainProgress())
        StudyPlanStatus.DeactivatedStatus -> StudyPlan.DeactivatedStatus(this.details?.toDomainDetails())
        StudyPlanStatus.InactiveStatus -> StudyPlan.InactiveStatus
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

/**
 * 24-hour, two-digit output with seconds dropped. For example, 19:05:30 becomes "19:05". A new
 * formatter is built on each call.
 */
fun LocalTime.toApiString(): String {
    val formatter = DateTimeFormatter.ofPattern("HH:mm")
    return formatter.format(this)
}

/**
 * These strings must stay in step with `toStudyPlanMotivation` so values survive a round trip.
 */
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
