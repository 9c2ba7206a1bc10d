package com.pelbeza.android.ui.deep_link;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pelbeza.android.common.deeplink.DeepLinkType;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.studyplan.onboarding.StudyPlanOnboardingActivity;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A deep link, as the system brings it through the manifest's filter to the deep link activity, opens the screen it
 * names: the study plan's creation goes through the course screen to the study plan onboarding.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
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
    public void theCreateStudyPlanLinkOpensTheStudyPlanOnboarding() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pelbeza:///" + DeepLinkType.CREATE_STUDY_PLAN.getName()))
                .addCategory(Intent.CATEGORY_BROWSABLE).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity shown = new AppStarter().start(link, StudyPlanOnboardingActivity.class);
        assertEquals(StudyPlanOnboardingActivity.class, shown.getClass());
    }
}
