/*
 * Turns a loaded profile result into the profile screen model. The header is built straight from
 * the user. The progress, exercise and correction tabs share one state, decided jointly from four
 * Lce sources. When every source has content, the progress tab gets stats whose order and contents
 * depend on two things: whether the profile is the viewer's own (friendship NOT_APPLICABLE) and
 * whether an active study plan exists. The study-day strip comes from a date-to-done map: it is
 * sorted newest first, cut at the first missed day, reordered oldest first and padded forward to
 * seven days.
 */
package com.pelbeza.android.domain.help_others

import com.pelbeza.android.common.Lce
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.friends.Friend
import com.pelbeza.android.common.profile.model.Friendship
import com.pelbeza.android.common.profile.model.Stat
import com.pelbeza.android.common.profile.model.User
import com.pelbeza.android.common.profile.model.UserProfile
import com.pelbeza.android.common.profile.model.UserProfileExercises
import com.pelbeza.android.common.profile.model.UserProfileHeader
import com.pelbeza.android.common.profile.model.UserProfileTabPage
import com.pelbeza.android.common.profile.model.UserProfileTabPage.CorrectionTab
import com.pelbeza.android.common.profile.model.UserProfileTabPage.ExerciseTab
import com.pelbeza.android.common.profile.model.UserProfileTabPage.ProgressTab
import com.pelbeza.android.common.progress.model.LanguageStats
import com.pelbeza.android.common.progress.model.ProgressStats
import com.pelbeza.android.common.progress.model.UiStudyDay
import com.pelbeza.android.common.studyplan.StudyPlan
import com.pelbeza.android.domain.progress.isToday
import com.pelbeza.android.domain.progress.toShortDayOfTheWeek
import org.threeten.bp.LocalDate

internal fun LoadUserProfileUseCase.Result.toUserProfile(): UserProfile {
    val header = createHeader(user, friends)
    // Error outranks Loading, so one failed source puts all three tabs in Error even while other
    // sources are still loading.
    val hasError = listOf(stats, exercises, corrections, studyPlan).any { it == Lce.Error }
    val isLoading = listOf(stats, exercises, corrections, studyPlan).any { it == Lce.Loading }
    val items = when {
        hasError -> listOf(
            ProgressTab(Lce.Error),
            ExerciseTab(Lce.Error),
            CorrectionTab(Lce.Error)
        )
        isLoading -> listOf(
            ProgressTab(Lce.Loading),
            ExerciseTab(Lce.Loading),
            CorrectionTab(Lce.Loading)
        )
        else -> {
            // This branch runs only when none of the four is Error or Loading. The casts then
            // expect each to be Lce.Content and throw ClassCastException for any other state.
            val stats = (stats as Lce.Content<ProgressStats>).data
            val exercises = (exercises as Lce.Content<UserProfileExercises>).data
            val corrections = (corrections as Lce.Content<UserProfileExercises>).data
            val studyPlan = (studyPlan as Lce.Content<StudyPlan>).data
            createTabPages(
                stats = stats,
                exercises = exercises,
                corrections = corrections,
                studyPlan = studyPlan,
                user = user,
                isMyProfile = user.friendship == Friendship.NOT_APPLICABLE
            )
        }
    }

    return UserProfile(
        header,
        items
    )
}

/**
 * The sixth argument marks the viewer's own profile with the same NOT_APPLICABLE rule used for
 * isMyProfile in toUserProfile.
 */
fun createHeader(user: User, friends: Lce<out List<Friend>>): UserProfileHeader {
    return UserProfileHeader(
        user.id,
        user.exercisesCount,
        user.name,
        cityOrCountry(user),
        user.aboutMe,
        user.friendship == Friendship.NOT_APPLICABLE,
        user.avatar,
        user.learningLanguages,
        user.spokenUserLanguages,
        friends,
        user.friends,
        user.friendship,
        user.spokenLanguageChosen
    )
}

/**
 * Falls back to country when city is null, empty or only whitespace.
 */
private fun cityOrCountry(user: User) =
    if (!user.city.isNullOrBlank()) user.city else user.country

private fun createTabPages(
    stats: ProgressStats,
    exercises: UserProfileExercises,
    corrections: UserProfileExercises,
    studyPlan: StudyPlan,
    user: User,
    isMyProfile: Boolean
): List<UserProfileTabPage> {
    return listOf(
        ProgressTab(Lce.Content(createViewStats(
            stats,
            user,
            studyPlan,
            isMyProfile
        ))),
        ExerciseTab(Lce.Content(exercises)),
        CorrectionTab(Lce.Content(corrections))
    )
}

private fun createViewStats(
    stats: ProgressStats,
    user: User,
    studyPlan: StudyPlan,
    isMyProfile: Boolean
): List<Stat> {
    val reputation = Stat.Reputation(
        corrections = user.correctionsCount,
        thumbsUp = user.likesReceived,
        bestCorrections = user.bestCorrectionsAwarded
    )
    val mainLanguage = user.defaultLearningLanguage
    // Keeps languages the user is learning, other than the main one, with at least one word
    // learned. They are ordered by fluency, then words learned, then certificate count, all
    // descending, with the normalized language name ascending as the final tie-break.
    val otherLanguages = stats.languageStats
        .filterKeys { user.isUserLearningLanguage(it) }
        .filterKeys { key -> key != mainLanguage }
        .map { createOtherLanguageFluency(it) }
        .filter { fluency -> fluency.wordsLearned > 0 }
        .sortedWith(
        compareByDescending<Stat.OtherLanguageFluency> { it.percentage }
            .thenByDescending { it.wordsLearned }
            .thenByDescending { it.certificate }
            .thenBy { language -> language.language.toNormalizedString() }
        )
    // The main language must have an entry in languageStats, or the non-null assertion throws
    // NullPointerException.
    val mainLanguageStats = stats.languageStats[mainLanguage]!!
    // Null here means no certificate, whereas the other-language stats use -1 for the same case.
    val certificates = if (mainLanguage.hasCertificate()) mainLanguageStats.certificates else null
    val mainLanguageFluency =
        if (studyPlan is StudyPlan.ActiveStudyPlan && isMyProfile) {
            Stat.MainLanguageWithStudyPlanFluency(
                language = mainLanguage,
                studyPlanFluency = studyPlan.progress.fluency,
                goal = studyPlan.details.goal,
                wordsLearned = mainLanguageStats.wordsLearntCount,
                certificate = certificates
            )
        } else {
            Stat.MainLanguageFluency(
                language = mainLanguage,
                percentage = mainLanguageStats.fluency,
                wordsLearned = mainLanguageStats.wordsLearntCount,
                certificate = certificates
            )
        }
    val daysStudied = stats.daysStudied.findDaysStudied()
    val streak = if (studyPlan is StudyPlan.ActiveStudyPlan && isMyProfile) {
        Stat.StudyPlanStreak(studyPlan)
    } else {
        Stat.DailyStreak(daysStudied, stats.activeDaysCount)
    }
    // Own profile order is main fluency, other languages, streak, reputation. Anyone else's
    // profile leads with reputation and shows no streak.
    return if (isMyProfile) {
        listOf(mainLanguageFluency) + otherLanguages + streak + reputation
    } else {
        listOf(reputation, mainLanguageFluency) + otherLanguages
    }
}

/**
 * Using -1 for languages without certificates sorts them below any non-negative count in the
 * descending certificate comparison.
 */
private fun createOtherLanguageFluency(entry: Map.Entry<Language, LanguageStats>) =
    Stat.OtherLanguageFluency(
        language = entry.key,
        percentage = entry.value.fluency,
        wordsLearned = entry.value.wordsLearntCount,
        certificate = if (entry.key.hasCertificate()) entry.value.certificates else -1
    )

/**
 * Example: today is not done, the two days before are done, and three days ago is missed. Sorted
 * newest first, the missed latest day sets weekOffset 1 and the next miss is at index 3. The three
 * newest days are kept, reordered oldest first, and padded with the four days that follow.
 */
private fun Map<LocalDate, Boolean>.findDaysStudied(): List<UiStudyDay> {
    var days = this
        .map { (date, done) -> Day(date, done) }
        .sortedByDescending { it.date }

    var weekOffset = 0
    if (days.hasTwoMissedDays()) {
        // Two missed days in a row leave only today in the streak
        days = createTodayOnly()
    } else if (days.hasMissedLatestDay()) {
        // A missed latest day is skipped when looking for the first missed day
        weekOffset = 1
    }

    return days.trimAndSortStreak(days.findFirstMissedIndex(weekOffset))
        .padToSevenDays()
        .map { it.toUiStudyDay() }
}

private data class Day(val date: LocalDate, val done: Boolean)

private fun createTodayOnly() = listOf(Day(LocalDate.now(), false))

/**
 * take keeps the newest entries, or all of them when the count exceeds the size, then sorting puts
 * them in date order for display.
 */
private fun List<Day>.trimAndSortStreak(firstMissedIndex: Int) =
    take(firstMissedIndex).sortedBy { it.date }.toMutableList()

/**
 * Both checks look only at the two newest entries, so they rely on the list being sorted newest
 * first; a single-entry list passes neither.
 */
private fun List<Day>.hasTwoMissedDays() = size > 1 && !this[0].done && !this[1].done

private fun List<Day>.hasMissedLatestDay() = size > 1 && !this[0].done

/**
 * Returns how many newest days to keep. A miss at index 0 still keeps one day. When no miss is
 * found, six days are kept, or seven when the newest day was skipped. Example: weekOffset 1 with
 * the first miss at index 3 returns 3.
 */
private fun List<Day>.findFirstMissedIndex(weekOffset: Int): Int {
    var firstMissedIndex = -1
    // Only the first miss at or after weekOffset is recorded; later misses leave it unchanged.
    for (index in weekOffset until size) {
        if(firstMissedIndex == -1 && !this[index].done){
            firstMissedIndex = index
        }
    }
    if (firstMissedIndex < 0) {
        firstMissedIndex = 7
    }
    return when (firstMissedIndex) {
        0 -> 1
        in 7..Int.MAX_VALUE -> 6 + weekOffset
        else -> firstMissedIndex
    }
}

/**
 * unformattedDate is the ISO-8601 form of the date, such as 2000-01-31.
 */
private fun Day.toUiStudyDay() =
    UiStudyDay(
        name = date.toShortDayOfTheWeek(),
        hasStudied = done,
        isToday = date.isToday(),
        unformattedDate = date.toString()
    )

/**
 * Appends not-done days counting forward from the oldest kept date, so a list holding only today
 * becomes today plus the next six days. Lists of seven or more are returned unchanged. first()
 * throws NoSuchElementException on an empty list, which an empty input map reaches.
 */
private fun List<Day>.padToSevenDays(): List<Day> {
    val result = this.toMutableList()
    val firstDay = first().date
    for (index in result.size until 7) {
        val day = firstDay.plusDays(index.toLong())
        result.add(Day(day, false))
    }
    return result
}
