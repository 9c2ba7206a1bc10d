package com.pelbeza.android.ui.premiuminterstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.pelbeza.android.R;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.purchase.PaywallActivity;
import com.pelbeza.android.ui.purchase.Screens;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A free user who comes back a day after the last premium interstitial sees it on a crown screen, and "Learn more" opens the prices. */
@RunWith(RobolectricTestRunner.class)
public class PremiumInterstitialScreenTest {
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
    public void aDayLaterTheInterstitialLeadsToThePrices() {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        long twoDaysAgo = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("key_premium_interstitial", twoDaysAgo).commit();

        // The profile settings are a crown screen, as the course is: on start it loads the user and may show the interstitial.
        Activity shown = Screens.openFromFragment(Screens.NAVIGATOR::openUserProfilePreferencesScreen, PremiumInterstitialActivity.class);
        assertEquals(PremiumInterstitialActivity.class, shown.getClass());
        assertTrue(AppStarter.visibleTexts(shown).contains("Learn more"));

        Screens.click(shown.findViewById(R.id.learnMoreButton));
        Intent paywall = Screens.nextStarted(shown);
        assertEquals(PaywallActivity.class.getName(), paywall.getComponent().getClassName());
        assertTrue(paywall.getBooleanExtra("extra_skip_premium_features", false));
        assertTrue(shown.isFinishing());
    }
}
