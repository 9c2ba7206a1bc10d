/*
 * Calls eight navigator open methods from one plain Robolectric activity and checks the intent
 * each call starts. Each started intent must name the expected activity class. The package manager
 * must also resolve that component, and getActivityInfo throws NameNotFoundException for an
 * activity the manifest does not declare.
 */
package com.pelbeza.android.navigation;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.settings.contactus.ContactUsActivity;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.exercise.ExercisesActivity;
import com.pelbeza.android.ui.course.exercise.PlacementTestActivity;
import com.pelbeza.android.ui.loginregister.OnBoardingActivity;
import com.pelbeza.android.ui.placement_test.PlacementChooserActivity;
import com.pelbeza.android.ui.purchase.PaywallActivity;
import com.pelbeza.android.ui.reward.CertificateRewardActivity;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's navigator starts the screen that each of its methods names, and that screen is declared in the manifest. */
@RunWith(RobolectricTestRunner.class)
public class NavigatorIntentsTest {
    private final NavigatorImpl navigator = new NavigatorImpl();
    /**
     * Built and set up once per test instance. All eight calls start from this activity, so its
     * started intents queue up in call order.
     */
    private final Activity from = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void eachOpenMethodStartsItsDeclaredScreen() throws Exception {
        assertOpens(BottomBarActivity.class, a -> navigator.openBottomBarScreen(a, false));
        assertOpens(OnBoardingActivity.class, navigator::openOnBoardingScreen);
        assertOpens(ExercisesActivity.class, a -> navigator.openExercisesScreen(a, "lesson-1", Language.es));
        assertOpens(PlacementChooserActivity.class, a -> navigator.openPlacementChooserScreen(a, Language.es));
        assertOpens(PlacementTestActivity.class, a -> navigator.openPlacementTestScreen(a, Language.es));
        assertOpens(PaywallActivity.class, a -> navigator.openPaywallScreen(a, SourcePage.onboarding));
        assertOpens(CertificateRewardActivity.class, a -> navigator.openCertificateRewardScreen(a, "test-1", Language.es));
        assertOpens(ContactUsActivity.class, navigator::openContactUsScreen);
    }

    /**
     * Each check takes the next started intent from the queue, so it must come right after its own
     * open call. If an open starts nothing, the intent is null and the test fails on getComponent.
     */
    private void assertOpens(Class<? extends Activity> screen, Consumer<Activity> open) throws PackageManager.NameNotFoundException {
        open.accept(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The returned info is not used. The call is there for the NameNotFoundException it throws
        // when the component is not declared.
        from.getPackageManager().getActivityInfo(started.getComponent(), 0);
    }
}
