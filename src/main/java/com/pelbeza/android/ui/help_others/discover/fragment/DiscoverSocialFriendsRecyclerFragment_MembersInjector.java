/*
 * Fills the injected fields of DiscoverSocialFriendsRecyclerFragment from five providers, calling
 * get() once on each provider per injection. injectMembers first sets the external media data
 * source through the AudioPlayerBaseFragment injector. It then sets the mapper, presenter, feature
 * flag and analytics sender through this class's static setters, so the parent's field is filled
 * before the subclass's fields.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.presentation.help_others.summary.FriendsSocialPresenter;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.feature_flag.ReferralProgrammeFeatureFlag;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.help_others.discover.mapper.SocialDiscoverUIDomainListMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscoverSocialFriendsRecyclerFragment_MembersInjector implements MembersInjector<DiscoverSocialFriendsRecyclerFragment> {
    private final Provider<ExternalMediaDataSource> mediaDataSourceProvider;
    private final Provider<SocialDiscoverUIDomainListMapper> uiDomainListMapperProvider;
    private final Provider<FriendsSocialPresenter> presenterProvider;
    private final Provider<ReferralProgrammeFeatureFlag> featureFlagProvider;
    private final Provider<AnalyticsSender> analyticsSenderProvider;

    /**
     * Each provider is held and read only when injectMembers runs, not at construction.
     */
    public DiscoverSocialFriendsRecyclerFragment_MembersInjector(
            Provider<ExternalMediaDataSource> mediaDataSourceProvider,
            Provider<SocialDiscoverUIDomainListMapper> uiDomainListMapperProvider,
            Provider<FriendsSocialPresenter> presenterProvider,
            Provider<ReferralProgrammeFeatureFlag> featureFlagProvider,
            Provider<AnalyticsSender> analyticsSenderProvider) {
        this.mediaDataSourceProvider = mediaDataSourceProvider;
        this.uiDomainListMapperProvider = uiDomainListMapperProvider;
        this.presenterProvider = presenterProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
    }

    /**
     * Static factory returning a new injector that uses the same five providers in the same order.
     */
    public static MembersInjector<DiscoverSocialFriendsRecyclerFragment> create(
            Provider<ExternalMediaDataSource> mediaDataSourceProvider,
            Provider<SocialDiscoverUIDomainListMapper> uiDomainListMapperProvider,
            Provider<FriendsSocialPresenter> presenterProvider,
            Provider<ReferralProgrammeFeatureFlag> featureFlagProvider,
            Provider<AnalyticsSender> analyticsSenderProvider) {
        return new DiscoverSocialFriendsRecyclerFragment_MembersInjector(mediaDataSourceProvider, uiDomainListMapperProvider, presenterProvider, featureFlagProvider, analyticsSenderProvider);
    }

    @Override
    public void injectMembers(DiscoverSocialFriendsRecyclerFragment instance) {
        // The base-class field is filled first, through its own injector, because that field is
        // declared on AudioPlayerBaseFragment.
        AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, mediaDataSourceProvider.get());
        injectMSocialDiscoverUIDomainListMapper(instance, uiDomainListMapperProvider.get());
        injectMFriendsSocialPresenter(instance, presenterProvider.get());
        injectMReferralProgrammeFeatureFlag(instance, featureFlagProvider.get());
        injectMAnalyticsSender(instance, analyticsSenderProvider.get());
    }

    public static void injectMSocialDiscoverUIDomainListMapper(DiscoverSocialFriendsRecyclerFragment instance, SocialDiscoverUIDomainListMapper mSocialDiscoverUIDomainListMapper) {
        instance.mUiDomainListMapper = mSocialDiscoverUIDomainListMapper;
    }

    public static void injectMFriendsSocialPresenter(DiscoverSocialFriendsRecyclerFragment instance, FriendsSocialPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMReferralProgrammeFeatureFlag(DiscoverSocialFriendsRecyclerFragment instance, ReferralProgrammeFeatureFlag mReferralProgrammeFeatureFlag) {
        instance.mReferralProgrammeFeatureFlag = mReferralProgrammeFeatureFlag;
    }

    public static void injectMAnalyticsSender(DiscoverSocialFriendsRecyclerFragment instance, AnalyticsSender mAnalyticsSender) {
        instance.mAnalyticsSender = mAnalyticsSender;
    }
}
