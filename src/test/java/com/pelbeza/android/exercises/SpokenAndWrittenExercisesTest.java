package com.pelbeza.android.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelbeza.android.R;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.friends.SelectFriendsForExerciseCorrectionActivity;
import com.pelbeza.android.ui.help_others.SocialWorld;
import com.pelbeza.android.ui.progress_stats.ProgressStatsActivity;
import com.pelbeza.backend.PelbezaBackend;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** A lesson's speaking exercise, marked through the recognizer, and its conversation exercise, sent to be corrected. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SpokenAndWrittenExercisesTest {
    private PelbezaBackend backend;
    private UserLogin ana;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
        ana = AppStarter.logIn(backend, "Ana", "ana@example.com");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aWordSpokenWrongIsRetriedUntilSpokenRight() {
        // The phone has a microphone the app may use and a recognition service (Robolectric's recognizer answers).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ComponentName service = new ComponentName("com.example.voice", "com.example.voice.Recognizer");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));

        LessonRun run = LessonRun.open("es_activity_10");
        assertEquals(Arrays.asList("Say it aloud", "hola", "I can't speak now"), AppStarter.visibleTexts(run.shown));
        run.tap(run.view(R.id.record_button));
        // While listening, the instruction makes way for the speech bubble.
        assertEquals(Arrays.asList("hola", "I can't speak now"), AppStarter.visibleTexts(run.shown));

        say("adiós");
        assertEquals(Arrays.asList("Try again", "hola", "I can't speak now"), AppStarter.visibleTexts(run.shown));
        // Once the wrong mark has shown, the word can be said again.
        run.settle();
        assertTrue(AppStarter.waitFor(() -> run.view(R.id.record_button).isEnabled()));
        run.tap(run.view(R.id.record_button));
        say("hola");
        assertEquals(Arrays.asList("Well done!", "hola", "I can't speak now"), AppStarter.visibleTexts(run.shown));
        run.settle();
        assertEquals("es_activity_11", run.continueFromOneResultScreen(ProgressStatsActivity.class));
    }

    @Test
    public void aWrittenAnswerLongEnoughIsSentToAFriendToCorrect() {
        UserLogin bob = befriendBob();

        LessonRun run = LessonRun.open("es_activity_11");
        assertEquals(Arrays.asList("Introduce yourself", "Write", "Speak"), AppStarter.visibleTexts(run.shown));
        run.tap(run.view(R.id.chooser_write));
        EditText answer = run.view(R.id.answer_edit_text);
        answer.setText("Me llamo");
        assertEquals(Arrays.asList("Introduce yourself", "Me llamo", "1 word left"), AppStarter.visibleTexts(run.shown));
        assertFalse(run.view(R.id.submit).isEnabled());
        answer.setText("Me llamo Ana");
        Activity exercises = run.shown;
        run.tap(run.view(R.id.submit));

        // Sent, the answer waits for the friends who will be asked to correct it.
        Activity friends = run.showing("Bob").shown;
        assertEquals(Arrays.asList("Pelbeza", "Search", "Select friends to correct your exercise", "Bob", "Skip"), AppStarter.visibleTexts(friends));
        run.tap(((View) run.withText("Bob").getParent()).findViewById(R.id.selection_view));
        // The row takes a click once it has been still for 300 ms: Send is shown then.
        run.tap(run.view(R.id.selected_friends_send));
        assertTrue(AppStarter.waitFor(friends::isFinishing));
        // The picker closed; its result reaches the lesson that asked for it.
        shadowOf(exercises).receiveResult(friends.getIntent(), Activity.RESULT_CANCELED, null);
        run.showing("Your exercise has been sent for correction");
        assertEquals(Arrays.asList("Your exercise has been sent for correction", "Continue"), AppStarter.visibleTexts(run.shown));

        JsonObject sent = SocialWorld.call(backend, ana, "GET", "users/" + ana.getUID() + "/exercises", null).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Me llamo Ana", sent.get("input").getAsString());
        JsonObject asked = SocialWorld.call(backend, bob, "GET", "notifications?limit=1", null).getAsJsonArray("notifications").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("correction", sent.get("id").getAsString()), Arrays.asList(asked.get("type").getAsString(), asked.get("exercise_id").getAsString()));
    }

    @Test
    @Config(shadows = DeviceRecorder.class)
    public void aSpokenAnswerIsRecordedAndSentWithItsRecording() {
        befriendBob();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        LessonRun run = LessonRun.open("es_activity_11");
        run.tap(run.view(R.id.chooser_speak));
        assertEquals(Arrays.asList("Introduce yourself", "Say your answer in Spanish", "Record"), AppStarter.visibleTexts(run.shown));
        // Held, the button records until let go.
        View record = run.view(R.id.record_button);
        record.performLongClick();
        AppStarter.waitFor(() -> DeviceRecorder.recording);
        long letGo = System.currentTimeMillis() + 1500;
        AppStarter.waitFor(() -> System.currentTimeMillis() > letGo);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Activity exercises = run.showing("Send").shown;
        // The take can be played, deleted or sent.
        assertEquals(Arrays.asList("Introduce yourself", "Got it", "▶", "Delete", "Send"), AppStarter.visibleTexts(run.shown));
        run.tap(run.view(R.id.send));
        // No friend asked this time: the community corrects it.
        Activity friends = run.screen(SelectFriendsForExerciseCorrectionActivity.class);
        run.tap(run.view(R.id.selected_friends_skip));
        AppStarter.waitFor(friends::isFinishing);
        shadowOf(exercises).receiveResult(friends.getIntent(), Activity.RESULT_CANCELED, null);
        run.showing("Your exercise has been sent for correction");
        assertEquals("Your exercise has been sent for correction", AppStarter.visibleTexts(run.shown).get(0));

        JsonObject sent = SocialWorld.call(backend, ana, "GET", "users/" + ana.getUID() + "/exercises", null).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("voice", sent.get("type").getAsString());
        assertTrue(sent.get("voice").getAsJsonObject().get("duration").getAsFloat() >= 1);
    }

    /** Bob, a friend of Ana's; Ana logged in and the app started, as she opens it. */
    private UserLogin befriendBob() {
        UserLogin bob = AppStarter.logIn(backend, "Bob", "bob@example.com");
        SocialWorld.call(backend, bob, "POST", "friends/send/" + ana.getUID(), null);
        SocialWorld.call(backend, ana, "POST", "friends/validate", "{\"requesterId\":\"" + bob.getUID() + "\",\"accept\":1}");
        // Bob's registration took the session: Ana is the one logged in again.
        AppStarter.session().setLoggedUserId(ana.getUID());
        AppStarter.session().setSessionToken(ana.getAccessToken());
        // The app started shows the course, and keeps Ana as the backend has her now, with a friend.
        SocialWorld.start(new AppStarter());
        return bob;
    }

    /** A device's recorder leaves what it heard in its output file; Robolectric's writes nothing. */
    @Implements(MediaRecorder.class)
    public static class DeviceRecorder extends ShadowMediaRecorder {
        static volatile boolean recording;

        @Override
        @Implementation
        protected void start() {
            super.start();
            recording = true;
        }

        @Override
        @Implementation
        protected void stop() {
            super.stop();
            try {
                Files.write(Paths.get(getOutputPath()), new byte[]{1, 2, 3});
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The recognizer hears the words. */
    private static void say(String words) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList(words)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
