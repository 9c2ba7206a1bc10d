/*
 * Screen operations for the show-entity exercise: populating text and media, favourite icon
 * visibility, saved or not-saved display, and callbacks the observers use to report a changed
 * entity, a failed change or the checked saved status.
 */
package com.pelbeza.android.presentation.course.exercise.showentity;

import com.pelbeza.android.common.course.model.VocabularyEntity;

public interface ShowEntityExerciseView {
    void showEntitySaved();

    void showEntityNotSaved();

    void populateExerciseText();

    void populateExamplePhraseText();

    void setUpImageAudio();

    boolean isSuitableForVocab();

    void showFavouriteIcon();

    void hideFavouriteIcon();

    void onEntityChanged(VocabularyEntity vocabularyEntity);

    void onEntityChangeFailed();

    /**
     * Called with each value the saved-status check emits.
     */
    void setEntityPreSaved(boolean isSaved);
}
