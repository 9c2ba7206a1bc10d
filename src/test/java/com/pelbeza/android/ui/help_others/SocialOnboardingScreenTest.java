/*
 * Drives a new member's first visit to the community tab from the app's start, against a backend
 * started before each test and stopped after it. The tab starts the onboarding activity for a
 * result, so the test captures that intent, builds the activity itself, clicks through it and
 * hands a cancelled result back to the bottom bar. The bottom bar must then show the language
 * selector. Picking French and confirming the fluency dialog must store "fr" among Bob's spoken
 * languages at the backend. Skipping the picture chooser that follows must reach the social page.
 */
package com.pelbeza.android.ui.help_others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.R;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.help_others.languageselector.LanguageSelectorFragment;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The social onboarding: the first visit to the community tab shows it, then asks for the languages the user speaks. */
@RunWith(RobolectricTestRunner.class)
public class SocialOnboardingScreenTest {
    /**
     * Reassigned before each test by startBackend and stopped after it by stopBackend.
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
    public void aNewMemberIsOnboardedAndChoosesTheLanguagesTheySpeak() {
        UserLogin bob = AppStarter.logIn(backend, "Bob", "bob@example.com");
        FragmentActivity bottomBar = SocialWorld.start(new AppStarter());
        SocialWorld.tab(bottomBar, R.id.dashboard_bottom_navigation_social);

        // Robolectric does not launch an activity started for a result, so its intent is taken
        // from the bottom bar's shadow, waiting until the tab has started it.
        Intent onboarding = AppStarter.await(() -> shadowOf(bottomBar).getNextStartedActivityForResult()).intent;
        // setup() runs the activity through create, start and resume from the captured intent.
        Activity shown = Robolectric.buildActivity(SocialOnboardingActivity.class, onboarding).setup().get();
        assertTrue(AppStarter.visibleTexts(shown).contains("Help others"));
        shown.findViewById(R.id.give_them_a_hand).performClick();
        assertTrue(shown.isFinishing());
        // The finished onboarding's result does not reach the bottom bar by itself, so the test
        // delivers RESULT_CANCELED with no data, as the app would.
        shadowOf(bottomBar).receiveResult(onboarding, Activity.RESULT_CANCELED, null);

        // Polls the bottom bar's fragment container until the fragment in it is the language
        // selector, passing over any fragment shown before it.
        LanguageSelectorFragment selector = (LanguageSelectorFragment) AppStarter.await(() -> SocialWorld.shown(bottomBar), LanguageSelectorFragment.class::isInstance);
        RecyclerView languages = selector.requireView().findViewById(R.id.language_selector_recycler_view);
        clickRow(languages, "French");
        // Tapping the French row is expected to open the fluency dialog, read here as the latest
        // dialog shown.
        AlertDialog fluency = (AlertDialog) AppStarter.await(ShadowDialog::getLatestDialog);
        fluency.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work posted by the dialog's button before the done action is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(bottomBar).clickMenuItem(R.id.action_done);
        // Waiting for the picture chooser makes sure the done step has finished before the backend
        // is queried below.
        AppStarter.waitFor(() -> SocialWorld.shown(bottomBar) instanceof SocialPictureChooserFragment);

        // Reads Bob's own user record with his token; spoken languages are keyed by language code,
        // so French appears as "fr".
        assertTrue(SocialWorld.call(backend, bob, "GET", "users/" + bob.getUID(), null)
                .getAsJsonObject("languages").getAsJsonObject("spoken").has("fr"));
        assertEquals(SocialPictureChooserFragment.class, SocialWorld.shown(bottomBar).getClass());
        shadowOf(bottomBar).clickMenuItem(R.id.action_skip);
        assertEquals(SocialFragment.class, AppStarter.await(() -> SocialWorld.shown(bottomBar), SocialFragment.class::isInstance).getClass());
    }

    /**
     * Finds the row whose R.id.name text equals the given text, and clicks it. A RecyclerView
     * binds only the rows it lays out, so each position is scrolled to, and the list is measured
     * and laid out at a fixed 1080x1920 before its holder is looked up. A null holder means that
     * row is not bound and is passed over. Throws AssertionError when no row matches.
     */
    private static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && text.equals(((TextView) holder.itemView.findViewById(R.id.name)).getText().toString())) {
                holder.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
