/*
 * Checks that deleting an active plan in the settings screen resets the plan at the backend. A
 * plan is activated through the repository, and the screen is opened from the navigator's intent.
 * The enabled state of the create and delete buttons shows the plan's state on screen. Afterwards
 * the repository is asked directly, so the check does not rest on the screen alone.
 */
package com.pelbeza.android.studyplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelbeza.android.R;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.studyplan.settings.StudyPlanSettingsActivity;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The study plan settings, as the profile's preferences open them: an active plan is deleted at the backend. */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanSettingsTest {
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
    public void theActivePlanIsDeleted() {
        StudyPlans.activate(backend);
        Activity settings = new AppStarter().start(Screens.opened(from -> new NavigatorImpl().openStudyPlanSettings(from, Language.es)), StudyPlanSettingsActivity.class);
        // The buttons follow the plan status, which loads in the background. Waiting for delete to
        // become enabled means the active plan has arrived, so the asserts below see its state.
        AppStarter.waitFor(() -> settings.findViewById(R.id.delete).isEnabled());
        assertFalse(settings.findViewById(R.id.create).isEnabled());
        assertTrue(settings.findViewById(R.id.delete).isEnabled());

        Screens.click(settings, "Delete study plan");
        // The delete button opens a confirmation dialog. The deletion is confirmed with that
        // dialog's own Delete button.
        Screens.clickInDialog("Delete");
        assertTrue(AppStarter.waitFor(() -> settings.findViewById(R.id.create).isEnabled()));
        assertFalse(settings.findViewById(R.id.delete).isEnabled());
        // The status is read fresh from the backend. After the deletion the language's plan is
        // available again, not active.
        assertEquals(StudyPlanStatus.Available.INSTANCE, StudyPlans.repository(backend).getStudyPlanStatus(Language.es, true).blockingFirst());
    }
}
