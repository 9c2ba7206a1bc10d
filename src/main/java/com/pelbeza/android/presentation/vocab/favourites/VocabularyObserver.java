/*
 * Observes the user's saved vocabulary list and fills both tabs from one emission: the full list
 * and a favourites-only subset. After the lists are shown, it starts downloading audio for every
 * entity it received. It keeps that download subscription so that dispose can also cancel it. An
 * error hides the loading indicator and shows the empty and error views.
 */
package com.pelbeza.android.presentation.vocab.favourites;

import com.pelbeza.android.common.course.model.VocabularyEntity;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.UseCaseSubscription;
import com.pelbeza.android.domain.vocab.DownloadEntitiesAudioUseCase;
import com.pelbeza.android.presentation.vocab.VocabularyView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class VocabularyObserver extends BaseObservableObserver<List<? extends VocabularyEntity>> {

    private final VocabularyView view;
    private final DownloadEntitiesAudioUseCase downloadAudioUseCase;
    /**
     * Set by downloadEntitiesAudio on each onNext and stays null until the first list arrives,
     * which is why dispose checks it.
     */
    private UseCaseSubscription subscription;

    public VocabularyObserver(VocabularyView view, DownloadEntitiesAudioUseCase downloadAudioUseCase) {
        this.view = view;
        this.downloadAudioUseCase = downloadAudioUseCase;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.hideLoading();
        // The error path shows the general empty views but does not call showFavouriteEmptyView.
        view.showEmptyViews();
        view.showErrorLoadingVocabulary();
    }

    @Override
    public void onNext(List<? extends VocabularyEntity> entities) {
        view.hideLoading();
        showAllVocab(entities);
        showFavouriteVocab(entities);

        // Audio download starts after both lists are shown, so the download events update rows
        // that are already displayed.
        downloadEntitiesAudio(entities);
    }

    @Override
    public void dispose() {
        super.dispose();
        // The null check covers a dispose that happens before any list has arrived.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
    }

    private void showAllVocab(List<? extends VocabularyEntity> entities) {
        // An empty list shows the empty views here, and filterFavourites then yields an empty
        // list, so showFavouriteEmptyView also runs. The audio download is still started with the
        // empty list.
        if (entities.isEmpty()) {
            this.view.showEmptyViews();
        } else {
            // The raw cast widens the wildcard list type to the List of VocabularyEntity that the
            // view expects, without copying the list.
            this.view.showAllVocab((List) entities);
        }
    }

    private void showFavouriteVocab(List<? extends VocabularyEntity> entities) {
        List<VocabularyEntity> favouriteVocab = filterFavourites(entities);
        if (favouriteVocab.isEmpty()) {
            this.view.showFavouriteEmptyView();
        } else {
            this.view.showFavouriteVocab(favouriteVocab);
        }
    }

    private void downloadEntitiesAudio(List<? extends VocabularyEntity> entities) {
        this.subscription = this.downloadAudioUseCase.execute(new DownloadEntitiesAudioObserver(this.view), new DownloadEntitiesAudioUseCase.InteractionArgument(entities));
    }

    /**
     * Keeps entities whose isFavourite is true, in input order; for example, three entities where
     * only the second is a favourite give a one-element list, while the all tab still shows three.
     */
    private List<VocabularyEntity> filterFavourites(List<? extends VocabularyEntity> vocab) {
        Collection favourites = new ArrayList();

        Iterator it = vocab.iterator();
        while (it.hasNext()) {
            VocabularyEntity entity = (VocabularyEntity) it.next();
            if (entity.isFavourite()) {
                favourites.add(entity);
            }
        }

        return (List) favourites;
    }
}
