/*
 * Screen operations the typing presenter drives: instructions, sentence and hint text, image and
 * media visibility, keyboard suggestion mode, the submit button, input filters and listeners,
 * audio, and the grading outcome.
 */
package com.pelbeza.android.presentation.course.exercise.grammar.typing;

import java.util.List;

public interface GrammarTypingExerciseView {

    void populateInstructions();

    void populateSentence();

    void showImage(String imageUrl);

    void hideImage();

    void hideSubmitButton();

    void showSubmitButton();

    void hideImageAndAudioContainer();

    void populateHint();

    void allowKeyboardSuggestions();

    void blockKeyboardSuggestions();

    void hideMediaButton();

    void showMediaButton();

    void setUpMediaController(String audioUrl);

    void onAnswerCorrect();

    /**
     * Receives the first possible answer exactly as given, before any lower-casing.
     */
    void onAnswerWrong(String correctAnswer);

    /**
     * Receives lower-cased answers other than the one already shown or typed; the presenter never
     * passes an empty list.
     */
    void showOtherPossibleAnswers(List<String> possibleAnswers);

    void showSentenceWithUserInput();

    void playAnswerCorrectSound();

    void playAnswerWrongSound();

    void setUpInputMaxLengthFilter();

    void setUpUserInputListeners();

    void stopAudio();

    void playAudio();
}
