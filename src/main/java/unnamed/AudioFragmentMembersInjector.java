/*
 * Fills the injectable fields of a GiveBackFragment from a fixed set of providers. The providers
 * are captured once through create or the constructor, and each injectMembers call asks every
 * provider for a value and writes it into the fragment through the static inject methods, which
 * can also be called on their own. Whether the fragment receives shared or new objects depends
 * entirely on what the providers return.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;

public final class AudioFragmentMembersInjector implements MembersInjector<GiveBackFragment> {
  /**
   * Eight providers, one per dependency type; sessionPreferencesProvider feeds two different
   * fragment fields.
   */
  public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;
  
  public final Provider2<GiveBackTitleExperiment> giveBackTitleExperimentProvider;
  
  public final Provider2<GiveBackExercisesPresenter> socialGiveBackPresenterProvider;
  
  public final Provider2<UserDataStorage> sessionPreferencesProvider;
  
  public final Provider2<SocialDiscoverMapper> socialDiscoverMapperProvider;
  
  public final Provider2<ImageLoader2> imageLoaderProvider;
  
  public final Provider2<KAudioPlayer> audioPlayerProvider;
  
  public final Provider2<DownloadMediaUseCase> downloadMediaUseCaseProvider;
  
  public AudioFragmentMembersInjector(Provider2<AbstractAnalyticsTracker> analyticsSenderProvider, Provider2<GiveBackTitleExperiment> giveBackTitleExperimentProvider, Provider2<GiveBackExercisesPresenter> socialGiveBackPresenterProvider, Provider2<UserDataStorage> sessionPreferencesProvider, Provider2<SocialDiscoverMapper> socialDiscoverMapperProvider, Provider2<ImageLoader2> imageLoaderProvider, Provider2<KAudioPlayer> audioPlayerProvider, Provider2<DownloadMediaUseCase> downloadMediaUseCaseProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.giveBackTitleExperimentProvider = giveBackTitleExperimentProvider;
    this.socialGiveBackPresenterProvider = socialGiveBackPresenterProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.socialDiscoverMapperProvider = socialDiscoverMapperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.downloadMediaUseCaseProvider = downloadMediaUseCaseProvider;
  }
  
  public static MembersInjector<GiveBackFragment> create(Provider2<AbstractAnalyticsTracker> analyticsSenderProvider, Provider2<GiveBackTitleExperiment> giveBackTitleExperimentProvider, Provider2<GiveBackExercisesPresenter> socialGiveBackPresenterProvider, Provider2<UserDataStorage> sessionPreferencesProvider, Provider2<SocialDiscoverMapper> socialDiscoverMapperProvider, Provider2<ImageLoader2> imageLoaderProvider, Provider2<KAudioPlayer> audioPlayerProvider, Provider2<DownloadMediaUseCase> downloadMediaUseCaseProvider) {
    // Same as the constructor; the providers are stored, not queried, so nothing is created until
    // injectMembers runs.
    return new AudioFragmentMembersInjector(analyticsSenderProvider, giveBackTitleExperimentProvider, socialGiveBackPresenterProvider, sessionPreferencesProvider, socialDiscoverMapperProvider, imageLoaderProvider, audioPlayerProvider, downloadMediaUseCaseProvider);
  }
  
  public void injectMembers(Object paramObject) {
    // Untyped bridge: an argument that is not a GiveBackFragment fails the cast with
    // ClassCastException.
    injectMembers((GiveBackFragment)paramObject);
  }
  
  public void injectMembers(GiveBackFragment instance) {
    // Providers are queried in this fixed order on every call, so injecting the same fragment
    // again fetches new values and overwrites the fields.
    injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
    injectGiveBackTitleExperiment(instance, this.giveBackTitleExperimentProvider.get());
    injectSocialGiveBackPresenter(instance, this.socialGiveBackPresenterProvider.get());
    // sessionPreferencesProvider.get() is called twice, here and again for
    // sessionPreferencesDataSource; the two fields hold the same object only if the provider
    // returns the same one.
    injectSessionPreferences(instance, this.sessionPreferencesProvider.get());
    injectSocialDiscoverMapper(instance, this.socialDiscoverMapperProvider.get());
    injectSessionPreferencesDataSource(instance, this.sessionPreferencesProvider.get());
    injectImageLoader(instance, this.imageLoaderProvider.get());
    injectAudioPlayer(instance, this.audioPlayerProvider.get());
    injectDownloadMediaUseCase(instance, this.downloadMediaUseCaseProvider.get());
  }
  
  public static void injectAnalyticsSender(GiveBackFragment instance, AbstractAnalyticsTracker analyticsSender) {
    // Plain field assignment with no null check; a null argument is stored as it is.
    instance.analyticsSender = analyticsSender;
  }
  
  public static void injectGiveBackTitleExperiment(GiveBackFragment instance, GiveBackTitleExperiment giveBackTitleExperiment) {
    instance.giveBackTitleExperiment = giveBackTitleExperiment;
  }
  
  public static void injectSocialGiveBackPresenter(GiveBackFragment instance, GiveBackExercisesPresenter socialGiveBackPresenter) {
    instance.socialGiveBackPresenter = socialGiveBackPresenter;
  }
  
  public static void injectSessionPreferences(GiveBackFragment instance, UserDataStorage sessionPreferences) {
    instance.sessionPreferences = sessionPreferences;
  }
  
  public static void injectSocialDiscoverMapper(GiveBackFragment instance, SocialDiscoverMapper socialDiscoverMapper) {
    instance.socialDiscoverMapper = socialDiscoverMapper;
  }
  
  public static void injectSessionPreferencesDataSource(GiveBackFragment instance, UserDataStorage sessionPreferencesDataSource) {
    instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
  }
  
  public static void injectImageLoader(GiveBackFragment instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
  
  public static void injectAudioPlayer(GiveBackFragment instance, KAudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }
  
  public static void injectDownloadMediaUseCase(GiveBackFragment instance, DownloadMediaUseCase downloadMediaUseCase) {
    instance.downloadMediaUseCase = downloadMediaUseCase;
  }
}
