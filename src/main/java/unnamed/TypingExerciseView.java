package unnamed;

import android.text.Spanned;

import com.pelbeza.android.ui_model.exercises.typing.UITypingExercise;

/**
 * View contract for a typing exercise: phrase and gap display, typed characters, per-letter result
 * colouring, pass or fail feedback, and the finish callback.
 */
public interface TypingExerciseView {
    void showCharacterInPhrase(char c);

    void showInstructions(Spanned spanned);

    void playAudio();

    void showTypingCharacter(char c, int i);

    void showGapInPhrase(char c);

    void clearTypingCharViews();

    void clearPhraseView();

    void colourLetterForResult(int i, boolean correct);

    void showPassedFeedback();

    void showFailedFeedback();

    void updateNextViewOfCharacterInPhrase(int i, boolean highlighted);

    void updateViewOfGap(char c);

    void updateViewOfLetterInPhrase(int i);

    void updateViewOfCharacterInPhrase(int i, char c);

    void updateViewOfGapInPhrase(char c, int i);

    void updateViewOfGapInPhraseByTag(char c, int i);

    void setUpExerciseAudioWithImage(String audioUrl, String imageUrl);

    void onExerciseFinished(UITypingExercise exercise);
}
