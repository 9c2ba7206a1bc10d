/*
 * Turns the result of loading a vocabulary review into view calls: success hides the loading
 * indicator and launches the review exercise, and failure hides it and shows a review-loading
 * error.
 */
package com.pelbeza.android.presentation.vocab;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.domain.BaseObservableObserver;

public class ReviewMyVocabSubscriber extends BaseObservableObserver<Component> {

    private final VocabularyView view;
    private final Language learningLanguage;

    protected ReviewMyVocabSubscriber(VocabularyView view, Language learningLanguage) {
        this.view = view;
        this.learningLanguage = learningLanguage;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.hideLoading();
        view.showErrorLoadingReviewVocab();
    }

    @Override
    public void onNext(Component vocab) {
        view.hideLoading();
        // The language comes from the constructor, not from the component, so the exercise opens
        // in the language the caller used to request the review.
        view.launchVocabReviewExercise(vocab.getRemoteId(), learningLanguage);
    }
}
