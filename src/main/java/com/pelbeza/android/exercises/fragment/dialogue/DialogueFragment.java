/*
 * Base class for dialogue exercise fragments. It receives audio playlist callbacks through empty
 * default bodies, so a subclass overrides only the callbacks it needs, and it sends dialogue
 * analytics events tagged with the current exercise id.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.audio.PlayListListener;
import com.pelbeza.android.exercises.ExerciseWithContinueButtonFragment;

public abstract class DialogueFragment<T extends UIExercise> extends ExerciseWithContinueButtonFragment<T> implements PlayListListener {


    @Override
    public void onAudioPlayerPlay(int scriptIndex) {

    }

    @Override
    public void onAudioPlayerPause() {

    }

    @Override
    public void onAudioPlayerListFinished() {

    }

    void trackDialoguePause() {
        // Reads exercise, so it must only be called after the exercise has been set.
        analyticsSender.sendDialoguePauseEvent(exercise.getId());
    }

    void trackSeeTranslationEvent() {
        analyticsSender.sendDialogueSeeTranslationEvent(exercise.getId());
    }
}
