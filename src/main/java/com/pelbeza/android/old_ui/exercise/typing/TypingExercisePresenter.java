/*
 * Runs a fill-in-the-letters exercise and drives a passive view through ITypingExerciseView. The
 * first loaded exercise is kept, and a shuffled list of letter containers is built from its hidden
 * gaps. Together with the exercise model, this list holds all state, so later loads redraw the
 * same shuffle and selections. Letter clicks and undos update the container selection, the view
 * and the model in step, and a filled phrase is reported as passed or failed.
 * onTypingExerciseLoadFinished must run before any click or undo, since both use the exercise and
 * the container list.
 */
package com.pelbeza.android.old_ui.exercise.typing;

import com.pelbeza.android.androidcommon.ui.exercise.UITypingExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UITypingLetterGap;
import com.pelbeza.android.androidcommon.ui.exercise.UITypingMissingCharacterContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class TypingExercisePresenter {

    /**
     * Null until the first load; its order is the order in which letter buttons are handed to the
     * view.
     */
    private ArrayList<UITypingMissingCharacterContainer> missingCharacterContainers;
    private ITypingExerciseView view;
    private UITypingExercise exercise;

    public TypingExercisePresenter(ITypingExerciseView view) {
        this.view = view;
    }

    public void setTypingView(ITypingExerciseView view) {
        this.view = view;
    }


    /**
     * Only the first exercise passed in is stored, and only then are containers built, so a
     * repeated call redraws the existing state instead of reshuffling.
     */
    public void onTypingExerciseLoadFinished(UITypingExercise exercise) {
        if (this.exercise == null) {
            this.exercise = exercise;
            createMissingCharacters();
        }

        String audioUrl = this.exercise.getAudioURL();
        // A null or empty URL hides the audio control; otherwise audio is prepared and auto-played
        // only when the passed exercise is not inside a collection.
        if (audioUrl == null || audioUrl.isEmpty()) {
            view.hideAudio();
        } else {
            view.setUpExerciseAudio(audioUrl);
            if (!exercise.isInsideCollection()) {
                view.playAudio();
            }
        }

        view.showImage(this.exercise.getImageURL());
        view.showInstructions(this.exercise.getSpannedInstructionInInterfaceLanguage());
        showPhrase();

        // A restored exercise whose gaps are all filled reports its result again.
        if (this.exercise.hasUserFilledAllGaps()) {
            finishIfDone();
        }
    }

    public void onMissingLetterClicked(char selectedCharacter, int tag) {
        // Read before exercise.onUserSelection runs, so it reflects the model as it was before
        // this click.
        int missingCharIndex = exercise.getIndexOfCurrentEmptyGap();
        setContainerSelected(tag, true);
        view.updateViewOfCharacterInPhrase(missingCharIndex, selectedCharacter);
        view.updateViewOfLetter(tag, true);
        exercise.onUserSelection(selectedCharacter);
        // Here any complete but wrong answer fails at once, unlike finishIfDone, which also asks
        // isFinished.
        if (exercise.hasUserFilledAllGaps()) {
            if (exercise.isPassed()) {
                onPassed();
            } else {
                onFailed();
            }
        }

    }

    public void onUndoSelection(char character, int tag) {
        // The gap's position is not the letter's tag: the first selected letter with this
        // character is freed, as the view re-enables the first used letter with it.
        for (UITypingMissingCharacterContainer container : missingCharacterContainers) {
            if (container.isSelected() && container.getCharacter() == character) {
                container.setSelected(false);
                break;
            }
        }
        // The gap is cleared by the letter's tag and the letter button is re-enabled by character;
        // only then is the model told, by tag, that the selection was undone.
        view.updateViewOfGapInPhraseByTag(' ', tag);
        view.updateViewOfGap(character);
        exercise.onUserTappedSelected(tag);
    }

    private void onPassed() {
        view.playPassedSound();
        view.showPassedFeedback();
        view.onExerciseFinished(exercise);
    }

    private void onFailed() {
        view.playFailedSound();
        view.showFailedFeedback();
        view.onExerciseFinished(exercise);
    }

    /**
     * Order matters: after clearing, every phrase cell is drawn as a visible character or a blank
     * gap, and then the letter buttons are added. The later steps overwrite those cells and
     * buttons by index or tag, so the cells and buttons must already exist.
     */
    private void showPhrase() {
        clearViews();
        showPhraseCharacters();
        showTypingCharacters();
        showEmptyGaps();
        showFilledGapLetters();
        showSelectedCharacters();
    }

    /**
     * Shows each filled hidden gap with the character the user chose, right or wrong.
     */
    private void showFilledGapLetters() {
        List<UITypingLetterGap> letterGaps = exercise.getUITypingPhrase().getLetterGaps();
        for (int i=0; i<letterGaps.size(); i++) {
            UITypingLetterGap letterGap = letterGaps.get(i);
            if (letterGap.isFilled() && !letterGap.isVisible()) {
                view.updateViewOfCharacterInPhrase(letterGap.getIndexInPhrase(), letterGap.getCharacterSelectedByUser());
            }
        }
    }

    private void clearViews() {
        if (view != null) {
            view.clearPhraseView();
            view.clearTypingCharViews();
        }
    }

    private void showPhraseCharacters() {
        List<UITypingLetterGap> letterGaps = exercise.getUITypingPhrase().getLetterGaps();
        for (int i=0; i<letterGaps.size(); i++) {
            UITypingLetterGap letterGap = letterGaps.get(i);
           if (letterGap.isVisible()) {
               view.showCharacterInPhrase(letterGap.getCharacter());
            } else {
               view.showGapInPhrase(' ');
           }
        }
    }

    private void showTypingCharacters() {
        for (int i=0; i<missingCharacterContainers.size(); i++) {
            UITypingMissingCharacterContainer container = missingCharacterContainers.get(i);
            view.showTypingCharacter(container.getCharacter(), container.getTag());
        }
    }

    /**
     * One container per hidden gap, holding the gap's phrase index and its correct character, so
     * the buttons offer exactly the letters needed; two hidden 'l's give two buttons.
     */
    private void createMissingCharacters() {
        List<UITypingLetterGap> letterGaps = exercise.getUITypingPhrase().getLetterGaps();
        missingCharacterContainers = new ArrayList<>();
        for (int i=0; i<letterGaps.size(); i++) {
            UITypingLetterGap letterGap = letterGaps.get(i);
            if (!letterGap.isVisible()) {
                UITypingMissingCharacterContainer container = new UITypingMissingCharacterContainer(
                        letterGap.getIndexInPhrase(), letterGap.getCharacter());
                missingCharacterContainers.add(container);
            }
        }

        Collections.shuffle(missingCharacterContainers, new Random());
    }

    private void showSelectedCharacters() {
        for (int i=0; i<missingCharacterContainers.size(); i++) {
            UITypingMissingCharacterContainer container = missingCharacterContainers.get(i);
            if (container.isSelected()) {
                view.updateViewOfLetter(container.getTag(), true);
            }
        }
    }

    private void showEmptyGaps() {
        List<UITypingLetterGap> letterGaps = exercise.getUITypingPhrase().getLetterGaps();
        for (int i=0; i<letterGaps.size(); i++) {
            UITypingLetterGap letterGap = letterGaps.get(i);
            if (!letterGap.isVisible() && !letterGap.isFilled()) {
                view.updateViewOfGapInPhrase(' ', letterGap.getIndexInPhrase());
            }
        }
    }

    /**
     * A pass is reported first; a failure is reported only when the model says it is finished, and
     * otherwise nothing happens.
     */
    private void finishIfDone() {
        if (exercise.isPassed()) {
            onPassed();
        } else if (exercise.isFinished()) {
            onFailed();
        }
    }

    /**
     * Matches by tag rather than list position because the list is shuffled; the parameter is a
     * tag, and every container with that tag is updated.
     */
    private void setContainerSelected(int index, boolean selected) {
        for (int i = 0; i < missingCharacterContainers.size(); i++) {
            UITypingMissingCharacterContainer container = missingCharacterContainers.get(i);
            if (container.getTag() == index) {
                container.setSelected(selected);
            }
        }
    }
}
