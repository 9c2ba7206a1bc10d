package com.pelbeza.android.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.pelbeza.android.R;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.navigation.ComponentAccessResolver;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.FreeTrialOnboardingActivity;
import com.pelbeza.android.ui.purchase.prices_page.UIPaymentMethod;
import com.apptimize.Apptimize;
import com.apptimize.ApptimizeTest;
import com.pelbeza.backend.PelbezaBackend;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The paywall, opened as the program opens it: its prices page shows the backend's plans and payment methods, and buying
 * one is answered unpaid; and the free-trial onboarding, whose trial plan is answered unpaid too.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallScreenTest {
    private PelbezaBackend backend;
    private Activity paywall;

    @Before
    public void openPricesPage() throws Exception {
        backend = AppStarter.startBackend();
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        paywall = Screens.open(from -> Screens.NAVIGATOR.openPaywallScreen(from, SourcePage.profile), PaywallActivity.class);
        // As a user would, once the premium features are listed.
        AppStarter.waitFor(() -> paywall.findViewById(R.id.layout_features) instanceof ViewGroup
                && ((ViewGroup) paywall.findViewById(R.id.layout_features)).getChildCount() > 0);
        Screens.click(paywall.findViewById(R.id.show_prices_button));
        // The prices page, once the store and the backend have answered.
        AppStarter.waitFor(() -> AppStarter.visibleTexts(paywall).contains("1 month"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void thePricesPageShowsThePlansThatTheBackendSells() {
        List<String> texts = AppStarter.visibleTexts(paywall);
        // The backend sells the monthly and yearly plans; the store lists a six-month one too, which is not offered.
        // Each price is a month's (the lead prices test's original variant), and its label says so.
        assertTrue(texts.toString(), texts.containsAll(List.of("1 month", "€11.99", "12 months", "One payment of €71.99", "Monthly")));
        assertFalse(texts.toString(), texts.contains("6 months") || texts.contains("Daily"));
    }

    @Test
    public void aPurchaseIsAnsweredUnpaidAndAPremiumLessonStaysLocked() throws Exception {
        Screens.click(paywall.findViewById(R.id.first_subscription_box));
        AppStarter.waitFor(() -> Screens.lastToast() != null);

        assertEquals("The payment could not be completed", Screens.lastToast());
        assertFalse(paywall.isFinishing());
        User user = Screens.loggedUser(backend);
        assertFalse(user.isPremium());
        Lesson lesson = new Lesson("es_level_a1", "es_lesson_2", null, null, null, ComponentType.vocabulary_practice, 0);
        lesson.setPremium(true);
        assertFalse(new ComponentAccessResolver(Collections.emptyList()).isAccessAllowed(Language.es, lesson, user));
    }

    /**
     * The experiment service enrols the user in the payments feature flag and in the credit card test's first
     * variation, which keeps the card (the stand-in enrols no one).
     */
    @Implements(Apptimize.class)
    public static class PaymentsFlagOn {
        @Implementation
        protected static boolean isFeatureFlagOn(String featureFlagName) {
            return "payments_2.0".equals(featureFlagName);
        }

        @Implementation
        protected static void runTest(String testName, ApptimizeTest test) throws ReflectiveOperationException {
            if ("Credit card payment".equals(testName)) {
                Method variation = test.getClass().getMethod("variation1");
                variation.setAccessible(true);
                variation.invoke(test);
            } else {
                test.baseline();
            }
        }
    }

    @Test
    @Config(shadows = PaymentsFlagOn.class, instrumentedPackages = "com.apptimize")
    public void payPalAndCardAreOfferedBesideGooglePlayAndEndUnpaid() throws Exception {
        ViewGroup selector = paywall.findViewById(R.id.payment_selector_view);
        assertTrue(selector.isShown());
        assertEquals(3, selector.getChildCount());
        TextView footer = paywall.findViewById(R.id.cancel_anytime);
        for (int method = 1; method <= 2; method++) {
            UIPaymentMethod chosen = method == 1 ? UIPaymentMethod.PayPal.INSTANCE : UIPaymentMethod.CreditCard.INSTANCE;
            selector.getChildAt(method).findViewById(R.id.button_inactive).performClick();
            assertEquals(paywall.getString(chosen.getFooterMessage()), footer.getText().toString());
            // Braintree refuses the token call: nothing is paid.
            int toasts = ShadowToast.shownToastCount();
            // tapped again while nothing answers, as a user does: the box takes one tap in two seconds
            assertTrue(AppStarter.waitFor(() -> {
                Screens.click(paywall.findViewById(R.id.first_subscription_box));
                return ShadowToast.shownToastCount() > toasts;
            }));
            assertEquals("The payment could not be completed", Screens.lastToast());
            assertFalse(Screens.loggedUser(backend).isPremium());
        }
    }

    @Test
    public void theFreeTrialOnboardingOffersTheTrialPlanWhoseTrialIsAnsweredUnpaid() throws Exception {
        Activity onboarding = Screens.open(Screens.NAVIGATOR::openFreeTrialFirstExperienceOnBoarding, FreeTrialOnboardingActivity.class);
        // the yearly plan with its free trial, not the alert that the prices could not be loaded
        AppStarter.waitFor(() -> AppStarter.visibleTexts(onboarding).contains("Try 7 days for free"));
        assertTrue(onboarding.findViewById(R.id.premiumCard).isShown());
        List<String> texts = AppStarter.visibleTexts(onboarding);
        assertTrue(texts.toString(), texts.containsAll(List.of("One payment of €71.99", "Try 7 days for free")));

        Screens.click(onboarding.findViewById(R.id.claimTrialBtn));
        assertTrue(AppStarter.waitFor(() -> onboarding.findViewById(R.id.dont_offer_again_button).isShown()));
        // its trial button, once the plans are loaded again (the one leaving may still slide out)
        View trial = FragmentManager.findFragment(onboarding.findViewById(R.id.dont_offer_again_button)).requireView().findViewById(R.id.try_il_button);
        Screens.click(AppStarter.await(() -> trial, View::hasOnClickListeners));
        AppStarter.waitFor(() -> Screens.lastToast() != null);
        assertEquals("Your payment could not be completed. Please try again.", Screens.lastToast());
        assertFalse(Screens.loggedUser(backend).isPremium());
    }
}
