/*
 * Walks a free user through making a plan, taking each screen from the intent the previous one
 * started. The onboarding is opened from the navigator's intent. After each click that leads on,
 * Screens.next waits for the next intent and the starter opens it. The configuration screen holds
 * the motivation, level and time steps in one activity, so several clicks land on it before it
 * starts the summary.
 */
package com.pelbeza.android.studyplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.studyplan.onboarding.StudyPlanOnboardingActivity;
import com.pelbeza.android.studyplan.premium.StudyPlanUpsellActivity;
import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationActivity;
import com.pelbeza.android.studyplan.summary.StudyPlanSummaryActivity;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The study plan from its onboarding (as the course screen opens it) through the choice of motivation, level and
 * time, the generation at the backend and the summary; a free user who confirms is offered premium.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanSetupTest {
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
    public void aPlanIsConfiguredGeneratedAndSummarised() {
        AppStarter starter = new AppStarter();
        Activity onboarding = starter.start(Screens.opened(from -> new NavigatorImpl().openStudyPlanOnboarding(from, Language.es,
                StudyPlanOnboardingSource.DASHBOARD, null)), StudyPlanOnboardingActivity.class);
        Screens.click(onboarding, "Get started");
        Activity configuration = starter.start(Screens.next(onboarding), StudyPlanConfigurationActivity.class);
        Screens.click(configuration, "To travel");
        Screens.click(configuration, "Advanced (C1)");
        // This Continue leaves the level step. The test waits for "Minutes a day", so the second
        // Continue is pressed on the time step, which sends the plan to generation.
        Screens.click(configuration, "Continue");
        assertTrue(AppStarter.waitFor(() -> AppStarter.visibleTexts(configuration).contains("Minutes a day")));
        Screens.click(configuration, "Continue");

        Activity summary = starter.start(Screens.next(configuration), StudyPlanSummaryActivity.class);
        assertEquals(StudyPlanSummaryActivity.class, summary.getClass());
        // The summary repeats the chosen level as its goal. It fills in only after generation, so
        // the text is awaited.
        assertTrue(AppStarter.waitFor(() -> AppStarter.visibleTexts(summary).contains("Goal: Advanced (C1)")));

        Screens.click(summary, "Continue");
        // This user is not made premium, so confirming the summary leads to the premium offer, not
        // to the plan's details.
        assertEquals(StudyPlanUpsellActivity.class, starter.start(Screens.next(summary), StudyPlanUpsellActivity.class).getClass());
    }
}
