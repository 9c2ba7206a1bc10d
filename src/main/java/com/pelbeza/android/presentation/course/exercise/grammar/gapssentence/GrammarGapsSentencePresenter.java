/*
 * Drives a grammar gap-filling sentence exercise through its view. After load it decides which
 * media controls to show, then fills the UI and instructions. On submission it locks the options
 * and reports right or wrong with a sound. On restore it reports the result without a sound. Blank
 * URLs, meaning null, empty or whitespace-only as judged by StringUtils.isBlank, mean the matching
 * media is absent.
 */
package com.pelbeza.android.presentation.course.exercise.grammar.gapssentence;

import org.apache.commons.lang3.StringUtils;

public class GrammarGapsSentencePresenter {

    private final GrammarGapsSentenceView grammarGapsSentenceView;

    public GrammarGapsSentencePresenter(GrammarGapsSentenceView grammarGapsSentenceView) {
        this.grammarGapsSentenceView = grammarGapsSentenceView;
    }

    public void onPause() {
        grammarGapsSentenceView.stopAudio();
    }

    public void onExerciseLoadFinished(String imageUrl, String audioUrl, boolean shouldAutoPlay) {

        // Audio autoplays only when a non-blank URL exists and shouldAutoPlay is true. The media
        // controller is set up before playAudio is called.
        if (StringUtils.isBlank(audioUrl)) {
            grammarGapsSentenceView.hideMediaButton();
        } else {
            setUpMedia(audioUrl);
            if (shouldAutoPlay) {
                grammarGapsSentenceView.playAudio();
            }
        }

        if (StringUtils.isBlank(imageUrl)) {
            grammarGapsSentenceView.hideImage();
        } else {
            grammarGapsSentenceView.showImage(imageUrl);
        }

        // The shared container is hidden only when both image and audio are missing. If either one
        // is present, the container stays visible.
        if (StringUtils.isBlank(imageUrl) && StringUtils.isBlank(audioUrl)) {
            grammarGapsSentenceView.hideImageAndMediaContainerView();
        }
        grammarGapsSentenceView.hideContinueButton();
        grammarGapsSentenceView.populateUi();
        grammarGapsSentenceView.populateInstructions();
    }

    private void setUpMedia(String audioUrl) {
        grammarGapsSentenceView.showMediaButton();
        grammarGapsSentenceView.setUpMediaController(audioUrl);
    }

    public void onAnswerSubmitted(String answer, String choice) {
        grammarGapsSentenceView.disableDistractors();
        // Uses an exact, case-sensitive string match. answer must not be null, or equals throws a
        // NullPointerException.
        if (answer.equals(choice)) {
            grammarGapsSentenceView.playCorrectSound();
            grammarGapsSentenceView.onCorrectAnswer();
        } else {
            grammarGapsSentenceView.playWrongSound();
            grammarGapsSentenceView.onWrongAnswer();
        }
    }

    /**
     * Unlike onAnswerSubmitted, restoring neither plays a sound nor disables the distractors.
     */
    public void restoreState(String answer, String choice) {
        if (answer.equals(choice)) {
            grammarGapsSentenceView.onCorrectAnswer();
        } else {
            grammarGapsSentenceView.onWrongAnswer();
        }
    }
}
