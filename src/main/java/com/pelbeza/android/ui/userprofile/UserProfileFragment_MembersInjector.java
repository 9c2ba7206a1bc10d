/*
 * Copies dependencies from eight providers into a UserProfileFragment's fields. create and the
 * constructor take the providers in one fixed order and keep them. Each injectMembers call asks
 * every provider for a value with get() and hands it to a setter. The external media source goes
 * through AudioPlayerBaseFragment_MembersInjector, so that class's code sets the field that
 * receives it. The static inject methods below write the other seven straight into the fragment.
 * Nothing here checks for null, so a provider that returns null leaves that field null.
 */
package com.pelbeza.android.ui.userprofile;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.profile.UserProfilePresenter;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.user.ProfilePictureChooser;
import com.pelbeza.android.ui.userprofile.mapper.FriendshipUIDomainMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
    private final Provider<ExternalMediaDataSource> externalMediaDataSourceProvider;
    private final Provider<FriendshipUIDomainMapper> friendshipUIDomainMapperProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<UserProfilePresenter> presenterProvider;
    private final Provider<ProfilePictureChooser> profilePictureChooserProvider;
    private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

    /**
     * The providers arrive in this order, which differs from the field declarations; each has a
     * distinct type, so a mismatch with the call in create would fail to compile.
     */
    public UserProfileFragment_MembersInjector(Provider<ExternalMediaDataSource> externalMediaDataSourceProvider, Provider<ImageLoader> imageLoaderProvider, Provider<UserProfilePresenter> presenterProvider, Provider<ProfilePictureChooser> profilePictureChooserProvider, Provider<FriendshipUIDomainMapper> friendshipUIDomainMapperProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
        this.externalMediaDataSourceProvider = externalMediaDataSourceProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.presenterProvider = presenterProvider;
        this.profilePictureChooserProvider = profilePictureChooserProvider;
        this.friendshipUIDomainMapperProvider = friendshipUIDomainMapperProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.idlingResourceHolderProvider = idlingResourceHolderProvider;
        this.sessionPreferencesProvider = sessionPreferencesProvider;
    }

    /**
     * It is declared after the constructor, but being final it is still assigned exactly once
     * there, like the others.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;

    /**
     * This static factory only forwards to the constructor and caches nothing, so each call yields
     * a separate injector holding the same providers.
     */
    public static MembersInjector<UserProfileFragment> create(Provider<ExternalMediaDataSource> externalMediaDataSourceProvider, Provider<ImageLoader> imageLoaderProvider, Provider<UserProfilePresenter> presenterProvider, Provider<ProfilePictureChooser> profilePictureChooserProvider, Provider<FriendshipUIDomainMapper> friendshipUIDomainMapperProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
        return new UserProfileFragment_MembersInjector(externalMediaDataSourceProvider, imageLoaderProvider, presenterProvider, profilePictureChooserProvider, friendshipUIDomainMapperProvider, analyticsSenderProvider, idlingResourceHolderProvider, sessionPreferencesProvider);
    }

    /**
     * get() is called afresh on every injection, so whether two fragments share an instance
     * depends on how each provider is scoped, not on this class.
     */
    public void injectMembers(UserProfileFragment instance) {
        // This runs first, through the injector of AudioPlayerBaseFragment, before any of the
        // fragment's own fields are set.
        AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, (ExternalMediaDataSource) this.externalMediaDataSourceProvider.get());
        injectImageLoader(instance, (ImageLoader) this.imageLoaderProvider.get());
        injectPresenter(instance, (UserProfilePresenter) this.presenterProvider.get());
        injectProfilePictureChooser(instance, (ProfilePictureChooser) this.profilePictureChooserProvider.get());
        injectFriendshipUIDomainMapper(instance, (FriendshipUIDomainMapper) this.friendshipUIDomainMapperProvider.get());
        injectAnalyticsSender(instance, (AnalyticsSender) this.analyticsSenderProvider.get());
        injectIdlingResourceHolder(instance, (IdlingResourceHolder) this.idlingResourceHolderProvider.get());
        injectSessionPreferences(instance, (SessionPreferencesDataSource) this.sessionPreferencesProvider.get());
    }

    /**
     * Each static setter writes the field directly, so the matching field in UserProfileFragment
     * must stay visible to this package; making it private would break these assignments.
     */
    public static void injectImageLoader(UserProfileFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectPresenter(UserProfileFragment instance, UserProfilePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectProfilePictureChooser(UserProfileFragment instance, ProfilePictureChooser profilePictureChooser) {
        instance.profilePictureChooser = profilePictureChooser;
    }

    public static void injectFriendshipUIDomainMapper(UserProfileFragment instance, FriendshipUIDomainMapper friendshipUIDomainMapper) {
        instance.friendshipUIDomainMapper = friendshipUIDomainMapper;
    }

    public static void injectAnalyticsSender(UserProfileFragment instance, AnalyticsSender analyticsSender) {
        instance.analyticsSender = analyticsSender;
    }

    public static void injectIdlingResourceHolder(UserProfileFragment instance, IdlingResourceHolder idlingResourceHolder) {
        instance.idlingResourceHolder = idlingResourceHolder;
    }

    public static void injectSessionPreferences(UserProfileFragment instance, SessionPreferencesDataSource sessionPreferences) {
        instance.sessionPreferences = sessionPreferences;
    }
}
