/*
 * Builds and injects the dependencies of the locked-lesson paywall screen from a parent
 * ApplicationComponent. Builder must receive that component before build. inject then fills the
 * activity's fields one by one. Every dependency is fetched through the parent and checked for
 * null, and the presenter and its use cases are built fresh on each injection. A null from any
 * parent getter fails injection with the same message.
 */
package unnamed;

import com.pelbeza.android.domain_model.premium.paywall.locked_lessons.LockedLessonPaywallActivity;

/**
 * Holds no cached instances, so every factory method returns new objects apart from what the
 * parent component supplies.
 */
public final class LockedLessonPaywallComponent implements LockedLessonPaywallComponent2 {

    /**
     * Source of every shared dependency; set once by the constructor.
     */
    public final ApplicationComponent appComponent;

    public LockedLessonPaywallComponent(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new CompositeSubscription and new use cases on every call, so each injected
     * activity gets its own presenter.
     */
    public final BaseActionBarPresenter createActionBarPresenter() {

        CompositeSubscription subscription = new CompositeSubscription();
        SendPromotionEventUseCase promotionUseCases = createPromotionUseCases();
        SessionCloseUseCase useCases = createUseCases();
        PromotionHolder promotionHolder = Preconditions7.checkNotNullFromComponent(appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method");
        return new BaseActionBarPresenter(subscription, promotionUseCases, useCases, promotionHolder);
    }

    /**
     * Needs the parent's post-execution thread and promotion repository, both checked for null.
     */
    public final SendPromotionEventUseCase createPromotionUseCases() {

        PostExecutionThread postExecutionThread = Preconditions7.checkNotNullFromComponent(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
        PromotionRepository promotionRepository = Preconditions7.checkNotNullFromComponent(appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method");
        return new SendPromotionEventUseCase(postExecutionThread, promotionRepository);
    }

    /**
     * Fetches thirteen dependencies in the order the SessionCloseUseCase constructor takes them;
     * reordering the arguments would mismatch parameters of equal type only if the types coincide,
     * so keep this order aligned with that constructor.
     */
    public final SessionCloseUseCase createUseCases() {
        PostExecutionThread postExecutionThread = Preconditions7.checkNotNullFromComponent(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
        UserRepository userRepository = Preconditions7.checkNotNullFromComponent(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
        NotificationRepository notificationRepository = Preconditions7.checkNotNullFromComponent(appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method");
        ProgressRepository progressRepository = Preconditions7.checkNotNullFromComponent(appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method");
        UserDataStorage sessionPreferencesDataSource = Preconditions7.checkNotNullFromComponent(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method");
        InternalMediaDataSource internalMediaDataSource = Preconditions7.checkNotNullFromComponent(appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method");
        CourseRepository courseRepository = Preconditions7.checkNotNullFromComponent(appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method");
        CourseProgressUseCase loadProgressUseCase = Preconditions7.checkNotNullFromComponent(appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method");
        LoadCourseUseCase loadCourseUseCase = Preconditions7.checkNotNullFromComponent(appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method");
        AppBoyDataManager appBoyDataManager = Preconditions7.checkNotNullFromComponent(appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method");
        FriendRepository friendRepository = Preconditions7.checkNotNullFromComponent(appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method");
        VocabRepository2 vocabRepository = Preconditions7.checkNotNullFromComponent(appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method");
        CourseConfigSource courseConfigRepository = Preconditions7.checkNotNullFromComponent(appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method");
        return new SessionCloseUseCase(postExecutionThread, userRepository, notificationRepository, progressRepository, sessionPreferencesDataSource, internalMediaDataSource, courseRepository, loadProgressUseCase, loadCourseUseCase, appBoyDataManager, friendRepository, vocabRepository, courseConfigRepository);
    }

    /**
     * Injects fields in a fixed sequence; the presenter is built midway, so a null from any
     * earlier getter stops injection before the presenter exists. Returns the same activity it was
     * given.
     */
    public final LockedLessonPaywallActivity injectMembers(LockedLessonPaywallActivity lockedLessonPaywallActivity) {
        UserRepository userRepository = Preconditions7.checkNotNullFromComponent(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectUserRepository(lockedLessonPaywallActivity, userRepository);
        UserDataStorage sessionPreferencesDataSource = Preconditions7.checkNotNullFromComponent(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(lockedLessonPaywallActivity, sessionPreferencesDataSource);
        LocaleController localeController = Preconditions7.checkNotNullFromComponent(appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectLocaleController(lockedLessonPaywallActivity, localeController);
        AbstractAnalyticsTracker analyticsSender = Preconditions7.checkNotNullFromComponent(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(lockedLessonPaywallActivity, analyticsSender);
        TimeProvider clock = Preconditions7.checkNotNullFromComponent(appComponent.getClock(), "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectClock(lockedLessonPaywallActivity, clock);
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(lockedLessonPaywallActivity, this.createActionBarPresenter());
        LifeCycleLogger lifeCycleLogger = Preconditions7.checkNotNullFromComponent(appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(lockedLessonPaywallActivity, lifeCycleLogger);
        ApplicationDataSource applicationDataSource = Preconditions7.checkNotNullFromComponent(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(lockedLessonPaywallActivity, applicationDataSource);
        return lockedLessonPaywallActivity;
    }

    /**
     * Delegates to injectMembers and discards the returned activity.
     */
    @Override
    public void inject(LockedLessonPaywallActivity lockedLessonPaywallActivity) {
        injectMembers(lockedLessonPaywallActivity);
    }

    /**
     * Collects the parent component before building.
     */
    public static final class Builder {
        public ApplicationComponent appComponent;

        public Builder() {}

        /**
         * Rejects a null component at once, rather than waiting for build to notice it.
         */
        public Builder appComponent(ApplicationComponent appComponent) {
            Preconditions7.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Fails when appComponent was never set, then returns the component under its interface
         * type.
         */
        public LockedLessonPaywallComponent2 build() {
            Preconditions7.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            return new LockedLessonPaywallComponent(this.appComponent);
        }
    }
}
