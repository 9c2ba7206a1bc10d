/*
 * Hand-built dependency component for PreferencesUserProfileActivity. Every create method builds
 * new objects on each call, pulling shared services from appComponent and passing each fetched
 * value through Preconditions7.c with the same message first. Nothing is cached, so two calls give
 * two distinct presenters or use cases. injectMembers is the entry point: it calls the create
 * methods in a fixed order and hands each result to a static injector, and every presenter that
 * needs a view gets the activity stored at construction.
 */
package unnamed;

import android.content.Context;

import com.pelbeza.android.database.PelbezaDatabase;
import com.pelbeza.android.oldui.preferences.PreferencesUserProfileActivity;

public final class PreferencesUserProfileComponent implements UserProfileComponent {
    /**
     * Source of every shared service; getters are called per create method, so one injection asks
     * appComponent for the user repository several times.
     */
    public final ApplicationComponent appComponent;
    /**
     * Used as the view for every presenter built here; it is the builder's activity, not
     * necessarily the one later passed to inject.
     */
    public final PreferencesUserProfileActivity activity;

    public PreferencesUserProfileComponent(ApplicationComponent appComponent, PreferencesUserProfileActivity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
    }

    /**
     * Returns a fresh Builder typed as the interface; build needs both appComponent and activity
     * set.
     */
    public static UserProfileComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Delegates to injectMembers and drops its return value, which is the same activity.
     */
    @Override
    public void inject(PreferencesUserProfileActivity activity) {
        this.injectMembers(activity);
    }

    /**
     * Builds its own SessionCloseUseCase through createLoadProgressPresenter, so it shares none
     * with the presenter from createSessionPresenter.
     */
    public final BaseActionBarPresenter createBaseActionBarPresenter() {
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        SendPromotionEventUseCase promotionEventUseCase = createPromotionUseCase();
        SessionCloseUseCase sessionCloseUseCase = createLoadProgressPresenter();
        PromotionHolder promotionHolder = this.appComponent.getPromotionHolder();
        // The promotion holder is requested again in createSessionPresenter; each presenter gets
        // whatever appComponent returns on its own call.
        Preconditions7.c(promotionHolder, "Cannot return null from a non-@Nullable component method");
        PromotionHolder checkedPromotionHolder = promotionHolder;
        // Argument order must follow the BaseActionBarPresenter constructor: subscription,
        // promotion event use case, session close use case, promotion holder.
        BaseActionBarPresenter presenter = new BaseActionBarPresenter(compositeSubscription, promotionEventUseCase, sessionCloseUseCase, checkedPromotionHolder);
        return presenter;
    }

    /**
     * Despite the name, returns a PromotionsPresenter whose view is the stored activity and whose
     * promotion use case comes from createLoadPromotionUseCase.
     */
    public final PromotionsPresenter createCrownActionBarPresenter() {
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        PreferencesUserProfileActivity view = this.activity;
        PromotionUseCase promotionUseCase = createLoadPromotionUseCase();
        // Session preferences are fetched here and again inside createLoadPromotionUseCase, so
        // this presenter's graph receives values from two separate getter calls.
        UserDataStorage sessionPreferencesDataSource = this.appComponent.getSessionPreferencesDataSource();
        Preconditions7.c(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        UserDataStorage checkedSessionPreferencesDataSource = sessionPreferencesDataSource;
        PremiumChecker premiumChecker = this.appComponent.getPremiumChecker();
        Preconditions7.c(premiumChecker, "Cannot return null from a non-@Nullable component method");
        PremiumChecker checkedPremiumChecker = premiumChecker;
        PromotionsPresenter presenter = new PromotionsPresenter(compositeSubscription, view, promotionUseCase, checkedSessionPreferencesDataSource, checkedPremiumChecker);
        return presenter;
    }

    /**
     * Returns a GoogleSignInHelper wrapping a new SignInClient from createGoogleSignInClient; the
     * method name mentions a session opener but the type built is the sign-in helper.
     */
    public final GoogleSignInHelper createGoogleSessionOpenerHelper() {
        SignInClient signInClient = createGoogleSignInClient();
        GoogleSignInHelper helper = new GoogleSignInHelper(signInClient);
        return helper;
    }

    public final SignInClient createGoogleSignInClient() {
        Context context = this.appComponent.getContext();
        Preconditions7.c(context, "Cannot return null from a non-@Nullable component method");
        Context checkedContext = context;
        // The options come from GoogleSignInOptionsFactory and the Context from appComponent, both
        // requested on each call.
        SignInClient signInClient = ProvideGoogleSignInClientFactory.provideGoogleSignInClient(checkedContext, GoogleSignInOptionsFactory.provideGoogleSignInOptions());
        return signInClient;
    }

    /**
     * The presenter's use case is the UpgradeToPremiumPlusUseCase from createLoadUserUseCase,
     * despite that method's name.
     */
    public final MakeUserPremiumPresenter createMakeUserPremiumPresenter() {
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        PreferencesUserProfileActivity view = this.activity;
        UpgradeToPremiumPlusUseCase upgradeUseCase = createLoadUserUseCase();
        // Argument order: a new subscription, the stored activity as view, then the use case.
        MakeUserPremiumPresenter presenter = new MakeUserPremiumPresenter(compositeSubscription, view, upgradeUseCase);
        return presenter;
    }

    /**
     * Despite its name this builds an UpgradeToPremiumPlusUseCase from the post-execution thread
     * and the user repository.
     */
    public final UpgradeToPremiumPlusUseCase createLoadUserUseCase() {
        PostExecutionThread postExecutionThread = this.appComponent.getPostExecutionThread();
        Preconditions7.c(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        PostExecutionThread checkedPostExecutionThread = postExecutionThread;
        UserRepository userRepository = this.appComponent.getUserRepository();
        Preconditions7.c(userRepository, "Cannot return null from a non-@Nullable component method");
        UserRepository checkedUserRepository = userRepository;
        UpgradeToPremiumPlusUseCase useCase = new UpgradeToPremiumPlusUseCase(checkedPostExecutionThread, checkedUserRepository);
        return useCase;
    }

    /**
     * Same dependencies as createLoadPromotionUseCase minus session preferences, but builds a
     * SendPromotionEventUseCase instead.
     */
    public final SendPromotionEventUseCase createPromotionUseCase() {
        PostExecutionThread postExecutionThread = this.appComponent.getPostExecutionThread();
        Preconditions7.c(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        PostExecutionThread checkedPostExecutionThread = postExecutionThread;
        PromotionRepository promotionRepository = this.appComponent.getPromotionRepository();
        Preconditions7.c(promotionRepository, "Cannot return null from a non-@Nullable component method");
        PromotionRepository checkedPromotionRepository = promotionRepository;
        SendPromotionEventUseCase useCase = new SendPromotionEventUseCase(checkedPostExecutionThread, checkedPromotionRepository);
        return useCase;
    }

    /**
     * Builds the SendVoucherCodePresenter that injectMembers sets as the activity's presenter; its
     * use case comes from createVoucherPresenter.
     */
    public final SendVoucherCodePresenter createPresenter() {
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        PreferencesUserProfileActivity view = this.activity;
        SendVoucherUseCase sendVoucherUseCase = createVoucherPresenter();
        SendVoucherCodePresenter presenter = new SendVoucherCodePresenter(compositeSubscription, view, sendVoucherUseCase);
        return presenter;
    }

    /**
     * Despite its name this returns a SendVoucherUseCase; LoadCourseUseCase is taken ready-made
     * from appComponent rather than built here.
     */
    public final SendVoucherUseCase createVoucherPresenter() {
        PostExecutionThread postExecutionThread = this.appComponent.getPostExecutionThread();
        Preconditions7.c(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        PostExecutionThread checkedPostExecutionThread = postExecutionThread;
        VoucherRepository voucherRepository = this.appComponent.getVoucherCodeRepository();
        Preconditions7.c(voucherRepository, "Cannot return null from a non-@Nullable component method");
        VoucherRepository checkedVoucherRepository = voucherRepository;
        LoadCourseUseCase loadCourseUseCase = this.appComponent.getLoadCourseUseCase();
        Preconditions7.c(loadCourseUseCase, "Cannot return null from a non-@Nullable component method");
        LoadCourseUseCase checkedLoadCourseUseCase = loadCourseUseCase;
        UserRepository userRepository = this.appComponent.getUserRepository();
        Preconditions7.c(userRepository, "Cannot return null from a non-@Nullable component method");
        UserRepository checkedUserRepository = userRepository;
        SendVoucherUseCase useCase = new SendVoucherUseCase(checkedPostExecutionThread, checkedVoucherRepository, checkedLoadCourseUseCase, checkedUserRepository);
        return useCase;
    }

    /**
     * Despite its name this builds a SessionCloseUseCase from thirteen appComponent services; it
     * runs once for the base action bar presenter and once for the session presenter during a
     * single injection.
     */
    public final SessionCloseUseCase createLoadProgressPresenter() {
        PostExecutionThread postExecutionThread = this.appComponent.getPostExecutionThread();
        Preconditions7.c(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        PostExecutionThread checkedPostExecutionThread = postExecutionThread;
        UserRepository userRepository = this.appComponent.getUserRepository();
        Preconditions7.c(userRepository, "Cannot return null from a non-@Nullable component method");
        UserRepository checkedUserRepository = userRepository;
        NotificationRepository notificationRepository = this.appComponent.getNotificationRepository();
        Preconditions7.c(notificationRepository, "Cannot return null from a non-@Nullable component method");
        NotificationRepository checkedNotificationRepository = notificationRepository;
        ProgressRepository progressRepository = this.appComponent.getProgressRepository();
        Preconditions7.c(progressRepository, "Cannot return null from a non-@Nullable component method");
        ProgressRepository checkedProgressRepository = progressRepository;
        UserDataStorage sessionPreferencesDataSource = this.appComponent.getSessionPreferencesDataSource();
        Preconditions7.c(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        UserDataStorage checkedSessionPreferencesDataSource = sessionPreferencesDataSource;
        InternalMediaDataSource internalMediaDataSource = this.appComponent.getInternalMediaDataSource();
        Preconditions7.c(internalMediaDataSource, "Cannot return null from a non-@Nullable component method");
        InternalMediaDataSource checkedInternalMediaDataSource = internalMediaDataSource;
        CourseRepository courseRepository = this.appComponent.getCourseRepository();
        Preconditions7.c(courseRepository, "Cannot return null from a non-@Nullable component method");
        CourseRepository checkedCourseRepository = courseRepository;
        CourseProgressUseCase loadProgressUseCase = this.appComponent.getLoadProgressUseCase();
        Preconditions7.c(loadProgressUseCase, "Cannot return null from a non-@Nullable component method");
        CourseProgressUseCase checkedLoadProgressUseCase = loadProgressUseCase;
        LoadCourseUseCase loadCourseUseCase = this.appComponent.getLoadCourseUseCase();
        Preconditions7.c(loadCourseUseCase, "Cannot return null from a non-@Nullable component method");
        LoadCourseUseCase checkedLoadCourseUseCase = loadCourseUseCase;
        AppBoyDataManager appBoyDataManager = this.appComponent.getAppBoyDataManager();
        Preconditions7.c(appBoyDataManager, "Cannot return null from a non-@Nullable component method");
        AppBoyDataManager checkedAppBoyDataManager = appBoyDataManager;
        FriendRepository friendRepository = this.appComponent.getFriendRepository();
        Preconditions7.c(friendRepository, "Cannot return null from a non-@Nullable component method");
        FriendRepository checkedFriendRepository = friendRepository;
        VocabRepository vocabRepository = this.appComponent.getVocabRepository();
        Preconditions7.c(vocabRepository, "Cannot return null from a non-@Nullable component method");
        VocabRepository checkedVocabRepository = vocabRepository;
        CourseConfigSource courseConfigRepository = this.appComponent.getCourseConfigRepository();
        Preconditions7.c(courseConfigRepository, "Cannot return null from a non-@Nullable component method");
        CourseConfigSource checkedCourseConfigRepository = courseConfigRepository;
        // Arguments are positional; their order must follow the SessionCloseUseCase constructor.
        SessionCloseUseCase useCase = new SessionCloseUseCase(checkedPostExecutionThread, checkedUserRepository, checkedNotificationRepository, checkedProgressRepository, checkedSessionPreferencesDataSource, checkedInternalMediaDataSource, checkedCourseRepository, checkedLoadProgressUseCase, checkedLoadCourseUseCase, checkedAppBoyDataManager, checkedFriendRepository, checkedVocabRepository, checkedCourseConfigRepository);
        return useCase;
    }

    /**
     * The view is the stored activity, and its SessionCloseUseCase is a separate instance from the
     * one inside BaseActionBarPresenter.
     */
    public final SessionClosePresenter createSessionPresenter() {
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        PreferencesUserProfileActivity view = this.activity;
        // This is the second createLoadProgressPresenter call during injectMembers, after the one
        // made for BaseActionBarPresenter.
        SessionCloseUseCase sessionCloseUseCase = createLoadProgressPresenter();
        PromotionHolder promotionHolder = this.appComponent.getPromotionHolder();
        Preconditions7.c(promotionHolder, "Cannot return null from a non-@Nullable component method");
        PromotionHolder checkedPromotionHolder = promotionHolder;
        SessionClosePresenter presenter = new SessionClosePresenter(compositeSubscription, view, sessionCloseUseCase, checkedPromotionHolder);
        return presenter;
    }

    /**
     * Needs session preferences besides the thread and promotion repository; feeds
     * PromotionsPresenter through createCrownActionBarPresenter.
     */
    public final PromotionUseCase createLoadPromotionUseCase() {
        PostExecutionThread postExecutionThread = this.appComponent.getPostExecutionThread();
        Preconditions7.c(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        PostExecutionThread checkedPostExecutionThread = postExecutionThread;
        PromotionRepository promotionRepository = this.appComponent.getPromotionRepository();
        Preconditions7.c(promotionRepository, "Cannot return null from a non-@Nullable component method");
        PromotionRepository checkedPromotionRepository = promotionRepository;
        UserDataStorage sessionPreferencesDataSource = this.appComponent.getSessionPreferencesDataSource();
        Preconditions7.c(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        UserDataStorage checkedSessionPreferencesDataSource = sessionPreferencesDataSource;
        PromotionUseCase useCase = new PromotionUseCase(checkedPostExecutionThread, checkedPromotionRepository, checkedSessionPreferencesDataSource);
        return useCase;
    }

    /**
     * Injects in three groups: base action bar fields, then the purchase and crown presenters,
     * then preferences fields; returns the activity passed in.
     */
    public final PreferencesUserProfileActivity injectMembers(PreferencesUserProfileActivity activity) {
        UserRepository userRepository = this.appComponent.getUserRepository();
        Preconditions7.c(userRepository, "Cannot return null from a non-@Nullable component method");
        UserRepository checkedUserRepository = userRepository;
        // The first eight injections go through BaseActionBarActivityMembersInjector.
        BaseActionBarActivityMembersInjector.injectUserRepository(activity, checkedUserRepository);
        UserDataStorage sessionPreferencesDataSource = this.appComponent.getSessionPreferencesDataSource();
        Preconditions7.c(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        UserDataStorage checkedSessionPreferencesDataSource = sessionPreferencesDataSource;
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(activity, checkedSessionPreferencesDataSource);
        LocaleController localeController = this.appComponent.getLocaleController();
        Preconditions7.c(localeController, "Cannot return null from a non-@Nullable component method");
        LocaleController checkedLocaleController = localeController;
        BaseActionBarActivityMembersInjector.injectLocaleController(activity, checkedLocaleController);
        AbstractAnalyticsTracker analyticsSender = this.appComponent.getAnalyticsSender();
        Preconditions7.c(analyticsSender, "Cannot return null from a non-@Nullable component method");
        AbstractAnalyticsTracker checkedAnalyticsSender = analyticsSender;
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(activity, checkedAnalyticsSender);
        TimeProvider clock = this.appComponent.getClock();
        Preconditions7.c(clock, "Cannot return null from a non-@Nullable component method");
        // The clock is injected without a separate checked local, but still goes through
        // Preconditions7.c like the others.
        BaseActionBarActivityMembersInjector.injectClock(activity, clock);
        // Each presenter is created at its injection point and afterwards only the activity holds
        // it; the component keeps no reference.
        BaseActionBarPresenter baseActionBarPresenter = createBaseActionBarPresenter();
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(activity, baseActionBarPresenter);
        LifeCycleLogger lifeCycleLogger = this.appComponent.getLifeCycleLogger();
        Preconditions7.c(lifeCycleLogger, "Cannot return null from a non-@Nullable component method");
        LifeCycleLogger checkedLifeCycleLogger = lifeCycleLogger;
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(activity, checkedLifeCycleLogger);
        ApplicationDataSource applicationDataSource = this.appComponent.getApplicationDataSource();
        Preconditions7.c(applicationDataSource, "Cannot return null from a non-@Nullable component method");
        ApplicationDataSource checkedApplicationDataSource = applicationDataSource;
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(activity, checkedApplicationDataSource);
        MakeUserPremiumPresenter makeUserPremiumPresenter = createMakeUserPremiumPresenter();
        // Injected through BasePurchaseActivityMembersInjector, so it fills a purchase-activity
        // field rather than a preferences one.
        BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(activity, makeUserPremiumPresenter);
        PromotionsPresenter crownActionBarPresenter = createCrownActionBarPresenter();
        // The crown action bar presenter slot receives the PromotionsPresenter.
        CrownActionBarInjector.injectCrownActionBarPresenter(activity, crownActionBarPresenter);
        SendVoucherCodePresenter voucherCodePresenter = createPresenter();
        // The voucher code presenter goes into the preferences injector's generic MPresenter
        // field.
        PreferencesActivityMembersInjector.injectMPresenter(activity, voucherCodePresenter);
        // The helper on this line is constructed directly and takes nothing from appComponent.
        FacebookSessionOpenerHelper facebookHelper = new FacebookSessionOpenerHelper();
        PreferencesActivityMembersInjector.injectMFacebookHelper(activity, facebookHelper);
        SessionClosePresenter sessionPresenter = createSessionPresenter();
        // The session presenter built here holds the second SessionCloseUseCase of this injection.
        PreferencesActivityMembersInjector.injectMSessionPresenter(activity, sessionPresenter);
        PelbezaDatabase pelbezaDatabase = this.appComponent.getPelbezaDatabase();
        Preconditions7.c(pelbezaDatabase, "Cannot return null from a non-@Nullable component method");
        PelbezaDatabase checkedPelbezaDatabase = pelbezaDatabase;
        PreferencesActivityMembersInjector.injectMDatabase(activity, checkedPelbezaDatabase);
        // The last injection is the GoogleSignInHelper, built with a new SignInClient for this
        // activity.
        GoogleSignInHelper googleSignInHelper = createGoogleSessionOpenerHelper();
        PreferencesActivityMembersInjector.injectGoogleSessionOpenerHelper(activity, googleSignInHelper);
        return activity;
    }

    /**
     * Mutable builder: each setter stores its argument after Preconditions7.b and returns this,
     * and build may be called repeatedly, each time making a new component over the same two
     * values.
     */
    public static final class Builder implements UserProfileComponent.Builder {
        public ApplicationComponent appComponent;
        public PreferencesUserProfileActivity activity;

        @Override
        public Builder activity(PreferencesUserProfileActivity activity) {
            Preconditions7.b(activity);
            // The cast is to the parameter's own type and changes nothing.
            this.activity = (PreferencesUserProfileActivity)activity;
            return this;
        }

        @Override
        public Builder appComponent(ApplicationComponent applicationComponent) {
            Preconditions7.b(applicationComponent);
            this.appComponent = (ApplicationComponent)applicationComponent;
            return this;
        }

        @Override
        public UserProfileComponent build() {
            // Both values pass through Preconditions7.a with their expected class before
            // construction.
            Preconditions7.a(this.appComponent, ApplicationComponent.class);
            Preconditions7.a(this.activity, PreferencesUserProfileActivity.class);
            // The new component keeps the builder's current values; later setter calls on the
            // builder don't affect it.
            UserProfileComponent component = new PreferencesUserProfileComponent(this.appComponent, this.activity);
            return component;
        }
    }
}
