/*
 * Handles taps inside the vocabulary list. Audio taps play the clip and send an event named for
 * the tap's source, and favourite toggles run ChangeEntityFavouriteStatusUseCase. The toggle
 * result comes back through ChangeVocabEntityObserver to the same view.
 */
package com.pelbeza.android.presentation.vocab.favourites;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.exercise.showentity.ChangeEntityFavouriteStatusUseCase;

import org.apache.commons.lang3.StringUtils;

public final class VocabularyFragmentPresenter extends BasePresenter {

    private final VocabularyFragmentView view;
    private final ChangeEntityFavouriteStatusUseCase changeFavouriteStatusUseCase;

    public VocabularyFragmentPresenter(PelbezaCompositeSubscription compositeSubscription,
                                       VocabularyFragmentView view, ChangeEntityFavouriteStatusUseCase changeEntityFavouriteStatusUseCase) {
        super(compositeSubscription);

        this.view = view;
        this.changeFavouriteStatusUseCase = changeEntityFavouriteStatusUseCase;
    }

    public final void onPhraseClicked(String audioUrl) {
        // StringUtils.isNotBlank rejects null, empty and whitespace-only URLs, so an entity with
        // no audio neither plays nor sends an event.
        if (StringUtils.isNotBlank(audioUrl)) {
            this.view.playEntityAudio(audioUrl);
            this.view.sendPhraseAudioPlayedEvent();
        }
    }

    public final void onKeyPhraseAudioClicked(String audioUrl) {
        // Uses the same blank-URL guard as onPhraseClicked; only the event sent afterwards
        // differs.
        if (StringUtils.isNotBlank(audioUrl)) {
            this.view.playEntityAudio(audioUrl);
            this.view.sendKeyPhraseAudioPlayedEvent();
        }
    }

    public final void changeEntityFavouriteStatus(String id, boolean isFavourite, Language interfaceLanguage) {
        // The argument order differs from this method's parameters: the use case takes
        // isFavourite, then language, then id.
        addSubscription(this.changeFavouriteStatusUseCase.execute(new ChangeVocabEntityObserver(this.view), new ChangeEntityFavouriteStatusUseCase.InteractionArgument(isFavourite, interfaceLanguage, id)));
    }
}
