/*
 * Supplies a DiscoverSocialBaseFragment with its dependencies. On each injectMembers call, each of
 * the four providers is asked for one value. The result goes straight into the fragment's
 * package-visible fields, with the media data source handed to the parent fragment's injector. The
 * static inject methods let other code set a single field without going through a provider.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.presentation.help_others.summary.DiscoverSocialPresenter;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.help_others.discover.mapper.SocialDiscoverUIDomainListMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscoverSocialBaseFragment_MembersInjector implements MembersInjector<DiscoverSocialBaseFragment> {
    private final Provider<ExternalMediaDataSource> externalMediaDataSourceProvider;
    private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;
    private final Provider<DiscoverSocialPresenter> presenterProvider;
    private final Provider<SocialDiscoverUIDomainListMapper> socialDiscoverMapperProvider;

    /**
     * The parameter order differs from the field declaration order. create passes its arguments in
     * this same order, so callers must match it.
     */
    public DiscoverSocialBaseFragment_MembersInjector(Provider<ExternalMediaDataSource> externalMediaDataSourceProvider, Provider<DiscoverSocialPresenter> presenterProvider, Provider<SocialDiscoverUIDomainListMapper> socialDiscoverMapperProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider) {
        this.externalMediaDataSourceProvider = externalMediaDataSourceProvider;
        this.presenterProvider = presenterProvider;
        this.socialDiscoverMapperProvider = socialDiscoverMapperProvider;
        this.idlingResourceHolderProvider = idlingResourceHolderProvider;
    }

    public static MembersInjector<DiscoverSocialBaseFragment> create(Provider<ExternalMediaDataSource> externalMediaDataSourceProvider, Provider<DiscoverSocialPresenter> presenterProvider, Provider<SocialDiscoverUIDomainListMapper> socialDiscoverMapperProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider) {
        return new DiscoverSocialBaseFragment_MembersInjector(externalMediaDataSourceProvider, presenterProvider, socialDiscoverMapperProvider, idlingResourceHolderProvider);
    }

    /**
     * Asks each provider again on every call; whether it returns a new or shared instance depends
     * on the provider. The superclass field is set first, then the presenter, mapper and idling
     * holder.
     */
    public void injectMembers(DiscoverSocialBaseFragment instance) {
        AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, this.externalMediaDataSourceProvider.get());
        injectMPresenter(instance, this.presenterProvider.get());
        injectMSocialDiscoverMapper(instance, this.socialDiscoverMapperProvider.get());
        injectMIdlingResourceHolder(instance, this.idlingResourceHolderProvider.get());
    }

    /**
     * Direct field writes work because the target fields are package-private and this class is in
     * the same package.
     */
    public static void injectMPresenter(DiscoverSocialBaseFragment instance, DiscoverSocialPresenter mPresenter) {
        instance.presenter = mPresenter;
    }

    public static void injectMSocialDiscoverMapper(DiscoverSocialBaseFragment instance, SocialDiscoverUIDomainListMapper mSocialDiscoverMapper) {
        instance.socialDiscoverMapper = mSocialDiscoverMapper;
    }

    public static void injectMIdlingResourceHolder(DiscoverSocialBaseFragment instance, IdlingResourceHolder mIdlingResourceHolder) {
        instance.idlingResourceHolder = mIdlingResourceHolder;
    }
}
