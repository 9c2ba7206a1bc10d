/*
 * Presenter for a typed-answer grammar exercise. On load it shows or hides audio and image
 * depending on whether their URLs are blank, and picks keyboard suggestion behaviour from the
 * course language. It then populates text, hides the submit button and installs input handling.
 * Typing switches between the plain sentence and one containing the input. Grading is decided by
 * the caller; the presenter reacts by showing the first possible answer when wrong and listing the
 * other accepted answers in lower case.
 */
package com.pelbeza.android.presentation.course.exercise.grammar.typing;

import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class GrammarTypingExercisePresenter {

    private GrammarTypingExerciseView view;

    public GrammarTypingExercisePresenter(GrammarTypingExerciseView view) {
        this.view = view;
    }

    public void onPause() {
        view.stopAudio();
    }

    /**
     * Blank means null, empty or whitespace-only, per StringUtils.isBlank. Autoplay is honoured
     * only when audio exists, and the shared container is hidden only when both image and audio
     * are blank.
     */
    public void onExerciseLoadFinished(String audioUrl, String imageUrl, boolean autoPlay, Language language) {
        if (StringUtils.isBlank(audioUrl)) {
            view.hideMediaButton();
        } else {
            setUpAudioMedia(audioUrl);
            if (autoPlay) {
                view.playAudio();
            }
        }
        if (StringUtils.isBlank(imageUrl)) {
            view.hideImage();
        } else {
            view.showImage(imageUrl);
        }
        if (StringUtils.isBlank(imageUrl) && StringUtils.isBlank(audioUrl)) {
            view.hideImageAndAudioContainer();
        }
        setUpKeyboardSuggestions(language);
        view.populateHint();
        view.populateSentence();
        view.populateInstructions();
        view.hideSubmitButton();
        view.setUpInputMaxLengthFilter();
        view.setUpUserInputListeners();
    }

    private void setUpKeyboardSuggestions(Language language) {
        // Only zh and ja allow suggestions; every other language blocks them. A null language
        // throws NullPointerException, as any switch on a null enum does.
        switch (language) {
            case zh:
            case ja:
                view.allowKeyboardSuggestions();
                break;

            default:
                view.blockKeyboardSuggestions();
                break;
        }
    }

    /**
     * Replays the typed text to restore the sentence and submit button. If a result was saved, it
     * shows that result again without sound; a null isCorrect means the answer was never
     * submitted.
     */
    public void onRestoreState(Boolean isCorrect, String userAnswer, List<String> correctAnswers) {
        onUserTyped(userAnswer);
        if (isCorrect != null) {
            handleAnswer(isCorrect, userAnswer, correctAnswers);
        }
    }

    public void onUserTyped(String text) {
        // Null and empty text both count as no input, so the submit button appears only once at
        // least one character is typed.
        if (text == null || text.length() == 0) {
            view.populateSentence();
            view.hideSubmitButton();
        } else {
            view.showSentenceWithUserInput();
            view.showSubmitButton();
        }
    }

    /**
     * Unlike the restore path, a fresh submission also plays a sound.
     */
    public void onAnswerSubmitted(boolean answerIsCorrect, String userAnswer, List<String> possibleAnswers) {
        handleAnswer(answerIsCorrect, userAnswer, possibleAnswers);
        playAnswerSound(answerIsCorrect);
    }

    private void handleAnswer(boolean answerIsCorrect, String userAnswer, List<String> possibleAnswers) {
        if (answerIsCorrect) {
            view.onAnswerCorrect();
        } else {
            // The first entry is shown as the correct answer, so the list must be non-empty when
            // the answer is wrong.
            String correctAnswer = possibleAnswers.get(0);
            view.onAnswerWrong(correctAnswer);
        }

        showRemainingAnswers(answerIsCorrect, userAnswer, possibleAnswers);
    }

    /**
     * Works on a lower-cased copy under Locale.US, so the caller's list is untouched and matching
     * ignores case. A correct answer removes only its first matching entry by value, while a wrong
     * one removes index 0, matching what onAnswerWrong showed. Example: possible [Colour, color];
     * typed COLOR and correct removes color and lists [colour]; when wrong, Colour is shown and
     * [color] is listed.
     */
    private void showRemainingAnswers(boolean answerIsCorrect, String userAnswer, List<String> possibleAnswers) {
        List<String> remainingAnswers = toLowerCaseList(possibleAnswers);
        if (answerIsCorrect) {
            remainingAnswers.remove(userAnswer.toLowerCase(Locale.US));
        } else {
            remainingAnswers.remove(0);
        }
        // Nothing is shown when the only accepted answer was removed above.
        if (!remainingAnswers.isEmpty()) {
            view.showOtherPossibleAnswers(remainingAnswers);
        }
    }

    private List<String> toLowerCaseList(List<String> possibleAnswers) {
        List<String> lowerCaseAnswers = new ArrayList<>();
        for (String answer : possibleAnswers) {
            lowerCaseAnswers.add(answer.toLowerCase(Locale.US));
        }
        return lowerCaseAnswers;
    }

    private void playAnswerSound(boolean answerIsCorrect) {
        if (answerIsCorrect) {
            view.playAnswerCorrectSound();
        } else {
            view.playAnswerWrongSound();
        }
    }

    private void setUpAudioMedia(String audioUrl) {
        view.showMediaButton();
        view.setUpMediaController(audioUrl);
    }
}
