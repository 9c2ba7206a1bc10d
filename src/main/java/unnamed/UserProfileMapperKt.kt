/*
 * Turns a loaded profile result into a header and three tabs: progress, exercises and corrections.
 * toUserProfile checks the four Lce sources and either fills every tab with Loading or Empty, or
 * unwraps their contents and builds the tabs. The progress tab's items come from
 * buildLanguageItems. Its study days come from toDayUiModels, which sorts them newest first, cuts
 * them at the current streak, reorders them oldest first and pads them to seven days.
 */
package unnamed

import com.pelbeza.android.common.profile.model.Friendship
import com.pelbeza.android.domain_model.course.Language
import unnamed.LanguageStat.DailyStreak
import unnamed.LanguageStat.DefaultLanguage
import unnamed.LanguageStat.Fluency
import unnamed.LanguageStat.Goal
import unnamed.LanguageStat.Reputation
import unnamed.LanguageStat.StudyPlanProgress
import unnamed.Lce.Content
import unnamed.Lce.Empty
import unnamed.Lce.Loading
import unnamed.TabState.CorrectionTab
import unnamed.TabState.ExerciseTab
import unnamed.TabState.ProgressTab
import unnamed.UserProfileLoader.Result

private const val DAYS_IN_WEEK = 7
private const val LAST_DAY_OF_WEEK_INDEX = 6

fun Result.toUserProfile(): UserProfile {
    val header = createHeader(user, friends)

    // Loading wins over Empty: one loading source and one empty source still give three loading
    // tabs, and a single Empty with none loading empties every tab.
    val isLoading = listOf(stats, exercises, corrections, studyPlan).any { it == Loading }
    val isEmpty = listOf(stats, exercises, corrections, studyPlan).any { it == Empty }
    // True only for NOT_APPLICABLE; together with the study plan type, this flag decides which
    // progress items appear and in what order.
    val isFriend = user.friendship == Friendship.NOT_APPLICABLE

    // The else branch casts all four sources to Content, so by then each must be Content; any
    // other Lce value throws ClassCastException.
    val sections = when {
        isLoading -> mapToLoadingSections()
        isEmpty -> emptySections()
        else -> buildSections(
                (stats as Content<ProgressStats>).data,
                (exercises as Content<UserProfileExercises>).data,
                (corrections as Content<UserProfileExercises>).data,
                (studyPlan as Content<StudyPlan>).data,
                user,
                isFriend
            )
    }

    return UserProfile(header, sections)
}

/**
 * studyPlanVisible uses the same NOT_APPLICABLE test as isFriend in toUserProfile.
 */
fun createHeader(user: UiUser, friends: Lce<List<Friend>>): ProfileHeader = ProfileHeader(
    id = user.id,
    exercisesCount = user.exercisesCount,
    correctionsCount = user.correctionsCount,
    userName = user.name,
    city = user.city,
    country = user.country,
    countryCode = user.countryCode,
    userAboutMe = user.aboutMe,
    studyPlanVisible = user.friendship == Friendship.NOT_APPLICABLE,
    userAvatarUrl = user.avatar,
    learningLanguages = user.learningLanguages,
    spokenLanguages = user.spokenUserLanguages,
    friends = friends,
    friendsCount = user.friends,
    friendship = user.friendship,
    progressLables = user.spokenLanguageChosen
)

/**
 * Tab order here matches the Empty and Loading lists below, so each position holds the same kind
 * of tab in every state.
 */
private fun buildSections(
    stats: ProgressStats,
    exercises: UserProfileExercises,
    corrections: UserProfileExercises,
    studyPlan: StudyPlan,
    user: UiUser,
    isFriend: Boolean
): List<TabState> {
    val progress = ProgressTab(Content(buildLanguageItems(stats, user, studyPlan, isFriend)))
    val yourExercises = ExerciseTab(Content(exercises))
    val yourCorrections = CorrectionTab(Content(corrections))
    return listOf(progress, yourExercises, yourCorrections)
}

private fun emptySections(): List<TabState> {
    val emptyTabs = listOf(Empty, Empty, Empty)
    return listOf(
        ProgressTab(emptyTabs[0]),
        ExerciseTab(emptyTabs[1]),
        CorrectionTab(emptyTabs[2])
    )
}

private fun mapToLoadingSections(): List<TabState> {
    val loadingTabs = listOf(Loading, Loading, Loading)
    return listOf(
        ProgressTab(loadingTabs[0]),
        ExerciseTab(loadingTabs[1]),
        CorrectionTab(loadingTabs[2])
    )
}

fun buildLanguageItems(
    stats: ProgressStats,
    user: UiUser,
    studyPlanStatus: StudyPlan,
    isFriend: Boolean
): List<LanguageStat> {
    val reputation = Reputation(
        user.correctionsCount,
        user.likesReceived,
        user.bestCorrectionsAwarded
    )

    val defaultLearningLanguage = user.defaultLearningLanguage

    // The default language is shown separately, so it is dropped here, as are languages with no
    // words learned. Example: two languages at equal percentage with 300 and 100 words put the
    // 300-word one first; name order only breaks full ties.
    val languageStats =
        stats.languageStats.filterKeys(user::isUserLearningLanguage)
            .filterNot { it.key == defaultLearningLanguage }
            .map(::toLanguageProgress)
            .filter { it.wordsLearned > 0 }
            .sortedWith(compareByDescending<Fluency> { it.percentage }
                .thenByDescending { it.wordsLearned }
                .thenByDescending { it.certificate }
                .thenBy { it.language.toNormalizedString() })

    // The stats map must contain the default learning language, or !! throws NullPointerException.
    val defaultLanguageProgress = stats.languageStats[defaultLearningLanguage]!!
    // A language without a certificate gets null here, while toLanguageProgress uses -1 for the
    // other languages.
    val certificate = if (!defaultLearningLanguage.hasCertificate()) null
    else defaultLanguageProgress.certificates

    // Goal needs both an editable plan and isFriend, and its fluency comes from the plan's
    // progress rather than from stats.
    val defaultLanguage = if (studyPlanStatus is StudyPlan.EditableStatus && isFriend) {
        Goal(
            language = defaultLearningLanguage,
            fluency = studyPlanStatus.progress.fluency,
            goal = studyPlanStatus.details.goal,
            wordsLearned = defaultLanguageProgress.wordsLearntCount,
            certificate = certificate
        )
    } else {
        DefaultLanguage(
            language = defaultLearningLanguage,
            fluency = defaultLanguageProgress.fluency,
            wordsLearned = defaultLanguageProgress.wordsLearntCount,
            certificate = certificate
        )
    }

    val days = stats.daysStudied.toDayUiModels()
    // The same test as for Goal picks plan progress over the plain day streak.
    val dailyStreak = if (studyPlanStatus is StudyPlan.EditableStatus && isFriend) {
        StudyPlanProgress(studyPlanStatus)
    } else {
        DailyStreak(days, stats.activeDaysCount)
    }

    // With isFriend the order is default language, other languages, streak or plan progress, then
    // reputation. Otherwise reputation leads and no streak item is included.
    return if (isFriend) {
        listOf(defaultLanguage) + languageStats + listOf(dailyStreak) + listOf(
            reputation
        )
    } else {
        listOf(reputation, defaultLanguage) + languageStats
    }
}

/**
 * Languages without a certificate get -1, which places them after any certificate count of 0 or
 * more in the descending sort above.
 */
private fun toLanguageProgress(progress: Map.Entry<Language, LanguageProgress>): Fluency {
    val certificate = if (progress.key.hasCertificate()) progress.value.certificates else -1
    return Fluency(
        progress.key,
        progress.value.fluency,
        progress.value.wordsLearntCount,
        certificate
    )
}

private fun Map<LocalDate, Boolean>.toDayUiModels(): List<UiStudyDay> {
    val weekdays = mapTo(mutableListOf()) {
        StudyDay(it.key, it.value)
    }.sortedWith(compareByDescending(StudyDay::date))

    // Both checks need at least two days, so with a single day neither fires and counting starts
    // at index 0.
    val todayIsDayOne = weekdays.firstTwoDaysUndone()
    val firstDayLogic = weekdays.firstDayUndone()
    // An undone newest day on its own is skipped, so it does not cut the streak before it.
    // Example, newest first: undone, done, done, undone gives startingDay 1 and streakLength 3, so
    // three days are kept, sorted oldest first, and four are padded.
    val startingDay = when {
        todayIsDayOne -> 0
        firstDayLogic -> 1
        else -> 0
    }
    // With the two latest days missed, the week starts again from today
    val days = if (todayIsDayOne) createTodayWeek() else weekdays

    // dropAndSort keeps that many newest days and puts them oldest first, which padWeekDays relies
    // on to count forward from the earliest date.
    val completedWeek = days.dropAndSort(days.streakLength(startingDay))
    return completedWeek.padWeekDays().map(StudyDay::toDayUiModel)
}

// Fills the list up to a full week, counting on from its first day
private fun List<StudyDay>.padWeekDays(): List<StudyDay> {
    val weekDays = toMutableList()
    // first() needs a non-empty list. An empty studied-days map yields a length of 6, but take
    // returns nothing, so first() throws NoSuchElementException.
    val firstDate = first().date
    // Example: three kept days add offsets 3 to 6 from the earliest date, giving seven consecutive
    // dates when the kept days are consecutive.
    val newDays = (size until DAYS_IN_WEEK).map { firstDate.plusDays(it.toLong()) }
    newDays.forEach {
        weekDays.add(StudyDay(it, done = false))
    }
    return weekDays
}

// Number of latest days to show: up to the first missed day from startingDay on
private fun List<StudyDay>.streakLength(startingDay: Int): Int {
    // Only the first undone index from startingDay on is recorded; -1 means none was found.
    var firstUndoneDay = -1
    for (index in startingDay until size) {
        if (firstUndoneDay == -1 && !this[index].done) {
            firstUndoneDay = index
        }
    }
    if (firstUndoneDay < 0) {
        firstUndoneDay = DAYS_IN_WEEK
    }
    // Index 0 occurs only when startingDay is 0 and the newest day is undone, and that one day is
    // still shown. With no missed day the result is startingDay + 6, so 6 or 7 days, or fewer if
    // the list is shorter.
    return when {
        firstUndoneDay == 0 -> 1
        firstUndoneDay >= DAYS_IN_WEEK -> startingDay + LAST_DAY_OF_WEEK_INDEX
        else -> firstUndoneDay
    }
}

private fun List<StudyDay>.dropAndSort(startingDay: Int) = take(startingDay)
    .sortedWith(DateComparator)
    .toMutableList()

private fun List<StudyDay>.firstDayUndone(): Boolean = size > 1 && !this[0].done

private fun List<StudyDay>.firstTwoDaysUndone(): Boolean =
    size > 1 && (!this[0].done && !this[1].done)

private fun StudyDay.toDayUiModel(): UiStudyDay = UiStudyDay(
    date.toShortDayOfTheWeek(),
    done,
    date.isToday(),
    date.toString()
)

/**
 * Today is marked undone, and padding then adds the six following days.
 */
private fun createTodayWeek() = listOf(StudyDay(LocalDate.now(), done = false))
