package com.pelbeza.android.endoflessonstats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.reward.RewardScreenData;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.android.ui.progress_stats.ProgressStatsActivity;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The stats at the end of a lesson's activity, opened as the exercises screen opens them (the screen itself is the
 * exercises part's lesson test's last step): Continue goes on within the unit, and after the unit's last activity
 * closes the stats, back to where the lesson was opened.
 */
@RunWith(RobolectricTestRunner.class)
public class EndOfLessonStatsTest {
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
    public void continueAfterTheUnitsLastActivityClosesTheStats() throws Exception {
        BottomBarActivity course = CourseScreens.startLogged(backend);
        new NavigatorImpl().openProgressStats(course, null, "es_activity_11", "es_unit_1", Language.es,
                new RewardScreenData(3, 3, ComponentIcon.VOCABULARY, ComponentType.vocabulary_practice));
        Activity stats = CourseScreens.follow(course, ProgressStatsActivity.class);
        assertEquals(ProgressStatsActivity.class, stats.getClass());

        stats.findViewById(R.id.continue_button).performClick();
        assertTrue(AppStarter.waitFor(stats::isFinishing));
        assertNull(shadowOf(stats).getNextStartedActivity());
    }
}
