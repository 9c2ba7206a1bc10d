/*
 * Fills the injectable fields of a DiscoverSocialRecyclerFragment from five Dagger providers. The
 * constructor or the static create factory stores the providers. injectMembers then asks each
 * provider for one instance and writes it into the fragment. It hands the fields declared higher
 * up the class chain to the AudioPlayerBaseFragment and DiscoverSocialBaseFragment injectors and
 * writes only the analytics sender itself.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.presentation.help_others.summary.DiscoverSocialPresenter;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.help_others.discover.mapper.SocialDiscoverUIDomainListMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscoverSocialRecyclerFragment_MembersInjector implements MembersInjector<DiscoverSocialRecyclerFragment> {
    /**
     * There is one provider per injected field, and get is called on each every time injectMembers
     * runs. Whether the fragment receives a shared or a fresh object depends on how that provider
     * is set up.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<ExternalMediaDataSource> externalMediaDataSourceProvider;
    private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;
    private final Provider<DiscoverSocialPresenter> presenterProvider;
    private final Provider<SocialDiscoverUIDomainListMapper> socialDiscoverMapperProvider;


    public DiscoverSocialRecyclerFragment_MembersInjector(Provider<ExternalMediaDataSource> externalMediaDataSourceProvider, Provider<DiscoverSocialPresenter> presenterProvider, Provider<SocialDiscoverUIDomainListMapper> socialDiscoverMapperProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<AnalyticsSender> analyticsSenderProvider) {
        this.externalMediaDataSourceProvider = externalMediaDataSourceProvider;
        this.presenterProvider = presenterProvider;
        this.socialDiscoverMapperProvider = socialDiscoverMapperProvider;
        this.idlingResourceHolderProvider = idlingResourceHolderProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
    }

    /**
     * Equivalent to calling the constructor; the arguments are passed through in the order
     * received.
     */
    public static MembersInjector<DiscoverSocialRecyclerFragment> create(Provider<ExternalMediaDataSource> externalMediaDataSourceProvider, Provider<DiscoverSocialPresenter> presenterProvider, Provider<SocialDiscoverUIDomainListMapper> socialDiscoverMapperProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<AnalyticsSender> analyticsSenderProvider) {
        return new DiscoverSocialRecyclerFragment_MembersInjector(externalMediaDataSourceProvider, presenterProvider, socialDiscoverMapperProvider, idlingResourceHolderProvider, analyticsSenderProvider);
    }

    /**
     * Inherited fields are set first through the base classes' static injectors, then the field
     * declared on this fragment. If a provider throws, injection stops partway and the later
     * fields stay unset.
     */
    public void injectMembers(DiscoverSocialRecyclerFragment instance) {
        AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, this.externalMediaDataSourceProvider.get());
        DiscoverSocialBaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        DiscoverSocialBaseFragment_MembersInjector.injectMSocialDiscoverMapper(instance, this.socialDiscoverMapperProvider.get());
        DiscoverSocialBaseFragment_MembersInjector.injectMIdlingResourceHolder(instance, this.idlingResourceHolderProvider.get());
        injectMAnalyticsSender(instance, this.analyticsSenderProvider.get());
    }

    /**
     * Static and public so callers can set the field directly without a provider; it writes
     * straight into the fragment's package-visible field.
     */
    public static void injectMAnalyticsSender(DiscoverSocialRecyclerFragment instance, AnalyticsSender mAnalyticsSender) {
        instance.mAnalyticsSender = mAnalyticsSender;
    }
}
