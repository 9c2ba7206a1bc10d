/*
 * Calls ProgressStatsUiDomainMapper.toUiProgressStatsFor directly, with no screen or backend. Each
 * test builds a ProgressStats from a map of language to LanguageStats and a map of dates to
 * whether they were studied, maps it for one language, and reads back the percentage, the words
 * count and the week's UiStudyDay list. Dates are compared as LocalDate.toString strings, so the
 * week's order and length are checked day by day against LocalDate.now().
 */
package com.pelbeza.android.ui.progress_stats;

import static org.junit.Assert.assertEquals;

import com.pelbeza.android.androidcommon.ui.progress_stats.UIProgressStats;
import com.pelbeza.android.common.progress.model.LanguageStats;
import com.pelbeza.android.common.progress.model.ProgressStats;
import com.pelbeza.android.common.progress.model.UiStudyDay;
import com.pelbeza.android.domain_model.course.Language;

import org.junit.Test;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The progress stats after a unit: the language's fluency and words, and a week that starts with the
 * unbroken run of days studied up to today, oldest first, then the days still to come.
 */
public class ProgressStatsUiDomainMapperTest {

    @Test
    public void weekShowsTheCurrentStreakThenTheDaysToCome() {
        // Today and the two days before are studied, but three days ago is not, so the run stops
        // there; the studied day four days ago lies beyond the gap and must not pull the week's
        // start back.
        LocalDate today = LocalDate.now();
        Map<LocalDate, Boolean> days = new HashMap<>();
        days.put(today, true);
        days.put(today.minusDays(1), true);
        days.put(today.minusDays(2), true);
        days.put(today.minusDays(3), false);
        days.put(today.minusDays(4), true);
        ProgressStats stats = new ProgressStats(
                Collections.singletonMap(Language.en, new LanguageStats(40, 120, null)), 4, days);

        // The en entry's 40 and 120 come back as the percentage and the words learnt.
        UIProgressStats ui = ProgressStatsUiDomainMapper.toUiProgressStatsFor(stats, Language.en);

        assertEquals(40, ui.getPercentage());
        assertEquals(120, ui.getWordsLearntCount());
        List<String> dates = new ArrayList<>();
        List<Boolean> studied = new ArrayList<>();
        for (UiStudyDay day : ui.getWeekdaysStreak()) {
            dates.add(day.getUnformattedDate());
            studied.add(day.getHasStudied());
        }
        List<String> expectedDates = new ArrayList<>();
        // Offsets -2 to 4 give seven dates: the three-day run, then four days still to come.
        for (int offset = -2; offset <= 4; offset++) {
            expectedDates.add(today.plusDays(offset).toString());
        }
        assertEquals(expectedDates, dates);
        assertEquals(java.util.Arrays.asList(true, true, true, false, false, false, false), studied);
    }

    @Test
    public void weekOfOnlyStudiedDaysGoesOnWithoutAGap() {
        LocalDate today = LocalDate.now();
        Map<LocalDate, Boolean> days = new HashMap<>();
        // Four studied days with no gap, today included: the week starts three days back and still
        // holds seven days, ending three days ahead.
        for (int ago = 0; ago < 4; ago++) {
            days.put(today.minusDays(ago), true);
        }
        ProgressStats stats = new ProgressStats(
                Collections.singletonMap(Language.en, new LanguageStats(40, 120, null)), 4, days);

        List<String> dates = new ArrayList<>();
        for (UiStudyDay day : ProgressStatsUiDomainMapper.toUiProgressStatsFor(stats, Language.en).getWeekdaysStreak()) {
            dates.add(day.getUnformattedDate());
        }
        List<String> expectedDates = new ArrayList<>();
        for (int offset = -3; offset <= 3; offset++) {
            expectedDates.add(today.plusDays(offset).toString());
        }
        assertEquals(expectedDates, dates);
    }

    @Test
    public void aLanguageWithNoStatsYetShowsNoFluencyAndNoWords() {
        ProgressStats stats = new ProgressStats(Collections.singletonMap(Language.en,
                new LanguageStats(40, 120, null)), 1, Collections.singletonMap(LocalDate.now(), true));

        // Only en has stats, so fr finds none and both figures fall to zero.
        UIProgressStats ui = ProgressStatsUiDomainMapper.toUiProgressStatsFor(stats, Language.fr);

        assertEquals(0, ui.getPercentage());
        assertEquals(0, ui.getWordsLearntCount());
    }
}
