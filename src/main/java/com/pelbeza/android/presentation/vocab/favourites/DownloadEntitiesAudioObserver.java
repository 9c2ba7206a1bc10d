/*
 * Forwards each audio download event from DownloadEntitiesAudioUseCase to the vocabulary view as a
 * URL and a downloaded flag. Error and completion are left to the base observer.
 */
package com.pelbeza.android.presentation.vocab.favourites;

import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.vocab.DownloadEntitiesAudioUseCase;
import com.pelbeza.android.presentation.vocab.VocabularyView;

public final class DownloadEntitiesAudioObserver extends BaseObservableObserver<DownloadEntitiesAudioUseCase.AudioDownloadedEvent> {

    private final VocabularyView view;

    public DownloadEntitiesAudioObserver(VocabularyView view) {
        this.view = view;
    }

    @Override
    public void onNext(DownloadEntitiesAudioUseCase.AudioDownloadedEvent result) {
        view.changeEntityAudioDownloaded(result.getUrl(), result.isDownloaded());
    }

}
