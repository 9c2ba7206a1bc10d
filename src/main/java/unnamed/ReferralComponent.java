/*
 * Connects the referral screens and the two referral banner views to objects supplied by an
 * ApplicationComponent. A builder takes that component, and the constructor stores it and runs
 * initialize. initialize sets up providers for the experiment, session-preference, feature-flag
 * and premium-check values, one provider that combines those four into the referral resolver, and
 * one factory provider for each of five activity classes. getBindings hands out those factory
 * providers keyed by activity class; each factory wraps one activity in a subcomponent whose
 * inject call fills the activity's fields with newly built presenters and use cases and with
 * objects read from the application component. The banner views skip the factories and are filled
 * directly by the outer class's two inject methods, which read the resolver provider and so depend
 * on initialize having run.
 */
package unnamed;

import android.app.Application;

import com.pelbeza.android.referral.ReferralActivity;
import com.pelbeza.android.referral.ReferralHowItWorksActivity;
import com.pelbeza.android.referral.dashboard_organic_free.ReferralOrganicActivity;
import com.pelbeza.android.referral.dashboard_premium_referred.ReferralPremiumActivity;
import com.pelbeza.android.referral.ui.banners.ClaimFreeTrialReferralDashboardBannerView;
import com.pelbeza.android.referral.ui.banners.CourseReferralBannerView;
import com.pelbeza.android.referral.welcome.ReferralSignUpActivity;

import java.util.Map;

public final class ReferralComponent implements ReferralInjector {

    /**
     * Built in initialize from abTestExperimentProvider through
     * SocialCardExperimentFactory.create, and then used only as the first of four inputs to the
     * referral resolver provider.
     */
    public mv8<SocialCardExperiment> socialCardExperimentProvider;

    /**
     * Reads the experiment from appComponent each time get() is called. It is an input to
     * socialCardExperimentProvider, so initialize must assign it before that field.
     */
    public mv8<AbTestExperiment> abTestExperimentProvider;

    /**
     * Used here only as an input to the resolver provider. The banner and activity injections call
     * appComponent.getPremiumChecker() themselves instead of going through this provider.
     */
    public mv8<PremiumChecker> premiumCheckerProvider;

    /**
     * Like premiumCheckerProvider, this is read only as a resolver input. The injection methods
     * fetch session preferences straight from appComponent, so changing this provider does not
     * change what they receive.
     */
    public mv8<UserDataStorage> sessionPreferencesDataSourceProvider;

    /**
     * Each get() builds a new ReferralSubcomponentFactory. getBindings maps it to
     * ReferralActivity.
     */
    public mv8<ReferralSubcomponent.Factory> referralSubcomponentFactoryProvider;

    /**
     * The third resolver input. None of the injection methods in this class reads it.
     */
    public mv8<ReferralFeatureFlag> referralFeatureFlagProvider;

    /**
     * getBindings maps this to ReferralOrganicActivity. Each get() returns a new
     * OrganicSubcomponentFactory.
     */
    public mv8<OrganicSubcomponent.Factory> organicSubcomponentFactoryProvider;

    /**
     * getBindings maps this to ReferralPremiumActivity. Each get() returns a new
     * PremiumSubcomponentFactory.
     */
    public mv8<PremiumSubcomponent.Factory> premiumSubcomponentFactoryProvider;

    /**
     * getBindings maps this to ReferralHowItWorksActivity. Each get() returns a new
     * HowItWorksSubcomponentFactory.
     */
    public mv8<HowItWorksSubcomponent.Factory> howItWorksSubcomponentFactoryProvider;

    /**
     * Source of every dependency that this class does not construct itself. The non-static inner
     * subcomponent classes read this field through their enclosing instance, so they exist only
     * attached to a ReferralComponent.
     */
    public final ApplicationComponent appComponent;

    /**
     * getBindings maps this to ReferralSignUpActivity. Each get() returns a new
     * SignUpSubcomponentFactory.
     */
    public mv8<SignUpSubcomponent.Factory> signUpSubcomponentFactoryProvider;

    /**
     * The value that both banner inject methods obtain through get(). initialize builds it by
     * passing the four providers to ProviderCache.create and wrapping the result with z98.a.
     */
    public mv8<DataSource2> referralResolverProvider;

    /**
     * Usual entry point: call builder(), then appComponent(...), then build(). Every call returns
     * a separate builder with no component set.
     */
    public static ReferralComponentBuilder builder() {
        return new ReferralComponentBuilder();
    }

    /**
     * All wiring happens here and nothing is deferred. The field is assigned before initialize
     * runs so that the inner classes and any later method read a non-null appComponent.
     */
    public ReferralComponent(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
        initialize(applicationComponent);
    }

    /**
     * Collects the one required input, then constructs the component. The builder keeps its
     * appComponent after build, so calling build again on the same builder creates a second,
     * independent ReferralComponent.
     */
    public static final class ReferralComponentBuilder {

        /**
         * Remains null until appComponent(...) is called. build passes it to y98.a together with
         * ApplicationComponent.class before any construction takes place.
         */
        public ApplicationComponent appComponent;

        public ReferralComponentBuilder() {
        }

        /**
         * The argument goes through y98.b and is cast back before being stored. Returning this
         * allows the chain builder().appComponent(app).build().
         */
        public final ReferralComponentBuilder appComponent(ApplicationComponent applicationComponent) {
            this.appComponent = (ApplicationComponent) y98.b(applicationComponent);
            return this;
        }

        /**
         * Each call runs the constructor and so initialize again. Two builds therefore hold
         * separate provider objects, including separate resolver providers, even when they are
         * given the same ApplicationComponent.
         */
        public final ReferralInjector build() {
            y98.a(this.appComponent, ApplicationComponent.class);
            return new ReferralComponent(this.appComponent);
        }
    }

    /**
     * Forwards to injectClaimFreeTrialBanner and discards the view it returns. It reads
     * referralResolverProvider, so it needs an initialized component.
     */
    @Override
    public void inject(ClaimFreeTrialReferralDashboardBannerView claimFreeTrialReferralDashboardBannerView) {
        injectClaimFreeTrialBanner(claimFreeTrialReferralDashboardBannerView);
    }

    /**
     * Forwards to injectCourseReferralBanner and ignores the returned view. Like the other banner
     * inject, it depends on fields that initialize assigns.
     */
    @Override
    public void inject(CourseReferralBannerView courseReferralBannerView) {
        injectCourseReferralBanner(courseReferralBannerView);
    }

    /**
     * The order of these assignments matters. abTestExperimentProvider must exist before
     * socialCardExperimentProvider is created from it, and all four resolver inputs must exist
     * before the resolver line. If the first two lines were swapped,
     * SocialCardExperimentFactory.create would receive null. The five factory providers at the end
     * depend on nothing and could come in any order.
     */
    public final void initialize(final ApplicationComponent applicationComponent) {
        // Each get() on this provider calls appComponent.getAbTestExperiment() again. The provider
        // keeps no result of its own.
        this.abTestExperimentProvider = new AbTestExperimentProvider(applicationComponent);
        this.socialCardExperimentProvider = SocialCardExperimentFactory.create(this.abTestExperimentProvider);
        this.sessionPreferencesDataSourceProvider = new SessionPreferencesProvider(applicationComponent);
        this.referralFeatureFlagProvider = new ReferralFeatureFlagProvider(applicationComponent);
        this.premiumCheckerProvider = new PremiumCheckerProvider(applicationComponent);
        // The referral resolver is created once and then reused by every injection
        this.referralResolverProvider = z98.a(ProviderCache.create(this.socialCardExperimentProvider, this.sessionPreferencesDataSourceProvider, this.referralFeatureFlagProvider, this.premiumCheckerProvider));
        // Each provider below is an anonymous mv8 whose get() constructs a new stateless factory.
        // The factory captures this ReferralComponent as its enclosing instance, and that is how
        // its subcomponents reach appComponent.
        this.referralSubcomponentFactoryProvider = new mv8<ReferralSubcomponent.Factory>() {
            @Override
            public ReferralSubcomponent.Factory get() {
                return new ReferralSubcomponentFactory();
            }
        };
        this.organicSubcomponentFactoryProvider = new mv8<OrganicSubcomponent.Factory>() {
            @Override
            public OrganicSubcomponent.Factory get() {
                return new OrganicSubcomponentFactory();
            }
        };
        this.premiumSubcomponentFactoryProvider = new mv8<PremiumSubcomponent.Factory>() {
            @Override
            public PremiumSubcomponent.Factory get() {
                return new PremiumSubcomponentFactory();
            }
        };
        this.howItWorksSubcomponentFactoryProvider = new mv8<HowItWorksSubcomponent.Factory>() {
            @Override
            public HowItWorksSubcomponent.Factory get() {
                return new HowItWorksSubcomponentFactory();
            }
        };
        this.signUpSubcomponentFactoryProvider = new mv8<SignUpSubcomponent.Factory>() {
            @Override
            public SignUpSubcomponent.Factory get() {
                return new SignUpSubcomponentFactory();
            }
        };
    }

    /**
     * Builds a new map on every call, with the activity class as key and that activity's factory
     * provider as value. The argument 5 matches the five entries below. Adding a screen means
     * adding a field, assigning it in initialize and adding an entry here.
     */
    @Override
    public Map<Class<?>, mv8<p98.a<?>>> getBindings() {
        x98 mapBuilder = x98.b(5);
        mapBuilder.c(ReferralActivity.class, this.referralSubcomponentFactoryProvider);
        mapBuilder.c(ReferralOrganicActivity.class, this.organicSubcomponentFactoryProvider);
        mapBuilder.c(ReferralPremiumActivity.class, this.premiumSubcomponentFactoryProvider);
        mapBuilder.c(ReferralHowItWorksActivity.class, this.howItWorksSubcomponentFactoryProvider);
        mapBuilder.c(ReferralSignUpActivity.class, this.signUpSubcomponentFactoryProvider);
        return mapBuilder.a();
    }

    /**
     * Fills the fields of the base view first and then the banner's own fields, and returns the
     * same view it was given. The analytics sender is requested from appComponent twice, once for
     * the base view field and once for the banner's own field, and each request is a separate
     * getter call.
     */
    public final ClaimFreeTrialReferralDashboardBannerView injectClaimFreeTrialBanner(ClaimFreeTrialReferralDashboardBannerView claimFreeTrialReferralDashboardBannerView) {
        BaseViewInjector.injectMAnalyticsSender(claimFreeTrialReferralDashboardBannerView, (AbstractAnalyticsTracker) y98.c(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        // This is the only place apart from the course banner where the combined resolver provider
        // is read. Its four inputs are fixed in initialize.
        ClaimFreeTrialBannerInjector.injectReferralResolver(claimFreeTrialReferralDashboardBannerView, this.referralResolverProvider.get());
        ClaimFreeTrialBannerInjector.injectAnalyticsSender(claimFreeTrialReferralDashboardBannerView, (AbstractAnalyticsTracker) y98.c(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        // Session preferences come from appComponent directly, not from
        // sessionPreferencesDataSourceProvider.
        ClaimFreeTrialBannerInjector.injectSessionPreferencesDataSource(claimFreeTrialReferralDashboardBannerView, (UserDataStorage) y98.c(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        return claimFreeTrialReferralDashboardBannerView;
    }

    /**
     * Follows the same steps as the claim-free-trial banner, except that the last field is a
     * premium checker rather than session preferences. The view passed in is returned unchanged
     * apart from its injected fields.
     */
    public final CourseReferralBannerView injectCourseReferralBanner(CourseReferralBannerView courseReferralBannerView) {
        BaseViewInjector.injectMAnalyticsSender(courseReferralBannerView, (AbstractAnalyticsTracker) y98.c(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        CourseReferralBannerInjector.injectReferralResolver(courseReferralBannerView, this.referralResolverProvider.get());
        CourseReferralBannerInjector.injectAnalyticsSender(courseReferralBannerView, (AbstractAnalyticsTracker) y98.c(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        // The premium checker is fetched from appComponent at this point, not through
        // premiumCheckerProvider.
        CourseReferralBannerInjector.injectPremiumChecker(courseReferralBannerView, (PremiumChecker) y98.c(this.appComponent.getPremiumChecker(), "Cannot return null from a non-@Nullable component method"));
        return courseReferralBannerView;
    }

    /**
     * Inner class, so every subcomponent it creates shares the enclosing ReferralComponent's
     * appComponent. It keeps no state, so one instance can create any number of subcomponents.
     */
    public final class ReferralSubcomponentFactory implements ReferralSubcomponent.Factory {
        public ReferralSubcomponentFactory() {
        }

        @Override
        public final ReferralSubcomponent create(ReferralActivity referralActivity) {
            // The activity passes through y98.b before it is stored, and the return value of that
            // call is not used.
            y98.b(referralActivity);
            return new ReferralSubcomponentImpl(referralActivity);
        }
    }

    /**
     * Keeps the activity it was created for, and createPresenter builds the presenter with this
     * stored activity. inject works on its own argument, so the two are expected to be the same
     * object, but the code never compares them.
     */
    public final class ReferralSubcomponentImpl implements ReferralSubcomponent {

        public final ReferralActivity activity;

        public ReferralSubcomponentImpl(ReferralActivity referralActivity) {
            this.activity = referralActivity;
        }

        /**
         * Forwards to injectReferralActivity and drops the returned activity.
         */
        @Override
        public final void inject(ReferralActivity referralActivity) {
            injectReferralActivity(referralActivity);
        }

        /**
         * Builds a new presenter on every call, with a new SubscriptionHolder and new promotion
         * and user-data use cases. Only the PromotionHolder comes from appComponent.
         */
        public final BaseActionBarPresenter createBaseActionBarPresenter() {
            return new BaseActionBarPresenter(new SubscriptionHolder(), createLoadPromotionUseCase(), createLoadUserDataUseCase(), (PromotionHolder) y98.c(appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Builds a LoadUserReferralUseCase from the post-execution thread and the referral
         * repository, both read from appComponent on each call. createPresenter is its only caller
         * here.
         */
        public final LoadUserReferralUseCase createSendReferralUseCase() {
            return new LoadUserReferralUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserReferralRepository) y98.c(appComponent.getReferralRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Gives the presenter the activity stored at construction, a new SubscriptionHolder and a
         * new referral use case, so every injection ends up with its own presenter.
         */
        public final ReferralPresenter createPresenter() {
            return new ReferralPresenter(this.activity, new SubscriptionHolder(), createSendReferralUseCase());
        }

        /**
         * Builds a SendPromotionEventUseCase from the post-execution thread and the promotion
         * repository. It is used only as the second argument of the base action-bar presenter.
         */
        public final SendPromotionEventUseCase createLoadPromotionUseCase() {
            return new SendPromotionEventUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) y98.c(appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Passes thirteen values from appComponent to the SessionCloseUseCase constructor, each
         * through y98.c with the non-null message. The argument order must match the constructor:
         * thread, repositories, session storage, media source, course data, two use cases, data
         * manager, friends, vocabulary and course config.
         */
        public final SessionCloseUseCase createLoadUserDataUseCase() {
            return new SessionCloseUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) y98.c(appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) y98.c(appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) y98.c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) y98.c(appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) y98.c(appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (CourseProgressUseCase) y98.c(appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) y98.c(appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) y98.c(appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) y98.c(appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository2) y98.c(appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigSource) y98.c(appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Sets the eight base action-bar fields first, in a fixed order, and then the three
         * referral fields. The two presenters are built during this call, so each injection of an
         * activity produces new presenters and use cases rather than shared ones.
         */
        public final ReferralActivity injectReferralActivity(ReferralActivity referralActivity) {
            BaseActionBarActivityMembersInjector.injectUserRepository(referralActivity, (UserRepository) y98.c(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(referralActivity, (UserDataStorage) y98.c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectLocaleController(referralActivity, (LocaleController) y98.c(appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(referralActivity, (AbstractAnalyticsTracker) y98.c(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectClock(referralActivity, (TimeProvider) y98.c(appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
            // This single argument builds the whole chain: a presenter, a SubscriptionHolder, a
            // promotion use case and the thirteen-argument session use case.
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(referralActivity, createBaseActionBarPresenter());
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(referralActivity, (LifeCycleLogger) y98.c(appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(referralActivity, (ApplicationDataSource) y98.c(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            // The activity's presenter is the one bound to the stored activity, not necessarily to
            // referralActivity.
            ReferralMembersInjector.injectPresenter(referralActivity, createPresenter());
            ReferralMembersInjector.injectImageLoader(referralActivity, (ImageLoader2) y98.c(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
            ReferralMembersInjector.injectPremiumChecker(referralActivity, (PremiumChecker) y98.c(appComponent.getPremiumChecker(), "Cannot return null from a non-@Nullable component method"));
            return referralActivity;
        }
    }

    /**
     * Creates OrganicSubcomponentImpl instances. Like the other factories it has no fields and
     * depends only on its enclosing component.
     */
    public final class OrganicSubcomponentFactory implements OrganicSubcomponent.Factory {
        public OrganicSubcomponentFactory() {
        }

        @Override
        public final OrganicSubcomponent create(ReferralOrganicActivity referralOrganicActivity) {
            // The activity goes through y98.b first, and the result of that call is ignored.
            y98.b(referralOrganicActivity);
            return new OrganicSubcomponentImpl(referralOrganicActivity);
        }
    }

    /**
     * Wires the organic dashboard screen. Its helper methods match those of
     * ReferralSubcomponentImpl step for step, so a change to one screen's wiring usually has to be
     * repeated in the others.
     */
    public final class OrganicSubcomponentImpl implements OrganicSubcomponent {

        public final ReferralOrganicActivity activity;

        public OrganicSubcomponentImpl(ReferralOrganicActivity referralOrganicActivity) {
            this.activity = referralOrganicActivity;
        }

        /**
         * Forwards to injectReferralOrganicActivity and discards its return value.
         */
        @Override
        public final void inject(ReferralOrganicActivity referralOrganicActivity) {
            injectReferralOrganicActivity(referralOrganicActivity);
        }

        /**
         * Returns a new base presenter on each call, built from new promotion and session use
         * cases and the component's PromotionHolder.
         */
        public final BaseActionBarPresenter createBaseActionBarPresenter() {
            return new BaseActionBarPresenter(new SubscriptionHolder(), createLoadPromotionUseCase(), createLoadUserDataUseCase(), (PromotionHolder) y98.c(appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Builds a LoadUserReferralUseCase from the post-execution thread and the referral
         * repository, both taken from appComponent.
         */
        public final LoadUserReferralUseCase createSendReferralUseCase() {
            return new LoadUserReferralUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserReferralRepository) y98.c(appComponent.getReferralRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * ReferralPresenter receives a ReferralOrganicActivity here and a ReferralActivity
         * elsewhere, so its first constructor parameter must be a type that both activities
         * satisfy.
         */
        public final ReferralPresenter createPresenter() {
            return new ReferralPresenter(this.activity, new SubscriptionHolder(), createSendReferralUseCase());
        }

        /**
         * Builds a new promotion use case for the base presenter on every call.
         */
        public final SendPromotionEventUseCase createLoadPromotionUseCase() {
            return new SendPromotionEventUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) y98.c(appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The same thirteen arguments in the same order as the other session use case builders. A
         * change to the SessionCloseUseCase constructor needs editing in all five subcomponents.
         */
        public final SessionCloseUseCase createLoadUserDataUseCase() {
            return new SessionCloseUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) y98.c(appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) y98.c(appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) y98.c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) y98.c(appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) y98.c(appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (CourseProgressUseCase) y98.c(appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) y98.c(appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) y98.c(appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) y98.c(appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository2) y98.c(appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigSource) y98.c(appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Sets the eight base fields and then the three ReferralMembersInjector fields, and
         * returns the activity it was given.
         */
        public final ReferralOrganicActivity injectReferralOrganicActivity(ReferralOrganicActivity referralOrganicActivity) {
            BaseActionBarActivityMembersInjector.injectUserRepository(referralOrganicActivity, (UserRepository) y98.c(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(referralOrganicActivity, (UserDataStorage) y98.c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectLocaleController(referralOrganicActivity, (LocaleController) y98.c(appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(referralOrganicActivity, (AbstractAnalyticsTracker) y98.c(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectClock(referralOrganicActivity, (TimeProvider) y98.c(appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(referralOrganicActivity, createBaseActionBarPresenter());
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(referralOrganicActivity, (LifeCycleLogger) y98.c(appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(referralOrganicActivity, (ApplicationDataSource) y98.c(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            // ReferralMembersInjector also accepts this activity type, so its parameter covers the
            // standard, organic and premium referral screens.
            ReferralMembersInjector.injectPresenter(referralOrganicActivity, createPresenter());
            ReferralMembersInjector.injectImageLoader(referralOrganicActivity, (ImageLoader2) y98.c(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
            ReferralMembersInjector.injectPremiumChecker(referralOrganicActivity, (PremiumChecker) y98.c(appComponent.getPremiumChecker(), "Cannot return null from a non-@Nullable component method"));
            return referralOrganicActivity;
        }
    }

    /**
     * Creates PremiumSubcomponentImpl instances for ReferralPremiumActivity. It holds no state of
     * its own.
     */
    public final class PremiumSubcomponentFactory implements PremiumSubcomponent.Factory {
        public PremiumSubcomponentFactory() {
        }

        @Override
        public final PremiumSubcomponent create(ReferralPremiumActivity referralPremiumActivity) {
            // The activity is passed to y98.b, and the result of that call is discarded.
            y98.b(referralPremiumActivity);
            return new PremiumSubcomponentImpl(referralPremiumActivity);
        }
    }

    /**
     * Wires the premium dashboard screen in the same way as the standard and organic referral
     * screens. The presenter it builds is bound to the stored activity.
     */
    public final class PremiumSubcomponentImpl implements PremiumSubcomponent {

        public final ReferralPremiumActivity activity;

        public PremiumSubcomponentImpl(ReferralPremiumActivity referralPremiumActivity) {
            this.activity = referralPremiumActivity;
        }

        /**
         * Forwards to injectReferralPremiumActivity.
         */
        @Override
        public final void inject(ReferralPremiumActivity referralPremiumActivity) {
            injectReferralPremiumActivity(referralPremiumActivity);
        }

        /**
         * Returns a new base presenter with a new SubscriptionHolder and new use cases on each
         * call.
         */
        public final BaseActionBarPresenter createBaseActionBarPresenter() {
            return new BaseActionBarPresenter(new SubscriptionHolder(), createLoadPromotionUseCase(), createLoadUserDataUseCase(), (PromotionHolder) y98.c(appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Builds a LoadUserReferralUseCase from the post-execution thread and the referral
         * repository.
         */
        public final LoadUserReferralUseCase createSendReferralUseCase() {
            return new LoadUserReferralUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserReferralRepository) y98.c(appComponent.getReferralRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Gives the presenter the stored premium activity, so ReferralPresenter accepts this
         * activity type as well.
         */
        public final ReferralPresenter createPresenter() {
            return new ReferralPresenter(this.activity, new SubscriptionHolder(), createSendReferralUseCase());
        }

        /**
         * Builds the promotion use case from the thread and the promotion repository.
         */
        public final SendPromotionEventUseCase createLoadPromotionUseCase() {
            return new SendPromotionEventUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) y98.c(appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The same thirteen-argument build as in the other subcomponents. The argument order is
         * fixed by the constructor.
         */
        public final SessionCloseUseCase createLoadUserDataUseCase() {
            return new SessionCloseUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) y98.c(appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) y98.c(appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) y98.c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) y98.c(appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) y98.c(appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (CourseProgressUseCase) y98.c(appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) y98.c(appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) y98.c(appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) y98.c(appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository2) y98.c(appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigSource) y98.c(appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Sets the eight base fields, then the presenter, image loader and premium checker through
         * ReferralMembersInjector, and returns the activity.
         */
        public final ReferralPremiumActivity injectReferralPremiumActivity(ReferralPremiumActivity referralPremiumActivity) {
            BaseActionBarActivityMembersInjector.injectUserRepository(referralPremiumActivity, (UserRepository) y98.c(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(referralPremiumActivity, (UserDataStorage) y98.c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectLocaleController(referralPremiumActivity, (LocaleController) y98.c(appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(referralPremiumActivity, (AbstractAnalyticsTracker) y98.c(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectClock(referralPremiumActivity, (TimeProvider) y98.c(appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(referralPremiumActivity, createBaseActionBarPresenter());
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(referralPremiumActivity, (LifeCycleLogger) y98.c(appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(referralPremiumActivity, (ApplicationDataSource) y98.c(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            ReferralMembersInjector.injectPresenter(referralPremiumActivity, createPresenter());
            ReferralMembersInjector.injectImageLoader(referralPremiumActivity, (ImageLoader2) y98.c(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
            ReferralMembersInjector.injectPremiumChecker(referralPremiumActivity, (PremiumChecker) y98.c(appComponent.getPremiumChecker(), "Cannot return null from a non-@Nullable component method"));
            return referralPremiumActivity;
        }
    }

    /**
     * Creates HowItWorksSubcomponentImpl instances for ReferralHowItWorksActivity. It holds no
     * state.
     */
    public final class HowItWorksSubcomponentFactory implements HowItWorksSubcomponent.Factory {
        public HowItWorksSubcomponentFactory() {
        }

        @Override
        public final HowItWorksSubcomponent create(ReferralHowItWorksActivity referralHowItWorksActivity) {
            // The activity is passed to y98.b before the subcomponent is built, and the result is
            // ignored.
            y98.b(referralHowItWorksActivity);
            return new HowItWorksSubcomponentImpl(referralHowItWorksActivity);
        }
    }

    /**
     * Wires the explanation screen, which needs less than the dashboards: no referral use case,
     * and a presenter built from a premium checker.
     */
    public final class HowItWorksSubcomponentImpl implements HowItWorksSubcomponent {

        public final ReferralHowItWorksActivity activity;

        public HowItWorksSubcomponentImpl(ReferralHowItWorksActivity referralHowItWorksActivity) {
            this.activity = referralHowItWorksActivity;
        }

        /**
         * Forwards to injectReferralHowItWorksActivity.
         */
        @Override
        public final void inject(ReferralHowItWorksActivity referralHowItWorksActivity) {
            injectReferralHowItWorksActivity(referralHowItWorksActivity);
        }

        /**
         * Returns a new base presenter built from new use cases and the component's
         * PromotionHolder on each call.
         */
        public final BaseActionBarPresenter createBaseActionBarPresenter() {
            return new BaseActionBarPresenter(new SubscriptionHolder(), createLoadPromotionUseCase(), createLoadUserDataUseCase(), (PromotionHolder) y98.c(appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Builds a HowItWorksPresenter from the stored activity, a new SubscriptionHolder and the
         * premium checker obtained from appComponent.
         */
        public final HowItWorksPresenter createReferralPresenter() {
            return new HowItWorksPresenter(this.activity, new SubscriptionHolder(), (PremiumChecker) y98.c(appComponent.getPremiumChecker(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Builds the promotion use case that createBaseActionBarPresenter needs.
         */
        public final SendPromotionEventUseCase createLoadPromotionUseCase() {
            return new SendPromotionEventUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) y98.c(appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The same thirteen values, read from appComponent in the same order as in the other
         * subcomponents.
         */
        public final SessionCloseUseCase createLoadUserDataUseCase() {
            return new SessionCloseUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) y98.c(appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) y98.c(appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) y98.c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) y98.c(appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) y98.c(appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (CourseProgressUseCase) y98.c(appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) y98.c(appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) y98.c(appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) y98.c(appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository2) y98.c(appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigSource) y98.c(appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Sets the eight base fields and then exactly one screen-specific field, the presenter, so
         * it makes nine injection calls in all.
         */
        public final ReferralHowItWorksActivity injectReferralHowItWorksActivity(ReferralHowItWorksActivity referralHowItWorksActivity) {
            BaseActionBarActivityMembersInjector.injectUserRepository(referralHowItWorksActivity, (UserRepository) y98.c(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(referralHowItWorksActivity, (UserDataStorage) y98.c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectLocaleController(referralHowItWorksActivity, (LocaleController) y98.c(appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(referralHowItWorksActivity, (AbstractAnalyticsTracker) y98.c(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectClock(referralHowItWorksActivity, (TimeProvider) y98.c(appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(referralHowItWorksActivity, createBaseActionBarPresenter());
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(referralHowItWorksActivity, (LifeCycleLogger) y98.c(appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(referralHowItWorksActivity, (ApplicationDataSource) y98.c(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            HowItWorksMembersInjector.injectPresenter(referralHowItWorksActivity, createReferralPresenter());
            return referralHowItWorksActivity;
        }
    }

    /**
     * Creates SignUpSubcomponentImpl instances for ReferralSignUpActivity. It holds no state.
     */
    public final class SignUpSubcomponentFactory implements SignUpSubcomponent.Factory {
        public SignUpSubcomponentFactory() {
        }

        @Override
        public final SignUpSubcomponent create(ReferralSignUpActivity referralSignUpActivity) {
            // The activity goes through y98.b, and the result of that call is not used.
            y98.b(referralSignUpActivity);
            return new SignUpSubcomponentImpl(referralSignUpActivity);
        }
    }

    /**
     * Wires the sign-up screen, which has the most dependencies: purchase and referrer use cases,
     * a restore use case, a UI mapper and a payment client. All of them are built again for each
     * injection.
     */
    public final class SignUpSubcomponentImpl implements SignUpSubcomponent {

        public final ReferralSignUpActivity activity;

        public SignUpSubcomponentImpl(ReferralSignUpActivity referralSignUpActivity) {
            this.activity = referralSignUpActivity;
        }

        /**
         * Forwards to injectReferralSignUpActivity.
         */
        @Override
        public final void inject(ReferralSignUpActivity referralSignUpActivity) {
            injectReferralSignUpActivity(referralSignUpActivity);
        }

        /**
         * Returns a new base presenter built from new use cases on each call.
         */
        public final BaseActionBarPresenter createBaseActionBarPresenter() {
            return new BaseActionBarPresenter(new SubscriptionHolder(), createLoadPromotionUseCase(), createLoadUserDataUseCase(), (PromotionHolder) y98.c(appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Combines the Application and ApplicationDataSource from appComponent with a new
         * PriceFormatter and a new ExerciseMapperFactory. A new mapper is built for each
         * injection.
         */
        public final SubscriptionUiDomainMapper createMapper() {
            return new SubscriptionUiDomainMapper((Application) y98.c(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), new PriceFormatter(), new ExerciseMapperFactory(), (ApplicationDataSource) y98.c(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Builds LoadFreeTrialsUseCase from the post-execution thread and the purchase repository.
         * It becomes the third argument of the sign-up presenter.
         */
        public final LoadFreeTrialsUseCase createPurchaseUseCase() {
            return new LoadFreeTrialsUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PurchaseRepository) y98.c(appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Builds LoadReferrerUser from three values: the thread, the referral repository and
         * session preferences.
         */
        public final LoadReferrerUser createReferralUseCase() {
            return new LoadReferrerUser((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserReferralRepository) y98.c(appComponent.getReferralRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) y98.c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The argument order differs from ReferralPresenter, with the SubscriptionHolder before
         * the activity, and it continues with the free-trial use case, the restore use case,
         * session storage and the referrer use case. Each of these is built by a helper here
         * except session storage.
         */
        public final FreeTrialPresenter createPresenter() {
            return new FreeTrialPresenter(new SubscriptionHolder(), this.activity, createPurchaseUseCase(), createPurchaseStatusUseCase(), (UserDataStorage) y98.c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), createReferralUseCase());
        }

        /**
         * Builds RestorePurchasesUseCase from the thread, the purchase repository and the user
         * repository. It is the fourth argument of the sign-up presenter.
         */
        public final RestorePurchasesUseCase createPurchaseStatusUseCase() {
            return new RestorePurchasesUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PurchaseRepository) y98.c(appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Builds the promotion use case for the base presenter.
         */
        public final SendPromotionEventUseCase createLoadPromotionUseCase() {
            return new SendPromotionEventUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) y98.c(appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The same thirteen-argument session use case as the other subcomponents, with the same
         * constructor order.
         */
        public final SessionCloseUseCase createLoadUserDataUseCase() {
            return new SessionCloseUseCase((PostExecutionThread) y98.c(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) y98.c(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) y98.c(appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) y98.c(appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) y98.c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) y98.c(appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) y98.c(appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (CourseProgressUseCase) y98.c(appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) y98.c(appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) y98.c(appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) y98.c(appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository2) y98.c(appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigSource) y98.c(appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Sets the eight base fields and then five sign-up fields, in the order premium checker,
         * presenter, mapper, payment client and image loader. The presenter and the mapper are
         * each built once per call.
         */
        public final ReferralSignUpActivity injectReferralSignUpActivity(ReferralSignUpActivity referralSignUpActivity) {
            BaseActionBarActivityMembersInjector.injectUserRepository(referralSignUpActivity, (UserRepository) y98.c(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(referralSignUpActivity, (UserDataStorage) y98.c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectLocaleController(referralSignUpActivity, (LocaleController) y98.c(appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectAnalyticsSender(referralSignUpActivity, (AbstractAnalyticsTracker) y98.c(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectClock(referralSignUpActivity, (TimeProvider) y98.c(appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(referralSignUpActivity, createBaseActionBarPresenter());
            BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(referralSignUpActivity, (LifeCycleLogger) y98.c(appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivityMembersInjector.injectApplicationDataSource(referralSignUpActivity, (ApplicationDataSource) y98.c(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            SignUpMembersInjector.injectPremiumChecker(referralSignUpActivity, (PremiumChecker) y98.c(appComponent.getPremiumChecker(), "Cannot return null from a non-@Nullable component method"));
            SignUpMembersInjector.injectPresenter(referralSignUpActivity, createPresenter());
            SignUpMembersInjector.injectMapper(referralSignUpActivity, createMapper());
            // appComponent.getGooglePlayClient() returns a value that is cast to
            // PaymentSubscriptionMapper and stored as the activity's Google Play client.
            SignUpMembersInjector.injectGooglePlayClient(referralSignUpActivity, (PaymentSubscriptionMapper) y98.c(appComponent.getGooglePlayClient(), "Cannot return null from a non-@Nullable component method"));
            SignUpMembersInjector.injectImageLoader(referralSignUpActivity, (ImageLoader2) y98.c(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
            return referralSignUpActivity;
        }
    }

    /**
     * Each get() call reads the feature flag from appComponent again, with no caching in this
     * class. The class is static, so it holds only the application component and no reference to
     * the outer ReferralComponent.
     */
    public static class ReferralFeatureFlagProvider implements mv8<ReferralFeatureFlag> {
        public final ApplicationComponent appComponent;

        public ReferralFeatureFlagProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public ReferralFeatureFlag get() {
            ReferralFeatureFlag referralFeatureFlag = appComponent.getReferralFeatureFlag();
            // The result of y98.c is discarded, and the method returns the value it obtained from
            // the getter.
            y98.c(referralFeatureFlag, "Cannot return null from a non-@Nullable component method");
            return referralFeatureFlag;
        }
    }

    /**
     * Returns whatever appComponent.getPremiumChecker() gives on each call. It is one of the
     * resolver inputs, and the injection methods do not use it.
     */
    public static class PremiumCheckerProvider implements mv8<PremiumChecker> {
        public final ApplicationComponent appComponent;

        public PremiumCheckerProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        /**
         * Each call reads the checker from appComponent, passes it through y98.c with the non-null
         * message, and returns the fetched value.
         */
        @Override
        public PremiumChecker get() {
            PremiumChecker premiumChecker = appComponent.getPremiumChecker();
            y98.c(premiumChecker, "Cannot return null from a non-@Nullable component method");
            return premiumChecker;
        }
    }

    /**
     * Supplies session preferences to the resolver by calling
     * appComponent.getSessionPreferencesDataSource() on every get().
     */
    public static class SessionPreferencesProvider implements mv8<UserDataStorage> {
        public final ApplicationComponent appComponent;

        public SessionPreferencesProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        /**
         * Fetches the value, passes it to y98.c, and returns the fetched reference rather than the
         * result of y98.c.
         */
        @Override
        public UserDataStorage get() {
            UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
            y98.c(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
            return sessionPreferencesDataSource;
        }
    }

    /**
     * The earliest provider in the chain in initialize, because socialCardExperimentProvider is
     * built on top of it. It reads appComponent again on every get().
     */
    public static class AbTestExperimentProvider implements mv8<AbTestExperiment> {
        public final ApplicationComponent appComponent;

        public AbTestExperimentProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        /**
         * Obtains the experiment from appComponent, passes it to y98.c with the non-null message,
         * and returns it.
         */
        @Override
        public AbTestExperiment get() {
            AbTestExperiment abTestExperiment = appComponent.getAbTestExperiment();
            y98.c(abTestExperiment, "Cannot return null from a non-@Nullable component method");
            return abTestExperiment;
        }
    }
}
