/*
 * Builds and wires the dependencies of the premium plus free trial paywall activity from an
 * application component and a tiered plans view. A builder collects both inputs and refuses to
 * build until each is set. The component then keeps them and creates use cases, a mapper and
 * presenters on demand. inject hands the activity to injectMembers, which fills the base action
 * bar fields and then the paywall fields. Shared services are pulled from the application
 * component, and everything else is built fresh.
 */
package unnamed;

import android.app.Application;

import com.pelbeza.android.domain_model.premium.premiumplus_freetrial.PremiumPlusFreeTrialPaywallActivity;

public final class PremiumPlusPaywallComponent implements PremiumPlusFreeTrialPaywallComponent {
    public final ApplicationComponent appComponent;
    public final StudyPlanTieredPlansView studyPlanModule;

    /**
     * Mutable holder for the two inputs. Both fields start null and are set only by the two setter
     * methods, each of which returns this for chaining.
     */
    public static final class PaywallComponentBuilder implements PremiumPlusFreeTrialPaywallComponent.Builder {
        public ApplicationComponent appComponent;
        public StudyPlanTieredPlansView studyPlanModule;

        public PaywallComponentBuilder() {
        }

        @Override // PremiumPlusFreeTrialPaywallComponent.Builder
        public PaywallComponentBuilder appComponent(ApplicationComponent applicationComponent) {
            // Null is rejected here in the setter, so a missing value surfaces where it is passed
            // rather than at build time.
            this.appComponent = (ApplicationComponent) Preconditions7.checkNotNull(applicationComponent);
            return this;
        }

        @Override // PremiumPlusFreeTrialPaywallComponent.Builder
        public PaywallComponentBuilder studyPlanTieredPlansView(StudyPlanTieredPlansView studyPlanTieredPlansView) {
            this.studyPlanModule = (StudyPlanTieredPlansView) Preconditions7.checkNotNull(studyPlanTieredPlansView);
            return this;
        }

        @Override // PremiumPlusFreeTrialPaywallComponent.Builder
        public PremiumPlusFreeTrialPaywallComponent build() {
            // Both setters must have been called before build. If either field is still null,
            // checkBuilderRequirement stops construction and is passed the type that is missing.
            Preconditions7.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            Preconditions7.checkBuilderRequirement(this.studyPlanModule, StudyPlanTieredPlansView.class);
            return new PremiumPlusPaywallComponent(this.appComponent, this.studyPlanModule);
        }
    }



    /**
     * Each call returns a new builder, so inputs from one build are never carried into another.
     */
    public static PremiumPlusFreeTrialPaywallComponent.Builder builder() {
        return new PaywallComponentBuilder();
    }

    /**
     * Does no null checks of its own; only the builder path verifies both inputs.
     */
    public PremiumPlusPaywallComponent(ApplicationComponent applicationComponent, StudyPlanTieredPlansView studyPlanTieredPlansView) {
        this.appComponent = applicationComponent;
        this.studyPlanModule = studyPlanTieredPlansView;
    }

    /**
     * Builds a new ActivateStudyPlanUseCase on every call from the post-execution thread, study
     * plan repository and user repository. Each getter result goes through checkNotNull with the
     * message shown, so a missing binding fails here instead of later inside the use case.
     */
    public final ActivateStudyPlanUseCase createSubscriptionUseCase() {
        return new ActivateStudyPlanUseCase((PostExecutionThread) Preconditions7.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (StudyPlanDataSource) Preconditions7.checkNotNull(this.appComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"), (UserRepository) Preconditions7.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each presenter gets its own CompositeSubscription, plus freshly built promotion-event and
     * session-close use cases and the promotion holder from the application component.
     */
    public final BaseActionBarPresenter createBaseActionBarPresenter() {
        return new BaseActionBarPresenter(new CompositeSubscription(), createPromotionUseCase(), createDailyLessonUseCase(), (PromotionHolder) Preconditions7.checkNotNull(this.appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines the Application and application data source from the application component with new
     * PriceFormatter and ExerciseMapperFactory instances.
     */
    public final SubscriptionUiDomainMapper createMapper() {
        return new SubscriptionUiDomainMapper((Application) Preconditions7.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), new PriceFormatter(), new ExerciseMapperFactory(), (ApplicationDataSource) Preconditions7.checkNotNull(this.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a LoadFreeTrialsUseCase from the post-execution thread and purchase repository;
     * createPresenter passes it as its first use case.
     */
    public final LoadFreeTrialsUseCase createPurchaseUseCase() {
        return new LoadFreeTrialsUseCase((PostExecutionThread) Preconditions7.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PurchaseRepository) Preconditions7.checkNotNull(this.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a RestorePurchasesUseCase over the purchase and user repositories; createPresenter
     * passes it as its second use case.
     */
    public final RestorePurchasesUseCase createPaywallUseCase() {
        return new RestorePurchasesUseCase((PostExecutionThread) Preconditions7.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PurchaseRepository) Preconditions7.checkNotNull(this.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"), (UserRepository) Preconditions7.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a SendPromotionEventUseCase; within this component it is used only by
     * createBaseActionBarPresenter.
     */
    public final SendPromotionEventUseCase createPromotionUseCase() {
        return new SendPromotionEventUseCase((PostExecutionThread) Preconditions7.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) Preconditions7.checkNotNull(this.appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a SessionCloseUseCase from thirteen application component getters. Java evaluates the
     * arguments left to right, so if several getters return null, the first one in argument order
     * is the one whose check fails.
     */
    public final SessionCloseUseCase createDailyLessonUseCase() {
        return new SessionCloseUseCase((PostExecutionThread) Preconditions7.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) Preconditions7.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) Preconditions7.checkNotNull(this.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) Preconditions7.checkNotNull(this.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) Preconditions7.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) Preconditions7.checkNotNull(this.appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) Preconditions7.checkNotNull(this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (CourseProgressUseCase) Preconditions7.checkNotNull(this.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) Preconditions7.checkNotNull(this.appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) Preconditions7.checkNotNull(this.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) Preconditions7.checkNotNull(this.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository2) Preconditions7.checkNotNull(this.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigSource) Preconditions7.checkNotNull(this.appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The presenter receives the tiered plans view given to the builder and a new
     * CompositeSubscription. It also gets three freshly built use cases in the order load free
     * trials, restore purchases, activate study plan. Last come the session preferences and the
     * two-week free trial experiment from the application component.
     */
    public final StudyPlanTieredPlansPresenter createPresenter() {
        return new StudyPlanTieredPlansPresenter(new CompositeSubscription(), this.studyPlanModule, createPurchaseUseCase(), createPaywallUseCase(), createSubscriptionUseCase(), (UserDataStorage) Preconditions7.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (TwoWeekFreeTrialExperiment) Preconditions7.checkNotNull(this.appComponent.getTwoWeekFreeTrialExperiment(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Fills the base action bar fields first, then the paywall activity's own fields, and returns
     * the same activity instance. Every injection builds new presenters, a new mapper and new use
     * cases, so two activities never share them.
     */
    public final PremiumPlusFreeTrialPaywallActivity injectMembers(PremiumPlusFreeTrialPaywallActivity premiumPlusFreeTrialPaywallActivity) {
        BaseActionBarActivityMembersInjector.injectUserRepository(premiumPlusFreeTrialPaywallActivity, (UserRepository) Preconditions7.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(premiumPlusFreeTrialPaywallActivity, (UserDataStorage) Preconditions7.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectLocaleController(premiumPlusFreeTrialPaywallActivity, (LocaleController) Preconditions7.checkNotNull(this.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(premiumPlusFreeTrialPaywallActivity, (AbstractAnalyticsTracker) Preconditions7.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectClock(premiumPlusFreeTrialPaywallActivity, (TimeProvider) Preconditions7.checkNotNull(this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(premiumPlusFreeTrialPaywallActivity, createBaseActionBarPresenter());
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(premiumPlusFreeTrialPaywallActivity, (LifeCycleLogger) Preconditions7.checkNotNull(this.appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(premiumPlusFreeTrialPaywallActivity, (ApplicationDataSource) Preconditions7.checkNotNull(this.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
        PremiumPlusFreeTrialPaywallActivityMembersInjector.injectChurnDataSource(premiumPlusFreeTrialPaywallActivity, (ChurnDataSource) Preconditions7.checkNotNull(this.appComponent.getChurnDataSource(), "Cannot return null from a non-@Nullable component method"));
        PremiumPlusFreeTrialPaywallActivityMembersInjector.injectMapper(premiumPlusFreeTrialPaywallActivity, createMapper());
        PremiumPlusFreeTrialPaywallActivityMembersInjector.injectPresenter(premiumPlusFreeTrialPaywallActivity, createPresenter());
        PremiumPlusFreeTrialPaywallActivityMembersInjector.injectGooglePlayClient(premiumPlusFreeTrialPaywallActivity, (PaymentSubscriptionMapper) Preconditions7.checkNotNull(this.appComponent.getGooglePlayClient(), "Cannot return null from a non-@Nullable component method"));
        return premiumPlusFreeTrialPaywallActivity;
    }

    @Override // unnamed.PremiumPlusFreeTrialPaywallComponent
    public void inject(PremiumPlusFreeTrialPaywallActivity premiumPlusFreeTrialPaywallActivity) {
        // The returned activity is discarded; only the assignments to its fields matter here.
        injectMembers(premiumPlusFreeTrialPaywallActivity);
    }
}
