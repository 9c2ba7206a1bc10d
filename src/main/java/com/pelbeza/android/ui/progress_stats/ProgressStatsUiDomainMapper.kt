/*
 * Converts domain progress stats into UI models for one language. Fluency and words-learnt counts
 * come from the per-language map and default to 0. The studied-days map becomes either a full
 * history list or a seven-day strip. buildWeekDays builds that strip from the current run of
 * studied days, counted back from the newest date, then pads it forward with unstudied dates so it
 * always has seven entries.
 */
@file:JvmName("ProgressStatsUiDomainMapper")

package com.pelbeza.android.ui.progress_stats

import com.pelbeza.android.androidcommon.ui.progress_stats.UIProgressStats
import com.pelbeza.android.androidcommon.ui.progress_stats.UIProgressStatsWithStudyPlan
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.progress.model.ProgressStats
import com.pelbeza.android.common.progress.model.UiStudyDay
import com.pelbeza.android.common.studyplan.StudyPlan.ActiveStudyPlan
import com.pelbeza.android.domain.progress.isToday
import com.pelbeza.android.domain.progress.toShortDayOfTheWeek
import com.pelbeza.android.studyplan.mapper.mapToUi
import org.threeten.bp.LocalDate

/**
 * A language with no entry in languageStats gets 0 for both fields.
 */
fun ProgressStats.toUiProgressStatsFor(language: Language): UIProgressStats {
    with(this) {
        val uiWeek = buildWeekDays(daysStudied)
        val uiHistory = daysStudied.toUiDays()
        return UIProgressStats(
                languageStats[language]?.fluency ?: 0,
                languageStats[language]?.wordsLearntCount ?: 0,
                activeDaysCount, uiWeek, uiHistory)
    }
}

/**
 * Uses the same counts as toUiProgressStatsFor, but pairs them with the mapped study plan instead
 * of the week strip and history.
 */
fun ProgressStats.toUiProgressWithStudyPlan(studyPlan: ActiveStudyPlan, language: Language): UIProgressStatsWithStudyPlan {
    with(this) {
        return UIProgressStatsWithStudyPlan(
                languageStats[language]?.fluency ?: 0,
                languageStats[language]?.wordsLearntCount ?: 0,
                activeDaysCount,
                studyPlan.mapToUi()
        )
    }
}

/**
 * Builds one UiStudyDay per date in the map's own iteration order, with no sorting or padding.
 */
fun Map<LocalDate, Boolean>.toUiDays(): List<UiStudyDay> =
        map {
            UiStudyDay(
                    name = it.key.toShortDayOfTheWeek(),
                    hasStudied = it.value,
                    isToday = it.key.isToday(),
                    unformattedDate = it.key.toString())
        }

private fun buildWeekDays(activeDays: Map<LocalDate, Boolean>): MutableList<UiStudyDay> {
    // An empty map becomes one active LocalDate.now() entry, so sorted is never empty and index 0 below
    // exists.
    val sorted = if (activeDays.isEmpty()) singleTodayMap().toSortedMap(descendingDateComparator())
    else activeDays.toSortedMap(descendingDateComparator())

    // Dates are newest first here, so this index is the length of the unbroken studied run ending
    // at the newest date; for example, Wed true, Tue true, Mon true, Sun false gives 3.
    var firstInactiveDayIndex = sorted
            .entries
            .indexOfFirst { !it.value }

    // indexOfFirst returns -1 when every date was studied, so the whole map counts as the run.
    if (firstInactiveDayIndex < 0) {
        firstInactiveDayIndex = sorted.size
    }
    // Capping the run at six means at least one padded day is always added below.
    if (firstInactiveDayIndex >= 7) firstInactiveDayIndex = 6


    // Takes the run's newest entries and puts them oldest first for display.
    val activeList = sorted.entries.take(firstInactiveDayIndex)
            .sortedWith(ascendingEntryComparator())
            .map {
                UiStudyDay(
                        name = it.key.toShortDayOfTheWeek(),
                        hasStudied = it.value,
                        isToday = it.key.isToday(),
                        unformattedDate = it.key.toString())
            }
            .toMutableList()

    val numberOfActualDays = activeList.size
    val firstActiveDay = sorted.entries.toList()[0]
    // With a run, this is the oldest taken entry; with no run it is the newest.
    val lastActiveDay = if (firstInactiveDayIndex > 0) { //at least one day was counted
        sorted.entries.toList()[firstInactiveDayIndex - 1]
    } else firstActiveDay


    // pad the list up to 7 days with inactive days
    (numberOfActualDays until 7).forEach {
        // Offsets count from the oldest run date, so the Mon–Wed run (size 3) adds Mon+3 to Mon+6,
        // Thursday to Sunday; with no run it adds the newest date and the six after it, all
        // unstudied.
        val missingDate = lastActiveDay.key.plusDays(it.toLong())
        activeList.add(
                UiStudyDay(
                        name = missingDate.toShortDayOfTheWeek(),
                        hasStudied = false,
                        isToday = missingDate.isToday(),
                        unformattedDate = missingDate.toString()))
    }

    return activeList
}

private fun descendingDateComparator() = kotlin.Comparator<LocalDate> { o1, o2 -> (o2.toEpochDay() - o1.toEpochDay()).toInt() }

private fun ascendingEntryComparator(): kotlin.Comparator<MutableMap.MutableEntry<LocalDate, Boolean>> =
        kotlin.Comparator { o1, o2 -> (o1.key.toEpochDay() - o2.key.toEpochDay()).toInt() }

/**
 * Today marked as studied, used only when the input map is empty.
 */
private fun singleTodayMap() = mapOf(LocalDate.now() to true)
