/*
 * Routes results of the discover-feed load to the loader view. Each emitted list goes to
 * showSocialCards, and loading is hidden when the stream completes or fails.
 */
package com.pelbeza.android.presentation.help_others.summary;

import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.domain.BaseObservableObserver;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoverSocialObserver extends BaseObservableObserver<List<SocialSummary>> {

    private final SocialSummaryLoaderView socialSummaryLoaderView;

    public DiscoverSocialObserver(SocialSummaryLoaderView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        socialSummaryLoaderView = view;
    }

    @Override
    public void onComplete() {
        socialSummaryLoaderView.hideLoadingExercises();
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        // Loading is hidden here as well as in onComplete, because a failed stream ends with
        // onError and never calls onComplete. The error is shown after loading is hidden.
        socialSummaryLoaderView.hideLoadingExercises();
        socialSummaryLoaderView.showLoadingExercisesError();
    }

    @Override
    public void onNext(List<SocialSummary> exercises) {
        Intrinsics.checkNotNullParameter(exercises, "exercises");
        socialSummaryLoaderView.showSocialCards(exercises);
    }
}
