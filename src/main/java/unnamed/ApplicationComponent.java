/*
 * Declares the objects the application can ask for. Each no-argument method returns one
 * collaborator: audio and video players, repositories, data sources, use cases, analytics senders,
 * the PelbezaDatabase, and experiment and feature-flag objects. It also inherits whatever
 * BaseComponent declares. The nested Builder takes an Application, a Context and a NetworkModule
 * through chained calls, and build then returns an implementation of this interface. That
 * implementation, not anything declared here, decides whether repeated calls return the same
 * instance.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.database.PelbezaDatabase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.ab_test.NextUpSocialABCExperiment;
import com.google.gson.Gson;

public interface ApplicationComponent extends BaseComponent {

    public KAudioPlayer getKaudioplayer();

    public TimeProvider getClock();

    public Context getContext();

    public CheckCaptchaAvailabilityUseCase getCheckCaptchaAvailabilityUseCase();

    public ComponentAccessResolver getComponentAccessResolver();

    public LocaleController getLocaleController();

    public Application getApplication();

    public EnvironmentRepository getEnvironmentRepository();

    public UserRepository getUserRepository();

    /**
     * Returns a SoundPlayer2, so callers see only that type's operations, whatever the getter is
     * called.
     */
    public SoundPlayer2 getRightWrongAudioPlayer();

    public VideoPlayer getVideoPlayer();

    public IntercomConnector getIntercomConnector();

    /**
     * The declared type is InteractionApi, not a repository type, so callers are limited to what
     * InteractionApi declares.
     */
    public InteractionApi getSocialRepository();

    public Gson getGson();

    public LoadCourseUseCase getLoadCourseUseCase();

    public AppBoyDataManager getAppBoyDataManager();

    public AnalyticsSender getAnalyticsSender();

    public LifeCycleLogger getLifeCycleLogger();

    public UserDataStorage getSessionPreferencesDataSource();

    public CourseConfigSource getCourseConfigRepository();

    public TranslationRepository getTranslationRepository();

    public VocabRepository2 getVocabRepository();

    public AdjustAnalytics getAdjustSender();

    public OfflineChecker getOfflineChecker();

    /**
     * Returns a Language value rather than a service, namely whichever interface language the
     * implementation supplies.
     */
    public Language getInterfaceLanguage();

    public PostExecutionThread getPostExecutionThread();

    public SecurityRepository getSecurityRepository();

    public MobileDataChecker getNetworkTypeChecker();

    public UserReferralRepository getReferralRepository();

    public LeaderboardRepository getLeaderboardRepository();

    /**
     * Returns OnboardingPreferences, so the getter's name and its type differ; go by the type when
     * using it.
     */
    public OnboardingPreferences getStudyPlanDisclosureResolver();

    /**
     * Separate from getCourseImageDataSource, which returns the distinct type ImageLoader2.
     */
    public ImageLoader getImageLoader();

    public NotificationRepository getNotificationRepository();

    public RatingPromptDataSource getRatingPromptDataSource();

    public PremiumChecker getPremiumChecker();

    public RatingPromptRepository getRatingPromptRepository();

    public ProgressRepository getProgressRepository();

    public GrammarReviewRepository getGrammarRepository();

    public ResourceStorage getResourceDataSource();

    public InternalMediaDataSource getInternalMediaDataSource();

    public GivebackCorrectionDynamicVariable getConversationsRequiredForGivebackDynamicLink();

    public ApplicationDataSource getApplicationDataSource();

    public VoucherRepository getVoucherCodeRepository();

    public PhotoOfWeekRepository getPhotoOfWeekRepository();

    public PointAwardRepository getPointAwardRepository();

    public ExerciseRepository getReportExerciseRepository();

    public CorrectionRepository getCorrectionRepository();

    public CourseDataSource getCourseDbDataSource();

    public ChurnDataSource getChurnDataSource();

    /**
     * Gives callers the PelbezaDatabase itself, not a repository over it.
     */
    public PelbezaDatabase getPelbezaDatabase();

    public Experiment getFeatureFlagExperiment();

    public ChineseAppFakeFeatureFlag getChineseAppFakeFeatureFlag();

    public ReferralFeatureFlag getReferralFeatureFlag();

    public AudioRecorder getAudioRecorder();

    public WeeklyChallengesRepository getWeeklyChallengesRepository();

    public ImageLoader2 getCourseImageDataSource();

    public CourseRepository getCourseRepository();

    public CreditCard2FAFeatureFlag getCreditCard2FactorAuthFeatureFlag();

    public ForceApiFeatureFlag getForceApiPelbezaFeatureFlag();

    public DownloadMediaUseCase getDownloadMediaUseCase();

    public LeaderboardUserDynamicVariablesDataSource getLeaderboardlUserDynamicVariablesDataSource();

    public CourseProgressUseCase getLoadProgressUseCase();

    public FriendRepository getFriendRepository();

    /**
     * Typed DefaultCallFactory, so only that type's methods are reachable through this getter.
     */
    public DefaultCallFactory getOkHttpClient();

    public DailyGoalCounterRepository getDailyGoalCounterRepository();

    public PurchaseRepository getPurchaseRepository();

    public PartnersDataSource getPartnersDataSource();

    public OnlyGooglePaymentsExperiment getOnlyGooglePaymentsExperiment();

    public AppVersionRepository getAppVersionRepository();

    public TwoWeekFreeTrialExperiment getTwoWeekFreeTrialExperiment();

    public AbTestExperiment getAbTestExperiment();

    public GiveBackTitleExperiment getGiveBackTitleExperiment();

    public PriceTestingExperiment getPriceTestingAbTest();

    public NetworkProfilerFeatureFlag getNetworkProfilerFeatureFlag();

    public NewCommunityOnboardingExperiment getNewCommunityOnboardingExperiment();

    public ContextualPaywallExperiment getContextualLessonPaywallExperiment();

    public LandingScreenExperiment getLandingScreenExperiment();

    public LiveBannerFeatureFlag getLiveBannerFeatureFlag();

    public LiveBannerAbTestExperiment getLiveLessonBannerExperiment();

    public TranslationInCommentsExperiment getTranslationInCommentsAbTest();

    public SocialCardContextExperiment getSocialCardContextExperiment();

    public DailyFreeLessonExperiment getDailyFreeLessonsExperiment();

    public OpenActivityFromDashboardExperiment getOpenActivityFromDashboardExperiment();

    public NextUpSocialABCExperiment getNextUpSocialABCExperiment();

    public StudyPlanDataSource getStudyPlanRepository();

    /**
     * Typed CalendarEventGateway, so callers use it only through that type.
     */
    public CalendarEventGateway getSystemCalendarRepository();

    public NotificationMessageProvider getStringResolver();

    public FacebookButtonFeatureFlag getFbButtonFeatureFlag();

    /**
     * Typed PaymentSubscriptionMapper, so callers use it through that type only.
     */
    public PaymentSubscriptionMapper getGooglePlayClient();

    public IdlingResourceHolder getIdlingResource();

    /**
     * Promotions are exposed through two getters with separate types, a holder and a repository.
     */
    public PromotionHolder getPromotionHolder();
    public PromotionRepository getPromotionRepository();

    /**
     * Chained setup for the component. Each bind or module method returns a Builder so the calls
     * can be strung together, and build ends the chain by returning the ApplicationComponent.
     */
    interface Builder {
        Builder bindApplication(Application application);

        Builder bindContext(Context context);

        /**
         * The one builder input that is a module object rather than an Android type.
         */
        Builder apiModule(NetworkModule apiModule);

        /**
         * Ends the chain and returns the component whose getters are listed above.
         */
        ApplicationComponent build();
    }
}
