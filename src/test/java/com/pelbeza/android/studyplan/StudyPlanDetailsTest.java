/*
 * Checks the study plan details screen against a plan that is already active at the test backend.
 * Setup starts the backend and logs a user in. The test activates a plan through the app's
 * repository, opens the details screen from the intent the navigator builds, and reads its visible
 * texts once they appear. The backend is stopped after each test, so the next test starts fresh.
 */
package com.pelbeza.android.studyplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.studyplan.details.StudyPlanDetailsActivity;
import com.pelbeza.backend.PelbezaBackend;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The active plan's details, as the course toolbar opens them: its week, its goal and today's minutes. */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanDetailsTest {
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
        AppStarter.logIn(backend, "Ana", "ana@example.com");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theActivePlanShowsItsWeekAndGoal() {
        // The plan is activated before the screen starts, so the screen's first load can find it.
        // StudyPlans.activate makes a Spanish B1 plan of 20 minutes a day, which is where the
        // expected "Intermediate (B1)" and "0 of 20 minutes today" come from.
        StudyPlans.activate(backend);
        Activity details = new AppStarter().start(Screens.opened(from -> new NavigatorImpl().openStudyPlanDetails(from, Language.es,
                StudyPlanOnboardingSource.DASHBOARD)), StudyPlanDetailsActivity.class);

        assertEquals(StudyPlanDetailsActivity.class, details.getClass());
        // The texts load in the background, so the test waits until all three show. The result of
        // waitFor is not checked here; if the wait runs out, the asserts below fail and print the
        // texts that did show.
        AppStarter.waitFor(() -> AppStarter.visibleTexts(details).containsAll(List.of("Week 1", "Intermediate (B1)", "0 of 20 minutes today")));
        List<String> texts = AppStarter.visibleTexts(details);
        assertTrue(texts.toString(), texts.contains("Week 1"));
        assertTrue(texts.toString(), texts.contains("Intermediate (B1)"));
        assertTrue(texts.toString(), texts.contains("0 of 20 minutes today"));
    }
}
