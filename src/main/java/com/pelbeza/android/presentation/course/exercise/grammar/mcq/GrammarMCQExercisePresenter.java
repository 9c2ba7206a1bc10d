/*
 * Presents a grammar multiple-choice exercise. After load it shows or hides the audio button and
 * image based on blank-URL checks, then populates the UI. Answering and restoring both go through
 * showAnswerResult, which locks the buttons and marks the result. Only a live answer adds a sound,
 * plus a shake animation when wrong, so a restored screen stays silent.
 */
package com.pelbeza.android.presentation.course.exercise.grammar.mcq;

import org.apache.commons.lang3.StringUtils;

public class GrammarMCQExercisePresenter {
    private final GrammarMCQExerciseView grammarMCQExerciseView;

    public GrammarMCQExercisePresenter(GrammarMCQExerciseView grammarMCQExerciseView) {
        this.grammarMCQExerciseView = grammarMCQExerciseView;
    }

    public void onExerciseLoadFinished(String imageUrl, String audioUrl, boolean shouldPlayAudio) {
        // Audio plays only with a non-blank URL and shouldPlayAudio set to true. The media
        // controller is prepared before playback.
        if (StringUtils.isBlank(audioUrl)) {
            grammarMCQExerciseView.hideMediaButton();
        } else {
            setUpMedia(audioUrl);
            if (shouldPlayAudio) {
                grammarMCQExerciseView.playAudio();
            }
        }

        if (StringUtils.isBlank(imageUrl)) {
            grammarMCQExerciseView.hideImage();
        } else {
            grammarMCQExerciseView.showImage(imageUrl);
        }
        // The container is hidden only when both image and audio are blank.
        if (StringUtils.isBlank(imageUrl) && StringUtils.isBlank(audioUrl)) {
            grammarMCQExerciseView.hideImageAndAudioContainer();
        }

        grammarMCQExerciseView.populateUi();
    }

    public void onPause() {
        grammarMCQExerciseView.stopAudio();
    }

    /**
     * Reuses the answer display but plays no sound or animation.
     */
    public void restoreState(boolean answer) {
        showAnswerResult(answer);
    }

    public void onAnswerSelected(boolean correct) {
        showAnswerResult(correct);
        playAnswerSound(correct);
    }

    /**
     * Buttons are disabled before feedback in both cases. A wrong answer also reveals the correct
     * one.
     */
    private void showAnswerResult(boolean correct) {
        grammarMCQExerciseView.disableButtons();

        if (correct) {
            grammarMCQExerciseView.onAnswerCorrect();
        } else {
            grammarMCQExerciseView.onAnswerWrong();
            grammarMCQExerciseView.showCorrectAnswer();
        }
    }

    /**
     * Runs after showAnswerResult, so the sound and shake follow the visual feedback.
     */
    private void playAnswerSound(boolean correct) {
        if (correct) {
            grammarMCQExerciseView.playAnswerCorrectSound();
        } else {
            grammarMCQExerciseView.playAnswerWrongSound();
            grammarMCQExerciseView.playShakeAnimation();
        }
    }

    private void setUpMedia(String audioUrl) {
        grammarMCQExerciseView.showMediaButton();
        grammarMCQExerciseView.setUpMediaController(audioUrl);
    }
}
