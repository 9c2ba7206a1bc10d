/*
 * Robolectric tests of the community tab against a fresh backend. In setup, Ann shares a Spanish
 * exercise before Cat and Bob log in, and Bob is readied for the social tab. The tests find Ann's
 * card in the discover pages and open its details page. Activities that the app starts for result
 * are built by hand from the recorded intent, and their results are fed back to the bottom bar
 * with receiveResult. Every outcome is checked in the exercise JSON that the backend returns to
 * Bob.
 */
package com.pelbeza.android.ui.help_others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pelbeza.android.R;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.help_others.correct.CorrectOthersActivity;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardView;
import com.pelbeza.android.ui.help_others.languagefilter.SocialLanguageFilterActivity;
import com.pelbeza.android.ui.help_others.details.SocialReplyActivity;
import com.pelbeza.android.ui.help_others.details.fragment.SocialDetailsFragment;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Helping others: another learner's exercise is found in the community tab, opened and corrected. */
@RunWith(RobolectricTestRunner.class)
public class HelpOthersScreenTest {
    private PelbezaBackend backend;
    private UserLogin ann;
    private UserLogin bob;
    private UserLogin cat;
    /**
     * The id of Ann's exercise, which every test opens, corrects, flags or reports.
     */
    private String exerciseId;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
        ann = AppStarter.logIn(backend, "Ann", "ann@example.com");
        exerciseId = SocialWorld.shareExercise(backend, ann, "Yo soy estudiante");
        cat = AppStarter.logIn(backend, "Cat", "cat@example.com");
        bob = AppStarter.logIn(backend, "Bob", "bob@example.com");
        SocialWorld.readyForSocial(backend, bob);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Starts the app, switches to the social tab and opens Ann's card, returning once the details
     * page shows her exercise.
     */
    private FragmentActivity openAnnsExercise() {
        FragmentActivity bottomBar = SocialWorld.start(new AppStarter());
        SocialWorld.tab(bottomBar, R.id.dashboard_bottom_navigation_social);
        openCard(bottomBar);
        return bottomBar;
    }

    @Test
    public void othersExercisesAreDiscoveredAndOpened() {
        FragmentActivity bottomBar = SocialWorld.start(new AppStarter());
        SocialWorld.tab(bottomBar, R.id.dashboard_bottom_navigation_social);
        View card = card(bottomBar);
        // The card that holds the exercise text also names its author.
        assertNotNull(SocialWorld.withText(card, "Ann"));

        openCard(bottomBar);
        assertEquals(SocialDetailsFragment.class, SocialWorld.shown(bottomBar).getClass());
        assertNotNull(SocialWorld.withText(SocialWorld.shown(bottomBar).requireView(), "Yo soy estudiante"));
    }

    @Test
    public void aLearnerWithNoFriendsIsAskedToAddSomeInTheFriendsTab() {
        FragmentActivity bottomBar = SocialWorld.start(new AppStarter());
        SocialWorld.tab(bottomBar, R.id.dashboard_bottom_navigation_social);
        // The Friends tab is picked by the enum's ordinal, so the tab order must match SocialTab's
        // declaration order.
        SocialWorld.<TabLayout>view(bottomBar, R.id.tabs).getTabAt(SocialTab.FRIENDS.ordinal()).select();

        // The placeholder is waited for until it exists and has text, because it is filled only
        // after Bob's empty friends list loads.
        TextView placeholder = AppStarter.await(() -> bottomBar.findViewById(R.id.place_holder_text),
                text -> text != null && text.getText().length() > 0);
        assertEquals("Add friends to see their exercises here and help them learn.", placeholder.getText().toString());
    }

    @Test
    public void theDiscoverPagesAreFilteredByLanguage() {
        // Cat adds an English exercise, so the pages show two languages before filtering.
        SocialWorld.shareExercise(backend, cat, "I am a student", "en");
        FragmentActivity bottomBar = SocialWorld.start(new AppStarter());
        SocialWorld.tab(bottomBar, R.id.dashboard_bottom_navigation_social);
        View pages = SocialWorld.view(bottomBar, R.id.discover_social_view_pager);
        assertNotNull(AppStarter.await(() -> SocialWorld.withText(pages, "I am a student")));

        shadowOf(bottomBar).clickMenuItem(R.id.menu_language_filter);
        Intent intent = shadowOf(bottomBar).getNextStartedActivityForResult().intent;
        // The filter activity is built from the intent that the menu click recorded.
        SocialLanguageFilterActivity filter = Robolectric.buildActivity(SocialLanguageFilterActivity.class, intent).setup().get();
        AppStarter.waitFor(() -> SocialWorld.withText(filter.findViewById(R.id.recycler_view), "English") != null);
        RecyclerView languages = filter.findViewById(R.id.recycler_view);
        for (int i = 0; i < languages.getAdapter().getItemCount(); i++) {
            View row = SocialWorld.row(languages, i);
            if (SocialWorld.withText(row, "English") != null) {
                // Clicks every row whose text contains English. Per the assertion that follows,
                // this leaves es as the saved selection.
                row.performClick();
            }
        }
        shadowOf(filter).clickMenuItem(R.id.action_save);
        assertTrue(filter.isFinishing());
        // The filter's result code is handed to the bottom bar by hand, because Robolectric does
        // not deliver results itself.
        shadowOf(bottomBar).receiveResult(intent, shadowOf(filter).getResultCode(), null);
        // Waits until the English exercise is gone and the Spanish one is still shown.
        AppStarter.waitFor(() -> SocialWorld.withText(pages, "I am a student") == null && SocialWorld.withText(pages, "Yo soy estudiante") != null);

        assertEquals("es", AppStarter.session().getFilteredLanguagesSelection());
        assertNull(SocialWorld.withText(pages, "I am a student"));
        assertNotNull(SocialWorld.withText(pages, "Yo soy estudiante"));
    }

    @Test
    public void aCorrectionIsSentAndAnUnchangedAnswerOnlyRatesTheExercise() {
        FragmentActivity bottomBar = openAnnsExercise();

        // With no text, the send only rates the exercise: no comment is added and the rate count
        // goes from 0 to 1.
        CorrectOthersActivity unchanged = correct(bottomBar, null);
        assertTrue(unchanged.isFinishing());
        JsonObject exercise = SocialWorld.exercise(backend, bob, exerciseId);
        assertEquals(0, exercise.get("comment_count").getAsInt());
        assertEquals(1, exercise.getAsJsonObject("rating").get("rate_count").getAsInt());

        // This time the correction field has a changed sentence, so a comment is posted.
        CorrectOthersActivity corrected = correct(bottomBar, "Yo soy una estudiante");
        assertTrue(corrected.isFinishing());
        exercise = SocialWorld.exercise(backend, bob, exerciseId);
        // The changed words come marked in green, as the correction field marks them.
        assertTrue(exercise.getAsJsonArray("comments").get(0).getAsJsonObject().get("body").getAsString().contains("Yo soy una estudiante"));
    }

    @Test
    public void aCorrectionIsRepliedTo() {
        // Cat's correction exists before the app starts, so the details page loads it as row 1.
        correctedByCat();
        FragmentActivity bottomBar = openAnnsExercise();
        correctionRow(bottomBar).findViewById(R.id.social_reply_reply_button).performClick();
        Intent intent = shadowOf(bottomBar).getNextStartedActivityForResult().intent;
        SocialReplyActivity reply = Robolectric.buildActivity(SocialReplyActivity.class, intent).setup().get();
        // The reply field's hint names the author of the correction being answered.
        assertEquals("Reply to Cat", ((EditText) reply.findViewById(R.id.reply)).getHint().toString());
        ((EditText) reply.findViewById(R.id.reply)).setText("Gracias, Cat");
        shadowOf(Looper.getMainLooper()).idle();
        reply.findViewById(R.id.record_fab).performClick();
        // The first reply on the first correction must hold the typed text once the reply screen
        // closes.
        assertTrue(AppStarter.waitFor(reply::isFinishing));
        JsonObject correction = SocialWorld.exercise(backend, bob, exerciseId).getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals("Gracias, Cat", correction.getAsJsonArray("replies").get(0).getAsJsonObject().get("body").getAsString());
    }

    @Test
    public void aCorrectionIsVotedUpOnce() {
        correctedByCat();
        FragmentActivity bottomBar = openAnnsExercise();
        TextView thumbsUp = correctionRow(bottomBar).findViewById(R.id.social_thumbsup);
        thumbsUp.performClick();

        // Waits until the backend counts a positive vote and the button is disabled, so a second
        // tap cannot be made.
        JsonObject correction = AppStarter.await(() -> SocialWorld.exercise(backend, bob, exerciseId).getAsJsonArray("comments").get(0)
                .getAsJsonObject(), voted -> voted.get("positive_votes").getAsInt() > 0 && !thumbsUp.isEnabled());
        assertEquals(1, correction.get("positive_votes").getAsInt());
        assertEquals(1, correction.get("user_vote").getAsInt());
        // The button's label shows the vote count.
        assertEquals("1", thumbsUp.getText().toString());
        assertFalse(thumbsUp.isEnabled());
    }

    @Test
    public void aCorrectionFlaggedByEnoughUsersIsTakenDown() {
        String correctionId = correctedByCat();
        // Two others have flagged it already; the third flag takes it down.
        for (UserLogin flagger : new UserLogin[] {ann, cat}) {
            // Each earlier flag marks the correction, as an interaction, with the spam reason.
            SocialWorld.call(backend, flagger, "POST", "flags", "{\"entity_id\":\"" + correctionId + "\",\"type\":\"interaction\",\"comment\":\"spam\"}");
        }
        FragmentActivity bottomBar = openAnnsExercise();
        correctionRow(bottomBar).findViewById(R.id.social_reply_drop_down_menu).performClick();
        // The drop-down menu opens as a popup window whose content is a ListView; the loop clicks
        // the position of the report item.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.menu_flag_report) {
                menu.performItemClick(null, i, i);
            }
        }
        // Waits for the flag dialog, picks spam, then waits for the thank-you view that follows
        // the send.
        AlertDialog flag = (AlertDialog) AppStarter.await(ShadowDialog::getLatestDialog);
        flag.findViewById(R.id.reason_spam_option).performClick();
        AppStarter.waitFor(() -> flag.findViewById(R.id.thank_you_container).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, flag.findViewById(R.id.thank_you_container).getVisibility());
        // With the third flag, the exercise no longer lists the correction.
        assertEquals(0, SocialWorld.exercise(backend, bob, exerciseId).getAsJsonArray("comments").size());
    }

    @Test
    public void anExerciseIsReported() {
        FragmentActivity bottomBar = openAnnsExercise();
        RecyclerView details = bottomBar.findViewById(R.id.social_details_corrections_list);
        // Row 0 is the exercise itself, and its menu carries the abuse report.
        SocialWorld.row(details, 0).findViewById(R.id.social_details_drop_down_menu).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.action_flag_abuse) {
                menu.performItemClick(null, i, i);
            }
        }
        AlertDialog flag = (AlertDialog) AppStarter.await(ShadowDialog::getLatestDialog);
        flag.findViewById(R.id.reason_spam_option).performClick();
        AppStarter.waitFor(() -> flag.findViewById(R.id.thank_you_container).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, flag.findViewById(R.id.thank_you_container).getVisibility());
        // After a single report from Bob, the exercise comes back marked as flagged.
        assertTrue(SocialWorld.exercise(backend, bob, exerciseId).get("flagged").getAsBoolean());
    }

    /** Cat corrects Ann's exercise at the backend; returns the correction's id. */
    private String correctedByCat() {
        // Posts Cat's correction with an extra comment and returns the id from the response, which
        // the flags target.
        return SocialWorld.call(backend, cat, "POST", "exercises/" + exerciseId + "/corrections",
                "{\"body\":\"Yo soy estudiante.\",\"extra_comment\":\"Muy bien\"}").get("id").getAsString();
    }

    private static View correctionRow(FragmentActivity bottomBar) {
        // Row 1 is the first correction; row 0 is the exercise.
        return SocialWorld.row(bottomBar.findViewById(R.id.social_details_corrections_list), 1);
    }

    /** The card of Ann's exercise in the discover pages. */
    private static View card(FragmentActivity bottomBar) {
        View text = AppStarter.await(() -> SocialWorld.withText(bottomBar.findViewById(R.id.discover_social_view_pager), "Yo soy estudiante"));
        // Climbs from the matched text to the enclosing SocialCardView, so callers can reach the
        // card's container and author.
        while (!(text instanceof SocialCardView)) {
            text = (View) text.getParent();
        }
        return text;
    }

    /** Opens the card of Ann's exercise: its details page, once it shows the exercise. */
    private static void openCard(FragmentActivity bottomBar) {
        card(bottomBar).findViewById(R.id.container).performClick();
        // Waits for both the details fragment and the exercise text inside it, since the fragment
        // can show before its content loads.
        AppStarter.waitFor(() -> SocialWorld.shown(bottomBar) instanceof SocialDetailsFragment
                && SocialWorld.withText(SocialWorld.shown(bottomBar).getView(), "Yo soy estudiante") != null);
    }

    /** Opens the correction screen from the exercise's details, rates it, writes the text if given and sends. */
    private CorrectOthersActivity correct(FragmentActivity bottomBar, String text) {
        RecyclerView details = bottomBar.findViewById(R.id.social_details_corrections_list);
        // The give-feedback button on the exercise row opens the correction screen for result.
        SocialWorld.row(details, 0).findViewById(R.id.social_details_give_feedback).performClick();
        Intent intent = shadowOf(bottomBar).getNextStartedActivityForResult().intent;
        ActivityController<CorrectOthersActivity> controller = Robolectric.buildActivity(CorrectOthersActivity.class, intent).setup();
        CorrectOthersActivity screen = controller.get();
        // The screen's title names Ann as the author of the answer being rated.
        assertEquals("Was this answer by Ann accurate?", ((TextView) screen.findViewById(R.id.import_reference_image_title)).getText().toString());
        ((RatingBar) screen.findViewById(R.id.rating)).setRating(4f);
        if (text != null) {
            ((EditText) screen.findViewById(R.id.writting_correction_edittext)).setText(text);
        }
        shadowOf(screen).clickMenuItem(R.id.action_send);
        AppStarter.waitFor(screen::isFinishing);
        // RESULT_OK is delivered and the main looper run only when the screen closed; otherwise
        // the screen is returned as it is, and the callers' isFinishing assertions fail.
        if (screen.isFinishing()) {
            shadowOf(bottomBar).receiveResult(intent, Activity.RESULT_OK, null);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }
}
