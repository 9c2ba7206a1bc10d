/*
 * Presenter for an exercise that shows a vocabulary entity and lets the user add it to or remove
 * it from saved vocabulary. Both use cases are built with the stored entity id, so
 * setDataToInteractions must run before loading or clicking. On load it populates the view, shows
 * the favourite icon only when the view reports the entity suitable, and starts a saved-status
 * check. Every use-case subscription is registered through the base presenter.
 */
package com.pelbeza.android.presentation.course.exercise.showentity;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.exercise.showentity.ChangeEntityFavouriteStatusUseCase;
import com.pelbeza.android.domain.exercise.showentity.CheckEntitySavedUseCase;

public final class ShowEntityExercisePresenter extends BasePresenter {
    private final CheckEntitySavedUseCase checkEntitySavedUseCase;
    private final ChangeEntityFavouriteStatusUseCase changeEntityFavouriteStatusUseCase;
    private final ShowEntityExerciseView view;
    private String entityId;

    public ShowEntityExercisePresenter(
            PelbezaCompositeSubscription compositeSubscription,
            CheckEntitySavedUseCase checkEntitySavedUseCase,
            ChangeEntityFavouriteStatusUseCase changeEntityFavouriteStatusUseCase,
            ShowEntityExerciseView view) {
        super(compositeSubscription);

        this.checkEntitySavedUseCase = checkEntitySavedUseCase;
        this.changeEntityFavouriteStatusUseCase = changeEntityFavouriteStatusUseCase;
        this.view = view;
    }

    /**
     * Calling load or click before this passes a null id to the use cases.
     */
    public final void setDataToInteractions(java.lang.String entityId) {
        this.entityId = entityId;
    }

    public final void onExerciseLoadFinished() {
        this.view.populateExerciseText();
        this.view.populateExamplePhraseText();
        this.view.setUpImageAudio();
        if (this.view.isSuitableForVocab()) {
            this.view.showFavouriteIcon();
        } else {
            this.view.hideFavouriteIcon();
        }

        // The check result reaches the view through CheckEntityObserver, which calls the view
        // directly rather than this presenter's onEntityChecked.
        this.addSubscription(this.checkEntitySavedUseCase.execute(
                (BaseObservableObserver) new CheckEntityObserver(this.view),
                new CheckEntitySavedUseCase.InteractionArgument(this.entityId)));
    }

    /**
     * The view is switched to the requested state regardless of the change's outcome.
     * ChangeEntityObserver later hands the resulting entity, or the failure, to the view.
     */
    public final void onAddToVocabularyClicked(boolean isChecked, Language interfaceLanguage) {
        this.addSubscription(this.changeEntityFavouriteStatusUseCase.execute(
                (BaseObservableObserver) new ChangeEntityObserver(this.view),
                new ChangeEntityFavouriteStatusUseCase.InteractionArgument(
                        isChecked, interfaceLanguage, this.entityId)));
        if (isChecked) {
            this.view.showEntitySaved();
        } else {
            this.view.showEntityNotSaved();
        }
    }

    /**
     * Maps the entity's favourite flag to the saved or not-saved display.
     */
    public final void onEntityStatusChanged(com.pelbeza.android.common.course.model.VocabularyEntity vocabularyEntity) {
        if (vocabularyEntity.isFavourite()) {
            this.view.showEntitySaved();
        } else {
            this.view.showEntityNotSaved();
        }

    }

    public final void onEntityChecked(boolean isSaved) {
        if (isSaved) {
            this.view.showEntitySaved();
        } else {
            this.view.showEntityNotSaved();
        }

    }

    /**
     * A failed check falls back to showing the entity as not saved.
     */
    public final void onEntityCheckFailed() {
        this.view.showEntityNotSaved();
    }

    public final void saveUserJustSwipped() {
    }

    /**
     * Returns false regardless of any earlier saveUserJustSwipped call.
     */
    public final boolean userHasSwippedBefore() {
        return false;
    }
}
