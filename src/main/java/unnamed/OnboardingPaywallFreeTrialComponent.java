/*
 * Dependency-injection component for the free-trial paywall activity. Its Builder collects an
 * application component and the activity, and build creates the component with a new flow-strategy
 * module. inject fills the activity's fields, first those of the base action-bar activity and then
 * the paywall mappers, client and presenter. Every dependency is fetched from the application
 * component at the moment it is needed and checked against null, and presenters, use cases and
 * mappers are newly constructed on each call, so nothing is cached between calls.
 */
package unnamed;

import android.app.Application;

import com.pelbeza.android.domain_model.premium.onboarding.new_onboarding.paywall.OnboardingPaywallFreeTrialActivity;

public final class OnboardingPaywallFreeTrialComponent implements PaywallFreeTrialComponent {
    public final ApplicationComponent appComponent;
    /**
     * Handed to the paywall presenter in createPresenter as well as being the injection target.
     */
    public final OnboardingPaywallFreeTrialActivity activity;
    /**
     * Read only by createOnboardingFlowStrategy.
     */
    public final OnboardingFlowStrategyModule module;

    /**
     * Both setters check their argument before storing it, and build checks that both were set, so
     * calling build before either setter fails.
     */
    public static final class Builder implements PaywallFreeTrialComponent.Builder {
        public ApplicationComponent appComponent;
        public OnboardingPaywallFreeTrialActivity activity;

        @Override
        public Builder activity(OnboardingPaywallFreeTrialActivity builder) {
            Preconditions7.checkNotNull(builder);
            this.activity = builder;
            return this;
        }

        @Override
        public PaywallFreeTrialComponent build() {
            Preconditions7.checkBuilderRequirement(appComponent, ApplicationComponent.class);
            Preconditions7.checkBuilderRequirement(activity, OnboardingPaywallFreeTrialActivity.class);
            // Each build creates its own OnboardingFlowStrategyModule, so two components never
            // share one.
            return new OnboardingPaywallFreeTrialComponent(new OnboardingFlowStrategyModule(), appComponent, activity);
        }

        @Override
        public Builder appComponent(ApplicationComponent applicationComponent) {
            Preconditions7.checkNotNull(applicationComponent);
            this.appComponent = applicationComponent;
            return this;
        }

    }

    public static PaywallFreeTrialComponent.Builder builder() {
        // A fresh Builder per call, so builders hold no state between components.
        return new Builder();
    }

    public OnboardingPaywallFreeTrialComponent(OnboardingFlowStrategyModule onboardingFlowStrategyModule, ApplicationComponent applicationComponent, OnboardingPaywallFreeTrialActivity onboardingPaywallFreeTrialActivity) {
        this.appComponent = applicationComponent;
        this.activity = onboardingPaywallFreeTrialActivity;
        this.module = onboardingFlowStrategyModule;
    }

    public final BaseActionBarPresenter getBaseActionBarPresenter() {
        // The base presenter gets its own CompositeSubscription, new promotion and session-close
        // use cases, and the promotion holder from the application component.
        return new BaseActionBarPresenter(new CompositeSubscription(), createPromotionUseCase(), createLoadOnboardingDataUseCase(), (PromotionHolder) Preconditions7.checkNotNullWithMessage(this.appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SubscriptionUiDomainMapper createMapper() {
        // Built from the application, the application data source, a new PriceFormatter and a new
        // ExerciseMapperFactory; injectMembers calls this twice, so the activity holds two
        // separate mapper instances.
        return new SubscriptionUiDomainMapper((Application) Preconditions7.checkNotNullWithMessage(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), new PriceFormatter(), new ExerciseMapperFactory(), (ApplicationDataSource) Preconditions7.checkNotNullWithMessage(this.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LoadFreeTrialsUseCase createPurchaseUseCase() {
        // Builds a LoadFreeTrialsUseCase from the post-execution thread and the purchase
        // repository.
        return new LoadFreeTrialsUseCase((PostExecutionThread) Preconditions7.checkNotNullWithMessage(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PurchaseRepository) Preconditions7.checkNotNullWithMessage(this.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LoadNextStepOnboardingUseCase createUserFlowUseCase() {
        // Calls createOnboardingFlowStrategy, so every use case built here gets a newly resolved
        // strategy.
        return new LoadNextStepOnboardingUseCase((PostExecutionThread) Preconditions7.checkNotNullWithMessage(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) Preconditions7.checkNotNullWithMessage(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), createOnboardingFlowStrategy());
    }

    public final OnboardingStepResolver createOnboardingFlowStrategy() {
        // OnboardingFlowStrategyFactory chooses the strategy from this component's module and the
        // application data source.
        return OnboardingFlowStrategyFactory.provideOnboardingFlowStrategy(this.module, (ApplicationDataSource) Preconditions7.checkNotNullWithMessage(this.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
    }

    public final OnboardingPaywallFreeTrialPresenter createPresenter() {
        // The presenter gets the activity, new restore, free-trial and next-step use cases, and
        // the two-week free-trial experiment; the argument order must match the presenter
        // constructor.
        return new OnboardingPaywallFreeTrialPresenter(new CompositeSubscription(), this.activity, createSubscriptionUseCase(), createPurchaseUseCase(), createUserFlowUseCase(), (TwoWeekFreeTrialExperiment) Preconditions7.checkNotNullWithMessage(this.appComponent.getTwoWeekFreeTrialExperiment(), "Cannot return null from a non-@Nullable component method"));
    }

    public final RestorePurchasesUseCase createSubscriptionUseCase() {
        // Builds a RestorePurchasesUseCase from the post-execution thread, the purchase repository
        // and the user repository.
        return new RestorePurchasesUseCase((PostExecutionThread) Preconditions7.checkNotNullWithMessage(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PurchaseRepository) Preconditions7.checkNotNullWithMessage(this.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"), (UserRepository) Preconditions7.checkNotNullWithMessage(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SendPromotionEventUseCase createPromotionUseCase() {
        // Builds a SendPromotionEventUseCase from the post-execution thread and the promotion
        // repository.
        return new SendPromotionEventUseCase((PostExecutionThread) Preconditions7.checkNotNullWithMessage(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) Preconditions7.checkNotNullWithMessage(this.appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SessionCloseUseCase createLoadOnboardingDataUseCase() {
        // Thirteen dependencies, all taken from the application component and each null-checked;
        // their order must match the SessionCloseUseCase constructor.
        return new SessionCloseUseCase((PostExecutionThread) Preconditions7.checkNotNullWithMessage(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) Preconditions7.checkNotNullWithMessage(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) Preconditions7.checkNotNullWithMessage(this.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) Preconditions7.checkNotNullWithMessage(this.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) Preconditions7.checkNotNullWithMessage(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) Preconditions7.checkNotNullWithMessage(this.appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) Preconditions7.checkNotNullWithMessage(this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (CourseProgressUseCase) Preconditions7.checkNotNullWithMessage(this.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) Preconditions7.checkNotNullWithMessage(this.appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) Preconditions7.checkNotNullWithMessage(this.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) Preconditions7.checkNotNullWithMessage(this.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository2) Preconditions7.checkNotNullWithMessage(this.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigSource) Preconditions7.checkNotNullWithMessage(this.appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(OnboardingPaywallFreeTrialActivity onboardingPaywallFreeTrialActivity) {
        // Delegates to injectMembers and discards the activity it returns.
        injectMembers(onboardingPaywallFreeTrialActivity);
    }

    public final OnboardingPaywallFreeTrialActivity injectMembers(OnboardingPaywallFreeTrialActivity onboardingPaywallFreeTrialActivity) {
        // The eight base action-bar fields are set first, then the four paywall fields; each value
        // is built at its call, so the base presenter and the paywall presenter hold separate
        // use-case instances.
        BaseActionBarActivityMembersInjector.injectUserRepository(onboardingPaywallFreeTrialActivity, (UserRepository) Preconditions7.checkNotNullWithMessage(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(onboardingPaywallFreeTrialActivity, (UserDataStorage) Preconditions7.checkNotNullWithMessage(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectLocaleController(onboardingPaywallFreeTrialActivity, (LocaleController) Preconditions7.checkNotNullWithMessage(this.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(onboardingPaywallFreeTrialActivity, (AbstractAnalyticsTracker) Preconditions7.checkNotNullWithMessage(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectClock(onboardingPaywallFreeTrialActivity, (TimeProvider) Preconditions7.checkNotNullWithMessage(this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(onboardingPaywallFreeTrialActivity, getBaseActionBarPresenter());
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(onboardingPaywallFreeTrialActivity, (LifeCycleLogger) Preconditions7.checkNotNullWithMessage(this.appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(onboardingPaywallFreeTrialActivity, (ApplicationDataSource) Preconditions7.checkNotNullWithMessage(this.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
        OnboardingPaywallFreeTrialActivityInjector.injectMapper(onboardingPaywallFreeTrialActivity, createMapper());
        // The Google Play client field receives the application component's getGooglePlayClient
        // result, cast to PaymentSubscriptionMapper.
        OnboardingPaywallFreeTrialActivityInjector.injectGooglePlayClient(onboardingPaywallFreeTrialActivity, (PaymentSubscriptionMapper) Preconditions7.checkNotNullWithMessage(this.appComponent.getGooglePlayClient(), "Cannot return null from a non-@Nullable component method"));
        // Receives a second createMapper result, distinct from the instance injected two lines
        // above.
        OnboardingPaywallFreeTrialActivityInjector.injectGooglePurchaseMapper(onboardingPaywallFreeTrialActivity, createMapper());
        OnboardingPaywallFreeTrialActivityInjector.injectPresenter(onboardingPaywallFreeTrialActivity, createPresenter());
        return onboardingPaywallFreeTrialActivity;
    }

}
