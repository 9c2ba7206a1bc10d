/*
 * Callbacks the vocabulary presenter and its observers use to drive the screen: loading and empty
 * states, the all and favourite word lists, review launch, audio download status, errors and the
 * merchandise banner.
 */
package com.pelbeza.android.presentation.vocab;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.VocabularyEntity;

import java.util.List;

public interface VocabularyView {

    void hideMerchandiseBanner();

    void showMerchandiseBanner();

    void showAllVocab(List<VocabularyEntity> vocabularies);

    void showFavouriteVocab(List<VocabularyEntity> vocabularies);

    void showEmptyViews();

    void showFavouriteEmptyView();

    void hideLoading();

    void showLoading();

    void showErrorLoadingReviewVocab();

    void launchVocabReviewExercise(String id, Language learningLanguage);

    void hideEmptyView();

    /**
     * Called once per downloaded audio event, keyed by the audio URL, so the screen can mark the
     * matching entity.
     */
    void changeEntityAudioDownloaded(String audioUrl, boolean isDownloaded);

    void showErrorLoadingVocabulary();
}
