/*
 * Fills the dependency fields of a CourseFragment from sixteen providers. Callers get an instance
 * through create. Each injectMembers call then asks every provider for a value once and hands it
 * to a static setter. The media data source goes first, through MediaInjector, and the fragment's
 * own fields follow. The static setters assign directly to fields of CourseFragment, which lives
 * in another package, so those fields must stay public for this file to compile. Each provider
 * decides whether get returns a fresh object or a shared one. This class keeps no state besides
 * the providers.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.repository.ab_test.NextUpSocialABCExperiment;
import com.pelbeza.android.ui.course.CourseFragment;

public final class CourseFragmentMembersInjector
        implements MembersInjector<CourseFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again. The set of
   * fields matches the constructor and create parameters one to one.
   */
  public final Provider<InternalMediaDataSource> internalMediaDataSourceProvider;

  public final Provider<CoursePresenter> coursePresenterProvider;

  public final Provider<AnalyticsSender> analyticsSenderProvider;

  public final Provider<CourseUiMapper> courseUiDomainMapperProvider;

  public final Provider<CourseImageDataSource> courseImageDataSourceProvider;

  public final Provider<DownloadHelper> downloadHelperProvider;

  public final Provider<KAudioPlayer> soundPlayerProvider;

  public final Provider<OfflineChecker> offlineCheckerProvider;

  public final Provider<ApplicationDataSource> applicationDataSourceProvider;

  public final Provider<Clock> clockProvider;

  public final Provider<IntercomConnector> intercomConnectorProvider;

  public final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<NextUpSocialABCExperiment> nextUpSocialABCExperimentProvider;

  public final Provider<PremiumChecker> premiumCheckerProvider;

  public final Provider<DailyFreeLessonExperiment> dailyFreeLessonExperimentProvider;

  /**
   * Stores the sixteen providers without calling get on any of them, so no dependency is built
   * until injectMembers runs.
   */
  public CourseFragmentMembersInjector(
      Provider<InternalMediaDataSource> internalMediaDataSourceProvider,
      Provider<CoursePresenter> coursePresenterProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<CourseUiMapper> courseUiDomainMapperProvider,
      Provider<CourseImageDataSource> courseImageDataSourceProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<KAudioPlayer> soundPlayerProvider,
      Provider<OfflineChecker> offlineCheckerProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<Clock> clockProvider,
      Provider<IntercomConnector> intercomConnectorProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<NextUpSocialABCExperiment> nextUpSocialABCExperimentProvider,
      Provider<PremiumChecker> premiumCheckerProvider,
      Provider<DailyFreeLessonExperiment> dailyFreeLessonExperimentProvider) {
    this.internalMediaDataSourceProvider = internalMediaDataSourceProvider;
    this.coursePresenterProvider = coursePresenterProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.courseUiDomainMapperProvider = courseUiDomainMapperProvider;
    this.courseImageDataSourceProvider = courseImageDataSourceProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.offlineCheckerProvider = offlineCheckerProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
    this.clockProvider = clockProvider;
    this.intercomConnectorProvider = intercomConnectorProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.nextUpSocialABCExperimentProvider = nextUpSocialABCExperimentProvider;
    this.premiumCheckerProvider = premiumCheckerProvider;
    this.dailyFreeLessonExperimentProvider = dailyFreeLessonExperimentProvider;
  }

  /**
   * Static entry point that wraps the constructor and returns the result as the MembersInjector
   * interface.
   */
  public static MembersInjector<CourseFragment> create(
      Provider<InternalMediaDataSource> internalMediaDataSourceProvider,
      Provider<CoursePresenter> coursePresenterProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<CourseUiMapper> courseUiDomainMapperProvider,
      Provider<CourseImageDataSource> courseImageDataSourceProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<KAudioPlayer> soundPlayerProvider,
      Provider<OfflineChecker> offlineCheckerProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<Clock> clockProvider,
      Provider<IntercomConnector> intercomConnectorProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<NextUpSocialABCExperiment> nextUpSocialABCExperimentProvider,
      Provider<PremiumChecker> premiumCheckerProvider,
      Provider<DailyFreeLessonExperiment> dailyFreeLessonExperimentProvider) {
    // Arguments pass through in parameter order. Every parameter type differs, so swapping two
    // arguments would not compile.
    return new CourseFragmentMembersInjector(internalMediaDataSourceProvider, coursePresenterProvider, analyticsSenderProvider, courseUiDomainMapperProvider, courseImageDataSourceProvider, downloadHelperProvider, soundPlayerProvider, offlineCheckerProvider, applicationDataSourceProvider, clockProvider, intercomConnectorProvider, sessionPreferencesDataSourceProvider, imageLoaderProvider, nextUpSocialABCExperimentProvider, premiumCheckerProvider, dailyFreeLessonExperimentProvider);
  }

  /**
   * Each static setter below writes one CourseFragment field with no checks, so a null argument is
   * stored as given. A setter can be called alone to set one field without building the other
   * fifteen values.
   */
  public static void injectAnalyticsSender(CourseFragment instance,
      AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  public static void injectApplicationDataSource(CourseFragment instance,
      ApplicationDataSource applicationDataSource) {
    instance.applicationDataSource = applicationDataSource;
  }

  public static void injectClock(CourseFragment instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectCourseImageDataSource(CourseFragment instance,
      CourseImageDataSource courseImageDataSource) {
    instance.courseImageDataSource = courseImageDataSource;
  }

  public static void injectCoursePresenter(CourseFragment instance,
      CoursePresenter coursePresenter) {
    instance.coursePresenter = coursePresenter;
  }

  /**
   * The provider field name and the fragment field name both say courseUiDomainMapper, but the
   * type supplied is CourseUiMapper.
   */
  public static void injectCourseUiDomainMapper(CourseFragment instance,
      CourseUiMapper courseUiDomainMapper) {
    instance.courseUiDomainMapper = courseUiDomainMapper;
  }

  public static void injectDailyFreeLessonExperiment(CourseFragment instance,
      DailyFreeLessonExperiment dailyFreeLessonExperiment) {
    instance.dailyFreeLessonExperiment = dailyFreeLessonExperiment;
  }

  public static void injectDownloadHelper(CourseFragment instance, DownloadHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }

  public static void injectImageLoader(CourseFragment instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectIntercomConnector(CourseFragment instance,
      IntercomConnector intercomConnector) {
    instance.intercomConnector = intercomConnector;
  }

  public static void injectNextUpSocialABCExperiment(CourseFragment instance,
      NextUpSocialABCExperiment nextUpSocialABCExperiment) {
    instance.nextUpSocialABCExperiment = nextUpSocialABCExperiment;
  }

  public static void injectOfflineChecker(CourseFragment instance, OfflineChecker offlineChecker) {
    instance.offlineChecker = offlineChecker;
  }

  public static void injectPremiumChecker(CourseFragment instance, PremiumChecker premiumChecker) {
    instance.premiumChecker = premiumChecker;
  }

  public static void injectSessionPreferencesDataSource(CourseFragment instance,
      SessionPreferencesDataSource sessionPreferencesDataSource) {
    instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
  }

  /**
   * The KAudioPlayer value lands in the fragment's soundPlayer field, so search for this setter
   * rather than the type when tracing it.
   */
  public static void injectSoundPlayer(CourseFragment instance, KAudioPlayer soundPlayer) {
    instance.soundPlayer = soundPlayer;
  }

  /**
   * Calls get on every provider exactly once per call and assigns the results in a fixed order.
   * Calling it again on the same fragment overwrites every field with whatever the providers
   * return the second time.
   */
  @Override
  public void injectMembers(CourseFragment instance) {
    // If any get call throws, the fields later in this sequence stay unset and the fragment is
    // left partly injected.
    MediaInjector.injectMInternalMediaDataSource(instance, internalMediaDataSourceProvider.get());
    injectCoursePresenter(instance, coursePresenterProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
    injectCourseUiDomainMapper(instance, courseUiDomainMapperProvider.get());
    injectCourseImageDataSource(instance, courseImageDataSourceProvider.get());
    injectDownloadHelper(instance, downloadHelperProvider.get());
    injectSoundPlayer(instance, soundPlayerProvider.get());
    injectOfflineChecker(instance, offlineCheckerProvider.get());
    injectApplicationDataSource(instance, applicationDataSourceProvider.get());
    injectClock(instance, clockProvider.get());
    injectIntercomConnector(instance, intercomConnectorProvider.get());
    injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNextUpSocialABCExperiment(instance, nextUpSocialABCExperimentProvider.get());
    injectPremiumChecker(instance, premiumCheckerProvider.get());
    injectDailyFreeLessonExperiment(instance, dailyFreeLessonExperimentProvider.get());
  }
}
