/*
 * Binds a fixed FriendRecommendationView, supplied when the module is built, into each
 * FriendRecommendationPresenter it creates. The subscription and the logged-user use case arrive
 * per call from the graph.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.friends.suggestion.FriendRecommendationPresenter;
import com.pelbeza.android.presentation.friends.suggestion.FriendRecommendationView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public final class FriendRecommendationPresentationModule {

    private final FriendRecommendationView recommendationView;

    public FriendRecommendationPresentationModule(FriendRecommendationView recommendationView) {
        this.recommendationView = recommendationView;
    }

    /**
     * Creates a new presenter on each call. The presenter constructor takes the subscription
     * first, then this module's view, then the use case.
     */
    public final FriendRecommendationPresenter provideFriendRecommendationPresenter(PelbezaCompositeSubscription compositeSubscription,
            SessionPreferencesDataSource sessionPreferencesDataSource,
            LoadLoggedUserUseCase loadLoggedUserUseCase) {
        return new FriendRecommendationPresenter(compositeSubscription, recommendationView,
                loadLoggedUserUseCase);
    }

}
