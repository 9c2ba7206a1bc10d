/*
 * Holds two summary views given at construction and uses them to build a DiscoverSocialPresenter.
 * Separately, it builds a ShowShakeTooltipResolver from session preferences. Only the presenter
 * method uses the stored views, and each call to either method returns a new object.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.LoadSocialIncrementalSummaryUseCase;
import com.pelbeza.android.presentation.help_others.summary.DiscoverSocialPresenter;
import com.pelbeza.android.presentation.help_others.summary.ShowShakeTooltipResolver;
import com.pelbeza.android.presentation.help_others.summary.SocialSummaryLazyLoaderView;
import com.pelbeza.android.presentation.help_others.summary.SocialSummaryLoaderView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class DiscoverSocialViewPagerPresentationModule {

    private final SocialSummaryLoaderView socialSummaryLoaderView;
    private final SocialSummaryLazyLoaderView socialSummaryLazyLoaderView;

    public DiscoverSocialViewPagerPresentationModule(SocialSummaryLoaderView socialSummaryLoaderView, SocialSummaryLazyLoaderView socialSummaryLazyLoaderView) {
        this.socialSummaryLoaderView = socialSummaryLoaderView;
        this.socialSummaryLazyLoaderView = socialSummaryLazyLoaderView;
    }

    /**
     * The loader view and the lazy loader view go to the presenter in the order they were given to
     * the constructor, between the subscription and the use case.
     */
    public DiscoverSocialPresenter provideDiscoverSocialViewPagerPresenter(PelbezaCompositeSubscription subscription,
            LoadSocialIncrementalSummaryUseCase useCase, SessionPreferencesDataSource sessionPreferencesDataSource) {
        return new DiscoverSocialPresenter(subscription, socialSummaryLoaderView,
                socialSummaryLazyLoaderView, useCase, sessionPreferencesDataSource);
    }

    /**
     * Needs only the session preferences; the views held by this module play no part in the
     * resolver.
     */
    public ShowShakeTooltipResolver provideShowShakeTooltipResolver(SessionPreferencesDataSource sessionPreferencesDataSource) {
        return new ShowShakeTooltipResolver(sessionPreferencesDataSource);
    }
}
