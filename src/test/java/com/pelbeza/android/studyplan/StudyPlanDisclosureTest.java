package com.pelbeza.android.studyplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pelbeza.android.R;
import com.pelbeza.android.old_ui.preferences.PreferencesUserProfileActivity;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.studyplan.settings.StudyPlanSettingsActivity;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The study plan is disclosed in the profile's preferences once the backend gives the course language a plan. */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanDisclosureTest {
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
    public void thePreferencesShowTheStudyPlanRowThatOpensItsSettings() {
        StudyPlans.activate(backend);
        AppStarter starter = new AppStarter();
        CourseScreens.loaded(starter.start(starter.intentFromProperties(), BottomBarActivity.class));
        Activity preferences = starter.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                PreferencesUserProfileActivity.class.getName()), PreferencesUserProfileActivity.class);
        assertTrue(AppStarter.waitFor(() -> preferences.findViewById(R.id.study_plan_row).isShown()));
        preferences.findViewById(R.id.study_plan_row).performClick();
        assertEquals(StudyPlanSettingsActivity.class.getName(), Screens.next(preferences).getComponent().getClassName());
    }
}
