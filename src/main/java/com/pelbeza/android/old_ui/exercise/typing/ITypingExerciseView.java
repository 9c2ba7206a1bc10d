/*
 * Operations a typing-exercise presenter calls to drive its screen: building the phrase and the
 * letters to pick, reflecting taps on letters and gaps, showing pass or fail feedback, and
 * controlling the exercise audio.
 */
package com.pelbeza.android.old_ui.exercise.typing;

import android.text.Spanned;

import com.pelbeza.android.androidcommon.ui.exercise.UITypingExercise;

public interface ITypingExerciseView {
    void showImage(String remoteId);

    void showInstructions(Spanned text);

    /**
     * In the fragment, position counts phrase character views in display order across all rows.
     */
    void updateViewOfCharacterInPhrase(int position, char letter);

    void updateViewOfLetter(int position, boolean isDisabled);

    void showPassedFeedback();

    void showFailedFeedback();

    void onExerciseFinished(UITypingExercise exercise);

    void hideAudio();

    void setUpExerciseAudio(String url);

    void playPassedSound();

    void playFailedSound();

    void playAudio();

    void showCharacterInPhrase(char character);

    void showTypingCharacter(char character, int position);

    void showGapInPhrase(char character);

    void updateViewOfGapInPhrase(char character, int position);

    void clearPhraseView();

    void clearTypingCharViews();

    void updateViewOfGap(char character);

    void updateViewOfGapInPhraseByTag(char character, int position);
}
