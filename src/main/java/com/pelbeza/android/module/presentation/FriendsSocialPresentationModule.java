/*
 * Builds a FriendsSocialPresenter tied to two views held by the module: a friends social summary
 * loader view and a lazy social summary loader view. The subscription, the incremental summary use
 * case, the session preferences and the referral programme use case come from the injection graph.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.LoadSocialIncrementalSummaryUseCase;
import com.pelbeza.android.domain.referral.GetReferralProgrammeUseCase;
import com.pelbeza.android.presentation.help_others.summary.FriendsSocialPresenter;
import com.pelbeza.android.presentation.help_others.summary.FriendsSocialSummaryLoaderView;
import com.pelbeza.android.presentation.help_others.summary.SocialSummaryLazyLoaderView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class FriendsSocialPresentationModule {

    private final FriendsSocialSummaryLoaderView friendsSocialSummaryLoaderView;
    private final SocialSummaryLazyLoaderView socialSummaryLazyLoaderView;

    /**
     * Both views are stored without checks and shared by every presenter this module instance
     * creates.
     */
    public FriendsSocialPresentationModule(FriendsSocialSummaryLoaderView friendsSocialSummaryLoaderView,
            SocialSummaryLazyLoaderView socialSummaryLazyLoaderView) {
        this.friendsSocialSummaryLoaderView = friendsSocialSummaryLoaderView;
        this.socialSummaryLazyLoaderView = socialSummaryLazyLoaderView;
    }

    /**
     * The presenter constructor takes the subscription, named toRetryCompositeSubscription here,
     * first. Both views follow, then the summary use case, session preferences and referral use
     * case. A new presenter is made on every call.
     */
    public FriendsSocialPresenter provideFriendsSocialPresenter(
            LoadSocialIncrementalSummaryUseCase loadSocialSummaryUseCase,
            PelbezaCompositeSubscription toRetryCompositeSubscription,
            SessionPreferencesDataSource sessionPreferencesDataSource,
            GetReferralProgrammeUseCase getReferralProgrammeUseCase) {
        return new FriendsSocialPresenter(toRetryCompositeSubscription,
                friendsSocialSummaryLoaderView,
                socialSummaryLazyLoaderView,
                loadSocialSummaryUseCase,
                sessionPreferencesDataSource,
                getReferralProgrammeUseCase);
    }

}
