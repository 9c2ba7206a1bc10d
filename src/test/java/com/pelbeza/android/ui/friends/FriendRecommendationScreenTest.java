package com.pelbeza.android.ui.friends;

import static org.junit.Assert.assertNotNull;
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
import com.pelbeza.android.ui.friends.onboarding.FriendRecommendationActivity;
import com.pelbeza.android.ui.help_others.SocialWorld;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The friends onboarding, past the picture step, recommends learners of a language the user speaks. */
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
    public void learnersOfASpokenLanguageAreRecommended() {
        AppStarter.logIn(backend, "Ann", "ann@example.com");
        UserLogin bob = AppStarter.logIn(backend, "Bob", "bob@example.com");
        SocialWorld.readyForSocial(backend, bob);
        FragmentActivity bottomBar = SocialWorld.start(new AppStarter());

        new NavigatorImpl().openFriendsOnboarding(bottomBar, Language.es, false, SourcePage.profile);
        Intent intent = shadowOf(bottomBar).getNextStartedActivity();
        FriendRecommendationActivity onboarding = Robolectric.buildActivity(FriendRecommendationActivity.class, intent).setup().get();
        SocialWorld.settle(1500L);
        shadowOf(onboarding).clickMenuItem(R.id.action_skip);
        SocialWorld.settle(1500L);

        RecyclerView recommended = onboarding.findViewById(R.id.recycler_view);
        assertNotNull(SocialWorld.withText(recommended, "Ann"));
    }
}
