package com.pelbeza.android.ui.progress_stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.ui.reward.RewardScreenData;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.backend.PelbezaBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The progress stats, opened as the exercises screen opens them when it has no stats of its own: the screen loads the
 * user's words learnt and days studied (today's marked in the week) from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressStatsTest {
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theStatsShowWordsLearntAndDaysStudied() throws Exception {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        // Two exercises done elsewhere today, one word each.
        CourseScreens.finishedElsewhere(backend, "es_exercise_1_1");
        CourseScreens.finishedElsewhere(backend, "es_exercise_1_2");
        BottomBarActivity course = CourseScreens.start();
        new NavigatorImpl().openProgressStats(course, null, "es_activity_1", "es_unit_1", Language.es,
                new RewardScreenData(3, 3, ComponentIcon.VOCABULARY, ComponentType.vocabulary_practice));

        Activity stats = CourseScreens.follow(course, ProgressStatsActivity.class);
        assertEquals(ProgressStatsActivity.class, stats.getClass());
        CourseScreens.await(stats, "Days active");
        // The course's share done (two of its twenty-nine exercises), the words learnt, the days active.
        String spanish = stats.getString(UiLanguage.Companion.withLanguage(Language.es).getUserFacingStringResId());
        assertEquals(List.of("You are fluent in " + spanish, "6%", "2", "Words learnt", "1", "Days active"),
                AppStarter.visibleTexts(stats).subList(0, 6));
        // The week's days: today's is ticked as studied.
        ViewGroup days = (ViewGroup) CourseScreens.find(stats.findViewById(R.id.week_stats_view), WeekStatsDayView.class).getParent();
        List<Boolean> ticked = new ArrayList<>();
        for (int day = 0; day < days.getChildCount(); day++) {
            ticked.add(days.getChildAt(day).findViewById(R.id.day_tick).isSelected());
        }
        assertTrue(ticked.toString(), ticked.contains(true));
    }
}
