/*
 * Delivers further pages of social cards to the lazy loader view. Each emitted list is appended
 * with addNewCards, and the lazy loading view is hidden when the stream ends.
 */
package com.pelbeza.android.presentation.help_others.summary;

import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.domain.BaseObservableObserver;

import java.util.List;

public class InfinitiveLoadingObserver extends BaseObservableObserver<List<SocialSummary>> {

    private final SocialSummaryLazyLoaderView socialSummaryLazyLoaderView;

    public InfinitiveLoadingObserver(
            SocialSummaryLazyLoaderView socialSummaryLazyLoaderView) {
        // Unlike the other observers here, the view is not checked for null, so a null view fails
        // only when a callback runs.
        this.socialSummaryLazyLoaderView = socialSummaryLazyLoaderView;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        socialSummaryLazyLoaderView.hideLazyLoadingView();
    }

    @Override
    public void onError(Throwable e) {
        // Hides the lazy loading view before showing the lazy-loading error.
        super.onError(e);
        socialSummaryLazyLoaderView.hideLazyLoadingView();
        socialSummaryLazyLoaderView.showErrorLazyLoadingExercises();
    }

    @Override
    public void onNext(List<SocialSummary> newExercises) {
        socialSummaryLazyLoaderView.addNewCards(newExercises);
    }
}
