/*
 * Declares the callbacks a fill-gaps dialogue screen has to implement so its UI can be driven from
 * outside. They cover dialogue audio setup, playback and position, refreshing the list and the
 * word panel, taking answers off or back onto the board, submit and feedback state, scrolling to a
 * gap, and right or wrong sounds.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

import com.pelbeza.android.androidcommon.ui.exercise.UIDialogFillGapsExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueFillGap;

import java.util.List;

public interface DialogueFillGapsView {
    void setUpDialogueAudio(UIDialogFillGapsExercise uiDialogFillGapsExercise);

    void updateListUi();

    void updateWordPanel(List<String> answers);

    void removeAnswerFromBoard(String answer);

    void restoreAnswerOnBoard(String answer);

    void showSubmitButton();

    void onExerciseAnswerSubmitted();

    void showFeedback();

    void hideAnswerPanel();

    void scrollListToGap(UIDialogueFillGap gap);

    void playSoundCorrect();

    void playSoundWrong();

    void pauseAudio();

    void updateAudioIndex(int audioIndex);

    void playAudio();

}
