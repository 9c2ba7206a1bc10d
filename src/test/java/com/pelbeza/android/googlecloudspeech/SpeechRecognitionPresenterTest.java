/*
 * Drives Robolectric's speech recognizer against the real presenter, which is registered as the
 * recognizer's listener, and logs each call the presenter makes on its view. One results event
 * followed by two error events must produce four view calls in this order: the first match
 * recognized, an empty string recognized, an error shown and the exercise skipped.
 */
package com.pelbeza.android.googlecloudspeech;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.pelbeza.android.presentation.course.exercise.speechrecognition.SpeechRecognitionExerciseView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The speaking exercise's presenter listens to the platform recognizer (Robolectric's stands in for the device's). */
@RunWith(RobolectricTestRunner.class)
public class SpeechRecognitionPresenterTest {
    /**
     * Each entry holds the view method's name followed by its arguments, kept in call order.
     */
    private final List<List<Object>> calls = new ArrayList<>();

    @Test
    public void theFirstMatchIsTheAnswerANoMatchIsEmptyAndOtherErrorsSkip() {
        // A dynamic proxy implements the view interface, so every call is logged without a
        // hand-written fake. Methods returning boolean answer false, and all others answer null.
        SpeechRecognitionExerciseView view = (SpeechRecognitionExerciseView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SpeechRecognitionExerciseView.class}, (proxy, method, args) -> {
                    List<Object> call = new ArrayList<>();
                    call.add(method.getName());
                    if (args != null) {
                        call.addAll(Arrays.asList(args));
                    }
                    calls.add(call);
                    return method.getReturnType() == boolean.class ? false : null;
                });
        SpeechRecognitionPresenter presenter = new SpeechRecognitionPresenter(view);
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(RuntimeEnvironment.getApplication());
        recognizer.setRecognitionListener(presenter);
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_LANGUAGE, "es-ES"));
        // Runs whatever startListening posted on the main looper before any event is triggered.
        shadowOf(Looper.getMainLooper()).idle();

        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("hola", "ola")));
        shadowOf(recognizer).triggerOnResults(results);
        shadowOf(recognizer).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        // The no-match error is expected to report an empty answer. The network error is expected
        // to both show an error and skip the exercise.
        shadowOf(recognizer).triggerOnError(SpeechRecognizer.ERROR_NETWORK);

        assertEquals(Arrays.asList(Arrays.asList("onSpeechRecognized", "hola"), Arrays.asList("onSpeechRecognized", ""),
                Arrays.asList("showError"), Arrays.asList("skipExercise")), calls);
    }
}
