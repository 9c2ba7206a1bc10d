/*
 * Connects the study-plan screens to the objects they need. Given an ApplicationComponent, it
 * hands out one injector factory per screen class, and each injector fills a screen's fields with
 * values read from that component or built on the spot. Control runs from getBindings, which keys
 * thirteen providers by screen class, through a provider's get(), which returns a new factory, to
 * create(), which returns an injector for one screen. From there it goes to inject(), which runs a
 * chain of build methods and member-injector calls. State shared across injectors is limited to
 * the outer applicationComponent and the postExecutionThreadProvider and
 * studyPlanRepositoryProvider fields, which the details and settings injectors read when they are
 * constructed. The constructor runs initialize, which must fill every provider field before
 * getBindings or any injector is used.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.studyplan.details.StudyPlanDetailsActivity;
import com.pelbeza.android.studyplan.onboarding.StudyPlanOnboardingActivity;
import com.pelbeza.android.studyplan.onboarding.new_onboarding.NewOnboardingStudyPlanActivity;
import com.pelbeza.android.studyplan.premium.StudyPlanUpsellActivity;
import com.pelbeza.android.studyplan.settings.StudyPlanSettingsActivity;
import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationActivity;
import com.pelbeza.android.studyplan.summary.StudyPlanSummaryActivity;

import java.util.Map;

/**
 * Implements StudyPlanComponent with one nested factory class and one nested injector class per
 * screen. The nested classes are non-static so that every build method can reach the enclosing
 * applicationComponent, which is why initialize creates each factory with
 * DaggerStudyPlanComponent.this.new.
 */
public final class DaggerStudyPlanComponent implements StudyPlanComponent {
    /**
     * Every dependency handed to a screen comes from this object, read either directly inside an
     * injector or through the two static provider classes. It is assigned once in the constructor
     * and never reassigned, so all injectors created from one component read from the same
     * ApplicationComponent.
     */
    public final ApplicationComponent applicationComponent;
    /**
     * This field and the other fourteen mv8 fields are assigned once in initialize. getBindings
     * reads the thirteen builder providers. They are null until initialize has run, so nothing may
     * read them from inside the constructor before that call.
     */
    public mv8<ConfigurationSubcomponent.Builder> configurationBuilderProvider;
    /**
     * Keyed under StudyPlanLevelSelectorFragment. Its get() returns a
     * ConfigurationFragmentInjectorFactory, whose injector implements FragmentComponent2 and gives
     * the fragment a level presenter.
     */
    public mv8<FragmentComponent2.Builder> configurationFragmentBuilderProvider;
    /**
     * Keyed under StudyPlanDetailsActivity. The factory it yields builds a DetailsInjector, which
     * sets up its own LoadStudyPlanUseCase2 provider on construction.
     */
    public mv8<DetailsSubcomponent.Builder> detailsBuilderProvider;
    /**
     * Keyed in getBindings under StudyPlanMinutesChooserFragment, not under any activity. Its
     * get() yields a GeneratingActivityInjectorFactory, whose injector sets only the analytics
     * sender.
     */
    public mv8<GeneratingActivitySubcomponent.Builder> generationBuilderProvider;
    /**
     * Keyed under StudyPlanGenerationFragment. Its get() yields a
     * GenerationFragmentInjectorFactory, which returns an ExerciseLoader implementation that
     * injects that fragment.
     */
    public mv8<ExerciseLoader.Builder> generationFragmentBuilderProvider;
    /**
     * Keyed under StudyPlanTimeChooserFragment. The resulting injector builds a
     * StudyPlanTimeChooserPresenter with three user-repository use cases.
     */
    public mv8<HeaderFragmentSubcomponent.Builder> headerFragmentBuilderProvider;
    /**
     * Keyed under NewOnboardingStudyPlanActivity. Its factory also creates a new
     * OnboardingFlowStrategyModule for each injector it makes.
     */
    public mv8<NewOnboardingSubcomponent.Builder> newOnboardingBuilderProvider;
    /**
     * Keyed under StudyPlanOnboardingActivity. The resulting injector sets the base activity
     * members, the premium presenter and the onboarding preferences.
     */
    public mv8<OnboardingSubcomponent.Builder> onboardingBuilderProvider;
    /**
     * Keyed under StudyPlanMotivationFragment (without the 2). Its injector sets the analytics
     * sender and session preferences through MotivationFragmentMembersInjector.
     */
    public mv8<PlanFragmentSubcomponent.Builder> planFragmentBuilderProvider;
    /**
     * Holds a PostExecutionThreadProvider, assigned at the end of initialize. DetailsInjector and
     * SettingsInjector pass this provider object itself, not a value read from it, into
     * LoadStudyPlanUseCase2Factory and StatsPresenterFactory.
     */
    public mv8<PostExecutionThread> postExecutionThreadProvider;
    /**
     * Keyed under StudyPlanMotivationFragment2. Swapping it with planFragmentBuilderProvider in
     * getBindings would hand a fragment a factory whose create method takes the other fragment
     * type.
     */
    public mv8<PromotionSubcomponent.Builder> promotionBuilderProvider;
    /**
     * Keyed under StudyPlanSettingsActivity. Its injector owns two provider fields built from the
     * two shared providers of this component.
     */
    public mv8<SettingsSubcomponent.Builder> settingsBuilderProvider;
    /**
     * Holds a StudyPlanRepositoryProvider that reads getStudyPlanRepository on each get(). It is
     * shared by the details and settings injectors, together with postExecutionThreadProvider.
     */
    public mv8<StudyPlanDataSource> studyPlanRepositoryProvider;
    /**
     * Keyed under StudyPlanSummaryActivity. The resulting injector builds a StudyPlanPresenter3
     * from three study-plan use cases.
     */
    public mv8<StudyPlanSummaryInjector.Builder> summaryBuilderProvider;
    /**
     * Keyed under StudyPlanUpsellActivity. The resulting injector adds the premium presenter and a
     * LoadCourseUseCase to the base activity members.
     */
    public mv8<UpsellSubcomponent.Builder> upsellBuilderProvider;

    /**
     * Entry point for construction. Each call returns a separate Builder with no shared state, and
     * that Builder needs appComponent(...) before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Callers that use this public constructor directly skip the y98 calls that Builder makes on
     * the component. The field is assigned before initialize runs, but initialize uses its own
     * parameter, which here is the same object.
     */
    public DaggerStudyPlanComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        // initialize has to run inside the constructor. That way every provider field is non-null
        // before getBindings or any injector that reads the two shared providers can run.
        initialize(applicationComponent);
    }

    /**
     * Stateless factory for StudyPlanOnboardingActivity injectors. onboardingBuilderProvider.get()
     * makes a new one on each call.
     */
    public final class OnboardingInjectorFactory implements OnboardingSubcomponent.Builder {
        public OnboardingInjectorFactory() {
        }

        /**
         * Builds an injector tied to exactly one activity. Another activity instance needs another
         * create call.
         */
        @Override
        public OnboardingSubcomponent create(StudyPlanOnboardingActivity studyPlanOnboardingActivity) {
            y98.b(studyPlanOnboardingActivity);
            return new OnboardingInjector(studyPlanOnboardingActivity);
        }
    }

    /**
     * Keeps the activity because MakeUserPremiumPresenter takes it as its second constructor
     * argument. If inject is later handed a different activity, the premium presenter still refers
     * to the stored one, not the injected one.
     */
    public final class OnboardingInjector implements OnboardingSubcomponent {
        public final StudyPlanOnboardingActivity activity;

        public OnboardingInjector(StudyPlanOnboardingActivity studyPlanOnboardingActivity) {
            this.activity = studyPlanOnboardingActivity;
        }

        @Override
        public void inject(StudyPlanOnboardingActivity studyPlanOnboardingActivity) {
            // Delegates to injectMembers and discards its return value. injectMembers returns the
            // same instance it was given.
            injectMembers(studyPlanOnboardingActivity);
        }

        /**
         * Sets eight BaseActionBarActivity members, then the purchase presenter, then the
         * onboarding preferences. Each getter on applicationComponent is called afresh for every
         * use. One injection asks for the user repository three times: once for the field, once
         * for the upgrade use case and once inside the session-close use case.
         */
        public final StudyPlanOnboardingActivity injectMembers(StudyPlanOnboardingActivity instance) {
            BaseActionBarActivityMembersInjector.injectUserRepository(instance, (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectLocaleController(instance, (LocaleController) y98.c(applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, (AbstractAnalyticsTracker) y98.c(applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectClock(instance, (TimeProvider) y98.c(applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
            // Builds a new BaseActionBarPresenter, with its own wv1 and two new use cases, for
            // every injection. The injector caches nothing between calls.
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, buildActionBarPresenter());
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, (LifeCycleLogger) y98.c(applicationComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) y98.c(applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            // Built after the action-bar presenter. The two presenters share no use case or wv1
            // object.
            BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, buildPremiumPresenter());
            // The value cast to OnboardingPreferences comes from getStudyPlanDisclosureResolver.
            // It is the only member specific to StudyPlanOnboardingActivity.
            StudyPlanOnboardingMembersInjector.injectStudyPlanDisclosureResolver(instance, (OnboardingPreferences) y98.c(applicationComponent.getStudyPlanDisclosureResolver(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Constructor arguments in order: a new wv1, the stored activity, then a new
         * UpgradeToPremiumPlusUseCase from buildUserUseCase.
         */
        public final MakeUserPremiumPresenter buildPremiumPresenter() {
            return new MakeUserPremiumPresenter(new wv1(), this.activity, buildUserUseCase());
        }

        /**
         * In this injector, buildUserUseCase builds the premium upgrade use case from the
         * post-execution thread and the user repository. No other use case is built under that
         * name here.
         */
        public final UpgradeToPremiumPlusUseCase buildUserUseCase() {
            return new UpgradeToPremiumPlusUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The third argument is the SessionCloseUseCase from buildProgressUseCase. The fourth is
         * the promotion holder, read directly from applicationComponent.
         */
        public final BaseActionBarPresenter buildActionBarPresenter() {
            return new BaseActionBarPresenter(new wv1(), buildPromotionUseCase(), buildProgressUseCase(), (PromotionHolder) y98.c(applicationComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Needs only two values: the post-execution thread and the promotion repository, each read
         * on every call.
         */
        public final SendPromotionEventUseCase buildPromotionUseCase() {
            return new SendPromotionEventUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) y98.c(applicationComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Thirteen values, each read from applicationComponent at call time and cast to its
         * parameter type. This exact list is repeated in seven injectors, so a change to the
         * SessionCloseUseCase constructor has to be made in every copy.
         */
        public final SessionCloseUseCase buildProgressUseCase() {
            return new SessionCloseUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) y98.c(applicationComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) y98.c(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) y98.c(applicationComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) y98.c(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (CourseProgressUseCase) y98.c(applicationComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) y98.c(applicationComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) y98.c(applicationComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) y98.c(applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository) y98.c(applicationComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigSource) y98.c(applicationComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Stateless factory for StudyPlanConfigurationActivity. The injector it returns receives the
     * activity but does not keep it, because nothing that injector builds takes the activity.
     */
    public final class ConfigurationInjectorFactory implements ConfigurationSubcomponent.Builder {
        public ConfigurationInjectorFactory() {
        }

        @Override
        public ConfigurationSubcomponent create(StudyPlanConfigurationActivity studyPlanConfigurationActivity) {
            y98.b(studyPlanConfigurationActivity);
            return new ConfigurationInjector(studyPlanConfigurationActivity);
        }
    }

    /**
     * Sets only the eight BaseActionBarActivity members. Unlike the onboarding, details, upsell
     * and summary injectors, it sets no purchase presenter and no screen-specific member.
     */
    public final class ConfigurationInjector implements ConfigurationSubcomponent {
        /**
         * The activity argument is ignored. inject works on whatever instance it is passed.
         */
        public ConfigurationInjector(StudyPlanConfigurationActivity studyPlanConfigurationActivity) {
        }

        @Override
        public void inject(StudyPlanConfigurationActivity studyPlanConfigurationActivity) {
            injectMembers(studyPlanConfigurationActivity);
        }

        /**
         * Same member order as the other activity injectors, with the action-bar presenter built
         * in sixth position, between the clock and the lifecycle logger.
         */
        public final StudyPlanConfigurationActivity injectMembers(StudyPlanConfigurationActivity instance) {
            BaseActionBarActivityMembersInjector.injectUserRepository(instance, (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectLocaleController(instance, (LocaleController) y98.c(applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, (AbstractAnalyticsTracker) y98.c(applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectClock(instance, (TimeProvider) y98.c(applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, buildActionBarPresenter());
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, (LifeCycleLogger) y98.c(applicationComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) y98.c(applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * A new presenter is built per injection from the two use cases below plus the promotion
         * holder.
         */
        public final BaseActionBarPresenter buildActionBarPresenter() {
            return new BaseActionBarPresenter(new wv1(), buildPromotionUseCase(), buildProgressUseCase(), (PromotionHolder) y98.c(applicationComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Same two dependencies as every other SendPromotionEventUseCase in this class.
         */
        public final SendPromotionEventUseCase buildPromotionUseCase() {
            return new SendPromotionEventUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) y98.c(applicationComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Same thirteen-value list as the other session-close builders. Keep it in the order of
         * the SessionCloseUseCase constructor.
         */
        public final SessionCloseUseCase buildProgressUseCase() {
            return new SessionCloseUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) y98.c(applicationComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) y98.c(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) y98.c(applicationComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) y98.c(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (CourseProgressUseCase) y98.c(applicationComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) y98.c(applicationComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) y98.c(applicationComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) y98.c(applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository) y98.c(applicationComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigSource) y98.c(applicationComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Reached through generationBuilderProvider and keyed under StudyPlanMinutesChooserFragment,
     * despite its class name.
     */
    public final class GeneratingActivityInjectorFactory implements GeneratingActivitySubcomponent.Builder {
        public GeneratingActivityInjectorFactory() {
        }

        @Override
        public GeneratingActivitySubcomponent create(StudyPlanMinutesChooserFragment studyPlanMinutesChooserFragment) {
            y98.b(studyPlanMinutesChooserFragment);
            return new GeneratingActivityInjector(studyPlanMinutesChooserFragment);
        }
    }

    /**
     * Keeps no reference to the fragment, because the only member it sets comes straight from
     * applicationComponent.
     */
    public final class GeneratingActivityInjector implements GeneratingActivitySubcomponent {
        public GeneratingActivityInjector(StudyPlanMinutesChooserFragment studyPlanMinutesChooserFragment) {
        }

        @Override
        public void inject(StudyPlanMinutesChooserFragment studyPlanMinutesChooserFragment) {
            // Named injectAnalytics because the analytics sender is the only member it sets. It
            // returns the same fragment instance.
            injectAnalytics(studyPlanMinutesChooserFragment);
        }

        /**
         * Goes through MinutesChooserFragmentMembersInjector, so a StudyPlanMinutesChooserFragment
         * receives exactly one field from this component.
         */
        public final StudyPlanMinutesChooserFragment injectAnalytics(StudyPlanMinutesChooserFragment instance) {
            MinutesChooserFragmentMembersInjector.injectAnalyticsSender(instance, (AbstractAnalyticsTracker) y98.c(applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    }

    /**
     * Keyed under StudyPlanMotivationFragment2. The plain StudyPlanMotivationFragment goes to
     * PlanFragmentInjectorFactory instead.
     */
    public final class PromotionInjectorFactory implements PromotionSubcomponent.Builder {
        public PromotionInjectorFactory() {
        }

        @Override
        public PromotionSubcomponent create(StudyPlanMotivationFragment2 studyPlanMotivationFragment2) {
            y98.b(studyPlanMotivationFragment2);
            return new PromotionInjector(studyPlanMotivationFragment2);
        }
    }

    /**
     * Ignores its constructor argument and holds no fields. Each inject call reads the analytics
     * sender from applicationComponent again.
     */
    public final class PromotionInjector implements PromotionSubcomponent {
        public PromotionInjector(StudyPlanMotivationFragment2 studyPlanMotivationFragment2) {
        }

        @Override
        public void inject(StudyPlanMotivationFragment2 studyPlanMotivationFragment2) {
            injectAnalytics(studyPlanMotivationFragment2);
        }

        /**
         * Sets the analytics sender through AnalyticsSenderMembersInjector. The session
         * preferences that PlanFragmentInjector sets on StudyPlanMotivationFragment are not set on
         * this fragment.
         */
        public final StudyPlanMotivationFragment2 injectAnalytics(StudyPlanMotivationFragment2 instance) {
            AnalyticsSenderMembersInjector.injectAnalyticsSender(instance, (AbstractAnalyticsTracker) y98.c(applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    }

    /**
     * Stateless factory for StudyPlanDetailsActivity. Each injector it returns creates its own
     * presenterProvider during construction.
     */
    public final class DetailsInjectorFactory implements DetailsSubcomponent.Builder {
        public DetailsInjectorFactory() {
        }

        @Override
        public DetailsSubcomponent create(StudyPlanDetailsActivity studyPlanDetailsActivity) {
            y98.b(studyPlanDetailsActivity);
            return new DetailsInjector(studyPlanDetailsActivity);
        }
    }

    /**
     * One of two injectors, with SettingsInjector, that hold an mv8 field of their own. That field
     * is built from the outer shared providers.
     */
    public final class DetailsInjector implements DetailsSubcomponent {
        public final StudyPlanDetailsActivity activity;
        /**
         * Assigned once in initializeProviders and read through get() in buildDetailsPresenter. It
         * lives as long as this injector, so every injection through one injector draws from the
         * same provider object.
         */
        public mv8<LoadStudyPlanUseCase2> presenterProvider;

        /**
         * initializeProviders reads the outer postExecutionThreadProvider and
         * studyPlanRepositoryProvider, so this constructor must run after the outer initialize has
         * set them. In this class that holds, because injectors come only from factories that
         * exist once the component is constructed.
         */
        public DetailsInjector(StudyPlanDetailsActivity studyPlanDetailsActivity) {
            this.activity = studyPlanDetailsActivity;
            initializeProviders(studyPlanDetailsActivity);
        }

        /**
         * The activity parameter is unused. The factory built from the two outer providers is
         * wrapped by z98.a, and the result is what gets stored.
         */
        public final void initializeProviders(StudyPlanDetailsActivity studyPlanDetailsActivity) {
            this.presenterProvider = z98.a(LoadStudyPlanUseCase2Factory.create(postExecutionThreadProvider, studyPlanRepositoryProvider));
        }

        @Override
        public void inject(StudyPlanDetailsActivity studyPlanDetailsActivity) {
            injectMembers(studyPlanDetailsActivity);
        }

        /**
         * Order: eight base members, then the purchase presenter, then the details presenter. Each
         * presenter is built at the moment it is injected.
         */
        public final StudyPlanDetailsActivity injectMembers(StudyPlanDetailsActivity instance) {
            BaseActionBarActivityMembersInjector.injectUserRepository(instance, (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectLocaleController(instance, (LocaleController) y98.c(applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, (AbstractAnalyticsTracker) y98.c(applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectClock(instance, (TimeProvider) y98.c(applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, buildActionBarPresenter());
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, (LifeCycleLogger) y98.c(applicationComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) y98.c(applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, buildPremiumPresenter());
            StudyPlanDetailsMembersInjector.injectStudyPlanDetailsPresenter(instance, buildDetailsPresenter());
            return instance;
        }

        /**
         * Gathers the five constructor arguments into locals in the order
         * StudyPlanDetailsPresenter takes them: wv1, activity, LoadStudyPlanUseCase2, session
         * preferences, ProgressSyncUseCase.
         */
        public final StudyPlanDetailsPresenter buildDetailsPresenter() {
            wv1 compositeSubscription = new wv1();
            StudyPlanDetailsActivity studyPlanDetailsActivity = this.activity;
            // Reads from the injector's own presenterProvider rather than building directly.
            // Whether repeated injections get one shared LoadStudyPlanUseCase2 depends on z98.a
            // and the factory, not on this method.
            LoadStudyPlanUseCase2 loadStudyPlanUseCase2 = this.presenterProvider.get();
            UserDataStorage userDataStorage = (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method");
            // In this injector, buildProgressUseCase returns a two-dependency ProgressSyncUseCase.
            // The action-bar presenter's SessionCloseUseCase comes from buildLoadProgressUseCase,
            // so the two names do not follow the types they build.
            ProgressSyncUseCase progressSyncUseCaseBuildProgressUseCase = buildProgressUseCase();
            return new StudyPlanDetailsPresenter(compositeSubscription, studyPlanDetailsActivity, loadStudyPlanUseCase2, userDataStorage, progressSyncUseCaseBuildProgressUseCase);
        }

        /**
         * Needs only the post-execution thread and the progress repository. Only
         * buildDetailsPresenter uses it.
         */
        public final ProgressSyncUseCase buildProgressUseCase() {
            return new ProgressSyncUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) y98.c(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The premium presenter gets the stored activity, not the instance passed to inject, as in
         * the onboarding injector.
         */
        public final MakeUserPremiumPresenter buildPremiumPresenter() {
            return new MakeUserPremiumPresenter(new wv1(), this.activity, buildUserUseCase());
        }

        public final UpgradeToPremiumPlusUseCase buildUserUseCase() {
            return new UpgradeToPremiumPlusUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The third argument comes from buildLoadProgressUseCase because buildProgressUseCase in
         * this injector returns a ProgressSyncUseCase. Every other injector's action-bar presenter
         * gets a SessionCloseUseCase from its buildProgressUseCase.
         */
        public final BaseActionBarPresenter buildActionBarPresenter() {
            return new BaseActionBarPresenter(new wv1(), buildPromotionUseCase(), buildLoadProgressUseCase(), (PromotionHolder) y98.c(applicationComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SendPromotionEventUseCase buildPromotionUseCase() {
            return new SendPromotionEventUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) y98.c(applicationComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Named buildLoadProgressUseCase, but it builds the full thirteen-value
         * SessionCloseUseCase, identical to the buildProgressUseCase of the other activity
         * injectors.
         */
        public final SessionCloseUseCase buildLoadProgressUseCase() {
            return new SessionCloseUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) y98.c(applicationComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) y98.c(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) y98.c(applicationComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) y98.c(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (CourseProgressUseCase) y98.c(applicationComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) y98.c(applicationComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) y98.c(applicationComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) y98.c(applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository) y98.c(applicationComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigSource) y98.c(applicationComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Stateless factory for StudyPlanSettingsActivity. Each injector it makes sets up two provider
     * fields on construction.
     */
    public final class SettingsInjectorFactory implements SettingsSubcomponent.Builder {
        public SettingsInjectorFactory() {
        }

        @Override
        public SettingsSubcomponent create(StudyPlanSettingsActivity studyPlanSettingsActivity) {
            y98.b(studyPlanSettingsActivity);
            return new SettingsInjector(studyPlanSettingsActivity);
        }
    }

    /**
     * Keeps the activity as the presenter's second argument and owns two providers built from the
     * outer shared ones.
     */
    public final class SettingsInjector implements SettingsSubcomponent {
        public final StudyPlanSettingsActivity activity;
        /**
         * Produced by StatsPresenterFactory from the same two outer providers as
         * presenterProvider. Its value fills the last argument of StudyPlanSettingsPresenter.
         */
        public mv8<EndOfLessonStatsPresenter> disclosureProvider;
        public mv8<LoadStudyPlanUseCase2> presenterProvider;

        public SettingsInjector(StudyPlanSettingsActivity studyPlanSettingsActivity) {
            this.activity = studyPlanSettingsActivity;
            initializeProviders(studyPlanSettingsActivity);
        }

        /**
         * Both wrappers are made once per injector. Neither assignment reads the other, so their
         * order does not matter.
         */
        public final void initializeProviders(StudyPlanSettingsActivity studyPlanSettingsActivity) {
            this.presenterProvider = z98.a(LoadStudyPlanUseCase2Factory.create(postExecutionThreadProvider, studyPlanRepositoryProvider));
            this.disclosureProvider = z98.a(StatsPresenterFactory.create(postExecutionThreadProvider, studyPlanRepositoryProvider));
        }

        @Override
        public void inject(StudyPlanSettingsActivity studyPlanSettingsActivity) {
            injectMembers(studyPlanSettingsActivity);
        }

        /**
         * Eight base members followed by the settings presenter. Unlike the details and summary
         * injectors, it injects no purchase presenter.
         */
        public final StudyPlanSettingsActivity injectMembers(StudyPlanSettingsActivity instance) {
            BaseActionBarActivityMembersInjector.injectUserRepository(instance, (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectLocaleController(instance, (LocaleController) y98.c(applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, (AbstractAnalyticsTracker) y98.c(applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectClock(instance, (TimeProvider) y98.c(applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, buildActionBarPresenter());
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, (LifeCycleLogger) y98.c(applicationComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) y98.c(applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            StudyPlanSettingsMembersInjector.injectPresenter(instance, buildSettingsPresenter());
            return instance;
        }

        /**
         * Collects seven constructor arguments in the order StudyPlanSettingsPresenter takes them.
         * Two come from this injector's providers, and the rest are built or read here.
         */
        public final StudyPlanSettingsPresenter buildSettingsPresenter() {
            wv1 compositeSubscription = new wv1();
            StudyPlanSettingsActivity studyPlanSettingsActivity = this.activity;
            // StudyPlanStatusUseCase reads getStudyPlanRepository directly, while the two
            // provider-built values reach the repository through studyPlanRepositoryProvider. They
            // obtain it by different paths but from the same getter.
            StudyPlanStatusUseCase studyPlanStatusUseCaseBuildStudyPlanUseCase = buildStudyPlanUseCase();
            // This screen is wired only to delete calendar reminders. Adding reminders is wired
            // only into the generation fragment's presenter.
            DeleteCalendarReminderUseCase deleteCalendarReminderUseCaseBuildCalendarWriter = buildCalendarWriter();
            // Read from the provider built in initializeProviders, not constructed in this method.
            LoadStudyPlanUseCase2 loadStudyPlanUseCase2 = this.presenterProvider.get();
            UserDataStorage userDataStorage = (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method");
            // The EndOfLessonStatsPresenter value comes from disclosureProvider and is passed as
            // the presenter's final argument.
            EndOfLessonStatsPresenter endOfLessonStatsPresenter = this.disclosureProvider.get();
            return new StudyPlanSettingsPresenter(compositeSubscription, studyPlanSettingsActivity, studyPlanStatusUseCaseBuildStudyPlanUseCase, deleteCalendarReminderUseCaseBuildCalendarWriter, loadStudyPlanUseCase2, userDataStorage, endOfLessonStatsPresenter);
        }

        /**
         * Wraps the system calendar repository, read as a CalendarEventGateway, and nothing else.
         */
        public final DeleteCalendarReminderUseCase buildCalendarWriter() {
            return new DeleteCalendarReminderUseCase((CalendarEventGateway) y98.c(applicationComponent.getSystemCalendarRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Named buildStudyPlanUseCase here, it builds StudyPlanStatusUseCase from the
         * post-execution thread and the study-plan repository.
         */
        public final StudyPlanStatusUseCase buildStudyPlanUseCase() {
            return new StudyPlanStatusUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (StudyPlanDataSource) y98.c(applicationComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Same action-bar wiring as the other activity injectors, built anew on each injection.
         */
        public final BaseActionBarPresenter buildActionBarPresenter() {
            return new BaseActionBarPresenter(new wv1(), buildPromotionUseCase(), buildProgressUseCase(), (PromotionHolder) y98.c(applicationComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SendPromotionEventUseCase buildPromotionUseCase() {
            return new SendPromotionEventUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) y98.c(applicationComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SessionCloseUseCase buildProgressUseCase() {
            return new SessionCloseUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) y98.c(applicationComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) y98.c(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) y98.c(applicationComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) y98.c(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (CourseProgressUseCase) y98.c(applicationComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) y98.c(applicationComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) y98.c(applicationComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) y98.c(applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository) y98.c(applicationComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigSource) y98.c(applicationComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Serves StudyPlanLevelSelectorFragment through the FragmentComponent2 interface and is
     * reached via configurationFragmentBuilderProvider.
     */
    public final class ConfigurationFragmentInjectorFactory implements FragmentComponent2.Builder {
        public ConfigurationFragmentInjectorFactory() {
        }

        @Override
        public FragmentComponent2 create(StudyPlanLevelSelectorFragment studyPlanLevelSelectorFragment) {
            y98.b(studyPlanLevelSelectorFragment);
            return new ConfigurationFragmentInjector(studyPlanLevelSelectorFragment);
        }
    }

    /**
     * Keeps the fragment because StudyPlanLevelPresenter takes it as its second argument.
     */
    public final class ConfigurationFragmentInjector implements FragmentComponent2 {
        public final StudyPlanLevelSelectorFragment view;

        public ConfigurationFragmentInjector(StudyPlanLevelSelectorFragment studyPlanLevelSelectorFragment) {
            this.view = studyPlanLevelSelectorFragment;
        }

        @Override
        public void inject(StudyPlanLevelSelectorFragment studyPlanLevelSelectorFragment) {
            injectMembers(studyPlanLevelSelectorFragment);
        }

        /**
         * The presenter is set before the analytics sender and the session preferences. Building
         * it reads only from applicationComponent and the stored fragment, not from fields on the
         * instance.
         */
        public final StudyPlanLevelSelectorFragment injectMembers(StudyPlanLevelSelectorFragment instance) {
            StudyPlanLevelSelectorFragmentMembersInjector.injectPresenter(instance, buildPresenter());
            StudyPlanLevelSelectorFragmentMembersInjector.injectAnalyticsSender(instance, (AbstractAnalyticsTracker) y98.c(applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            StudyPlanLevelSelectorFragmentMembersInjector.injectSessionPreferencesDataSource(instance, (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Arguments in order: a new wv1, the stored fragment, a GetMaxLevelCompletedUseCase, then
         * a StudyPlanLevelResolver.
         */
        public final StudyPlanLevelPresenter buildPresenter() {
            return new StudyPlanLevelPresenter(new wv1(), this.view, buildStudyPlanUseCase(), buildSessionPreferences());
        }

        /**
         * Named buildStudyPlanUseCase, it builds GetMaxLevelCompletedUseCase from the
         * post-execution thread and the study-plan repository.
         */
        public final GetMaxLevelCompletedUseCase buildStudyPlanUseCase() {
            return new GetMaxLevelCompletedUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (StudyPlanDataSource) y98.c(applicationComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * StudyPlanLevelResolver takes only the session preferences. The fragment also gets its
         * own session-preferences field, from a separate getter call.
         */
        public final StudyPlanLevelResolver buildSessionPreferences() {
            return new StudyPlanLevelResolver((UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Serves StudyPlanTimeChooserFragment and is reached via headerFragmentBuilderProvider.
     */
    public final class HeaderFragmentInjectorFactory implements HeaderFragmentSubcomponent.Builder {
        public HeaderFragmentInjectorFactory() {
        }

        @Override
        public HeaderFragmentSubcomponent create(StudyPlanTimeChooserFragment studyPlanTimeChooserFragment) {
            y98.b(studyPlanTimeChooserFragment);
            return new HeaderFragmentInjector(studyPlanTimeChooserFragment);
        }
    }

    /**
     * Keeps the fragment because StudyPlanTimeChooserPresenter takes it as its first argument.
     */
    public final class HeaderFragmentInjector implements HeaderFragmentSubcomponent {
        public final StudyPlanTimeChooserFragment fragment;

        public HeaderFragmentInjector(StudyPlanTimeChooserFragment studyPlanTimeChooserFragment) {
            this.fragment = studyPlanTimeChooserFragment;
        }

        @Override
        public void inject(StudyPlanTimeChooserFragment studyPlanTimeChooserFragment) {
            injectMembers(studyPlanTimeChooserFragment);
        }

        /**
         * The presenter goes in third, between the session preferences and the clock. Each value
         * is obtained independently, so moving one line changes only the order of the field
         * writes.
         */
        public final StudyPlanTimeChooserFragment injectMembers(StudyPlanTimeChooserFragment instance) {
            StudyPlanTimeChooserFragmentMembersInjector.injectAnalyticsSender(instance, (AbstractAnalyticsTracker) y98.c(applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            StudyPlanTimeChooserFragmentMembersInjector.injectSessionPreferencesDataSource(instance, (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            StudyPlanTimeChooserFragmentMembersInjector.injectPresenter(instance, buildPresenter());
            StudyPlanTimeChooserFragmentMembersInjector.injectClock(instance, (TimeProvider) y98.c(applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The argument order differs from the other presenters in this class: fragment first, wv1
         * second. Then come the logged-user, notification and notification-settings use cases,
         * each newly built.
         */
        public final StudyPlanTimeChooserPresenter buildPresenter() {
            return new StudyPlanTimeChooserPresenter(this.fragment, new wv1(), buildUserUseCase(), buildNotificationUseCase(), buildSessionUseCase());
        }

        /**
         * All three use-case builders of this injector take the same two values, so only the class
         * built tells them apart. Swapping two arguments in buildPresenter would still need
         * matching constructor types.
         */
        public final NotificationUseCase buildNotificationUseCase() {
            return new NotificationUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Named buildUserUseCase, it builds a LoadLoggedUserUseCase from the post-execution thread
         * and the user repository.
         */
        public final LoadLoggedUserUseCase buildUserUseCase() {
            return new LoadLoggedUserUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Named buildSessionUseCase, it builds UpdateNotificationSettingsUseCase. The
         * new-onboarding injector builds the same class the same way.
         */
        public final UpdateNotificationSettingsUseCase buildSessionUseCase() {
            return new UpdateNotificationSettingsUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Serves StudyPlanMotivationFragment, without the 2, and is reached via
     * planFragmentBuilderProvider.
     */
    public final class PlanFragmentInjectorFactory implements PlanFragmentSubcomponent.Builder {
        public PlanFragmentInjectorFactory() {
        }

        @Override
        public PlanFragmentSubcomponent create(StudyPlanMotivationFragment studyPlanMotivationFragment) {
            y98.b(studyPlanMotivationFragment);
            return new PlanFragmentInjector(studyPlanMotivationFragment);
        }
    }

    /**
     * Ignores its constructor argument. Both members it sets come straight from
     * applicationComponent.
     */
    public final class PlanFragmentInjector implements PlanFragmentSubcomponent {
        public PlanFragmentInjector(StudyPlanMotivationFragment studyPlanMotivationFragment) {
        }

        @Override
        public void inject(StudyPlanMotivationFragment studyPlanMotivationFragment) {
            injectMembers(studyPlanMotivationFragment);
        }

        /**
         * Sets the analytics sender and the session preferences. Compare PromotionInjector, which
         * sets only the analytics sender on StudyPlanMotivationFragment2.
         */
        public final StudyPlanMotivationFragment injectMembers(StudyPlanMotivationFragment instance) {
            MotivationFragmentMembersInjector.injectAnalyticsSender(instance, (AbstractAnalyticsTracker) y98.c(applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            MotivationFragmentMembersInjector.injectSessionPreferencesDataSource(instance, (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    }

    /**
     * Stateless factory for StudyPlanUpsellActivity injectors.
     */
    public final class UpsellInjectorFactory implements UpsellSubcomponent.Builder {
        public UpsellInjectorFactory() {
        }

        @Override
        public UpsellSubcomponent create(StudyPlanUpsellActivity studyPlanUpsellActivity) {
            y98.b(studyPlanUpsellActivity);
            return new UpsellInjector(studyPlanUpsellActivity);
        }
    }

    /**
     * Keeps the activity for MakeUserPremiumPresenter, as the other purchase-capable activity
     * injectors do.
     */
    public final class UpsellInjector implements UpsellSubcomponent {
        public final StudyPlanUpsellActivity activity;

        public UpsellInjector(StudyPlanUpsellActivity studyPlanUpsellActivity) {
            this.activity = studyPlanUpsellActivity;
        }

        @Override
        public void inject(StudyPlanUpsellActivity studyPlanUpsellActivity) {
            injectMembers(studyPlanUpsellActivity);
        }

        /**
         * Eight base members, the purchase presenter, then a LoadCourseUseCase taken directly from
         * applicationComponent rather than built here.
         */
        public final StudyPlanUpsellActivity injectMembers(StudyPlanUpsellActivity instance) {
            BaseActionBarActivityMembersInjector.injectUserRepository(instance, (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectLocaleController(instance, (LocaleController) y98.c(applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, (AbstractAnalyticsTracker) y98.c(applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectClock(instance, (TimeProvider) y98.c(applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, buildActionBarPresenter());
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, (LifeCycleLogger) y98.c(applicationComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) y98.c(applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, buildPremiumPresenter());
            // The same getLoadCourseUseCase getter also feeds SessionCloseUseCase in
            // buildProgressUseCase, so the screen and its action-bar presenter read that use case
            // from one source.
            StudyPlanUpsellMembersInjector.injectLoadCourseUseCase(instance, (LoadCourseUseCase) y98.c(applicationComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Its third argument comes from buildUserPresenter, which in this injector plays the part
         * buildUserUseCase plays elsewhere.
         */
        public final MakeUserPremiumPresenter buildPremiumPresenter() {
            return new MakeUserPremiumPresenter(new wv1(), this.activity, buildUserPresenter());
        }

        /**
         * Named buildUserPresenter, it returns an UpgradeToPremiumPlusUseCase, not a presenter.
         */
        public final UpgradeToPremiumPlusUseCase buildUserPresenter() {
            return new UpgradeToPremiumPlusUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Action-bar wiring identical to the other activity injectors.
         */
        public final BaseActionBarPresenter buildActionBarPresenter() {
            return new BaseActionBarPresenter(new wv1(), buildPromotionUseCase(), buildProgressUseCase(), (PromotionHolder) y98.c(applicationComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SendPromotionEventUseCase buildPromotionUseCase() {
            return new SendPromotionEventUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) y98.c(applicationComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SessionCloseUseCase buildProgressUseCase() {
            return new SessionCloseUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) y98.c(applicationComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) y98.c(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) y98.c(applicationComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) y98.c(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (CourseProgressUseCase) y98.c(applicationComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) y98.c(applicationComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) y98.c(applicationComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) y98.c(applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository) y98.c(applicationComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigSource) y98.c(applicationComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Stateless factory for StudyPlanSummaryActivity injectors.
     */
    public final class SummaryInjectorFactory implements StudyPlanSummaryInjector.Builder {
        public SummaryInjectorFactory() {
        }

        @Override
        public StudyPlanSummaryInjector create(StudyPlanSummaryActivity studyPlanSummaryActivity) {
            y98.b(studyPlanSummaryActivity);
            return new SummaryInjector(studyPlanSummaryActivity);
        }
    }

    /**
     * Keeps the activity, which both StudyPlanPresenter3 and MakeUserPremiumPresenter take as
     * their second argument.
     */
    public final class SummaryInjector implements StudyPlanSummaryInjector {
        public final StudyPlanSummaryActivity activity;

        public SummaryInjector(StudyPlanSummaryActivity studyPlanSummaryActivity) {
            this.activity = studyPlanSummaryActivity;
        }

        @Override
        public void inject(StudyPlanSummaryActivity studyPlanSummaryActivity) {
            injectMembers(studyPlanSummaryActivity);
        }

        /**
         * Eight base members, the purchase presenter, then the summary presenter, each built when
         * its line runs.
         */
        public final StudyPlanSummaryActivity injectMembers(StudyPlanSummaryActivity instance) {
            BaseActionBarActivityMembersInjector.injectUserRepository(instance, (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectLocaleController(instance, (LocaleController) y98.c(applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, (AbstractAnalyticsTracker) y98.c(applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectClock(instance, (TimeProvider) y98.c(applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, buildActionBarPresenter());
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, (LifeCycleLogger) y98.c(applicationComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) y98.c(applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, buildPremiumPresenter());
            StudyPlanSummaryMembersInjector.injectPresenter(instance, buildSummaryPresenter());
            return instance;
        }

        /**
         * StudyPlanPresenter3 receives the activate, load and save use cases in that order. The
         * builder names do not follow it: buildStudyPlanUseCase activates,
         * buildStudyPlanRepositoryUseCase loads and buildPlanPresenter saves.
         */
        public final StudyPlanPresenter3 buildSummaryPresenter() {
            return new StudyPlanPresenter3(new wv1(), this.activity, buildStudyPlanUseCase(), buildStudyPlanRepositoryUseCase(), buildPlanPresenter());
        }

        /**
         * Activation needs three values: the post-execution thread, the study-plan repository and
         * the user repository.
         */
        public final ActivateStudyPlanUseCase buildStudyPlanUseCase() {
            return new ActivateStudyPlanUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (StudyPlanDataSource) y98.c(applicationComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Named buildPlanPresenter, it returns a SaveStudyPlanUseCase with two dependencies.
         */
        public final SaveStudyPlanUseCase buildPlanPresenter() {
            return new SaveStudyPlanUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (StudyPlanDataSource) y98.c(applicationComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Same three values as the activation use case. Only the class constructed differs.
         */
        public final LoadStudyPlanUseCase buildStudyPlanRepositoryUseCase() {
            return new LoadStudyPlanUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (StudyPlanDataSource) y98.c(applicationComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final MakeUserPremiumPresenter buildPremiumPresenter() {
            return new MakeUserPremiumPresenter(new wv1(), this.activity, buildUserUseCase());
        }

        public final UpgradeToPremiumPlusUseCase buildUserUseCase() {
            return new UpgradeToPremiumPlusUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final BaseActionBarPresenter buildActionBarPresenter() {
            return new BaseActionBarPresenter(new wv1(), buildPromotionUseCase(), buildProgressUseCase(), (PromotionHolder) y98.c(applicationComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SendPromotionEventUseCase buildPromotionUseCase() {
            return new SendPromotionEventUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) y98.c(applicationComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SessionCloseUseCase buildProgressUseCase() {
            return new SessionCloseUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) y98.c(applicationComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) y98.c(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) y98.c(applicationComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) y98.c(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (CourseProgressUseCase) y98.c(applicationComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) y98.c(applicationComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) y98.c(applicationComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) y98.c(applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository) y98.c(applicationComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigSource) y98.c(applicationComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * create makes a new OnboardingFlowStrategyModule for every injector, so injectors from
     * different create calls never share a module instance.
     */
    public final class NewOnboardingInjectorFactory implements NewOnboardingSubcomponent.Builder {
        public NewOnboardingInjectorFactory() {
        }

        @Override
        public NewOnboardingSubcomponent create(NewOnboardingStudyPlanActivity newOnboardingStudyPlanActivity) {
            y98.b(newOnboardingStudyPlanActivity);
            return new NewOnboardingInjector(new OnboardingFlowStrategyModule(), newOnboardingStudyPlanActivity);
        }
    }

    /**
     * Holds the activity for the presenter and the module for building the onboarding flow
     * strategy.
     */
    public final class NewOnboardingInjector implements NewOnboardingSubcomponent {
        public final NewOnboardingStudyPlanActivity activity;
        /**
         * Used only by buildOnboardingFlowStrategy, which passes it, together with
         * ApplicationDataSource, to OnboardingFlowStrategyProvider.
         */
        public final OnboardingFlowStrategyModule onboardingFlowModule;

        public NewOnboardingInjector(OnboardingFlowStrategyModule onboardingFlowStrategyModule, NewOnboardingStudyPlanActivity newOnboardingStudyPlanActivity) {
            this.activity = newOnboardingStudyPlanActivity;
            this.onboardingFlowModule = onboardingFlowStrategyModule;
        }

        @Override
        public void inject(NewOnboardingStudyPlanActivity newOnboardingStudyPlanActivity) {
            injectMembers(newOnboardingStudyPlanActivity);
        }

        /**
         * Eight base members followed by the new-onboarding presenter, set through
         * StudyPlanActivityInjector. No purchase presenter is injected.
         */
        public final NewOnboardingStudyPlanActivity injectMembers(NewOnboardingStudyPlanActivity instance) {
            BaseActionBarActivityMembersInjector.injectUserRepository(instance, (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectLocaleController(instance, (LocaleController) y98.c(applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, (AbstractAnalyticsTracker) y98.c(applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectClock(instance, (TimeProvider) y98.c(applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, buildActionBarPresenter());
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, (LifeCycleLogger) y98.c(applicationComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) y98.c(applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            StudyPlanActivityInjector.injectPresenter(instance, buildOnboardingPresenter());
            return instance;
        }

        /**
         * Builds the presenter in two steps: construction through
         * NewOnboardingStudyPlanPresenterFactory.newInstance, then member injection of the
         * interface language. The activity receives it only after both steps.
         */
        public final NewOnboardingStudyPlanPresenter buildOnboardingPresenter() {
            // Eight arguments in order: a new wv1, the activity, a load use case, a save use case,
            // the zv1 from getIdlingResource, the notification-settings use case, session
            // preferences and an InterfaceUserPresenter.
            NewOnboardingStudyPlanPresenter studyPlanPresenterNewInstance = NewOnboardingStudyPlanPresenterFactory.newInstance(new wv1(), this.activity, buildStudyPlanRepositoryUseCase(), buildStudyPlanPresenter(), (zv1) y98.c(applicationComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"), buildSessionUseCase(), (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), buildUserPresenter());
            // Without this call, the presenter reaches the activity without its interface
            // Language, even though construction succeeded.
            injectInterfaceLanguage(studyPlanPresenterNewInstance);
            return studyPlanPresenterNewInstance;
        }

        /**
         * Sets the Language from getInterfaceLanguage through LanguageMembersInjector and returns
         * the same presenter.
         */
        public final NewOnboardingStudyPlanPresenter injectInterfaceLanguage(NewOnboardingStudyPlanPresenter instance) {
            LanguageMembersInjector.injectInterfaceLanguage(instance, (Language) y98.c(applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Takes the post-execution thread, the user repository and an OnboardingFlowStrategy
         * freshly built from the stored module.
         */
        public final InterfaceUserPresenter buildUserPresenter() {
            return new InterfaceUserPresenter((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), buildOnboardingFlowStrategy());
        }

        /**
         * Named buildStudyPlanRepositoryUseCase, it builds LoadStudyPlanUseCase from three values,
         * as the summary and generation injectors do.
         */
        public final LoadStudyPlanUseCase buildStudyPlanRepositoryUseCase() {
            return new LoadStudyPlanUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (StudyPlanDataSource) y98.c(applicationComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Delegates to OnboardingFlowStrategyProvider with the module from this injector's create
         * call and the ApplicationDataSource.
         */
        public final OnboardingFlowStrategy buildOnboardingFlowStrategy() {
            return OnboardingFlowStrategyProvider.provideOnboardingFlowStrategy(this.onboardingFlowModule, (ApplicationDataSource) y98.c(applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Same construction as HeaderFragmentInjector.buildSessionUseCase, but a separate
         * instance.
         */
        public final UpdateNotificationSettingsUseCase buildSessionUseCase() {
            return new UpdateNotificationSettingsUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Named buildStudyPlanPresenter, it returns a SaveStudyPlanUseCase, the presenter's fourth
         * argument.
         */
        public final SaveStudyPlanUseCase buildStudyPlanPresenter() {
            return new SaveStudyPlanUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (StudyPlanDataSource) y98.c(applicationComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Action-bar wiring identical to the other activity injectors.
         */
        public final BaseActionBarPresenter buildActionBarPresenter() {
            return new BaseActionBarPresenter(new wv1(), buildPromotionUseCase(), buildProgressUseCase(), (PromotionHolder) y98.c(applicationComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SendPromotionEventUseCase buildPromotionUseCase() {
            return new SendPromotionEventUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) y98.c(applicationComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SessionCloseUseCase buildProgressUseCase() {
            return new SessionCloseUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) y98.c(applicationComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) y98.c(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) y98.c(applicationComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) y98.c(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (CourseProgressUseCase) y98.c(applicationComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) y98.c(applicationComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) y98.c(applicationComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) y98.c(applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository) y98.c(applicationComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigSource) y98.c(applicationComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    // Maps each injectable screen class to the provider of its injector factory.
    @Override
    public Map<Class<?>, mv8<p98.a<?>>> getBindings() {
        // The 13 passed to x98.b equals the number of c(...) calls that follow, one per screen
        // class.
        x98 mapBuilder = x98.b(13);
        mapBuilder.c(StudyPlanOnboardingActivity.class, this.onboardingBuilderProvider);
        mapBuilder.c(StudyPlanConfigurationActivity.class, this.configurationBuilderProvider);
        // The two motivation fragments are keyed separately: StudyPlanMotivationFragment maps here
        // to planFragmentBuilderProvider, and StudyPlanMotivationFragment2 maps further down to
        // promotionBuilderProvider.
        mapBuilder.c(StudyPlanMotivationFragment.class, this.planFragmentBuilderProvider);
        mapBuilder.c(StudyPlanLevelSelectorFragment.class, this.configurationFragmentBuilderProvider);
        mapBuilder.c(StudyPlanTimeChooserFragment.class, this.headerFragmentBuilderProvider);
        mapBuilder.c(StudyPlanSettingsActivity.class, this.settingsBuilderProvider);
        mapBuilder.c(StudyPlanDetailsActivity.class, this.detailsBuilderProvider);
        // StudyPlanGenerationFragment uses generationFragmentBuilderProvider, which leads to
        // GenerationFragmentInjectorFactory. StudyPlanMinutesChooserFragment uses
        // generationBuilderProvider, which leads to GeneratingActivityInjectorFactory.
        mapBuilder.c(StudyPlanGenerationFragment.class, this.generationFragmentBuilderProvider);
        mapBuilder.c(StudyPlanSummaryActivity.class, this.summaryBuilderProvider);
        mapBuilder.c(StudyPlanUpsellActivity.class, this.upsellBuilderProvider);
        mapBuilder.c(NewOnboardingStudyPlanActivity.class, this.newOnboardingBuilderProvider);
        mapBuilder.c(StudyPlanMotivationFragment2.class, this.promotionBuilderProvider);
        // Worked example: a lookup of StudyPlanMinutesChooserFragment.class yields
        // generationBuilderProvider. Its get() makes a GeneratingActivityInjectorFactory,
        // create(fragment) returns a GeneratingActivityInjector, and inject(fragment) sets only
        // the analytics sender.
        mapBuilder.c(StudyPlanMinutesChooserFragment.class, this.generationBuilderProvider);
        // A new map is built on each call from the current field values. The providers are set
        // once in initialize, so repeated calls pair the same classes with the same provider
        // objects.
        return mapBuilder.a();
    }

    /**
     * Assigns all fifteen mv8 fields: first thirteen anonymous providers, each returning a new
     * factory from every get(), then the two static providers. The anonymous providers read
     * nothing when assigned, so setting the shared providers last does no harm. The details and
     * settings injectors read those two only when constructed, after initialize has returned.
     */
    public final void initialize(ApplicationComponent applicationComponent) {
        this.onboardingBuilderProvider = new mv8<OnboardingSubcomponent.Builder>() {
            @Override
            public OnboardingSubcomponent.Builder get() {
                // Each get() builds a new OnboardingInjectorFactory bound to this component
                // instance. Factories are never reused between calls.
                return DaggerStudyPlanComponent.this.new OnboardingInjectorFactory();
            }
        };
        this.configurationBuilderProvider = new mv8<ConfigurationSubcomponent.Builder>() {
            @Override
            public ConfigurationSubcomponent.Builder get() {
                return DaggerStudyPlanComponent.this.new ConfigurationInjectorFactory();
            }
        };
        this.planFragmentBuilderProvider = new mv8<PlanFragmentSubcomponent.Builder>() {
            @Override
            public PlanFragmentSubcomponent.Builder get() {
                return DaggerStudyPlanComponent.this.new PlanFragmentInjectorFactory();
            }
        };
        this.configurationFragmentBuilderProvider = new mv8<FragmentComponent2.Builder>() {
            @Override
            public FragmentComponent2.Builder get() {
                return DaggerStudyPlanComponent.this.new ConfigurationFragmentInjectorFactory();
            }
        };
        this.headerFragmentBuilderProvider = new mv8<HeaderFragmentSubcomponent.Builder>() {
            @Override
            public HeaderFragmentSubcomponent.Builder get() {
                return DaggerStudyPlanComponent.this.new HeaderFragmentInjectorFactory();
            }
        };
        this.settingsBuilderProvider = new mv8<SettingsSubcomponent.Builder>() {
            @Override
            public SettingsSubcomponent.Builder get() {
                return DaggerStudyPlanComponent.this.new SettingsInjectorFactory();
            }
        };
        this.detailsBuilderProvider = new mv8<DetailsSubcomponent.Builder>() {
            @Override
            public DetailsSubcomponent.Builder get() {
                return DaggerStudyPlanComponent.this.new DetailsInjectorFactory();
            }
        };
        // This provider is typed ExerciseLoader.Builder, and the factory it returns builds
        // injectors for StudyPlanGenerationFragment.
        this.generationFragmentBuilderProvider = new mv8<ExerciseLoader.Builder>() {
            @Override
            public ExerciseLoader.Builder get() {
                return DaggerStudyPlanComponent.this.new GenerationFragmentInjectorFactory();
            }
        };
        this.summaryBuilderProvider = new mv8<StudyPlanSummaryInjector.Builder>() {
            @Override
            public StudyPlanSummaryInjector.Builder get() {
                return DaggerStudyPlanComponent.this.new SummaryInjectorFactory();
            }
        };
        this.upsellBuilderProvider = new mv8<UpsellSubcomponent.Builder>() {
            @Override
            public UpsellSubcomponent.Builder get() {
                return DaggerStudyPlanComponent.this.new UpsellInjectorFactory();
            }
        };
        this.newOnboardingBuilderProvider = new mv8<NewOnboardingSubcomponent.Builder>() {
            @Override
            public NewOnboardingSubcomponent.Builder get() {
                return DaggerStudyPlanComponent.this.new NewOnboardingInjectorFactory();
            }
        };
        this.promotionBuilderProvider = new mv8<PromotionSubcomponent.Builder>() {
            @Override
            public PromotionSubcomponent.Builder get() {
                return DaggerStudyPlanComponent.this.new PromotionInjectorFactory();
            }
        };
        // The provider for StudyPlanMinutesChooserFragment. Its factory type is
        // GeneratingActivitySubcomponent.Builder.
        this.generationBuilderProvider = new mv8<GeneratingActivitySubcomponent.Builder>() {
            @Override
            public GeneratingActivitySubcomponent.Builder get() {
                return DaggerStudyPlanComponent.this.new GeneratingActivityInjectorFactory();
            }
        };
        // The static provider classes receive the component as an argument because, being static,
        // they cannot reach the outer field.
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(applicationComponent);
        this.studyPlanRepositoryProvider = new StudyPlanRepositoryProvider(applicationComponent);
    }

    /**
     * Static provider that asks its ApplicationComponent for the post-execution thread on each
     * get() and keeps nothing between calls.
     */
    public static class PostExecutionThreadProvider implements mv8<PostExecutionThread> {
        public final ApplicationComponent applicationComponent;

        public PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PostExecutionThread get() {
            return (PostExecutionThread) y98.c(this.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Static provider that asks its ApplicationComponent for getStudyPlanRepository on each get(),
     * typed as StudyPlanDataSource, and keeps nothing between calls.
     */
    public static class StudyPlanRepositoryProvider implements mv8<StudyPlanDataSource> {
        public final ApplicationComponent applicationComponent;

        public StudyPlanRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public StudyPlanDataSource get() {
            return (StudyPlanDataSource) y98.c(this.applicationComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Factory for StudyPlanGenerationFragment. The ExerciseLoader it returns is the injector
     * declared below.
     */
    public final class GenerationFragmentInjectorFactory implements ExerciseLoader.Builder {
        public GenerationFragmentInjectorFactory() {
        }

        @Override
        public ExerciseLoader create(StudyPlanGenerationFragment studyPlanGenerationFragment) {
            y98.b(studyPlanGenerationFragment);
            return new GenerationFragmentInjector(studyPlanGenerationFragment);
        }
    }

    /**
     * Keeps the fragment because StudyPlanGenerationPresenter takes it as its second argument.
     */
    public final class GenerationFragmentInjector implements ExerciseLoader {
        public final StudyPlanGenerationFragment fragment;

        public GenerationFragmentInjector(StudyPlanGenerationFragment studyPlanGenerationFragment) {
            this.fragment = studyPlanGenerationFragment;
        }

        @Override
        public void inject(StudyPlanGenerationFragment studyPlanGenerationFragment) {
            injectMembers(studyPlanGenerationFragment);
        }

        /**
         * The presenter is set first, then the analytics sender. The presenter's view is the
         * fragment stored at create time, not necessarily the instance passed in.
         */
        public final StudyPlanGenerationFragment injectMembers(StudyPlanGenerationFragment instance) {
            StudyPlanGenerationMembersInjector.injectStudyPlanGenerationPresenter(instance, buildPresenter());
            StudyPlanGenerationMembersInjector.injectAnalyticsSender(instance, (AbstractAnalyticsTracker) y98.c(applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Eight arguments in order: wv1, the stored fragment, the load use case, the add-reminder
         * and delete-reminder use cases, the save use case, the zv1 from getIdlingResource, and
         * session preferences.
         */
        public final StudyPlanGenerationPresenter buildPresenter() {
            return new StudyPlanGenerationPresenter(new wv1(), this.fragment, buildStudyPlanRepositoryUseCase(), buildCalendarUseCase(), buildCalendarWriter(), buildStudyPlanUseCase(), (zv1) y98.c(applicationComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) y98.c(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Same three-value LoadStudyPlanUseCase as the summary and new-onboarding injectors.
         */
        public final LoadStudyPlanUseCase buildStudyPlanRepositoryUseCase() {
            return new LoadStudyPlanUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (StudyPlanDataSource) y98.c(applicationComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Both calendar use cases read getSystemCalendarRepository separately. Whether they end up
         * with the same gateway object depends on applicationComponent.
         */
        public final AddCalendarReminderUseCase buildCalendarUseCase() {
            return new AddCalendarReminderUseCase((CalendarEventGateway) y98.c(applicationComponent.getSystemCalendarRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The only builder here named buildCalendarWriter that deletes reminders. The settings
         * injector has one of the same name and type.
         */
        public final DeleteCalendarReminderUseCase buildCalendarWriter() {
            return new DeleteCalendarReminderUseCase((CalendarEventGateway) y98.c(applicationComponent.getSystemCalendarRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Named buildStudyPlanUseCase, it returns a SaveStudyPlanUseCase from the post-execution
         * thread and the study-plan repository.
         */
        public final SaveStudyPlanUseCase buildStudyPlanUseCase() {
            return new SaveStudyPlanUseCase((PostExecutionThread) y98.c(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (StudyPlanDataSource) y98.c(applicationComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Collects the single ApplicationComponent the component needs. appComponent may be called
     * more than once, and the last value stored is used.
     */
    public static final class Builder {
        public ApplicationComponent applicationComponent;

        public Builder() {
        }

        /**
         * Runs y98.b on the argument before storing it and returns this, so calls can be chained
         * into build().
         */
        public Builder appComponent(ApplicationComponent applicationComponent) {
            y98.b(applicationComponent);
            this.applicationComponent = applicationComponent;
            return this;
        }

        /**
         * Each build() call creates a separate component with its own providers and factories. Two
         * builds from one Builder share the ApplicationComponent and nothing else.
         */
        public StudyPlanComponent build() {
            // Fails when appComponent(...) was never called.
            y98.a(this.applicationComponent, ApplicationComponent.class);
            return new DaggerStudyPlanComponent(this.applicationComponent);
        }
    }
}
