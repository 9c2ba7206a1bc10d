/*
 * Dagger members injector for BaseSocialFragment. It holds nine providers; injectMembers calls get
 * on each once and writes the result straight into the matching fragment field, the internal media
 * data source through MediaInjector and the rest through this class's static inject helpers.
 * Whether a fragment receives a fresh or shared instance depends on how each provider is bound,
 * not on this class. Each static helper sets one field and can be called on its own.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialDiscoverMembersInjector implements MembersInjector<BaseSocialFragment> {
    /**
     * Fields are declared alphabetically, but the constructor takes them in a different order, and
     * injection follows that constructor order.
     */
    public final Provider<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider<KAudioPlayer> audioPlayerProvider;
    public final Provider<DownloadMediaUseCase> downloadMediaUseCaseProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<InternalMediaDataSource> internalMediaDataSourceProvider;
    public final Provider<DiscoverSocialPresenter> presenterProvider;
    public final Provider<ReferralFeatureFlag> referralFeatureFlagProvider;
    public final Provider<UserDataStorage> sessionPreferencesProvider;
    public final Provider<SocialDiscoverMapper> socialDiscoverMapperProvider;

    /**
     * Stores each provider as given; no get is called here, so nothing is built until
     * injectMembers runs.
     */
    public SocialDiscoverMembersInjector(Provider<InternalMediaDataSource> internalMediaDataSourceProvider, Provider<SocialDiscoverMapper> socialDiscoverMapperProvider, Provider<DiscoverSocialPresenter> presenterProvider, Provider<ReferralFeatureFlag> referralFeatureFlagProvider, Provider<AbstractAnalyticsTracker> analyticsSenderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<KAudioPlayer> audioPlayerProvider, Provider<DownloadMediaUseCase> downloadMediaUseCaseProvider, Provider<UserDataStorage> sessionPreferencesProvider) {
        this.internalMediaDataSourceProvider = internalMediaDataSourceProvider;
        this.socialDiscoverMapperProvider = socialDiscoverMapperProvider;
        this.presenterProvider = presenterProvider;
        this.referralFeatureFlagProvider = referralFeatureFlagProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.audioPlayerProvider = audioPlayerProvider;
        this.downloadMediaUseCaseProvider = downloadMediaUseCaseProvider;
        this.sessionPreferencesProvider = sessionPreferencesProvider;
    }

    /**
     * Static factory taking the same parameters in the same order as the constructor.
     */
    public static MembersInjector<BaseSocialFragment> create(Provider<InternalMediaDataSource> internalMediaDataSourceProvider, Provider<SocialDiscoverMapper> socialDiscoverMapperProvider, Provider<DiscoverSocialPresenter> presenterProvider, Provider<ReferralFeatureFlag> referralFeatureFlagProvider, Provider<AbstractAnalyticsTracker> analyticsSenderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<KAudioPlayer> audioPlayerProvider, Provider<DownloadMediaUseCase> downloadMediaUseCaseProvider, Provider<UserDataStorage> sessionPreferencesProvider) {
        // Each call returns a new injector; the provider references are shared with the caller.
        return new SocialDiscoverMembersInjector(internalMediaDataSourceProvider, socialDiscoverMapperProvider, presenterProvider, referralFeatureFlagProvider, analyticsSenderProvider, imageLoaderProvider, audioPlayerProvider, downloadMediaUseCaseProvider, sessionPreferencesProvider);
    }

    /**
     * These helpers overwrite any value already in the field; none of them checks for null.
     */
    public static void injectAnalyticsSender(BaseSocialFragment baseSocialFragment, AbstractAnalyticsTracker abstractAnalyticsTracker) {
        baseSocialFragment.analyticsSender = abstractAnalyticsTracker;
    }

    public static void injectAudioPlayer(BaseSocialFragment baseSocialFragment, KAudioPlayer kAudioPlayer) {
        baseSocialFragment.audioPlayer = kAudioPlayer;
    }

    public static void injectDownloadMediaUseCase(BaseSocialFragment baseSocialFragment, DownloadMediaUseCase downloadMediaUseCase) {
        baseSocialFragment.downloadMediaUseCase = downloadMediaUseCase;
    }

    public static void injectImageLoader(BaseSocialFragment baseSocialFragment, ImageLoader imageLoader) {
        baseSocialFragment.imageLoader = imageLoader;
    }

    public static void injectPresenter(BaseSocialFragment baseSocialFragment, DiscoverSocialPresenter discoverSocialPresenter) {
        baseSocialFragment.presenter = discoverSocialPresenter;
    }

    public static void injectReferralFeatureFlag(BaseSocialFragment baseSocialFragment, ReferralFeatureFlag referralFeatureFlag) {
        baseSocialFragment.referralFeatureFlag = referralFeatureFlag;
    }

    /**
     * The UserDataStorage instance goes into the field named sessionPreferences.
     */
    public static void injectSessionPreferences(BaseSocialFragment baseSocialFragment, UserDataStorage userDataStorage) {
        baseSocialFragment.sessionPreferences = userDataStorage;
    }

    /**
     * Like the others, a direct field write, so the field in BaseSocialFragment must be visible
     * from this package.
     */
    public static void injectSocialDiscoverMapper(BaseSocialFragment baseSocialFragment, SocialDiscoverMapper socialDiscoverMapper) {
        baseSocialFragment.socialDiscoverMapper = socialDiscoverMapper;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BaseSocialFragment baseSocialFragment) {
        // The media data source is set first, before the mapper and presenter; each get runs on
        // the calling thread at injection time, so a provider that fails to build throws here.
        MediaInjector.injectMInternalMediaDataSource(baseSocialFragment, this.internalMediaDataSourceProvider.get());
        injectSocialDiscoverMapper(baseSocialFragment, this.socialDiscoverMapperProvider.get());
        injectPresenter(baseSocialFragment, this.presenterProvider.get());
        injectReferralFeatureFlag(baseSocialFragment, this.referralFeatureFlagProvider.get());
        injectAnalyticsSender(baseSocialFragment, this.analyticsSenderProvider.get());
        injectImageLoader(baseSocialFragment, this.imageLoaderProvider.get());
        injectAudioPlayer(baseSocialFragment, this.audioPlayerProvider.get());
        injectDownloadMediaUseCase(baseSocialFragment, this.downloadMediaUseCaseProvider.get());
        injectSessionPreferences(baseSocialFragment, this.sessionPreferencesProvider.get());
    }
}
