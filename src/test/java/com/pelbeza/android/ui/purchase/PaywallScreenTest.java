package com.pelbeza.android.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelbeza.android.R;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.navigation.ComponentAccessResolver;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.backend.PelbezaBackend;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The paywall, opened as the program opens it: its prices page shows the backend's plans, and buying one is answered unpaid;
 * and the free-trial onboarding, whose trial plan is answered unpaid too.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallScreenTest {
    private PelbezaBackend backend;
    private Activity paywall;

    @Before
    public void openPricesPage() throws Exception {
        backend = AppStarter.startBackend();
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        paywall = Screens.open(from -> Screens.NAVIGATOR.openPaywallScreen(from, SourcePage.profile));
        Screens.click(paywall.findViewById(R.id.show_prices_button));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void thePricesPageShowsThePlansThatTheBackendSells() {
        List<String> texts = AppStarter.visibleTexts(paywall);
        // The backend sells the monthly and yearly plans; the store lists a six-month one too, which is not offered.
        assertTrue(texts.toString(), texts.containsAll(List.of("1 month", "€11.99", "12 months", "One payment of €71.99")));
        assertFalse(texts.toString(), texts.contains("6 months"));
    }

    @Test
    public void aPurchaseIsAnsweredUnpaidAndAPremiumLessonStaysLocked() throws Exception {
        Screens.click(paywall.findViewById(R.id.first_subscription_box));

        assertEquals("The payment could not be completed", Screens.lastToast());
        assertFalse(paywall.isFinishing());
        User user = Screens.loggedUser(backend);
        assertFalse(user.isPremium());
        Lesson lesson = new Lesson("es_level_a1", "es_lesson_2", null, null, null, ComponentType.vocabulary_practice, 0);
        lesson.setPremium(true);
        assertFalse(new ComponentAccessResolver(Collections.emptyList()).isAccessAllowed(Language.es, lesson, user));
    }

    @Test
    public void theFreeTrialOnboardingOffersTheTrialPlanWhoseTrialIsAnsweredUnpaid() throws Exception {
        Activity onboarding = Screens.open(Screens.NAVIGATOR::openFreeTrialFirstExperienceOnBoarding);
        // the yearly plan with its free trial, not the alert that the prices could not be loaded
        assertTrue(onboarding.findViewById(R.id.premiumCard).isShown());
        List<String> texts = AppStarter.visibleTexts(onboarding);
        assertTrue(texts.toString(), texts.containsAll(List.of("One payment of €71.99", "Try 7 days for free")));

        Screens.click(onboarding.findViewById(R.id.claimTrialBtn));
        assertTrue(onboarding.findViewById(R.id.dont_offer_again_button).isShown());
        Screens.click(onboarding.findViewById(R.id.try_il_button));
        assertEquals("Your payment could not be completed. Please try again.", Screens.lastToast());
        assertFalse(Screens.loggedUser(backend).isPremium());
    }
}
