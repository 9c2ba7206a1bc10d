/*
 * Builds the objects for the first-lesson loader screen from an application-wide
 * ApplicationComponent and the screen's activity. The builder collects both, and build passes them
 * to the constructor, which runs initialize to set up the providers behind the presenter. inject
 * hands off to injectActivity, which fills the activity's fields in a fixed order and builds the
 * action-bar presenter, course mapper and screen presenter through the create methods. Each create
 * call makes new objects, while presenterProvider is created once and reused for the component's
 * lifetime.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui.FirstLessonLoaderActivity;

public final class FirstLessonLoaderComponent implements FirstLessonLoaderComponentApi {
    /**
     * These four providers are set only by initialize and are null before it runs;
     * presenterProvider is built from the other three.
     */
    public Provider2<CourseProgressUseCase> loadProgressUseCaseProvider;
    public Provider2<LoadCourseUseCase> loadCourseUseCaseProvider;
    public Provider2<LoadCourseWithProgressUseCase> presenterProvider;
    public Provider2<PostExecutionThread> postExecutionThreadProvider;
    /**
     * This is the activity given to the builder, and it is the one createPresenter passes to the
     * presenter.
     */
    public final FirstLessonLoaderActivity activity;
    public final ApplicationComponent appComponent;

    public FirstLessonLoaderComponent(final ApplicationComponent px, FirstLessonLoaderActivity activity) {
        this.appComponent = px;
        this.activity = activity;
        // This must run in the constructor: createPresenter reads presenterProvider and would fail
        // with a NullPointerException if it were still null.
        initialize(px, activity);
    }

    /**
     * Each call builds a new ProgressSaveUseCase from the application component's post-execution
     * thread and progress repository.
     */
    public final ProgressSaveUseCase createProgressSaveUseCase() {
        PostExecutionThread postExecutionThreadChecked;
        ProgressRepository progressRepositoryChecked;
        PostExecutionThread postExecutionThread = this.appComponent.getPostExecutionThread();
        // Every value taken from appComponent in this class goes through
        // Preconditions7.checkNotNull with this same message before use; the cast after it only
        // restates the type.
        Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        postExecutionThreadChecked = (PostExecutionThread) postExecutionThread;
        ProgressRepository progressRepository = this.appComponent.getProgressRepository();
        Preconditions7.checkNotNull(progressRepository, "Cannot return null from a non-@Nullable component method");
        progressRepositoryChecked = (ProgressRepository) progressRepository;
        return new ProgressSaveUseCase(postExecutionThreadChecked, progressRepositoryChecked);
    }

    /**
     * Each call builds a new SendPromotionEventUseCase from the post-execution thread and
     * promotion repository.
     */
    public final SendPromotionEventUseCase createPromotionUseCase() {
        PostExecutionThread postExecutionThreadChecked;
        PromotionRepository promotionRepositoryChecked;
        PostExecutionThread postExecutionThread = this.appComponent.getPostExecutionThread();
        Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        postExecutionThreadChecked = (PostExecutionThread) postExecutionThread;
        PromotionRepository promotionRepository = this.appComponent.getPromotionRepository();
        Preconditions7.checkNotNull(promotionRepository, "Cannot return null from a non-@Nullable component method");
        promotionRepositoryChecked = (PromotionRepository) promotionRepository;
        return new SendPromotionEventUseCase(postExecutionThreadChecked, promotionRepositoryChecked);
    }

    /**
     * Each call builds a new SessionCloseUseCase from thirteen application-component dependencies,
     * fetched and checked one by one in the order of the constructor's parameters.
     */
    public final SessionCloseUseCase createFirstLessonInteractor() {
        PostExecutionThread postExecutionThreadChecked;
        UserRepository userRepositoryChecked;
        NotificationRepository notificationRepositoryChecked;
        ProgressRepository progressRepositoryChecked;
        UserDataStorage sessionPreferencesDataSourceChecked;
        InternalMediaDataSource internalMediaDataSourceChecked;
        CourseRepository courseRepositoryChecked;
        CourseProgressUseCase loadProgressUseCaseChecked;
        LoadCourseUseCase loadCourseUseCaseChecked;
        AppBoyDataManager appBoyDataManagerChecked;
        FriendRepository friendRepositoryChecked;
        VocabRepository2 vocabRepositoryChecked;
        CourseConfigSource courseConfigRepositoryChecked;
        PostExecutionThread postExecutionThread = this.appComponent.getPostExecutionThread();
        Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        postExecutionThreadChecked = (PostExecutionThread) postExecutionThread;
        UserRepository userRepository = this.appComponent.getUserRepository();
        Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
        userRepositoryChecked = (UserRepository) userRepository;
        NotificationRepository notificationRepository = this.appComponent.getNotificationRepository();
        Preconditions7.checkNotNull(notificationRepository, "Cannot return null from a non-@Nullable component method");
        notificationRepositoryChecked = (NotificationRepository) notificationRepository;
        ProgressRepository progressRepository = this.appComponent.getProgressRepository();
        Preconditions7.checkNotNull(progressRepository, "Cannot return null from a non-@Nullable component method");
        progressRepositoryChecked = (ProgressRepository) progressRepository;
        UserDataStorage sessionPreferencesDataSource = this.appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        sessionPreferencesDataSourceChecked = (UserDataStorage) sessionPreferencesDataSource;
        InternalMediaDataSource internalMediaDataSource = this.appComponent.getInternalMediaDataSource();
        Preconditions7.checkNotNull(internalMediaDataSource, "Cannot return null from a non-@Nullable component method");
        internalMediaDataSourceChecked = (InternalMediaDataSource) internalMediaDataSource;
        CourseRepository courseRepository = this.appComponent.getCourseRepository();
        Preconditions7.checkNotNull(courseRepository, "Cannot return null from a non-@Nullable component method");
        courseRepositoryChecked = (CourseRepository) courseRepository;
        CourseProgressUseCase loadProgressUseCase = this.appComponent.getLoadProgressUseCase();
        Preconditions7.checkNotNull(loadProgressUseCase, "Cannot return null from a non-@Nullable component method");
        loadProgressUseCaseChecked = (CourseProgressUseCase) loadProgressUseCase;
        LoadCourseUseCase loadCourseUseCase = this.appComponent.getLoadCourseUseCase();
        Preconditions7.checkNotNull(loadCourseUseCase, "Cannot return null from a non-@Nullable component method");
        loadCourseUseCaseChecked = (LoadCourseUseCase) loadCourseUseCase;
        AppBoyDataManager appBoyDataManager = this.appComponent.getAppBoyDataManager();
        Preconditions7.checkNotNull(appBoyDataManager, "Cannot return null from a non-@Nullable component method");
        appBoyDataManagerChecked = (AppBoyDataManager) appBoyDataManager;
        FriendRepository friendRepository = this.appComponent.getFriendRepository();
        Preconditions7.checkNotNull(friendRepository, "Cannot return null from a non-@Nullable component method");
        friendRepositoryChecked = (FriendRepository) friendRepository;
        VocabRepository2 vocabRepository = this.appComponent.getVocabRepository();
        Preconditions7.checkNotNull(vocabRepository, "Cannot return null from a non-@Nullable component method");
        vocabRepositoryChecked = (VocabRepository2) vocabRepository;
        CourseConfigSource courseConfigRepository = this.appComponent.getCourseConfigRepository();
        Preconditions7.checkNotNull(courseConfigRepository, "Cannot return null from a non-@Nullable component method");
        courseConfigRepositoryChecked = (CourseConfigSource) courseConfigRepository;
        // Any dependency that fails its null check stops construction before this point, so a
        // SessionCloseUseCase is only made with a full set.
        return new SessionCloseUseCase(postExecutionThreadChecked, userRepositoryChecked, notificationRepositoryChecked, progressRepositoryChecked, sessionPreferencesDataSourceChecked, internalMediaDataSourceChecked, courseRepositoryChecked, loadProgressUseCaseChecked, loadCourseUseCaseChecked, appBoyDataManagerChecked, friendRepositoryChecked, vocabRepositoryChecked, courseConfigRepositoryChecked);
    }

    public final CourseUiMapper createCourseUiDomainMapper() {
        // The three mappers have no application-component dependencies and are new on every call.
        return new CourseUiMapper(new LanguageDomainMapper(), new ComponentUiMapper(), new TranslationMapUIDomainMapper());
    }

    public final BaseActionBarPresenter createBaseActionBarPresenter() {
        // Each action-bar presenter gets its own new CompositeSubscription, so no subscriptions
        // are shared between presenters.
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        SendPromotionEventUseCase promotionUseCase = createPromotionUseCase();
        // Each call also builds a full SessionCloseUseCase with its thirteen dependencies.
        SessionCloseUseCase firstLessonInteractor = createFirstLessonInteractor();
        PromotionHolder promotionHolder = this.appComponent.getPromotionHolder();
        Preconditions7.checkNotNull(promotionHolder, "Cannot return null from a non-@Nullable component method");
        return new BaseActionBarPresenter(compositeSubscription, promotionUseCase, firstLessonInteractor, (PromotionHolder) promotionHolder);
    }

    public final FirstLessonLoaderPresenter createPresenter() {
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        FirstLessonLoaderActivity loaderActivity = this.activity;
        // The LoadCourseWithProgressUseCase comes from the single presenterProvider created in
        // initialize, not from a new factory on each call.
        LoadCourseWithProgressUseCase loadCourseWithProgressUseCase = (LoadCourseWithProgressUseCase) this.presenterProvider.get();
        UserDataStorage sessionPreferencesDataSource = this.appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        // The presenter receives this.activity, the one given to the builder, and not the instance
        // passed to injectActivity; it also gets a new ProgressSaveUseCase.
        return new FirstLessonLoaderPresenter(compositeSubscription, loaderActivity, loadCourseWithProgressUseCase, (UserDataStorage) sessionPreferencesDataSource, createProgressSaveUseCase());
    }

    public final void initialize(ApplicationComponent px, FirstLessonLoaderActivity activity) {
        // Each of these providers keeps px and asks it again on every get call.
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(px);
        this.loadCourseUseCaseProvider = new LoadCourseUseCaseProvider(px);
        this.loadProgressUseCaseProvider = new LoadProgressUseCaseProvider(px);
        // PresenterFactory.create combines the three providers, and the result is wrapped once by
        // DoubleCheck2.provider and then reused by every createPresenter call.
        this.presenterProvider = DoubleCheck2.provider(PresenterFactory.create(this.postExecutionThreadProvider, this.loadCourseUseCaseProvider, this.loadProgressUseCaseProvider));
    }

    /**
     * Fills the activity's fields, first the base-activity fields through
     * BaseFragmentActivityMembersInjector and then the screen fields through
     * FirstLessonLoaderActivityMembersInjector, and returns the same instance.
     */
    public final FirstLessonLoaderActivity injectActivity(FirstLessonLoaderActivity firstLessonLoaderActivity) {
        UserRepository userRepository = this.appComponent.getUserRepository();
        Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
        BaseFragmentActivityMembersInjector.injectUserRepository(firstLessonLoaderActivity, (UserRepository) userRepository);
        UserDataStorage sessionPreferencesDataSource = this.appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        BaseFragmentActivityMembersInjector.injectSessionPreferencesDataSource(firstLessonLoaderActivity, (UserDataStorage) sessionPreferencesDataSource);
        LocaleController localeController = this.appComponent.getLocaleController();
        Preconditions7.checkNotNull(localeController, "Cannot return null from a non-@Nullable component method");
        BaseFragmentActivityMembersInjector.injectLocaleController(firstLessonLoaderActivity, (LocaleController) localeController);
        AnalyticsSender analyticsSender = this.appComponent.getAnalyticsSender();
        Preconditions7.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
        BaseFragmentActivityMembersInjector.injectAnalyticsSender(firstLessonLoaderActivity, (AnalyticsSender) analyticsSender);
        Clock clock = this.appComponent.getClock();
        Preconditions7.checkNotNull(clock, "Cannot return null from a non-@Nullable component method");
        BaseFragmentActivityMembersInjector.injectClock(firstLessonLoaderActivity, (Clock) clock);
        // Unlike the surrounding fields, this presenter is built fresh for the injection rather
        // than taken from the application component.
        BaseFragmentActivityMembersInjector.injectBaseActionBarPresenter(firstLessonLoaderActivity, createBaseActionBarPresenter());
        LifeCycleLogger lifeCycleLogger = this.appComponent.getLifeCycleLogger();
        Preconditions7.checkNotNull(lifeCycleLogger, "Cannot return null from a non-@Nullable component method");
        BaseFragmentActivityMembersInjector.injectLifeCycleLogObserver(firstLessonLoaderActivity, (LifeCycleLogger) lifeCycleLogger);
        ApplicationDataSource applicationDataSource = this.appComponent.getApplicationDataSource();
        Preconditions7.checkNotNull(applicationDataSource, "Cannot return null from a non-@Nullable component method");
        BaseFragmentActivityMembersInjector.injectApplicationDataSource(firstLessonLoaderActivity, (ApplicationDataSource) applicationDataSource);
        Language interfaceLanguage = this.appComponent.getInterfaceLanguage();
        Preconditions7.checkNotNull(interfaceLanguage, "Cannot return null from a non-@Nullable component method");
        FirstLessonLoaderActivityMembersInjector.injectInterfaceLanguage(firstLessonLoaderActivity, (Language) interfaceLanguage);
        FirstLessonLoaderActivityMembersInjector.injectCourseUiDomainMapper(firstLessonLoaderActivity, createCourseUiDomainMapper());
        // The presenter is injected last, after the language and the course mapper.
        FirstLessonLoaderActivityMembersInjector.injectPresenter(firstLessonLoaderActivity, createPresenter());
        return firstLessonLoaderActivity;
    }

    /**
     * Callers must set both appComponent and activity on the returned builder before calling
     * build.
     */
    public static FirstLessonLoaderComponentApi.FirstLessonLoaderComponentBuilder builder() {
        return new FirstLessonLoaderBuilder();
    }

    @Override
    public void inject(FirstLessonLoaderActivity firstLessonLoaderActivity) {
        // The activity is filled in place, so the returned reference is not needed here.
        injectActivity(firstLessonLoaderActivity);
    }

    /**
     * Holds the two inputs, each null until its setter runs.
     */
    public static final class FirstLessonLoaderBuilder implements FirstLessonLoaderComponentApi.FirstLessonLoaderComponentBuilder {
        public FirstLessonLoaderActivity activity;
        public ApplicationComponent appComponent;

        public FirstLessonLoaderBuilder() {
        }

        @Override
        public FirstLessonLoaderComponentApi build() {
            // build fails through checkBuilderRequirement if either input was never set.
            Preconditions7.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            Preconditions7.checkBuilderRequirement(this.activity, FirstLessonLoaderActivity.class);
            return new FirstLessonLoaderComponent(this.appComponent, this.activity);
        }

        @Override
        public FirstLessonLoaderBuilder activity(FirstLessonLoaderActivity firstLessonLoaderActivity) {
            // Each setter rejects null, replaces any earlier value and returns this for chaining.
            Preconditions7.checkNotNull(firstLessonLoaderActivity);
            this.activity = (FirstLessonLoaderActivity) firstLessonLoaderActivity;
            return this;
        }

        @Override
        public FirstLessonLoaderBuilder appComponent(ApplicationComponent applicationComponent) {
            Preconditions7.checkNotNull(applicationComponent);
            this.appComponent = (ApplicationComponent) applicationComponent;
            return this;
        }
    }

    /**
     * This provider does no caching: every get call asks the application component again.
     */
    public static class LoadCourseUseCaseProvider implements Provider2<LoadCourseUseCase> {
        public final ApplicationComponent appComponent;

        public LoadCourseUseCaseProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public LoadCourseUseCase get() {
            LoadCourseUseCase loadCourseUseCase = this.appComponent.getLoadCourseUseCase();
            Preconditions7.checkNotNull(loadCourseUseCase, "Cannot return null from a non-@Nullable component method");
            return (LoadCourseUseCase) loadCourseUseCase;
        }
    }

    public static class LoadProgressUseCaseProvider implements Provider2<CourseProgressUseCase> {
        public final ApplicationComponent appComponent;

        public LoadProgressUseCaseProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public CourseProgressUseCase get() {
            // Every get call fetches afresh from the application component and runs the null
            // check.
            CourseProgressUseCase loadProgressUseCase = this.appComponent.getLoadProgressUseCase();
            Preconditions7.checkNotNull(loadProgressUseCase, "Cannot return null from a non-@Nullable component method");
            return (CourseProgressUseCase) loadProgressUseCase;
        }
    }

    public static class PostExecutionThreadProvider implements Provider2<PostExecutionThread> {
        public final ApplicationComponent appComponent;

        public PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public PostExecutionThread get() {
            // Every get call fetches afresh from the application component and runs the null
            // check.
            PostExecutionThread postExecutionThread = this.appComponent.getPostExecutionThread();
            Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            return (PostExecutionThread) postExecutionThread;
        }
    }
}
