/*
 * Before each test a fresh backend starts and Ana logs in to it; the debug screens are then
 * started directly by class name, and the test follows the intents they fire. Each test checks
 * what a screen stores or opens: the selected environment and a restart, a units-completed value
 * kept across screen instances, or the profile the chooser opens.
 */
package com.pelbeza.android.debugoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelbeza.android.R;
import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.debugoptions.environment.SwitchStagingEnvironmentActivity;
import com.pelbeza.android.debugoptions.others.DebugOptionsActivity;
import com.pelbeza.android.debugoptions.others.ProfileChooserActivity;
import com.pelbeza.android.debugoptions.others.RatingPromptOptionsActivity;
import com.pelbeza.android.old_ui.BootStrapActivity;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.android.studyplan.Screens;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The debug screens, started as the manifest declares them (the release navigator opens none of them): the
 * environment switch, the rating prompt options reached from the debug options, the profile chooser (after the
 * app's start, as the debug options open it from the course).
 */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {
    private PelbezaBackend backend;
    private UserLogin ana;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
        ana = AppStarter.logIn(backend, "Ana", "ana@example.com");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Builds an explicit intent from the class name instead of going through a navigator;
     * FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application context.
     */
    private static Activity start(AppStarter starter, Class<? extends Activity> screen) {
        return starter.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), screen.getName())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), screen);
    }

    @Test
    public void theEnvironmentSwitchPointsTheAppAtTheStandInAndRestartsIt() {
        // Custom staging is switched off first, so the true value read at the end must come from
        // the screen.
        AppStarter.session().setCustomStagingEnabled(false);
        Activity environments = start(new AppStarter(), SwitchStagingEnvironmentActivity.class);
        // Once the environments have loaded: the switch takes its stored state and its listener then.
        AppStarter.waitFor(() -> !environments.findViewById(R.id.progress_bar).isShown());
        // Both choices are made by clicking visible texts, first the custom-environment option and
        // then the environment listed under that name.
        Screens.click(environments, "Custom environment");
        Screens.click(environments, "stand-in");
        environments.onBackPressed();

        // The choice is read from session preferences after the back press, as the app would read
        // it at its next start.
        Environment selected = AppStarter.session().getSelectedEnvironment();
        assertEquals("stand-in", selected.getName());
        // The chosen environment's API URL must be the local backend's URL.
        assertEquals(backend.getUrl(), selected.getApiUrl());
        assertTrue(AppStarter.session().isCustomStagingEnabled());
        // The next intent the screen started must target the boot activity, which restarts the
        // app.
        assertEquals(BootStrapActivity.class.getName(), Screens.next(environments).getComponent().getClassName());
    }

    @Test
    public void theRatingPromptOptionsKeepTheUnitsCompleted() {
        AppStarter starter = new AppStarter();
        Activity debugOptions = start(starter, DebugOptionsActivity.class);
        Screens.click(debugOptions, "Rating prompt options");
        // Screens.next returns the intent the debug options fired, and the class check proves it
        // targets the rating options.
        Activity options = starter.start(Screens.next(debugOptions), RatingPromptOptionsActivity.class);
        assertEquals(RatingPromptOptionsActivity.class, options.getClass());
        ((EditText) options.findViewById(R.id.number_unit_completed_value)).setText("3");

        // A new instance shows "3" with no save click in between, so the value is stored once the
        // text changes.
        Activity reopened = start(starter, RatingPromptOptionsActivity.class);
        assertEquals("3", ((EditText) reopened.findViewById(R.id.number_unit_completed_value)).getText().toString());
    }

    @Test
    public void theProfileChooserOpensTheChosenProfile() {
        UserLogin bea = AppStarter.logIn(backend, "Bea", "bea@example.com");
        // Cid logs in after Bea, so showing Bea cannot come from her being the latest login.
        AppStarter.logIn(backend, "Cid", "cid@example.com");
        AppStarter starter = new AppStarter();
        // The course page must finish loading before the chooser starts, the order in which the
        // debug options open it.
        CourseScreens.loaded(starter.start(starter.intentFromProperties(), BottomBarActivity.class));
        Activity chooser = start(starter, ProfileChooserActivity.class);
        ((EditText) chooser.findViewById(R.id.exerciseId)).setText(bea.getUID());
        // The chooser takes the profile's UID typed into the field and fires an intent for the
        // course screen.
        Screens.click(chooser, "Go");

        Activity shown = starter.start(Screens.next(chooser), BottomBarActivity.class);
        assertEquals(BottomBarActivity.class, shown.getClass());
        // The test waits until Bea's name is shown, then asserts it with the visible texts as the
        // failure message.
        AppStarter.waitFor(() -> AppStarter.visibleTexts(shown).contains("Bea"));
        assertTrue(AppStarter.visibleTexts(shown).toString(), AppStarter.visibleTexts(shown).contains("Bea"));
        // Closes every activity this starter opened, since the course and the shown screens are
        // still running.
        starter.closeAll();
    }
}
