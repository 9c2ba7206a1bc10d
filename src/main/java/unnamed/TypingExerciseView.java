/*
 * View contract for a typing exercise. It covers showing the phrase with its gaps and typeable
 * characters, updating single characters or gaps by index, tag or character, colouring letters by
 * result, giving pass or fail feedback, playing audio, and reporting the finished exercise.
 */
package unnamed;

import android.text.Spanned;

import com.pelbeza.android.ui_model.exercises.typing.UITypingExercise;

public interface TypingExerciseView {
    void showCharacterInPhrase(char typingCharacter);

    void showInstructions(Spanned spanned);

    void playAudio();

    void showTypingCharacter(char character, int index);

    void showGapInPhrase(char typingCharacter);

    void clearTypingCharViews();

    void clearPhraseView();

    void colourLetterForResult(int characterIndex, boolean correct);

    void showPassedFeedback();

    void showFailedFeedback();

    void updateNextViewOfCharacterInPhrase(int characterIndex, boolean highlighted);

    void updateViewOfGap(char gapCharacter);

    void updateViewOfLetterInPhrase(int characterIndex);

    void updateViewOfCharacterInPhrase(int characterIndex, char character);

    void updateViewOfGapInPhrase(char gapCharacter, int characterIndex);

    /**
     * Identifies the gap by an int tag rather than by a character index.
     */
    void updateViewOfGapInPhraseByTag(char character, int tag);

    void setUpExerciseAudioWithImage(String audioUrl, String imageUrl);

    void onExerciseFinished(UITypingExercise exercise);
}
