/*
 * Opens the first-experience screens through NavigatorImpl from a bare host activity, captures the
 * intent the navigator starts, and builds the target activity with AppStarter. Agreeing on the
 * promotions page must finish it, and Ana's user record at the backend must then carry
 * opt_in_promotions set to true. The how-it-works pages must greet Ana by the name given to the
 * navigator and show the three page pictures in order, one per continue tap. They must finish
 * after the third tap.
 */
package com.pelbeza.android.ui.loginregister.first_xp_onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.pelbeza.android.R;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.loginregister.Screens;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The first-experience pages, as onboarding's navigator opens them: the promotions opt-in (agreeing records the
 * opt-in at the backend) and how the app works (three pages, each with its picture).
 */
@RunWith(RobolectricTestRunner.class)
public class OptInPromotionsScreenTest {
    /**
     * Reassigned before each test and stopped after it.
     */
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
    public void agreeingRecordsTheOptIn() throws Exception {
        UserLogin login = AppStarter.logIn(backend, "Ana", "ana@example.com");
        // The navigator is given a plain Activity; what it starts is read from that activity's
        // shadow and launched by hand.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new NavigatorImpl().openOptInPromotion(host);
        Activity optIn = new AppStarter().start(shadowOf(host).getNextStartedActivity(), OptInPromotionsActivity.class);

        Screens.click(optIn, R.id.cta_continue);
        assertTrue(optIn.isFinishing());
        String path = "users/" + login.getUID();
        // Polls the raw user JSON until the flag appears, since the page finishes before the
        // check; the lambda cannot throw IOException, so it is rethrown unchecked.
        assertTrue(AppStarter.waitFor(() -> {
            try {
                return Screens.backendGet(backend, path, login.getAccessToken()).contains("\"opt_in_promotions\":true");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }));
    }

    @Test
    public void howItWorksPagesShowTheirPictures() throws Exception {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new NavigatorImpl().openFirstUserExperienceOnBoarding(host, "Ana");
        Activity pages = new AppStarter().start(shadowOf(host).getNextStartedActivity(), HowPelbezaWorksOnboardingActivity.class);

        assertTrue(AppStarter.visibleTexts(pages).contains("Welcome, Ana!"));
        int[] pictures = {R.drawable.how_pelbeza_works_page_1, R.drawable.how_pelbeza_works_page_2, R.drawable.how_pelbeza_works_page_3};
        for (int picture : pictures) {
            // The illustration is looked up again on each page, and the shadow drawable tells
            // which resource it was created from.
            ImageView illustration = pages.findViewById(R.id.illlustration);
            assertEquals(picture, shadowOf(illustration.getDrawable()).getCreatedFromResId());
            Screens.click(pages, R.id.continue_button);
        }
        // The third continue tap ends the pages.
        assertTrue(pages.isFinishing());
    }
}
