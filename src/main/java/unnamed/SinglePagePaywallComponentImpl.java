/*
 * Wires the dependencies of SinglePagePaywallActivity. The Builder collects an
 * ApplicationComponent and the activity, build() constructs this component, and inject() fills the
 * activity's members. Every create method builds fresh objects on each call, taking shared
 * services from appComponent through y98.c and composing use cases from the other create methods,
 * so nothing is cached. Presenters and the view model receive the activity stored at build time.
 * Injection runs in a fixed order: base action bar members first, then the purchase presenter,
 * then the paywall-specific members.
 */
package unnamed;

import android.app.Application;

import com.pelbeza.android.domain_model.premium.paywall.new_paywall.SinglePagePaywallActivity;

public final class SinglePagePaywallComponentImpl implements SinglePagePaywallComponent {
    /**
     * This is the activity given to the builder; the presenters and view model built here hold
     * this instance, whichever activity is later passed to inject.
     */
    public final SinglePagePaywallActivity activity;
    /**
     * This is the source of every shared service. Each getter result passes through y98.c with the
     * same message and is then cast to the parameter type the constructor expects.
     */
    public final ApplicationComponent appComponent;


    public SinglePagePaywallComponentImpl(ApplicationComponent applicationComponent, SinglePagePaywallActivity activity1) {
        activity = activity1;
        appComponent = applicationComponent;
    }

    /**
     * This is the entry point for callers. The returned Builder needs both activity and
     * appComponent set before build().
     */
    public static SinglePagePaywallComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds its own SendPromotionEventUseCase and SessionCloseUseCase plus a new
     * AppCompositeSubscription, so these are separate from the use cases built for the paywall
     * presenter.
     */
    public final BaseActionBarPresenter createBaseActionBarPresenter() {
        return new BaseActionBarPresenter(new AppCompositeSubscription(), createSendPromotionEventUseCase(), createSessionCloseUseCase(), (PromotionHolder) y98
                .c(appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Checkout and restore take the same three services: the post-execution thread and the
     * purchase and user repositories. Purchase and free-trial loading take only the first two.
     */
    public final CheckoutUseCase createCheckoutUseCase() {
        return new CheckoutUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                (PurchaseRepository) y98.c(appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"),
                (UserRepository) y98.c(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PurchaseUseCase createPurchaseUseCase() {
        return new PurchaseUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                (PurchaseRepository) y98.c(appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final GooglePaymentSubscriptionMapper createGooglePaymentSubscriptionMapper() {
        return new GooglePaymentSubscriptionMapper((Application) y98.c(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"),
                new PriceFormatter(), new ExerciseMapperFactory(), (ApplicationDataSource) y98
                .c(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LoadFreeTrialsUseCase createLoadFreeTrialsUseCase() {
        return new LoadFreeTrialsUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                (PurchaseRepository) y98.c(appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines session preferences with the study plan source;
     * appComponent.getStudyPlanRepository() supplies the StudyPlanDataSource argument.
     */
    public final LoadLatestStudyPlanEstimationUseCase createLoadLatestStudyPlanEstimationUseCase() {
        return new LoadLatestStudyPlanEstimationUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                (SessionPreferencesDataSource) y98
                        .c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"),
                (StudyPlanDataSource) y98.c(appComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Binds the builder's activity to a new UpgradeToPremiumPlusUseCase; the result reaches the
     * activity through BasePurchaseActivity_MembersInjector.
     */
    public final MakeUserPremiumPresenter createMakeUserPremiumPresenter() {
        return new MakeUserPremiumPresenter(new AppCompositeSubscription(), activity, createUpgradeToPremiumPlusUseCase());
    }

    /**
     * Bundles five appComponent services, including both the promotion repository and the
     * promotion holder, into one argument for the paywall presenter.
     */
    public final PromotionPresenterDeps createPromotionPresenterDeps() {
        return new PromotionPresenterDeps((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                (PurchaseRepository) y98.c(appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"),
                (PromotionRepository) y98.c(appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"),
                (OnlyGooglePaymentsExperiment) y98
                        .c(appComponent.getOnlyGooglePaymentsExperiment(), "Cannot return null from a non-@Nullable component method"),
                (PromotionHolder) y98.c(appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    public final RestorePurchasesUseCase createRestorePurchasesUseCase() {
        return new RestorePurchasesUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                (PurchaseRepository) y98.c(appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"),
                (UserRepository) y98.c(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SendPromotionEventUseCase createSendPromotionEventUseCase() {
        return new SendPromotionEventUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                (PromotionRepository) y98.c(appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes thirteen services from appComponent in a fixed positional order.
     * getLoadProgressUseCase supplies the CourseProgressUseCase argument and
     * getCourseConfigRepository supplies the CourseConfigSource argument. A new constructor
     * parameter needs a matching getter call in the same position.
     */
    public final SessionCloseUseCase createSessionCloseUseCase() {
        return new SessionCloseUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                (UserRepository) y98.c(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"),
                (NotificationRepository) y98.c(appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"),
                (ProgressRepository) y98.c(appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"),
                (SessionPreferencesDataSource) y98
                        .c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"),
                (InternalMediaDataSource) y98
                        .c(appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"),
                (CourseRepository) y98.c(appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"),
                (CourseProgressUseCase) y98.c(appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"),
                (LoadCourseUseCase) y98.c(appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"),
                (AppBoyDataManager) y98.c(appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"),
                (FriendRepository) y98.c(appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"),
                (VocabRepository) y98.c(appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"),
                (CourseConfigSource) y98
                        .c(appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Assembles the paywall presenter from seven objects built by other create methods and two
     * appComponent services, plus a new subscription and the builder's activity. Because every
     * create call is fresh, a second SendPromotionEventUseCase is built here, apart from the one
     * inside the action bar presenter.
     */
    public final SinglePagePaywallPresenter createSinglePagePaywallPresenter() {
        return new SinglePagePaywallPresenter(new AppCompositeSubscription(), activity, createPromotionPresenterDeps(),
                createLoadFreeTrialsUseCase(), createLoadLatestStudyPlanEstimationUseCase(), createRestorePurchasesUseCase(), createPurchaseUseCase(),
                createCheckoutUseCase(), (SessionPreferencesDataSource) y98
                .c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"),
                (ReferralFeatureFlag) y98.c(appComponent.getReferralFeatureFlag(), "Cannot return null from a non-@Nullable component method"),
                createSendPromotionEventUseCase());
    }

    /**
     * Delegates to TieredPlanOnboardingViewModel_Factory with the builder's activity instead of
     * constructing the view model here.
     */
    public final SubscriptionViewModel createSubscriptionViewModel() {
        return TieredPlanOnboardingViewModel_Factory.tieredPlanOnboardingViewModel(activity);
    }

    public final UpgradeToPremiumPlusUseCase createUpgradeToPremiumPlusUseCase() {
        return new UpgradeToPremiumPlusUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                (UserRepository) y98
                        .c(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets each member on the given activity and returns that same activity. Services come from
     * appComponent, while presenters and mappers are built on the spot during this call.
     */
    public final SinglePagePaywallActivity injectActivity(SinglePagePaywallActivity activity2) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(activity2, (UserRepository) y98
                .c(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(activity2, (SessionPreferencesDataSource) y98
                .c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(activity2, (LocaleController) y98
                .c(appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(activity2, (AnalyticsSender) y98
                .c(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector
                .injectClock(activity2, (Clock) y98.c(appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        // The action bar presenter is created in the middle of the sequence, so its use cases and
        // the appComponent lookups they need run during injection.
        BaseActionBarActivity_MembersInjector.injectBaseActionBarPresenter(activity2, createBaseActionBarPresenter());
        BaseActionBarActivity_MembersInjector.injectLifeCycleLogObserver(activity2, (LifeCycleLogger) y98
                .c(appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectApplicationDataSource(activity2, (ApplicationDataSource) y98
                .c(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
        // Purchase-level injection follows all BaseActionBarActivity members and precedes the
        // paywall-specific members.
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(activity2, createMakeUserPremiumPresenter());
        // The mapper gets the application and data source from appComponent, together with a new
        // PriceFormatter and a new ExerciseMapperFactory.
        SinglePagePaywallActivity_MembersInjector.injectGooglePurchaseMapper(activity2, createGooglePaymentSubscriptionMapper());
        // Building this presenter triggers construction of all nine of its dependency objects
        // through the other create methods.
        SinglePagePaywallActivity_MembersInjector.injectPresenter(activity2, createSinglePagePaywallPresenter());
        SinglePagePaywallActivity_MembersInjector.injectViewModel(activity2, createSubscriptionViewModel());
        SinglePagePaywallActivity_MembersInjector.injectGooglePlayClient(activity2, (GooglePlayClient) y98
                .c(appComponent.getGooglePlayClient(), "Cannot return null from a non-@Nullable component method"));
        SinglePagePaywallActivity_MembersInjector.injectChurnDataSource(activity2, (ChurnDataSource) y98
                .c(appComponent.getChurnDataSource(), "Cannot return null from a non-@Nullable component method"));
        SinglePagePaywallActivity_MembersInjector.injectCreditCard2FAFeatureFlag(activity2, (CreditCard2FAFeatureFlag) y98
                .c(appComponent.getCreditCard2FactorAuthFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
        SinglePagePaywallActivity_MembersInjector.injectContextualLessonPaywallExperiment(activity2, (ContextualLessonPaywallExperiment) y98
                .c(appComponent.getContextualLessonPaywallExperiment(), "Cannot return null from a non-@Nullable component method"));
        return activity2;
    }

    /**
     * Entry point for the component interface; it delegates to injectActivity and discards the
     * activity that method returns.
     */
    @Override
    public void inject(SinglePagePaywallActivity singlePagePaywallActivity) {
        injectActivity(singlePagePaywallActivity);
    }


    /**
     * Mutable builder. Each setter returns this for chaining, and calling a setter again replaces
     * the earlier value.
     */
    public static final class Builder implements SinglePagePaywallComponent.Builder {
        public SinglePagePaywallActivity activity;
        public ApplicationComponent appComponent;

        @Override
        public Builder activity(SinglePagePaywallActivity activity2) {
            // The argument goes through y98.b before it is stored; appComponent below does the
            // same.
            y98.b(activity2);
            this.activity = activity2;
            return this;
        }

        @Override
        public Builder appComponent(ApplicationComponent applicationComponent) {
            y98.b(applicationComponent);
            this.appComponent = applicationComponent;
            return this;
        }

        @Override
        public SinglePagePaywallComponent build() {
            // Each field is passed to y98.a with its class before the component is constructed.
            // Calling build() before both setters sends a null field into that check.
            y98.a(this.appComponent, ApplicationComponent.class);
            y98.a(this.activity, SinglePagePaywallActivity.class);
            return new SinglePagePaywallComponentImpl(this.appComponent, this.activity);
        }
    }
}
