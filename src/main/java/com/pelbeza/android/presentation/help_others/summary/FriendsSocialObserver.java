/*
 * Routes results of the friends-feed load to its loader view, choosing between showing the cards
 * and populating the other views.
 */
package com.pelbeza.android.presentation.help_others.summary;

import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.domain.BaseObservableObserver;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FriendsSocialObserver extends BaseObservableObserver {

    private final FriendsSocialSummaryLoaderView friendsSocialSummaryLoaderView;

    /**
     * The base observer is extended without a type argument, so values arrive as Object. This
     * override casts each value to List to reach the typed onNext below, and a non-list value
     * would throw ClassCastException.
     */
    @Override
    public void onNext(Object value) {
        onNext((List) value);
    }

    public FriendsSocialObserver(FriendsSocialSummaryLoaderView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        friendsSocialSummaryLoaderView = view;
    }

    @Override
    public void onComplete() {
        friendsSocialSummaryLoaderView.hideLoadingExercises();
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        friendsSocialSummaryLoaderView.hideLoadingExercises();
        friendsSocialSummaryLoaderView.showLoadingExercisesError();
    }

    public void onNext(List<SocialSummary> exercises) {
        Intrinsics.checkNotNullParameter(exercises, "exercises");
        // An empty result calls populateViews instead of showing zero cards.
        if (exercises.isEmpty()) {
            friendsSocialSummaryLoaderView.populateViews();
        } else {
            friendsSocialSummaryLoaderView.showSocialCards(exercises);
        }
    }
}
