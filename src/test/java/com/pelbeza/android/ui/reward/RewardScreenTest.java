/*
 * Logs a free user in and opens the reward screen through the navigator, with the activity and
 * unit ids and a RewardScreenData for a vocabulary practice. It checks that the screen offers
 * premium and that its upgrade button starts the paywall. The backend is started in the @Before
 * and stopped in the @After.
 */
package com.pelbeza.android.ui.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.reward.RewardScreenData;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.purchase.PaywallActivity;
import com.pelbeza.android.ui.purchase.Screens;
import com.pelbeza.backend.PelbezaBackend;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reward after a lesson's activity, opened as the lesson's end opens it: a free user is offered premium from it. */
@RunWith(RobolectricTestRunner.class)
public class RewardScreenTest {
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
    public void theRewardOffersPremiumToAFreeUser() {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        // The RewardScreenData values (4 and 5, vocabulary icon and type) are passed as they
        // stand; the assertions read only the offer and Continue texts.
        Activity reward = Screens.open(from -> Screens.NAVIGATOR.openRewardScreen(from, "es_activity_1", "es_unit_1", Language.es,
                new RewardScreenData(4, 5, ComponentIcon.VOCABULARY, ComponentType.vocabulary_practice)), RewardActivity.class);
        // Waiting for the offer text before collecting texts keeps the checks from running ahead
        // of the screen's loading.
        AppStarter.waitFor(() -> AppStarter.visibleTexts(reward).contains("Get Premium and learn faster"));

        assertEquals(RewardActivity.class, reward.getClass());
        List<String> texts = AppStarter.visibleTexts(reward);
        assertTrue(texts.toString(), texts.containsAll(List.of("Get Premium and learn faster", "Continue")));

        Screens.click(reward.findViewById(R.id.upgrade_button));
        // The class names are compared because nextStarted yields only the started intent, not a
        // running activity.
        assertEquals(PaywallActivity.class.getName(), Screens.nextStarted(reward).getComponent().getClassName());
    }
}
