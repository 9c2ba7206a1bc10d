/*
 * Builds a VocabularyFragmentPresenter from a subscription and a favourite-status use case, plus
 * the view given to the constructor.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.exercise.showentity.ChangeEntityFavouriteStatusUseCase;
import com.pelbeza.android.presentation.vocab.favourites.VocabularyFragmentPresenter;
import com.pelbeza.android.presentation.vocab.favourites.VocabularyFragmentView;

public class VocabularyPresentationModule {
    private VocabularyFragmentView view;

    public VocabularyPresentationModule(VocabularyFragmentView view) {
        this.view = view;
    }

    /**
     * Makes a new presenter on each call, all sharing the one stored view; none of the arguments
     * are null-checked here.
     */
    public VocabularyFragmentPresenter providePresenter(PelbezaCompositeSubscription subscription, ChangeEntityFavouriteStatusUseCase changeFavouriteUseCase) {
        return new VocabularyFragmentPresenter(subscription, view, changeFavouriteUseCase);
    }
}
