/*
 * Holds the FriendRecommendationListView given at construction and builds a
 * FriendRecommendationListPresenter around it, so every presenter from one module instance talks
 * to that same view. The subscription and both use cases arrive as method arguments from the
 * injection graph.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.friends.LoadFriendRecommendationListUseCase;
import com.pelbeza.android.domain.friends.SendBatchFriendRequestUseCase;
import com.pelbeza.android.presentation.friends.suggestion.FriendRecommendationListPresenter;
import com.pelbeza.android.presentation.friends.suggestion.FriendRecommendationListView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public final class FriendRecommendationListPresentationModule {

    private final FriendRecommendationListView recommendationView;

    public FriendRecommendationListPresentationModule(FriendRecommendationListView
            recommendationView) {

        this.recommendationView = recommendationView;
    }

    /**
     * Returns a new presenter on each call, so this method cannot yield null. The presenter
     * constructor takes the subscription, then the stored view, then the load use case, then the
     * send use case, so keep that order when editing.
     */
    public final FriendRecommendationListPresenter provideFriendListRecommendationPresenter(
            PelbezaCompositeSubscription compositeSubscription,
            SessionPreferencesDataSource sessionPreferencesDataSource,
            LoadFriendRecommendationListUseCase loadFriendRecommendationListUseCase,
            SendBatchFriendRequestUseCase sendBatchFriendRequestUseCase) {

        return new FriendRecommendationListPresenter(compositeSubscription, recommendationView,
                loadFriendRecommendationListUseCase, sendBatchFriendRequestUseCase);
    }
}
