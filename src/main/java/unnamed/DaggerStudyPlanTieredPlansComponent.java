/*
 * Assembles the study-plan tiered plans screen: a Builder collects an ApplicationComponent and a
 * StudyPlanTieredPlansView, build hands both to the constructor, and inject then fills a
 * StudyPlanTieredPlansActivity. Shared services come from the ApplicationComponent getters, and
 * each value passes through checkNotNull with the same message. Use cases, mappers and presenters
 * are constructed with new on every call to a create method, and nothing is cached. The create
 * methods call one another, so each presenter gets its own use-case instances: createPresenter
 * builds three and createBaseActionBarPresenter builds two more. The view given to the Builder is
 * used only by StudyPlanTieredPlansPresenter.
 */
package unnamed;

import static unnamed.Preconditions.checkBuilderRequirement;
import static unnamed.Preconditions.checkNotNull;

import com.pelbeza.android.domain_model.premium.studyplan.StudyPlanTieredPlansActivity;

public final class DaggerStudyPlanTieredPlansComponent implements StudyPlanTieredPlansComponent {
    /**
     * Source of every shared service and repository; each getter is called afresh whenever a
     * dependency is needed, and this class keeps none of the returned values.
     */
    public final ApplicationComponent appComponent;

    /**
     * Handed unchanged to each StudyPlanTieredPlansPresenter that createPresenter builds.
     */
    public final StudyPlanTieredPlansView studyPlanTieredPlansView;

    /**
     * Entry point for configuration; both appComponent and studyPlanTieredPlansView have to be set
     * on the returned builder before build.
     */
    public static StudyPlanTieredPlansComponent.StudyPlanTieredPlansComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Delegates to injectActivity and ignores its return value, which is the same instance passed
     * in.
     */
    @Override
    public void inject(StudyPlanTieredPlansActivity activity) {
        injectActivity(activity);
    }

    /**
     * Builds an ActivateStudyPlanUseCase from the post-execution thread, study plan repository and
     * user repository; createPresenter passes it as its fifth constructor argument.
     */
    public final ActivateStudyPlanUseCase createLoadStudyPlanUseCase() {
        return new ActivateStudyPlanUseCase(
                checkNotNull(
                        appComponent.getPostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getStudyPlanRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a SubscriptionUiDomainMapper from the application, a new PriceFormatter, a new
     * ExerciseMapperFactory and the application data source; injectActivity sets it as the
     * activity's mapper.
     */
    public final SubscriptionUiDomainMapper createUserProfileMapper() {
        return new SubscriptionUiDomainMapper(
                checkNotNull(
                        appComponent.getApplication(),
                        "Cannot return null from a non-@Nullable component method"),
                new PriceFormatter(),
                new ExerciseMapperFactory(),
                checkNotNull(
                        appComponent.getApplicationDataSource(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the screen presenter from a new wv1, the Builder's view, three newly built use cases
     * and two app-level services; every call yields a separate presenter with its own use cases.
     */
    public final StudyPlanTieredPlansPresenter createPresenter() {
        return new StudyPlanTieredPlansPresenter(
                new wv1(),
                studyPlanTieredPlansView,
                createLoadPurchaseProductsUseCase(),
                createLoadPurchaseDetailsUseCase(),
                createLoadStudyPlanUseCase(),
                checkNotNull(
                        appComponent.getSessionPreferencesDataSource(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getTwoWeekFreeTrialExperiment(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a LoadFreeTrialsUseCase backed by the purchase repository; used as createPresenter's
     * third argument.
     */
    public final LoadFreeTrialsUseCase createLoadPurchaseProductsUseCase() {
        return new LoadFreeTrialsUseCase(
                checkNotNull(
                        appComponent.getPostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getPurchaseRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a RestorePurchasesUseCase from the purchase and user repositories; used as
     * createPresenter's fourth argument.
     */
    public final RestorePurchasesUseCase createLoadPurchaseDetailsUseCase() {
        return new RestorePurchasesUseCase(
                checkNotNull(
                        appComponent.getPostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getPurchaseRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a SendPromotionEventUseCase from the post-execution thread and promotion repository;
     * only createBaseActionBarPresenter uses it.
     */
    public final SendPromotionEventUseCase createLoadPromotionUseCase() {
        return new SendPromotionEventUseCase(
                checkNotNull(
                        appComponent.getPostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getPromotionRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a SessionCloseUseCase from thirteen app-level dependencies, passed in the order its
     * constructor takes them; reordering arguments of the same type would still compile but wire
     * them to the wrong parameters.
     */
    public final SessionCloseUseCase createLoadStudyPlanDataUseCase() {
        return new SessionCloseUseCase(
                checkNotNull(
                        appComponent.getPostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getNotificationRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getProgressRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getSessionPreferencesDataSource(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getInternalMediaDataSource(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getCourseRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getLoadProgressUseCase(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getLoadCourseUseCase(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getAppBoyDataManager(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getFriendRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getVocabRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                        appComponent.getCourseConfigRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the action-bar presenter from a new wv1, newly built promotion and session-close use
     * cases, and the shared promotion holder.
     */
    public final BaseActionBarPresenter createBaseActionBarPresenter() {
        return new BaseActionBarPresenter(
                new wv1(),
                createLoadPromotionUseCase(),
                createLoadStudyPlanDataUseCase(),
                checkNotNull(
                        appComponent.getPromotionHolder(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Fills the activity in two groups, the BaseActionBarActivity members first and then those
     * specific to StudyPlanTieredPlansActivity, and returns the same instance it was given.
     */
    public final StudyPlanTieredPlansActivity injectActivity(StudyPlanTieredPlansActivity instance) {
        BaseActionBarActivityMembersInjector.injectUserRepository(
                instance,
                checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(
                instance,
                checkNotNull(
                        appComponent.getSessionPreferencesDataSource(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectLocaleController(
                instance,
                checkNotNull(
                        appComponent.getLocaleController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(
                instance,
                checkNotNull(
                        appComponent.getAnalyticsSender(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectClock(
                instance,
                checkNotNull(
                        appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        // A new BaseActionBarPresenter, with its own promotion and session-close use cases, is
        // created for every activity injected.
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(
                instance, createBaseActionBarPresenter());
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(
                instance,
                checkNotNull(
                        appComponent.getLifeCycleLogger(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(
                instance,
                checkNotNull(
                        appComponent.getApplicationDataSource(),
                        "Cannot return null from a non-@Nullable component method"));
        // Activity-specific members start here, after every base action-bar member has been set.
        StudyPlanTieredPlansActivity_MembersInjector.injectChurnDataSource(
                instance,
                checkNotNull(
                        appComponent.getChurnDataSource(),
                        "Cannot return null from a non-@Nullable component method"));
        StudyPlanTieredPlansActivity_MembersInjector.injectMapper(
                instance, createUserProfileMapper());
        // The presenter and its three use cases are built at this point, so each injected activity
        // gets its own presenter tied to the Builder's view.
        StudyPlanTieredPlansActivity_MembersInjector.injectPresenter(instance, createPresenter());
        StudyPlanTieredPlansActivity_MembersInjector.injectGooglePlayClient(
                instance,
                checkNotNull(
                        appComponent.getGooglePlayClient(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Holds the two inputs until build; setters may be called in any order, and a later call
     * replaces the earlier value.
     */
    public static final class Builder implements StudyPlanTieredPlansComponent.StudyPlanTieredPlansComponentBuilder {
        public ApplicationComponent appComponent;

        public StudyPlanTieredPlansView studyPlanTieredPlansView;

        @Override
        public Builder appComponent(ApplicationComponent appComponent) {
            // The argument goes through checkNotNull before it is stored; returning this lets the
            // calls be chained.
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder studyPlanTieredPlansView(StudyPlanTieredPlansView studyPlanTieredPlansView) {
            this.studyPlanTieredPlansView = checkNotNull(studyPlanTieredPlansView);
            return this;
        }

        @Override
        public StudyPlanTieredPlansComponent build() {
            // Both dependencies must have been supplied before the component is created
            checkBuilderRequirement(appComponent, ApplicationComponent.class);
            checkBuilderRequirement(studyPlanTieredPlansView, StudyPlanTieredPlansView.class);
            // The Builder keeps its references after this, so calling build twice gives two
            // components that share the same application component and view.
            return new DaggerStudyPlanTieredPlansComponent(appComponent, studyPlanTieredPlansView);
        }
    }

    /**
     * Stores both references without checks of its own; the checks on them run only on the Builder
     * path, through build.
     */
    public DaggerStudyPlanTieredPlansComponent(ApplicationComponent appComponentParam,
            StudyPlanTieredPlansView studyPlanTieredPlansViewParam) {
        this.appComponent = appComponentParam;
        this.studyPlanTieredPlansView = studyPlanTieredPlansViewParam;
    }

}
