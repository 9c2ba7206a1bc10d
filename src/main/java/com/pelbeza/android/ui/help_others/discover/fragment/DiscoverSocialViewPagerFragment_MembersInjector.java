/*
 * Fills the seven injectable fields of a DiscoverSocialViewPagerFragment from Dagger providers.
 * The constructor or the create factory stores the providers, and injectMembers pulls one instance
 * from each. The presenter, mapper, idling holder and media data source go through the base-class
 * injectors. The session preferences, analytics sender and shake tooltip resolver are set through
 * this class's own static methods, and they are the fields the fragment's shake-hint and analytics
 * code reads directly.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.presentation.help_others.summary.DiscoverSocialPresenter;
import com.pelbeza.android.presentation.help_others.summary.ShowShakeTooltipResolver;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.help_others.discover.mapper.SocialDiscoverUIDomainListMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscoverSocialViewPagerFragment_MembersInjector implements MembersInjector<DiscoverSocialViewPagerFragment> {
    /**
     * get is called on each of these providers once per injectMembers call, never stored between
     * calls.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<ExternalMediaDataSource> externalMediaDataSourceProvider;
    private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;
    private final Provider<DiscoverSocialPresenter> presenterProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<ShowShakeTooltipResolver> shakeTooltipResolverProvider;
    private final Provider<SocialDiscoverUIDomainListMapper> socialDiscoverMapperProvider;


    /**
     * Parameter order differs from field declaration order, and create passes its arguments
     * through unchanged, so callers of either must use this order.
     */
    public DiscoverSocialViewPagerFragment_MembersInjector(Provider<ExternalMediaDataSource> externalMediaDataSourceProvider, Provider<DiscoverSocialPresenter> presenterProvider, Provider<SocialDiscoverUIDomainListMapper> socialDiscoverMapperProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<ShowShakeTooltipResolver> shakeTooltipResolverProvider) {
        this.externalMediaDataSourceProvider = externalMediaDataSourceProvider;
        this.presenterProvider = presenterProvider;
        this.socialDiscoverMapperProvider = socialDiscoverMapperProvider;
        this.idlingResourceHolderProvider = idlingResourceHolderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.shakeTooltipResolverProvider = shakeTooltipResolverProvider;
    }

    public static MembersInjector<DiscoverSocialViewPagerFragment> create(Provider<ExternalMediaDataSource> externalMediaDataSourceProvider, Provider<DiscoverSocialPresenter> presenterProvider, Provider<SocialDiscoverUIDomainListMapper> socialDiscoverMapperProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<ShowShakeTooltipResolver> shakeTooltipResolverProvider) {
        return new DiscoverSocialViewPagerFragment_MembersInjector(externalMediaDataSourceProvider, presenterProvider, socialDiscoverMapperProvider, idlingResourceHolderProvider, sessionPreferencesDataSourceProvider, analyticsSenderProvider, shakeTooltipResolverProvider);
    }

    /**
     * Base-class fields are set first, then those declared on this fragment. Until this runs,
     * mAnalyticsSender is null, which the fragment's setUserVisibleHint checks for.
     */
    public void injectMembers(DiscoverSocialViewPagerFragment instance) {
        AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, this.externalMediaDataSourceProvider.get());
        DiscoverSocialBaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        DiscoverSocialBaseFragment_MembersInjector.injectMSocialDiscoverMapper(instance, this.socialDiscoverMapperProvider.get());
        DiscoverSocialBaseFragment_MembersInjector.injectMIdlingResourceHolder(instance, this.idlingResourceHolderProvider.get());
        // The fragment uses sessionPreferencesDataSource and shakeTooltipResolver without a null
        // check, so injection must finish before the page listener or the delayed shake check
        // runs.
        injectMSessionPreferencesDataSource(instance, this.sessionPreferencesDataSourceProvider.get());
        injectMAnalyticsSender(instance, this.analyticsSenderProvider.get());
        injectMShowShakeTooltipResolver(instance, this.shakeTooltipResolverProvider.get());
    }

    /**
     * Each static setter writes the fragment's package-visible field directly, so a value can be
     * set without going through a provider.
     */
    public static void injectMSessionPreferencesDataSource(DiscoverSocialViewPagerFragment instance, SessionPreferencesDataSource sessionPreferencesDataSource) {
        instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public static void injectMAnalyticsSender(DiscoverSocialViewPagerFragment instance, AnalyticsSender mAnalyticsSender) {
        instance.mAnalyticsSender = mAnalyticsSender;
    }

    /**
     * The method name differs from the field it sets, which is shakeTooltipResolver.
     */
    public static void injectMShowShakeTooltipResolver(DiscoverSocialViewPagerFragment instance, ShowShakeTooltipResolver shakeTooltipResolver) {
        instance.shakeTooltipResolver = shakeTooltipResolver;
    }
}
