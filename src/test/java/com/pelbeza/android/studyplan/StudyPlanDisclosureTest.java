/*
 * Drives the app from its launcher, a deep link or an explicit intent to show each place where the
 * study plan is offered. Each test starts the backend with a logged user. One AppStarter opens and
 * follows every screen of a test, which lets closeAll close them together. Two helpers at the end
 * open the onboarding by the create-study-plan deep link and the preferences by class name.
 */
package com.pelbeza.android.studyplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.reward.RewardScreenData;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.deeplink.DeepLinkType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.old_ui.preferences.PreferencesUserProfileActivity;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.studyplan.details.StudyPlanDetailsActivity;
import com.pelbeza.android.studyplan.onboarding.StudyPlanOnboardingActivity;
import com.pelbeza.android.studyplan.settings.StudyPlanSettingsActivity;
import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationActivity;
import com.pelbeza.android.studyplan.summary.StudyPlanSummaryActivity;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.android.ui.progress_stats.ProgressStatsActivity;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The study plan is disclosed in the profile's preferences while the backend gives the course language a status
 * (available, then active once a plan is made), offered after the third lesson's stats, and, once its onboarding
 * was seen, in the course page's toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanDisclosureTest {
    private PelbezaBackend backend;
    /**
     * JUnit makes a new instance for each test method, so each test gets its own starter and no
     * screens carry over between tests.
     */
    private final AppStarter starter = new AppStarter();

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
    public void aNewUsersPreferencesShowTheStudyPlanRow() {
        // The course screen is loaded first, as a new user reaches it, and the preferences are
        // then opened on top of it.
        CourseScreens.loaded(starter.start(starter.intentFromProperties(), BottomBarActivity.class));
        Activity preferences = preferences();
        // The row's visibility follows the plan status that the backend gives, which arrives
        // asynchronously, so the test waits for the row instead of checking it once.
        assertTrue(AppStarter.waitFor(() -> preferences.findViewById(R.id.study_plan_row).isShown()));
    }

    @Test
    public void continueAfterTheThirdLessonsStatsOpensTheStudyPlanOnboarding() {
        BottomBarActivity course = CourseScreens.loaded(starter.start(starter.intentFromProperties(), BottomBarActivity.class));
        Activity stats = null;
        // Each pass opens the stats screen for a finished lesson with a reward of 3 of 3, waits
        // for its content and presses continue. The loop keeps the last stats activity so the
        // check below reads what the third lesson's continue started.
        for (int lesson = 1; lesson <= 3; lesson++) {
            new NavigatorImpl().openProgressStats(course, null, "es_activity_11", "es_unit_1", Language.es,
                    new RewardScreenData(3, 3, ComponentIcon.VOCABULARY, ComponentType.vocabulary_practice));
            stats = CourseScreens.follow(starter, course, ProgressStatsActivity.class);
            CourseScreens.await(stats, "Days active");
            stats.findViewById(R.id.continue_button).performClick();
            // Waiting for the stats screen to finish makes sure its continue has been handled
            // before the next lesson's stats are opened.
            assertTrue(AppStarter.waitFor(stats::isFinishing));
        }
        // Screens.next waits for the started intent, because the stats screen may start the
        // onboarding from background work.
        assertEquals(StudyPlanOnboardingActivity.class.getName(), Screens.next(stats).getComponent().getClassName());
    }

    @Test
    public void theCourseToolbarsStudyPlanOpensTheOnboardingForAUserWithoutAPlan() {
        // Opening the onboarding marks it as seen. Closing all screens and launching again gives a
        // fresh course screen, whose toolbar then offers the study plan.
        onboarding(); // seen, then the app left and opened again
        starter.closeAll();
        BottomBarActivity course = CourseScreens.loaded(starter.start(starter.intentFromProperties(), BottomBarActivity.class));
        // The toolbar entry is clicked once its text shows. The user has made no plan, so the
        // check below expects the onboarding to start.
        CourseScreens.await(course, "Study plan").performClick();
        assertEquals(StudyPlanOnboardingActivity.class.getName(), Screens.next(course).getComponent().getClassName());
    }

    @Test
    public void aPlanMadeAndActivatedShowsThePreferencesRowThatOpensItsSettings() throws Exception {
        // The user is made premium first, so confirming the summary goes on to the plan's details,
        // not to the premium offer that StudyPlanSetupTest gets for a free user.
        AppStarter.makePremium(backend, AppStarter.session().getLoggedUserId());
        Activity onboarding = onboarding();
        Screens.click(onboarding, "Get started");
        // Each step is taken from the screen that the previous click started, matched by its type.
        Activity configuration = starter.follow(StudyPlanConfigurationActivity.class::isInstance);
        Screens.click(configuration, "To travel");
        Screens.click(configuration, "Upper intermediate (B2)");
        // This Continue leaves the level step. The second Continue below is pressed only once
        // "Minutes a day" shows, so it acts on the time step.
        Screens.click(configuration, "Continue");
        assertTrue(AppStarter.waitFor(() -> AppStarter.visibleTexts(configuration).contains("Minutes a day")));
        Screens.click(configuration, "Continue");
        Screens.click(starter.follow(StudyPlanSummaryActivity.class::isInstance), "Continue");
        Activity details = starter.follow(StudyPlanDetailsActivity.class::isInstance);
        // Waiting for "Week 1" means the new plan's details have loaded, so the plan is active
        // before the preferences are opened.
        assertTrue(AppStarter.waitFor(() -> AppStarter.visibleTexts(details).contains("Week 1")));

        Activity preferences = preferences();
        assertTrue(AppStarter.waitFor(() -> preferences.findViewById(R.id.study_plan_row).isShown()));
        // With the plan active, the row starts the plan's settings screen.
        preferences.findViewById(R.id.study_plan_row).performClick();
        assertEquals(StudyPlanSettingsActivity.class.getName(), Screens.next(preferences).getComponent().getClassName());
    }

    private Activity onboarding() {
        // The deep link is a browsable VIEW intent on the app's scheme with the create-study-plan
        // path. It is started in a new task, as a link opened from outside the app would be.
        return starter.start(new Intent(Intent.ACTION_VIEW, Uri.parse("pelbeza:///" + DeepLinkType.CREATE_STUDY_PLAN.getName()))
                .addCategory(Intent.CATEGORY_BROWSABLE).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), StudyPlanOnboardingActivity.class);
    }

    private Activity preferences() {
        // An explicit intent by class name opens the profile preferences directly, without going
        // through the screens that lead to them.
        return starter.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                PreferencesUserProfileActivity.class.getName()), PreferencesUserProfileActivity.class);
    }
}
