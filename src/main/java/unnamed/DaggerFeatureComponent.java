/*
 * Turns an ApplicationComponent into a feature container that fills the fields of several screens.
 * Builder takes a NextUpStrategyModule, defaulted when absent, and a required
 * ApplicationComponent, then calls the private constructor. Three inner classes, for the
 * edit-profile fragment, exercise fragments and activities, fetch each dependency from the outer
 * appComponent via accessAppComponent, run it through a ComponentPreconditions not-null check, and
 * pass it to static members-injector methods. Presenters and use cases are built anew on every
 * call; the edit-profile helper provider, set once when that subcomponent is constructed, is the
 * exception.
 */
package unnamed;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.oldui.preferences.EditUserSpokenLanguagesActivity;
import com.pelbeza.android.ui.exercise_details.ExerciseDetailsActivitySecondLevel;
import com.pelbeza.android.userprofile.ui.UserAvatarActivity;
import com.pelbeza.android.userprofile.ui.UserProfileActivitySecondLevel;

/**
 * Holds the two builder inputs and a set of provider fields. The inner classes reach the
 * ApplicationComponent only through the static accessors below, so every dependency they inject is
 * whatever appComponent returns at the moment of that inject call.
 */
public final class DaggerFeatureComponent implements FeatureComponent {
    public ObjectProvider<NotificationReceiverInjector.Factory> notificationReceiverFactoryProvider;

    public ObjectProvider<PushNotificationInjector.Factory> pushNotificationFactoryProvider;

    public ObjectProvider<ShareGoalInjector.Factory> shareGoalFactoryProvider;

    /**
     * Read by EditUserProfilePresentationComponentImpl.initialize through
     * accessPostExecutionThreadProvider and passed to EditProfileHelperFactory.create. initialize
     * passes the value the field holds when the subcomponent is constructed, so that value is what
     * the helper factory receives.
     */
    public ObjectProvider<PostExecutionThread> postExecutionThreadProvider;

    public ObjectProvider<StudyPlanDataSource> studyPlanRepositoryProvider;

    public ObjectProvider<LoadCourseUseCase> loadCourseUseCaseProvider;

    /**
     * Read the same way as postExecutionThreadProvider, through
     * accessSessionPreferencesDataSourceProvider, and handed to EditProfileHelperFactory.create as
     * its second argument.
     */
    public ObjectProvider<UserDataStorage> sessionPreferencesDataSourceProvider;

    /**
     * Fixed for the component's lifetime; when the builder was given none, this is the
     * NextUpStrategyModule that build created.
     */
    public final NextUpStrategyModule nextUpStrategyModule;

    /**
     * Source of every dependency the inner classes inject. Because it is final and set in the
     * constructor, all inner-class instances created from one component read the same
     * ApplicationComponent.
     */
    public final ApplicationComponent appComponent;

    /**
     * Private, so instances come only from Builder.build, which has already substituted a default
     * module if needed and checked the appComponent requirement.
     */
    private DaggerFeatureComponent(NextUpStrategyModule nextUpStrategyModule, ApplicationComponent appComponent) {
        this.nextUpStrategyModule = nextUpStrategyModule;
        this.appComponent = appComponent;
    }

    /**
     * Takes the component explicitly; the inner classes call it with DaggerFeatureComponent.this,
     * so it yields the appComponent of the instance that created them.
     */
    private static ApplicationComponent accessAppComponent(DaggerFeatureComponent component) {
        return component.appComponent;
    }

    /**
     * Accessor for the outer provider field; its result feeds EditProfileHelperFactory.create in
     * initialize.
     */
    private static ObjectProvider<PostExecutionThread> accessPostExecutionThreadProvider(DaggerFeatureComponent component) {
        return component.postExecutionThreadProvider;
    }

    /**
     * Accessor for the outer session-preferences provider field, used in the same place as the
     * post-execution-thread accessor.
     */
    private static ObjectProvider<UserDataStorage> accessSessionPreferencesDataSourceProvider(DaggerFeatureComponent component) {
        return component.sessionPreferencesDataSourceProvider;
    }

    /**
     * Setters store their argument on the builder and build reads both fields. Calling build twice
     * gives two components that share the same module and appComponent objects, because the first
     * build writes any default module back into the field.
     */
    public static final class Builder {
        /**
         * Null until nextUpStrategyModule(...) is called; build treats null as a request for the
         * default module.
         */
        public NextUpStrategyModule nextUpStrategyModule;

        /**
         * Null until appComponent(...) is called; build has no fallback for it.
         */
        public ApplicationComponent appComponent;

        public Builder() {
        }

        /**
         * The argument goes through ComponentPreconditions.checkNotNull before it is stored, and
         * this is returned so calls chain, as in new
         * Builder().nextUpStrategyModule(m).appComponent(a).build().
         */
        public Builder nextUpStrategyModule(NextUpStrategyModule nextUpStrategyModule) {
            ComponentPreconditions.checkNotNull(nextUpStrategyModule);
            this.nextUpStrategyModule = nextUpStrategyModule;
            return this;
        }

        /**
         * Same pattern as the module setter; this is the only way to supply the appComponent that
         * build requires.
         */
        public Builder appComponent(ApplicationComponent appComponent) {
            ComponentPreconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public FeatureComponent build() {
            // A missing module is not an error: build substitutes a default-constructed
            // NextUpStrategyModule and writes it back to the builder field.
            if (nextUpStrategyModule == null) {
                this.nextUpStrategyModule = new NextUpStrategyModule();
            }
            // Unlike the module, appComponent gets no default. Its requirement is checked here,
            // after the module default and before construction, with ApplicationComponent.class
            // identifying which input the check concerns.
            ComponentPreconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
            return new DaggerFeatureComponent(nextUpStrategyModule, appComponent);
        }
    }

    /**
     * Subcomponent for the edit-profile screen. As a non-static inner class it must be created
     * from a DaggerFeatureComponent instance, and every appComponent lookup goes through
     * DaggerFeatureComponent.this.
     */
    public final class EditUserProfilePresentationComponentImpl implements EditUserProfilePresentationComponent {
        /**
         * Assigned once in initialize and read on every editUserProfilePresenter call; it is the
         * only dependency in this subcomponent kept in a field instead of being fetched from
         * appComponent per call.
         */
        public ObjectProvider<EditProfileHelper> editProfileHelperProvider;

        public final EditUserProfilePresentationModule editUserProfilePresentationModule;

        public EditUserProfilePresentationComponentImpl(EditUserProfilePresentationModule module) {
            this.editUserProfilePresentationModule = module;
            // Running initialize in the constructor means callers never get an instance whose
            // editProfileHelperProvider is still unset.
            initialize(module);
        }

        /**
         * Builds a new presenter on each call from a fresh PresenterCompositeSubscription, three
         * freshly constructed use cases, the helper from editProfileHelperProvider and the
         * session-preferences source from appComponent, all passed with the module to
         * EditUserProfilePresentationModuleFactory.providesEditUserProfilePresenter.
         */
        public final EditUserProfilePresenter editUserProfilePresenter() {
            EditUserProfilePresentationModule module = editUserProfilePresentationModule;
            // A new subscription per presenter, so two fragments injected from the same
            // subcomponent do not share one.
            PresenterCompositeSubscription subscription = new PresenterCompositeSubscription();
            // createSaveProfileUseCase is the method that produces this LoadMediaFolderSizeUseCase
            // argument.
            LoadMediaFolderSizeUseCase loadMediaFolderSizeUseCase = createSaveProfileUseCase();
            SaveUserUseCase saveUserUseCase = createSaveUserUseCase();
            LoadLoggedUserUseCase loadLoggedUserUseCase = createLoadUserUseCase();
            EditProfileHelper editProfileHelper = editProfileHelperProvider.get();
            // Fetched straight from appComponent here, not through the outer
            // sessionPreferencesDataSourceProvider field that the helper provider was built from.
            UserDataStorage sessionPreferencesDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getSessionPreferencesDataSource();
            ComponentPreconditions.checkNotNullWithMessage(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            // Argument order follows the factory method's parameter list: module, subscription,
            // the three use cases, then helper and preferences source.
            return EditUserProfilePresentationModuleFactory.providesEditUserProfilePresenter(module, subscription, loadMediaFolderSizeUseCase, saveUserUseCase, loadLoggedUserUseCase, editProfileHelper, sessionPreferencesDataSource);
        }

        /**
         * Returns a new LoadMediaFolderSizeUseCase built from the post-execution thread and the
         * internal media source; each value is fetched and passed through checkNotNullWithMessage
         * before the next is requested.
         */
        public final LoadMediaFolderSizeUseCase createSaveProfileUseCase() {
            PostExecutionThread postExecutionThread = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getPostExecutionThread();
            ComponentPreconditions.checkNotNullWithMessage(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            InternalMediaDataSource internalMediaDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getInternalMediaDataSource();
            ComponentPreconditions.checkNotNullWithMessage(internalMediaDataSource, "Cannot return null from a non-@Nullable component method");
            return new LoadMediaFolderSizeUseCase(postExecutionThread, internalMediaDataSource);
        }

        /**
         * Combines the post-execution thread with UserRepository into a new LoadLoggedUserUseCase,
         * using the same fetch-then-check sequence as the other factories here.
         */
        public final LoadLoggedUserUseCase createLoadUserUseCase() {
            PostExecutionThread postExecutionThread = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getPostExecutionThread();
            ComponentPreconditions.checkNotNullWithMessage(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            UserRepository userRepository = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getUserRepository();
            ComponentPreconditions.checkNotNullWithMessage(userRepository, "Cannot return null from a non-@Nullable component method");
            return new LoadLoggedUserUseCase(postExecutionThread, userRepository);
        }

        /**
         * Each call makes a new ProfilePictureChooser around a new UploadAvatarUseCase, so the
         * chooser a fragment receives is not shared with any other injection.
         */
        public final ProfilePictureChooser profilePictureChooser() {
            return new ProfilePictureChooser(uploadAvatarUseCase());
        }

        /**
         * Needs four dependencies, fetched and checked one by one in constructor order:
         * post-execution thread, internal media source, session preferences, purchase repository.
         */
        public final SaveUserUseCase createSaveUserUseCase() {
            PostExecutionThread postExecutionThread = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getPostExecutionThread();
            ComponentPreconditions.checkNotNullWithMessage(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            InternalMediaDataSource internalMediaDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getInternalMediaDataSource();
            ComponentPreconditions.checkNotNullWithMessage(internalMediaDataSource, "Cannot return null from a non-@Nullable component method");
            UserDataStorage sessionPreferencesDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getSessionPreferencesDataSource();
            ComponentPreconditions.checkNotNullWithMessage(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            PurchaseRepository purchaseRepository = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getPurchaseRepository();
            ComponentPreconditions.checkNotNullWithMessage(purchaseRepository, "Cannot return null from a non-@Nullable component method");
            return new SaveUserUseCase(postExecutionThread, internalMediaDataSource, sessionPreferencesDataSource, purchaseRepository);
        }

        /**
         * Same inputs as createLoadUserUseCase, post-execution thread and UserRepository, but
         * placed in an UploadAvatarUseCase; profilePictureChooser is its caller here.
         */
        public final UploadAvatarUseCase uploadAvatarUseCase() {
            PostExecutionThread postExecutionThread = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getPostExecutionThread();
            ComponentPreconditions.checkNotNullWithMessage(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            UserRepository userRepository = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getUserRepository();
            ComponentPreconditions.checkNotNullWithMessage(userRepository, "Cannot return null from a non-@Nullable component method");
            return new UploadAvatarUseCase(postExecutionThread, userRepository);
        }

        /**
         * Feeds the outer component's post-execution-thread and session-preferences provider
         * fields to EditProfileHelperFactory.create, wraps the result with
         * DoubleCheckProvider.wrap, and stores it for editUserProfilePresenter.
         */
        public final void initialize(EditUserProfilePresentationModule module) {
            this.editProfileHelperProvider = DoubleCheckProvider.wrap(EditProfileHelperFactory.create(DaggerFeatureComponent.accessPostExecutionThreadProvider(DaggerFeatureComponent.this), DaggerFeatureComponent.accessSessionPreferencesDataSourceProvider(DaggerFeatureComponent.this)));
        }

        /**
         * Sets eight fields on the fragment in a fixed sequence and returns the same instance. The
         * presenter is built first, so its three use cases are constructed before the analytics
         * sender, image loader and the rest are fetched.
         */
        public final EditUserProfileFragment injectEditUserProfileFragment(EditUserProfileFragment instance) {
            EditUserProfileFragment_MembersInjector.injectEditUserProfilePresenter(instance, editUserProfilePresenter());
            AbstractAnalyticsTracker analyticsSender = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getAnalyticsSender();
            ComponentPreconditions.checkNotNullWithMessage(analyticsSender, "Cannot return null from a non-@Nullable component method");
            EditUserProfileFragment_MembersInjector.injectAnalyticsSender(instance, analyticsSender);
            ImageLoader imageLoader = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getImageLoader();
            ComponentPreconditions.checkNotNullWithMessage(imageLoader, "Cannot return null from a non-@Nullable component method");
            EditUserProfileFragment_MembersInjector.injectImageLoader(instance, imageLoader);
            // profilePictureChooser runs at this point, so the chooser and its upload use case are
            // constructed after the image loader has been injected.
            EditUserProfileFragment_MembersInjector.injectProfilePictureChooser(instance, profilePictureChooser());
            UserDataStorage sessionPreferencesDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getSessionPreferencesDataSource();
            ComponentPreconditions.checkNotNullWithMessage(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            EditUserProfileFragment_MembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSource);
            OfflineChecker offlineChecker = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getOfflineChecker();
            ComponentPreconditions.checkNotNullWithMessage(offlineChecker, "Cannot return null from a non-@Nullable component method");
            EditUserProfileFragment_MembersInjector.injectOffilineChecker(instance, offlineChecker);
            ApplicationDataSource applicationDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getApplicationDataSource();
            ComponentPreconditions.checkNotNullWithMessage(applicationDataSource, "Cannot return null from a non-@Nullable component method");
            EditUserProfileFragment_MembersInjector.injectApplicationDataSource(instance, applicationDataSource);
            // The interface language is looked up at injection time, so a fragment injected later
            // receives whatever appComponent returns then.
            Language interfaceLanguage = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getInterfaceLanguage();
            ComponentPreconditions.checkNotNullWithMessage(interfaceLanguage, "Cannot return null from a non-@Nullable component method");
            EditUserProfileFragment_MembersInjector.injectInterfaceLanguage(instance, interfaceLanguage);
            return instance;
        }

        @Override
        public void inject(EditUserProfileFragment editUserProfileFragment) {
            injectEditUserProfileFragment(editUserProfileFragment);
        }
    }

    /**
     * Injector for three fragment types. It keeps no state of its own and reads everything from
     * the enclosing component's appComponent on each call, so one instance can serve any number of
     * fragments.
     */
    public final class MediaInjectorImpl implements ExerciseFragmentComponent {
        public MediaInjectorImpl() {
        }

        /**
         * Only the analytics sender is set for this fragment, through SmartReviewMembersInjector.
         */
        public final SmartReviewUpgradeOverlayFragment injectSmartReviewUpgradeOverlayFragment(SmartReviewUpgradeOverlayFragment instance) {
            AbstractAnalyticsTracker analyticsSender = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getAnalyticsSender();
            ComponentPreconditions.checkNotNullWithMessage(analyticsSender, "Cannot return null from a non-@Nullable component method");
            SmartReviewMembersInjector.injectAnalyticsSender(instance, analyticsSender);
            return instance;
        }

        /**
         * Sets seven fields: the internal media source through MediaInjector, then session
         * preferences, image loader, interface language, audio player, media download use case and
         * application data source through ExerciseFragmentMembersInjector.
         */
        public final CorrectionsSummariesFragment injectCorrectionsSummariesFragment(CorrectionsSummariesFragment instance) {
            // The one field in this method set through MediaInjector; the six that follow all go
            // through ExerciseFragmentMembersInjector.
            InternalMediaDataSource internalMediaDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getInternalMediaDataSource();
            ComponentPreconditions.checkNotNullWithMessage(internalMediaDataSource, "Cannot return null from a non-@Nullable component method");
            MediaInjector.injectMInternalMediaDataSource(instance, internalMediaDataSource);
            UserDataStorage sessionPreferencesDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getSessionPreferencesDataSource();
            ComponentPreconditions.checkNotNullWithMessage(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            ExerciseFragmentMembersInjector.injectMSessionPreferencesDataSource(instance, sessionPreferencesDataSource);
            ImageLoader imageLoader = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getImageLoader();
            ComponentPreconditions.checkNotNullWithMessage(imageLoader, "Cannot return null from a non-@Nullable component method");
            ExerciseFragmentMembersInjector.injectImageLoader(instance, imageLoader);
            Language interfaceLanguage = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getInterfaceLanguage();
            ComponentPreconditions.checkNotNullWithMessage(interfaceLanguage, "Cannot return null from a non-@Nullable component method");
            ExerciseFragmentMembersInjector.injectInterfaceLanguage(instance, interfaceLanguage);
            KAudioPlayer kaudioplayer = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getKaudioplayer();
            ComponentPreconditions.checkNotNullWithMessage(kaudioplayer, "Cannot return null from a non-@Nullable component method");
            ExerciseFragmentMembersInjector.injectAudioPlayer(instance, kaudioplayer);
            // DownloadMediaUseCase is taken ready-made from appComponent, unlike the edit-profile
            // use cases, which the subcomponent above constructs itself.
            DownloadMediaUseCase downloadMediaUseCase = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getDownloadMediaUseCase();
            ComponentPreconditions.checkNotNullWithMessage(downloadMediaUseCase, "Cannot return null from a non-@Nullable component method");
            ExerciseFragmentMembersInjector.injectDownloadMediaUseCase(instance, downloadMediaUseCase);
            ApplicationDataSource applicationDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getApplicationDataSource();
            ComponentPreconditions.checkNotNullWithMessage(applicationDataSource, "Cannot return null from a non-@Nullable component method");
            ExerciseFragmentMembersInjector.injectApplicationDataSource(instance, applicationDataSource);
            return instance;
        }

        /**
         * Requests the same seven dependencies in the same order as
         * injectCorrectionsSummariesFragment, through the same static injector methods, so a
         * change to one of those shared injectors affects both fragment types.
         */
        public final UserExercisesFragment injectUserExercisesFragment(UserExercisesFragment instance) {
            InternalMediaDataSource internalMediaDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getInternalMediaDataSource();
            ComponentPreconditions.checkNotNullWithMessage(internalMediaDataSource, "Cannot return null from a non-@Nullable component method");
            MediaInjector.injectMInternalMediaDataSource(instance, internalMediaDataSource);
            UserDataStorage sessionPreferencesDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getSessionPreferencesDataSource();
            ComponentPreconditions.checkNotNullWithMessage(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            ExerciseFragmentMembersInjector.injectMSessionPreferencesDataSource(instance, sessionPreferencesDataSource);
            ImageLoader imageLoader = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getImageLoader();
            ComponentPreconditions.checkNotNullWithMessage(imageLoader, "Cannot return null from a non-@Nullable component method");
            ExerciseFragmentMembersInjector.injectImageLoader(instance, imageLoader);
            Language interfaceLanguage = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getInterfaceLanguage();
            ComponentPreconditions.checkNotNullWithMessage(interfaceLanguage, "Cannot return null from a non-@Nullable component method");
            ExerciseFragmentMembersInjector.injectInterfaceLanguage(instance, interfaceLanguage);
            KAudioPlayer kaudioplayer = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getKaudioplayer();
            ComponentPreconditions.checkNotNullWithMessage(kaudioplayer, "Cannot return null from a non-@Nullable component method");
            ExerciseFragmentMembersInjector.injectAudioPlayer(instance, kaudioplayer);
            DownloadMediaUseCase downloadMediaUseCase = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getDownloadMediaUseCase();
            ComponentPreconditions.checkNotNullWithMessage(downloadMediaUseCase, "Cannot return null from a non-@Nullable component method");
            ExerciseFragmentMembersInjector.injectDownloadMediaUseCase(instance, downloadMediaUseCase);
            ApplicationDataSource applicationDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getApplicationDataSource();
            ComponentPreconditions.checkNotNullWithMessage(applicationDataSource, "Cannot return null from a non-@Nullable component method");
            ExerciseFragmentMembersInjector.injectApplicationDataSource(instance, applicationDataSource);
            return instance;
        }

        /**
         * These overloads are picked at compile time from the fragment's static type; each
         * forwards to its inject helper and drops the returned instance.
         */
        public void inject(SmartReviewUpgradeOverlayFragment fragment) {
            injectSmartReviewUpgradeOverlayFragment(fragment);
        }

        public void inject(CorrectionsSummariesFragment fragment) {
            injectCorrectionsSummariesFragment(fragment);
        }

        public void inject(UserExercisesFragment fragment) {
            injectUserExercisesFragment(fragment);
        }
    }

    /**
     * Injector for four activities that share the BaseActionBarActivityMembersInjector field set.
     * Like the fragment injector it holds no state, and it builds a fresh presenter for every
     * activity it injects.
     */
    public final class ActivityInjectorImpl implements ActivityInjector {
        public ActivityInjectorImpl() {
        }

        /**
         * Assembles a BaseActionBarPresenter from a new subscription, a promotion-event use case,
         * a session-close use case and the appComponent's PromotionHolder. It is called once per
         * injected activity, so two activities never share a presenter or its subscription.
         */
        public final BaseActionBarPresenter baseActionBarPresenter() {
            PresenterCompositeSubscription subscription = new PresenterCompositeSubscription();
            SendPromotionEventUseCase sendPromotionEventUseCase = createLoadPromotionUseCase();
            SessionCloseUseCase sessionCloseUseCase = sessionCloseUseCase();
            // PromotionHolder is the one presenter input fetched directly from appComponent; the
            // other two are constructed by the methods below, each doing its own
            // post-execution-thread lookup.
            PromotionHolder promotionHolder = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getPromotionHolder();
            ComponentPreconditions.checkNotNullWithMessage(promotionHolder, "Cannot return null from a non-@Nullable component method");
            return new BaseActionBarPresenter(subscription, sendPromotionEventUseCase, sessionCloseUseCase, promotionHolder);
        }

        /**
         * Returns a new SendPromotionEventUseCase built from the post-execution thread and
         * PromotionRepository.
         */
        public final SendPromotionEventUseCase createLoadPromotionUseCase() {
            PostExecutionThread postExecutionThread = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getPostExecutionThread();
            ComponentPreconditions.checkNotNullWithMessage(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            PromotionRepository promotionRepository = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getPromotionRepository();
            ComponentPreconditions.checkNotNullWithMessage(promotionRepository, "Cannot return null from a non-@Nullable component method");
            return new SendPromotionEventUseCase(postExecutionThread, promotionRepository);
        }

        /**
         * Largest assembly here: thirteen constructor arguments are fetched and checked one by one
         * in constructor order, from the post-execution thread to the course config source. Two of
         * them, LoadProgressUseCase and LoadCourseUseCase, come ready-made from appComponent
         * instead of being built here.
         */
        public final SessionCloseUseCase sessionCloseUseCase() {
            PostExecutionThread postExecutionThread = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getPostExecutionThread();
            ComponentPreconditions.checkNotNullWithMessage(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            UserRepository userRepository = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getUserRepository();
            ComponentPreconditions.checkNotNullWithMessage(userRepository, "Cannot return null from a non-@Nullable component method");
            NotificationRepository notificationRepository = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getNotificationRepository();
            ComponentPreconditions.checkNotNullWithMessage(notificationRepository, "Cannot return null from a non-@Nullable component method");
            ProgressRepository progressRepository = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getProgressRepository();
            ComponentPreconditions.checkNotNullWithMessage(progressRepository, "Cannot return null from a non-@Nullable component method");
            UserDataStorage sessionPreferencesDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getSessionPreferencesDataSource();
            ComponentPreconditions.checkNotNullWithMessage(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            InternalMediaDataSource internalMediaDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getInternalMediaDataSource();
            ComponentPreconditions.checkNotNullWithMessage(internalMediaDataSource, "Cannot return null from a non-@Nullable component method");
            CourseRepository courseRepository = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getCourseRepository();
            ComponentPreconditions.checkNotNullWithMessage(courseRepository, "Cannot return null from a non-@Nullable component method");
            LoadProgressUseCase loadProgressUseCase = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getLoadProgressUseCase();
            ComponentPreconditions.checkNotNullWithMessage(loadProgressUseCase, "Cannot return null from a non-@Nullable component method");
            LoadCourseUseCase loadCourseUseCase = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getLoadCourseUseCase();
            ComponentPreconditions.checkNotNullWithMessage(loadCourseUseCase, "Cannot return null from a non-@Nullable component method");
            AppBoyDataManager appBoyDataManager = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getAppBoyDataManager();
            ComponentPreconditions.checkNotNullWithMessage(appBoyDataManager, "Cannot return null from a non-@Nullable component method");
            FriendRepository friendRepository = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getFriendRepository();
            ComponentPreconditions.checkNotNullWithMessage(friendRepository, "Cannot return null from a non-@Nullable component method");
            VocabRepository vocabRepository = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getVocabRepository();
            ComponentPreconditions.checkNotNullWithMessage(vocabRepository, "Cannot return null from a non-@Nullable component method");
            CourseConfigSource courseConfigRepository = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getCourseConfigRepository();
            ComponentPreconditions.checkNotNullWithMessage(courseConfigRepository, "Cannot return null from a non-@Nullable component method");
            return new SessionCloseUseCase(postExecutionThread, userRepository, notificationRepository, progressRepository, sessionPreferencesDataSource, internalMediaDataSource, courseRepository, loadProgressUseCase, loadCourseUseCase, appBoyDataManager, friendRepository, vocabRepository, courseConfigRepository);
        }

        /**
         * Fills the eight base action-bar fields in this order: repository, preferences, locale
         * controller, analytics, clock, presenter, lifecycle logger, application data source. The
         * other three activity methods repeat exactly this order.
         */
        public final EditUserSpokenLanguagesActivity injectEditUserSpokenLanguagesActivity(EditUserSpokenLanguagesActivity activity) {
            UserRepository userRepository = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getUserRepository();
            ComponentPreconditions.checkNotNullWithMessage(userRepository, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectUserRepository(activity, userRepository);
            UserDataStorage sessionPreferencesDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getSessionPreferencesDataSource();
            ComponentPreconditions.checkNotNullWithMessage(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(activity, sessionPreferencesDataSource);
            LocaleController localeController = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getLocaleController();
            ComponentPreconditions.checkNotNullWithMessage(localeController, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectLocaleController(activity, localeController);
            AbstractAnalyticsTracker analyticsSender = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getAnalyticsSender();
            ComponentPreconditions.checkNotNullWithMessage(analyticsSender, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(activity, analyticsSender);
            AppClock clock = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getClock();
            ComponentPreconditions.checkNotNullWithMessage(clock, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectClock(activity, clock);
            // The presenter and both its use cases are built at this point, after the clock is
            // injected and before the lifecycle logger is fetched.
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(activity, baseActionBarPresenter());
            LifeCycleLogger lifeCycleLogger = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getLifeCycleLogger();
            ComponentPreconditions.checkNotNullWithMessage(lifeCycleLogger, "Cannot return null from a non-@Nullable component method");
            // The LifeCycleLogger from appComponent fills the activity's lifecycle observer slot
            // through injectLifeCycleLogObserver.
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(activity, lifeCycleLogger);
            ApplicationDataSource applicationDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getApplicationDataSource();
            ComponentPreconditions.checkNotNullWithMessage(applicationDataSource, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(activity, applicationDataSource);
            return activity;
        }

        /**
         * Same eight base fields as injectEditUserSpokenLanguagesActivity, with nothing specific
         * to this activity.
         */
        public final ExerciseDetailsActivitySecondLevel injectExerciseDetailsActivitySecondLevel(ExerciseDetailsActivitySecondLevel activity) {
            UserRepository userRepository = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getUserRepository();
            ComponentPreconditions.checkNotNullWithMessage(userRepository, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectUserRepository(activity, userRepository);
            UserDataStorage sessionPreferencesDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getSessionPreferencesDataSource();
            ComponentPreconditions.checkNotNullWithMessage(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(activity, sessionPreferencesDataSource);
            LocaleController localeController = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getLocaleController();
            ComponentPreconditions.checkNotNullWithMessage(localeController, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectLocaleController(activity, localeController);
            AbstractAnalyticsTracker analyticsSender = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getAnalyticsSender();
            ComponentPreconditions.checkNotNullWithMessage(analyticsSender, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(activity, analyticsSender);
            AppClock clock = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getClock();
            ComponentPreconditions.checkNotNullWithMessage(clock, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectClock(activity, clock);
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(activity, baseActionBarPresenter());
            LifeCycleLogger lifeCycleLogger = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getLifeCycleLogger();
            ComponentPreconditions.checkNotNullWithMessage(lifeCycleLogger, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(activity, lifeCycleLogger);
            ApplicationDataSource applicationDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getApplicationDataSource();
            ComponentPreconditions.checkNotNullWithMessage(applicationDataSource, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(activity, applicationDataSource);
            return activity;
        }

        /**
         * Base fields first, then one extra: the image loader through
         * UserAvatarActivityMembersInjector, injected last, after the base setup.
         */
        public final UserAvatarActivity injectUserAvatarActivity(UserAvatarActivity activity) {
            UserRepository userRepository = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getUserRepository();
            ComponentPreconditions.checkNotNullWithMessage(userRepository, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectUserRepository(activity, userRepository);
            UserDataStorage sessionPreferencesDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getSessionPreferencesDataSource();
            ComponentPreconditions.checkNotNullWithMessage(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(activity, sessionPreferencesDataSource);
            LocaleController localeController = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getLocaleController();
            ComponentPreconditions.checkNotNullWithMessage(localeController, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectLocaleController(activity, localeController);
            AbstractAnalyticsTracker analyticsSender = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getAnalyticsSender();
            ComponentPreconditions.checkNotNullWithMessage(analyticsSender, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(activity, analyticsSender);
            AppClock clock = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getClock();
            ComponentPreconditions.checkNotNullWithMessage(clock, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectClock(activity, clock);
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(activity, baseActionBarPresenter());
            LifeCycleLogger lifeCycleLogger = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getLifeCycleLogger();
            ComponentPreconditions.checkNotNullWithMessage(lifeCycleLogger, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(activity, lifeCycleLogger);
            ApplicationDataSource applicationDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getApplicationDataSource();
            ComponentPreconditions.checkNotNullWithMessage(applicationDataSource, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(activity, applicationDataSource);
            ImageLoader imageLoader = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getImageLoader();
            ComponentPreconditions.checkNotNullWithMessage(imageLoader, "Cannot return null from a non-@Nullable component method");
            UserAvatarActivityMembersInjector.injectMImageLoader(activity, imageLoader);
            return activity;
        }

        /**
         * Same base sequence as the other activity methods, with no extra fields.
         */
        public final UserProfileActivitySecondLevel injectUserProfileActivitySecondLevel(UserProfileActivitySecondLevel activity) {
            UserRepository userRepository = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getUserRepository();
            ComponentPreconditions.checkNotNullWithMessage(userRepository, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectUserRepository(activity, userRepository);
            UserDataStorage sessionPreferencesDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getSessionPreferencesDataSource();
            ComponentPreconditions.checkNotNullWithMessage(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(activity, sessionPreferencesDataSource);
            LocaleController localeController = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getLocaleController();
            ComponentPreconditions.checkNotNullWithMessage(localeController, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectLocaleController(activity, localeController);
            AbstractAnalyticsTracker analyticsSender = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getAnalyticsSender();
            ComponentPreconditions.checkNotNullWithMessage(analyticsSender, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(activity, analyticsSender);
            AppClock clock = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getClock();
            ComponentPreconditions.checkNotNullWithMessage(clock, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectClock(activity, clock);
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(activity, baseActionBarPresenter());
            LifeCycleLogger lifeCycleLogger = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getLifeCycleLogger();
            ComponentPreconditions.checkNotNullWithMessage(lifeCycleLogger, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(activity, lifeCycleLogger);
            ApplicationDataSource applicationDataSource = DaggerFeatureComponent.accessAppComponent(DaggerFeatureComponent.this).getApplicationDataSource();
            ComponentPreconditions.checkNotNullWithMessage(applicationDataSource, "Cannot return null from a non-@Nullable component method");
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(activity, applicationDataSource);
            return activity;
        }

        @Override
        public void inject(EditUserSpokenLanguagesActivity activity) {
            injectEditUserSpokenLanguagesActivity(activity);
        }

        @Override
        public void inject(ExerciseDetailsActivitySecondLevel activity) {
            injectExerciseDetailsActivitySecondLevel(activity);
        }

        public void inject(UserAvatarActivity activity) {
            injectUserAvatarActivity(activity);
        }

        public void inject(UserProfileActivitySecondLevel activity) {
            injectUserProfileActivitySecondLevel(activity);
        }
    }
}
