/*
 * Drives a fill-in-the-gaps typing exercise. onTypingExerciseLoadFinished stores the exercise,
 * builds a shuffled list of its hidden characters, sets up audio, image and instructions, and
 * redraws everything. Tapping a letter fills the current empty gap, and undoing frees a gap again;
 * both update the exercise model and the view, then move the active-gap marker. When all gaps are
 * filled, pass or fail feedback is shown and the filled gaps are coloured. The other handlers read
 * exerciseDetails and missingCharacters, so they assume a load has already happened.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.text.Spanned;

import com.pelbeza.android.ui_model.exercises.typing.UITypingExercise;
import com.pelbeza.android.ui_model.exercises.typing.UITypingLetterGap;
import com.pelbeza.android.ui_model.exercises.typing.UITypingPhrase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class TypingExercisePresenter extends BasePresenter2 {
	public static final Companion Companion = new Companion(null);
	/**
	 * Holds one entry per hidden gap, tagged with that gap's index in the phrase, in shuffled
	 * order; it is null until createMissingCharacters runs.
	 */
	public ArrayList<MissingCharacter> missingCharacters;
	public UITypingExercise exerciseDetails;
	public TypingExerciseView view;

	public TypingExercisePresenter(CompositeSubscription compositeSubscription, TypingExerciseView typingExerciseView) {
		super(compositeSubscription);
		Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
		Intrinsics.checkNotNullParameter(typingExerciseView, "view");
		this.view = typingExerciseView;
	}

	/**
	 * A pass is checked before a finish, so a finished exercise that passed gets success feedback;
	 * if it is neither, nothing happens.
	 */
	public final void checkIfFinished() {
		if (this.exerciseDetails.isPassed()) {
			finishWithSuccess();
		} else if (this.exerciseDetails.isFinished()) {
			finishWithFailure();
		}
	}

	public final void clearViews() {
		this.view.clearPhraseView();
		this.view.clearTypingCharViews();
	}

	/**
	 * Filled gaps are collected first, then each is coloured at its phrase index by whether the
	 * user's character is valid.
	 */
	public final void colourFilledGaps() {
		List<UITypingLetterGap> filledGaps = new ArrayList<>();
		for (UITypingLetterGap gap : this.exerciseDetails.getUiTypingPhrase().getLetterGaps()) {
			if (gap.isFilled()) {
				filledGaps.add(gap);
			}
		}
		int size = filledGaps.size();
		for (int i = 0; i < size; i++) {
			UITypingLetterGap gap = filledGaps.get(i);
			this.view.colourLetterForResult(gap.getIndexInPhrase(), gap.validateCharacterSelectedByUser());
		}
	}

	public final void finishWithFailure() {
		this.view.showFailedFeedback();
		colourFilledGaps();
		this.view.onExerciseFinished(this.exerciseDetails);
	}

	public final void finishWithSuccess() {
		this.view.showPassedFeedback();
		colourFilledGaps();
		this.view.onExerciseFinished(this.exerciseDetails);
	}

	/**
	 * Redraws from scratch. Views are cleared first, then the phrase and the letter choices are
	 * drawn, then gap contents and selections are overlaid, and last the current empty gap, if
	 * any, is marked active.
	 */
	public final void refreshView() {
		clearViews();
		showVisibleCharactersInPhrase();
		showMissingCharacters();
		resetEmptyGaps();
		showFilledGapCharacters();
		highlightSelectedLetters();
		updateGapAt(this.exerciseDetails.getIndexOfCurrentEmptyGap(), true);
	}

	/**
	 * Every entry whose tag equals i is changed, not just the first one found.
	 */
	public final void setMissingCharacterSelected(int i, boolean z) {
		int size = this.missingCharacters.size();
		for (int index = 0; index < size; index++) {
			MissingCharacter missingCharacter = this.missingCharacters.get(index);
			Intrinsics.checkNotNullExpressionValue(missingCharacter, "missingCharacters[i]");
			if (missingCharacter.getTag() == i) {
				missingCharacter.setSelected(z);
			}
		}
	}

	/**
	 * A hidden gap is drawn as a blank space, whether or not it has been filled.
	 */
	public final void showVisibleCharactersInPhrase() {
		for (UITypingLetterGap gap : this.exerciseDetails.getUiTypingPhrase().getLetterGaps()) {
			if (gap.isVisible()) {
				this.view.showCharacterInPhrase(gap.getCharacter());
			} else {
				this.view.showGapInPhrase(' ');
			}
		}
	}

	/**
	 * Every remaining gap but the first is marked inactive and the first is marked active. For
	 * example, remaining [3, 5, 8] marks 5 and 8 false and 3 true. An empty list gives null, which
	 * updateGapAt ignores.
	 */
	public final void updateRemainingGaps() {
		List<Integer> remainingGapIndexes = this.exerciseDetails.getRemainingGapIndexes();
		Iterator<Integer> iterator = CollectionUtils.drop(remainingGapIndexes, 1).iterator();
		while (iterator.hasNext()) {
			updateGapAt(iterator.next(), false);
		}
		updateGapAt(CollectionUtils.firstOrNull(remainingGapIndexes), true);
	}

	/**
	 * A null index means there is no gap to update.
	 */
	public final void updateGapAt(Integer num, boolean z) {
		if (num != null) {
			this.view.updateNextViewOfCharacterInPhrase(num.intValue(), z);
		}
	}

	public final UITypingExercise getExerciseDetails() {
		return this.exerciseDetails;
	}

	public final TypingExerciseView getView() {
		return this.view;
	}

	/**
	 * With no empty gap left the tap is ignored, but the remaining gaps are still refreshed. The
	 * completion check uses hasUserFilledAllGaps, so the result is decided as soon as the last gap
	 * is filled.
	 */
	public final void onMissingLetterClicked(char c, int i) {
		Integer indexOfCurrentEmptyGap = this.exerciseDetails.getIndexOfCurrentEmptyGap();
		if (indexOfCurrentEmptyGap != null) {
			int intValue = indexOfCurrentEmptyGap.intValue();
			setMissingCharacterSelected(i, true);
			this.view.updateViewOfCharacterInPhrase(intValue, c);
			this.view.updateViewOfLetterInPhrase(i);
			this.exerciseDetails.onUserSelection(c);
			if (this.exerciseDetails.hasUserFilledAllGaps()) {
				if (this.exerciseDetails.isPassed()) {
					finishWithSuccess();
				} else {
					finishWithFailure();
				}
			}
		}
		updateRemainingGaps();
	}

	/**
	 * Audio plays by itself only outside a collection and only with a non-blank URL. If the loaded
	 * exercise already has every gap filled, the result is reported right after the redraw.
	 */
	public final void onTypingExerciseLoadFinished(UITypingExercise typingExercise) {
		Intrinsics.checkNotNullParameter(typingExercise, "typingExercise");
		this.exerciseDetails = typingExercise;
		createMissingCharacters(typingExercise.getUiTypingPhrase());
		String imageURL = this.exerciseDetails.getImageURL();
		String audioURL = this.exerciseDetails.getAudioURL();
		this.view.setUpExerciseAudioWithImage(audioURL, imageURL);
		if (!typingExercise.isInsideCollection() && audioURL != null && !StringUtils2.isBlank(audioURL)) {
			this.view.playAudio();
		}
		if (this.exerciseDetails.getSpannedInstructions() != null) {
			TypingExerciseView typingExerciseView = this.view;
			Spanned spannedInstructions = this.exerciseDetails.getSpannedInstructions();
			Intrinsics.checkNotNullExpressionValue(spannedInstructions, "exerciseDetails.spannedInstructions");
			typingExerciseView.showInstructions(spannedInstructions);
		}
		refreshView();
		if (this.exerciseDetails.hasUserFilledAllGaps()) {
			checkIfFinished();
		}
	}

	public final void onUndoSelection(char c, int i) {
		// i is the gap's position, not the letter's tag: the first selected letter with this
		// character is freed, as the view re-enables the first used letter with it.
		for (MissingCharacter missingCharacter : this.missingCharacters) {
			if (missingCharacter.isSelected() && missingCharacter.getCharacter() == c) {
				missingCharacter.setSelected(false);
				break;
			}
		}
		// Blanks gap i in the phrase, re-enables letter c, tells the model that gap i was cleared,
		// and then moves the active-gap marker.
		this.view.updateViewOfGapInPhraseByTag(' ', i);
		this.view.updateViewOfGap(c);
		this.exerciseDetails.onUserTappedSelected(i);
		updateRemainingGaps();
	}

	public final void setExerciseDetails(UITypingExercise typingExercise) {
		Intrinsics.checkNotNullParameter(typingExercise, "<set-?>");
		this.exerciseDetails = typingExercise;
	}

	public final void setView(TypingExerciseView typingExerciseView) {
		Intrinsics.checkNotNullParameter(typingExerciseView, "<set-?>");
		this.view = typingExerciseView;
	}

	/**
	 * Builds the list from the hidden gaps, so visible characters are never offered as choices; a
	 * fresh Random makes the order differ on each load.
	 */
	public final void createMissingCharacters(UITypingPhrase phrase) {
		List<UITypingLetterGap> letterGaps = phrase.getLetterGaps();
		this.missingCharacters = new ArrayList<>();
		int size = letterGaps.size();
		for (int i = 0; i < size; i++) {
			UITypingLetterGap gap = letterGaps.get(i);
			if (!gap.isVisible()) {
				this.missingCharacters.add(new MissingCharacter(gap.getIndexInPhrase(), gap.getCharacter()));
			}
		}
		Collections.shuffle(this.missingCharacters, new Random());
	}

	/**
	 * Letter choices are shown in shuffled order, each carrying its gap-index tag so that later
	 * taps can be matched back.
	 */
	public final void showMissingCharacters() {
		int size = this.missingCharacters.size();
		for (int i = 0; i < size; i++) {
			MissingCharacter missingCharacter = this.missingCharacters.get(i);
			Intrinsics.checkNotNullExpressionValue(missingCharacter, "missingCharacters[i]");
			MissingCharacter character = missingCharacter;
			this.view.showTypingCharacter(character.getCharacter(), character.getTag());
		}
	}

	/**
	 * Only hidden gaps that are still unfilled are blanked at their phrase index.
	 */
	public final void resetEmptyGaps() {
		for (UITypingLetterGap gap : this.exerciseDetails.getUiTypingPhrase().getLetterGaps()) {
			if (!gap.isVisible() && !gap.isFilled()) {
				this.view.updateViewOfGapInPhrase(' ', gap.getIndexInPhrase());
			}
		}
	}

	/**
	 * Letters already used are marked again through their tag, so the selections survive a
	 * refresh.
	 */
	public final void highlightSelectedLetters() {
		int size = this.missingCharacters.size();
		for (int i = 0; i < size; i++) {
			MissingCharacter missingCharacter = this.missingCharacters.get(i);
			Intrinsics.checkNotNullExpressionValue(missingCharacter, "missingCharacters[i]");
			MissingCharacter character = missingCharacter;
			if (character.isSelected()) {
				this.view.updateViewOfLetterInPhrase(character.getTag());
			}
		}
	}

	/**
	 * Puts the user's chosen character back into each filled hidden gap.
	 */
	public final void showFilledGapCharacters() {
		for (UITypingLetterGap gap : this.exerciseDetails.getUiTypingPhrase().getLetterGaps()) {
			if (gap.isFilled() && !gap.isVisible()) {
				this.view.updateViewOfCharacterInPhrase(gap.getIndexInPhrase(), gap.getCharacterSelectedByUser());
			}
		}
	}

	/**
	 * Holds no state; the marker constructor only delegates to the no-argument one.
	 */
	public static final class Companion {
		public Companion() {
		}

		public Companion(ConstructorMarker marker) {
			this();
		}
	}
}
