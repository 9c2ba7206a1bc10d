/*
 * Robolectric test of choosing friends to correct a written conversation answer. Dan and Bob are
 * made friends at the backend, and a written answer with no friends is saved through a progress
 * repository that is wired to the same backend. The navigator's start-for-result is caught, and
 * the selection activity is built by hand from the recorded intent. After Dan is chosen and Send
 * is clicked, the answer is reloaded and must list Dan's uid alone.
 */
package com.pelbeza.android.ui.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.R;
import com.pelbeza.android.base_di.DaggerAppComponent;
import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.repository.progress.ProgressRepository;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.help_others.SocialWorld;
import com.pelbeza.backend.PelbezaBackend;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BranchUrlRequestFactory;

/** A written conversation answer is kept with the friends chosen to correct it. */
@RunWith(RobolectricTestRunner.class)
public class SelectFriendsScreenTest {
    /**
     * Started before the test and stopped after it, so logins and friendships do not outlast the
     * test.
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
    public void friendsAreChosenToCorrectAConversationAnswer() throws Exception {
        UserLogin dan = AppStarter.logIn(backend, "Dan", "dan@example.com");
        UserLogin bob = AppStarter.logIn(backend, "Bob", "bob@example.com");
        SocialWorld.call(backend, dan, "POST", "friends/send/" + bob.getUID(), null);
        // Bob accepts Dan's request with accept set to 1, so Dan is already a friend when the
        // selection list loads.
        SocialWorld.call(backend, bob, "POST", "friends/validate", "{\"requesterId\":\"" + dan.getUID() + "\",\"accept\":1}");
        // The answer as the conversation exercise keeps it before asking for friends.
        ConversationExerciseAnswer answer = new ConversationExerciseAnswer(Language.es, "es_activity_1");
        answer.setAnswer("Me llamo Bob");
        answer.setType(ConversationType.WRITTEN);
        answer.setAudioFilePath("");
        // The answer starts with no audio path and no friends; the test expects the friends list
        // to be filled by the selection screen.
        answer.setFriends(Collections.emptyList());
        // The save runs on another thread, and get() blocks until it finishes, so the answer is
        // stored before the app starts. A failure inside comes back as an ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> {
            progress().saveWritingExercise(answer);
            return null;
        }).get();
        FragmentActivity bottomBar = SocialWorld.start(new AppStarter());

        new NavigatorImpl().openFriendsScreenToSendExercise(SocialWorld.shown(bottomBar), "es_activity_1", Language.es, false);
        // Robolectric only records activities started for result, so the intent is taken from the
        // bottom bar's shadow and the selection activity is built and set up from it.
        Intent intent = shadowOf(bottomBar).getNextStartedActivityForResult().intent;
        SelectFriendsForExerciseCorrectionActivity select = Robolectric.buildActivity(SelectFriendsForExerciseCorrectionActivity.class, intent).setup().get();
        RecyclerView friends = select.findViewById(R.id.select_friend_list);
        // Waits for Dan's row to load, then clicks the selection view of every row whose text
        // contains Dan.
        AppStarter.waitFor(() -> SocialWorld.withText(friends, "Dan") != null);
        for (int i = 0; i < friends.getAdapter().getItemCount(); i++) {
            View row = SocialWorld.row(friends, i);
            if (SocialWorld.withText(row, "Dan") != null) {
                row.findViewById(R.id.selection_view).performClick();
            }
        }
        // The row takes a click once it has been still for 300 ms: Send is shown then.
        SocialWorld.view(select, R.id.selected_friends_send).performClick();
        // The activity finishing after Send shows that the choice was handed on.
        assertTrue(AppStarter.waitFor(select::isFinishing));
        List<String> chosen = Executors.newSingleThreadExecutor().submit(() ->
                progress().loadWritingExerciseAnswer("es_activity_1", Language.es).blockingFirst().getFriends()).get();
        // The list must be exactly Dan's uid, replacing the empty list that was saved.
        assertEquals(Collections.singletonList(dan.getUID()), chosen);
    }

    /**
     * Builds a new Dagger component on each call, bound to the Robolectric application. The API
     * module is given the backend's URL for all three URL fields, so the repository reads and
     * writes this test's backend.
     */
    private ProgressRepository progress() {
        Application app = RuntimeEnvironment.getApplication();
        String url = backend.getUrl();
        return DaggerAppComponent.builder().bindContext(app).bindApplication(app)
                .apiModule(new BranchUrlRequestFactory(new Environment("Stand-in", url, url, url), null)).build().getProgressRepository();
    }
}
