/*
 * Sets the friendship button's five dependencies from Dagger providers. The constructor and create
 * store one provider per dependency. injectMembers takes one value from each provider with get and
 * passes it to a static inject method that writes the matching public field. The static methods
 * also let a caller set a single field directly, without a provider.
 */
package com.pelbeza.android.ui.friends;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.domain.friends.SendFriendRequestUseCase;
import com.pelbeza.android.repository.profile.OfflineChecker;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.userprofile.mapper.FriendshipUIDomainMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SocialFriendshipButton_MembersInjector
        implements MembersInjector<SocialFriendshipButton> {

    /**
     * Fields are declared in a different order from the constructor parameters; only the names tie
     * each provider to its field.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<FriendshipUIDomainMapper> friendshipUIDomainMapperProvider;
    private final Provider<OfflineChecker> offlineCheckerProvider;
    private final Provider<SendFriendRequestUseCase> sendFriendRequestUseCaseProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

    /**
     * Parameter order is session preferences, mapper, use case, analytics sender, offline checker;
     * create passes its arguments through in the same order.
     */
    public SocialFriendshipButton_MembersInjector(
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            Provider<FriendshipUIDomainMapper> friendshipUIDomainMapperProvider,
            Provider<SendFriendRequestUseCase> sendFriendRequestUseCaseProvider,
            Provider<AnalyticsSender> analyticsSenderProvider,
            Provider<OfflineChecker> offlineCheckerProvider) {
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.friendshipUIDomainMapperProvider = friendshipUIDomainMapperProvider;
        this.sendFriendRequestUseCaseProvider = sendFriendRequestUseCaseProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.offlineCheckerProvider = offlineCheckerProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor, returning the injector
     * typed as MembersInjector.
     */
    public static MembersInjector<SocialFriendshipButton> create(
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            Provider<FriendshipUIDomainMapper> friendshipUIDomainMapperProvider,
            Provider<SendFriendRequestUseCase> sendFriendRequestUseCaseProvider,
            Provider<AnalyticsSender> analyticsSenderProvider,
            Provider<OfflineChecker> offlineCheckerProvider) {
        return new SocialFriendshipButton_MembersInjector(
                sessionPreferencesDataSourceProvider,
                friendshipUIDomainMapperProvider,
                sendFriendRequestUseCaseProvider,
                analyticsSenderProvider,
                offlineCheckerProvider);
    }

    /**
     * Writes the field with no null check, unlike the button's setter, so a null here only shows
     * up later as an uninitialized-property exception from the button.
     */
    public static void injectSessionPreferencesDataSource(SocialFriendshipButton instance,
            SessionPreferencesDataSource sessionPreferencesDataSource) {
        instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public static void injectFriendshipUIDomainMapper(SocialFriendshipButton instance,
            FriendshipUIDomainMapper friendshipUIDomainMapper) {
        instance.friendshipUIDomainMapper = friendshipUIDomainMapper;
    }

    public static void injectSendFriendRequestUseCase(SocialFriendshipButton instance,
            SendFriendRequestUseCase sendFriendRequestUseCase) {
        instance.sendFriendRequestUseCase = sendFriendRequestUseCase;
    }

    public static void injectAnalyticsSender(SocialFriendshipButton instance,
            AnalyticsSender analyticsSender) {
        instance.analyticsSender = analyticsSender;
    }

    public static void injectOfflineChecker(SocialFriendshipButton instance,
            OfflineChecker offlineChecker) {
        instance.offlineChecker = offlineChecker;
    }

    /**
     * Calls get once on each provider per injection, in the order session preferences, mapper, use
     * case, analytics sender, offline checker; whether get returns a shared or a new instance
     * depends on that provider's binding.
     */
    @Override public void injectMembers(SocialFriendshipButton instance) {
        injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
        injectFriendshipUIDomainMapper(instance, friendshipUIDomainMapperProvider.get());
        injectSendFriendRequestUseCase(instance, sendFriendRequestUseCaseProvider.get());
        injectAnalyticsSender(instance, analyticsSenderProvider.get());
        injectOfflineChecker(instance, offlineCheckerProvider.get());
    }
}
