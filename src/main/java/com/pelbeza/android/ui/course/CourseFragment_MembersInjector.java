/*
 * Fills sixteen injectable fields of a CourseFragment, one per Dagger provider. injectMembers
 * resolves each provider once per call and writes the value through a static setter. The external
 * media source goes through AudioPlayerBaseFragment_MembersInjector, and the other fifteen go
 * through setters in this class. Every setter is a plain field write, so the fragment's fields
 * must be reachable from this package, and no value is checked.
 */
package com.pelbeza.android.ui.course;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.analytics.intercom.IntercomConnector;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.storage.CourseImageDataSource;
import com.pelbeza.android.domain.rating.RatingPromptResolver;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.course.navigation.CoursePresenter;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.profile.OfflineChecker;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.course.mapper.CourseUIDomainMapper;
import com.pelbeza.android.ui.course.uihelper.LessonDownloadStatusViewHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Its only state is the final provider fields, so one injector can serve any number of fragments;
 * each use fetches fresh values from the providers.
 */
public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
    /**
     * Each provider is resolved only inside injectMembers; the declaration order here is not the
     * order used by the constructor or by injection.
     */
    private final Provider<ExternalMediaDataSource> externalMediaDataSourceProvider;
    private final Provider<OfflineChecker> offlineCheckerProvider;
    private final Provider<DiscountAbTest> discountAbTestProvider;
    /**
     * Supplies a bare Language value, stored on the fragment as interfaceLanguage; which language
     * is bound here is decided where the component provides it, not in this class.
     */
    private final Provider<Language> interfaceLanguageProvider;
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<LessonDownloadStatusViewHelper> downloadHelperProvider;
    private final Provider<CoursePresenter> coursePresenterProvider;
    private final Provider<KAudioPlayer> soundPlayerProvider;
    private final Provider<ApplicationDataSource> applicationDataSourceProvider;
    private final Provider<CourseImageDataSource> courseImageDataSourceProvider;
    private final Provider<CourseUIDomainMapper> courseUiDomainMapperProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<IntercomConnector> intercomConnectorProvider;
    private final Provider<RatingPromptResolver> ratingResolverProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

    /**
     * Parameter order differs from the field declarations: provider is the external media source,
     * provider2 the interface language, provider3 the presenter, and so on down to provider16, the
     * image loader. The sixteen providers all carry different generic types, so a slot mix-up is
     * caught at compile time.
     */
    public CourseFragment_MembersInjector(Provider<ExternalMediaDataSource> provider, Provider<Language> provider2, Provider<CoursePresenter> provider3, Provider<AnalyticsSender> provider4, Provider<CourseUIDomainMapper> provider5, Provider<CourseImageDataSource> provider6, Provider<LessonDownloadStatusViewHelper> provider7, Provider<KAudioPlayer> provider8, Provider<DiscountAbTest> provider9, Provider<OfflineChecker> provider10, Provider<ApplicationDataSource> provider11, Provider<Clock> provider12, Provider<IntercomConnector> provider13, Provider<SessionPreferencesDataSource> provider14, Provider<RatingPromptResolver> provider15, Provider<ImageLoader> provider16) {
        this.externalMediaDataSourceProvider = provider;
        this.interfaceLanguageProvider = provider2;
        this.coursePresenterProvider = provider3;
        this.analyticsSenderProvider = provider4;
        this.courseUiDomainMapperProvider = provider5;
        this.courseImageDataSourceProvider = provider6;
        this.downloadHelperProvider = provider7;
        this.soundPlayerProvider = provider8;
        this.discountAbTestProvider = provider9;
        this.offlineCheckerProvider = provider10;
        this.applicationDataSourceProvider = provider11;
        this.clockProvider = provider12;
        this.intercomConnectorProvider = provider13;
        this.sessionPreferencesDataSourceProvider = provider14;
        this.ratingResolverProvider = provider15;
        this.imageLoaderProvider = provider16;
    }

    /**
     * Static factory with the constructor's parameter order; each call builds a new injector.
     */
    public static MembersInjector<CourseFragment> create(Provider<ExternalMediaDataSource> provider, Provider<Language> provider2, Provider<CoursePresenter> provider3, Provider<AnalyticsSender> provider4, Provider<CourseUIDomainMapper> provider5, Provider<CourseImageDataSource> provider6, Provider<LessonDownloadStatusViewHelper> provider7, Provider<KAudioPlayer> provider8, Provider<DiscountAbTest> provider9, Provider<OfflineChecker> provider10, Provider<ApplicationDataSource> provider11, Provider<Clock> provider12, Provider<IntercomConnector> provider13, Provider<SessionPreferencesDataSource> provider14, Provider<RatingPromptResolver> provider15, Provider<ImageLoader> provider16) {
        return new CourseFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * Runs the setters in constructor order, external media first and image loader last. A
     * throwing provider stops the sequence part-way, leaving earlier fields set and later ones
     * null, so injection is complete only once this method returns normally.
     */
    public void injectMembers(CourseFragment courseFragment) {
        // Set through the static setter of the audio-player base fragment's injector; it is the
        // only one of the sixteen fields not assigned by a setter in this class.
        AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(courseFragment, this.externalMediaDataSourceProvider.get());
        injectInterfaceLanguage(courseFragment, this.interfaceLanguageProvider.get());
        injectCoursePresenter(courseFragment, this.coursePresenterProvider.get());
        injectAnalyticsSender(courseFragment, this.analyticsSenderProvider.get());
        injectCourseUiDomainMapper(courseFragment, this.courseUiDomainMapperProvider.get());
        injectCourseImageDataSource(courseFragment, this.courseImageDataSourceProvider.get());
        injectDownloadHelper(courseFragment, this.downloadHelperProvider.get());
        injectSoundPlayer(courseFragment, this.soundPlayerProvider.get());
        injectDiscountAbTest(courseFragment, this.discountAbTestProvider.get());
        injectOfflineChecker(courseFragment, this.offlineCheckerProvider.get());
        injectApplicationDataSource(courseFragment, this.applicationDataSourceProvider.get());
        injectClock(courseFragment, this.clockProvider.get());
        injectIntercomConnector(courseFragment, this.intercomConnectorProvider.get());
        injectSessionPreferencesDataSource(courseFragment, this.sessionPreferencesDataSourceProvider.get());
        injectRatingResolver(courseFragment, this.ratingResolverProvider.get());
        injectImageLoader(courseFragment, this.imageLoaderProvider.get());
    }

    /**
     * Each static setter below is a single unchecked field assignment: null is stored as given and
     * any existing value is overwritten. Being static, the setters can be called without an
     * injector instance by code that already holds the value.
     */
    public static void injectInterfaceLanguage(CourseFragment courseFragment, Language language) {
        courseFragment.interfaceLanguage = language;
    }

    public static void injectCoursePresenter(CourseFragment courseFragment, CoursePresenter coursePresenter) {
        courseFragment.coursePresenter = coursePresenter;
    }

    public static void injectAnalyticsSender(CourseFragment courseFragment, AnalyticsSender analyticsSender) {
        courseFragment.analyticsSender = analyticsSender;
    }

    public static void injectCourseUiDomainMapper(CourseFragment courseFragment, CourseUIDomainMapper courseUIDomainMapper) {
        courseFragment.courseUiDomainMapper = courseUIDomainMapper;
    }

    public static void injectCourseImageDataSource(CourseFragment courseFragment, CourseImageDataSource courseImageDataSource) {
        courseFragment.courseImageDataSource = courseImageDataSource;
    }

    public static void injectDownloadHelper(CourseFragment courseFragment, LessonDownloadStatusViewHelper lessonDownloadStatusViewHelper) {
        courseFragment.downloadHelper = lessonDownloadStatusViewHelper;
    }

    public static void injectSoundPlayer(CourseFragment courseFragment, KAudioPlayer kAudioPlayer) {
        courseFragment.soundPlayer = kAudioPlayer;
    }

    public static void injectDiscountAbTest(CourseFragment courseFragment, DiscountAbTest discountAbTest) {
        courseFragment.discountAbTest = discountAbTest;
    }

    public static void injectOfflineChecker(CourseFragment courseFragment, OfflineChecker offlineChecker) {
        courseFragment.offlineChecker = offlineChecker;
    }

    public static void injectApplicationDataSource(CourseFragment courseFragment, ApplicationDataSource applicationDataSource) {
        courseFragment.applicationDataSource = applicationDataSource;
    }

    public static void injectClock(CourseFragment courseFragment, Clock clock) {
        courseFragment.clock = clock;
    }

    public static void injectIntercomConnector(CourseFragment courseFragment, IntercomConnector intercomConnector) {
        courseFragment.intercomConnector = intercomConnector;
    }

    public static void injectSessionPreferencesDataSource(CourseFragment courseFragment, SessionPreferencesDataSource sessionPreferencesDataSource) {
        courseFragment.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public static void injectRatingResolver(CourseFragment courseFragment, RatingPromptResolver ratingPromptResolver) {
        courseFragment.ratingResolver = ratingPromptResolver;
    }

    /**
     * Last write in injectMembers; once it runs, all sixteen fields have been assigned.
     */
    public static void injectImageLoader(CourseFragment courseFragment, ImageLoader imageLoader) {
        courseFragment.imageLoader = imageLoader;
    }
}
