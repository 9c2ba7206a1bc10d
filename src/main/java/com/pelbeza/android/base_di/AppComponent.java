/*
 * Application-wide component contract. A Builder takes a Context, an Application and an ApiModule
 * and builds the component, whose getters then hand out app services. The services cover audio
 * playback and recording, image loading, locale, repositories and data sources for courses, users,
 * study plans and purchases, A/B tests and feature flags, analytics and trackers, and the
 * database. Every getter takes no arguments, so callers receive whatever instance the
 * implementation binds for that type.
 */
package com.pelbeza.android.base_di;

import android.app.Application;
import android.content.Context;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.analytics.adjust.AdjustSender;
import com.pelbeza.android.analytics.intercom.IntercomConnector;
import com.pelbeza.android.audio.DropSoundAudioPlayer;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.data.purchase.google.GooglePlayClient;
import com.pelbeza.android.data.storage.CourseImageDataSource;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.database.PelbezaDatabase;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.StringResolver;
import com.pelbeza.android.domain.assets.DownloadMediaUseCase;
import com.pelbeza.android.domain.course.LastActivityState;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.navigation.ComponentAccessResolver;
import com.pelbeza.android.domain.progress.LoadProgressUseCase;
import com.pelbeza.android.domain.studyplan.StudyPlanDisclosureResolver;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.repository.ab_test.AbTestExperiment;
import com.pelbeza.android.repository.ab_test.CreditCardAbTest;
import com.pelbeza.android.repository.ab_test.DayZero50DiscountAbTest;
import com.pelbeza.android.repository.ab_test.Discount20AbTest;
import com.pelbeza.android.repository.ab_test.Discount30AbTest;
import com.pelbeza.android.repository.ab_test.Discount50AbTest;
import com.pelbeza.android.repository.ab_test.Discount50D2AnnualAbTest;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.ab_test.DiscountOnlyFor12MonthsAbTest;
import com.pelbeza.android.repository.ab_test.FreeTrialFirstUserExperienceAbTest;
import com.pelbeza.android.repository.ab_test.FreeTrialPaymentMethodsAbTest;
import com.pelbeza.android.repository.ab_test.GDPROptInFlowAbTest;
import com.pelbeza.android.repository.ab_test.LeadPricesAbtest;
import com.pelbeza.android.repository.ab_test.NewNavigationLayoutExperiment;
import com.pelbeza.android.repository.ab_test.PriceTestingAbTest;
import com.pelbeza.android.repository.ab_test.StudyPlanInterstitialAbTest;
import com.pelbeza.android.repository.correction.CorrectionRepository;
import com.pelbeza.android.repository.course.CourseOfflinePersister;
import com.pelbeza.android.repository.course.CourseRepository;
import com.pelbeza.android.repository.course.data_source.CourseApiDataSource;
import com.pelbeza.android.repository.course.data_source.CourseDbDataSource;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.environment.EnvironmentRepository;
import com.pelbeza.android.repository.environment.data_source.EnvironmentApiDataSource;
import com.pelbeza.android.repository.feature_flag.DayZeroFeatureFlag;
import com.pelbeza.android.repository.feature_flag.FeatureFlagExperiment;
import com.pelbeza.android.repository.feature_flag.GDPRFeatureFlag;
import com.pelbeza.android.repository.feature_flag.HowPelbezaWorksFeatureFlag;
import com.pelbeza.android.repository.feature_flag.PaymentFeatureFlag;
import com.pelbeza.android.repository.feature_flag.ReferralProgrammeFeatureFlag;
import com.pelbeza.android.repository.feedback.FeedbackApiDataSource;
import com.pelbeza.android.repository.feedback.FeedbackRepository;
import com.pelbeza.android.repository.friends.FriendRepository;
import com.pelbeza.android.repository.help_others.SocialRepository;
import com.pelbeza.android.repository.notification.NotificationRepository;
import com.pelbeza.android.repository.profile.OfflineChecker;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource;
import com.pelbeza.android.repository.profile.data_source.PartnersDataSource;
import com.pelbeza.android.repository.profile.data_source.RatingPromptDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.profile.data_source.UserApiDataSource;
import com.pelbeza.android.repository.progress.ProgressRepository;
import com.pelbeza.android.repository.purchase.PurchaseRepository;
import com.pelbeza.android.repository.studyplan.StudyPlanDisclosureDataSource;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;
import com.pelbeza.android.repository.studyplan.StudyPlanRewardDataSource;
import com.pelbeza.android.repository.studyplan.data_source.StudyPlanApiDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppBoyDataManager;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;
import com.pelbeza.android.repository.vocab.VocabRepository;
import com.pelbeza.android.repository.voucher.VoucherCodeRepository;
import com.google.gson.Gson;
import com.pelbeza.android.api.ApiModule;

import com.crashlytics.android.answers.Answers;
import com.github.piasy.rxandroidaudio.AudioRecorder;
import com.crashlytics.android.core.CrashlyticsCore;

public interface AppComponent {

    Context getContext();

    Application getApplication();

    /**
     * Crash reporting and Answers event logging come straight from the Crashlytics library, beside
     * the app's own AnalyticsSender and AdjustSender further down.
     */
    CrashlyticsCore getCrashlyticsCore();

    Clock getClock();

    Answers getAnswers();

    /**
     * The getter name is spelled getKaudioplayer, not getKAudioPlayer, so callers must use it
     * exactly as written.
     */
    KAudioPlayer getKaudioplayer();

    DropSoundAudioPlayer getDropSoundAudioPlayer();

    /**
     * Returns the audio-package interface with right and wrong cue sounds plus stop and release,
     * so holders can free its resources through release.
     */
    RightWrongAudioPlayer getRightWrongAudioPlayer();

    ImageLoader getImageLoader();

    /**
     * The interface language is returned as a domain-model Language value; locale handling is the
     * separate LocaleController below.
     */
    Language getInterfaceLanguage();

    LocaleController getLocaleController();

    /**
     * Raw RxAndroidAudio recorder; RxAudioRecorderWrapper takes one of these in its constructor to
     * prepare, record and stream amplitude.
     */
    AudioRecorder getAudioRecorder();

    Gson getGson();

    IntercomConnector getIntercomConnector();

    /**
     * Repositories for users, notifications, courses, corrections, feedback, friends, study plans,
     * social, vouchers and vocabulary each have their own getter.
     */
    UserRepository getUserRepository();

    NotificationRepository getNotificationRepository();

    CourseRepository getCourseRepository();

    CourseOfflinePersister getCourseOfflinePersister();

    CorrectionRepository getCorrectionRepository();

    FeedbackRepository getFeedbackRepository();

    FriendRepository getFriendRepository();

    StudyPlanRepository getStudyPlanRepository();

    SocialRepository getSocialRepository();

    VoucherCodeRepository getVoucherCodeRepository();

    VocabRepository getVocabRepository();

    PostExecutionThread getPostExecutionThread();

    /**
     * Data sources are also exposed directly, so a holder of this component can reach API,
     * database, preference and image storage types without going through a repository.
     */
    UserApiDataSource getUserApiDataSource();

    ExternalMediaDataSource getExternalMediaDataSource();

    /**
     * The getter name says FeedbackDataSource, but the type returned is FeedbackApiDataSource.
     */
    FeedbackApiDataSource getFeedbackDataSource();

    CourseApiDataSource getCourseApiDataSource();

    CourseDbDataSource getCourseDbDataSource();

    CourseImageDataSource getCourseImageDataSource();

    SessionPreferencesDataSource getSessionPreferencesDataSource();

    ApplicationDataSource getApplicationDataSource();

    RatingPromptDataSource getRatingPromptDataSource();

    StudyPlanRewardDataSource getStudyPlanRewardDataSource();

    StudyPlanDisclosureDataSource getStudyPlanDisclosureDataSource();

    /**
     * The getter is named getIdlingResource, but it returns the IdlingResourceHolder type from the
     * domain package.
     */
    IdlingResourceHolder getIdlingResource();

    AnalyticsSender getAnalyticsSender();

    AdjustSender getAdjustSender();

    /**
     * The general AbTestExperiment and FeatureFlagExperiment are exposed beside the specific tests
     * and flags, each of which has its own typed getter rather than a shared lookup.
     */
    AbTestExperiment getAbTestExperiment();

    FeatureFlagExperiment getFeatureFlagExperiment();

    FreeTrialPaymentMethodsAbTest getFreeTrialPaymentMethodsAbTest();

    GooglePlayClient getGooglePlayClient();

    StudyPlanApiDataSource getStudyPlanApiDataSource();

    EnvironmentApiDataSource getEnvironmentApiDataSource();

    PurchaseRepository getPurchaseRepository();

    EnvironmentRepository getEnvironmentRepository();

    ResourceDataSource getResourceDataSource();

    /**
     * The discount experiments are separate types, each with its own getter: the general discount
     * test, the 20, 30 and 50 variants, the day-2 annual and 12-month-only tests, and the day-zero
     * 50 test.
     */
    GDPROptInFlowAbTest getGdprOptInFlowAbTest();

    DiscountAbTest getDiscountAbTest();

    Discount20AbTest getDiscount20AbTest();

    Discount30AbTest getDiscount30AbTest();

    PartnersDataSource getPartnersDataSource();

    ChurnDataSource getChurnDataSource();

    /**
     * These two resolvers come from the domain navigation and study-plan packages, apart from the
     * repository types above.
     */
    ComponentAccessResolver getComponentAccessResolver();

    StudyPlanDisclosureResolver getStudyPlanDisclosureResolver();

    /**
     * Screen recording and AppBoy tracking types both come from the repository tracker package.
     */
    AppSeeScreenRecorder getAppseeScreenRecorder();

    AppBoyDataManager getAppBoyDataManager();

    /**
     * These two use cases come from the domain layer and are handed out directly, like the
     * repositories.
     */
    DownloadMediaUseCase getDownloadMediaUseCase();

    Discount50AbTest getDiscount50AbTest();

    LoadProgressUseCase getLoadProgressUseCase();

    LastActivityState getLastActivityState();

    ProgressRepository getProgressRepository();

    DiscountOnlyFor12MonthsAbTest getDiscountOnlyFor12MonthsAbTest();

    Discount50D2AnnualAbTest getDiscount50D2AnnualAbTest();

    StudyPlanInterstitialAbTest getStudyPlanInterstitialAbTest();

    CreditCardAbTest getCreditCardAbTest();

    HowPelbezaWorksFeatureFlag getHowPelbezaWorksFeatureFlag();

    DayZero50DiscountAbTest getDayZero50DiscountAbTest();

    PriceTestingAbTest getPriceTestingAbTest();

    /**
     * The day-2 streak discount resolver is a domain type, distinct from the discount A/B test
     * types above.
     */
    Day2StreakDiscountResolver getDay2StreakDiscountResolver();

    LeadPricesAbtest getLeadPricesAbtest();

    GDPRFeatureFlag getGdprFeatureFlag();

    FreeTrialFirstUserExperienceAbTest getFreeTrialFirstUserExperienceAbTest();

    OfflineChecker getOfflineChecker();

    ReferralProgrammeFeatureFlag getReferralProgrammeFeatureFlag();

    PaymentFeatureFlag getPaymentFeatureFlag();

    NewNavigationLayoutExperiment getNewNavigationLayoutExperiment();

    DayZeroFeatureFlag getDayZeroFeatureFlag();

    StringResolver getStringResolver();

    PelbezaDatabase getPelbezaDatabase();

    /**
     * Each bind method returns the Builder so calls chain, and build returns the finished
     * AppComponent. These three inputs are the only outside objects the component declares, so
     * every getter's result must come from them or from the implementation's own bindings.
     */
    interface Builder {
       Builder bindContext(Context context);

       Builder bindApplication(Application application);

       /**
        * The API configuration comes in as an ApiModule instance, while Context and Application
        * are bound as plain values.
        */
       Builder apiModule(ApiModule apiModule);

       AppComponent build();
    }
}
