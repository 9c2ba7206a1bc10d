/*
 * Checks the friends onboarding opened for Spanish from the profile. Once its picture step is
 * skipped, it lists recommended people, Ann among them, under a line saying they speak Spanish,
 * and its continue button sends friend requests. The app runs as Bob, and the backend must then
 * show Ann a pending request from him. The onboarding is built by Robolectric from the intent the
 * navigator recorded on the bottom bar, since nothing starts it on its own.
 */
package com.pelbeza.android.ui.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.R;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.friends.onboarding.FriendOnboardingPictureChooserFragment;
import com.pelbeza.android.ui.friends.onboarding.FriendRecommendationActivity;
import com.pelbeza.android.ui.help_others.SocialWorld;
import com.pelbeza.backend.PelbezaBackend;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The friends onboarding recommends learners of a language the user speaks, and asks them all at once. */
@RunWith(RobolectricTestRunner.class)
public class FriendRecommendationScreenTest {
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
    public void learnersOfASpokenLanguageAreRecommendedAndAskedTogether() {
        UserLogin ann = AppStarter.logIn(backend, "Ann", "ann@example.com");
        UserLogin bob = AppStarter.logIn(backend, "Bob", "bob@example.com");
        // Bob is readied for the social part, and the test expects the pending request to come
        // from him.
        SocialWorld.readyForSocial(backend, bob);
        FragmentActivity bottomBar = SocialWorld.start(new AppStarter());

        new NavigatorImpl().openFriendsOnboarding(bottomBar, Language.es, false, SourcePage.profile);
        Intent intent = shadowOf(bottomBar).getNextStartedActivity();
        // setup takes the activity through creation to resume, so its first fragment can load.
        FriendRecommendationActivity onboarding = Robolectric.buildActivity(FriendRecommendationActivity.class, intent).setup().get();
        AppStarter.waitFor(() -> onboarding.getSupportFragmentManager().getFragments().stream()
                .anyMatch(FriendOnboardingPictureChooserFragment.class::isInstance));
        // Skipping the picture step goes on to the recommendations list.
        shadowOf(onboarding).clickMenuItem(R.id.action_skip);
        // The list fills after the skip, so the texts are read only once Ann's row is there.
        AppStarter.waitFor(() -> SocialWorld.withText(onboarding.findViewById(R.id.recycler_view), "Ann") != null);
        List<String> texts = AppStarter.visibleTexts(onboarding);
        assertTrue(texts.toString(), texts.contains("These people speak Spanish. Add them as friends and help each other learn."));

        RecyclerView recommended = onboarding.findViewById(R.id.recycler_view);
        assertNotNull(SocialWorld.withText(recommended, "Ann"));
        onboarding.findViewById(R.id.continue_button).performClick();

        // Polls Ann's pending requests until one exists, then takes the first one's uid, which
        // must be Bob's.
        assertEquals(bob.getUID(), AppStarter.await(() -> SocialWorld.call(backend, ann, "GET", "friends/pending", null)
                .getAsJsonArray("list"), asked -> asked.size() > 0).get(0).getAsJsonObject().get("uid").getAsString());
    }
}
