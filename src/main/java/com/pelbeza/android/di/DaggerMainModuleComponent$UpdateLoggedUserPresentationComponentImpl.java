/*
 * Wires up dependencies for four purchase-related activities and builds the child components that
 * run under the logged-user update scope. Every app-wide dependency is read from the parent
 * component's appComponent and passed through Preconditions.checkNotNull, so a null from that
 * component stops injection with a NullPointerException. Presenters and use cases are built anew
 * on each injection and are never cached. The module handed to the constructor is stored once and
 * later read when a presenter needs the user premium view. Each child getter passes this instance
 * along, so the child can reach this scope's module and factory methods.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.di.presentation.BootstrapPresentationComponent;
import com.pelbeza.android.di.presentation.CancelMySubscriptionComponent;
import com.pelbeza.android.di.presentation.CrownActionBarPresentationComponent;
import com.pelbeza.android.di.presentation.DeepLinkPresentationComponent;
import com.pelbeza.android.di.presentation.ExercisesActivityPresentationComponent;
import com.pelbeza.android.di.presentation.OnboardingPresentationComponent;
import com.pelbeza.android.di.presentation.PlacementTestPresentationComponent;
import com.pelbeza.android.di.presentation.ProgressStatsFragmentPresentationComponent;
import com.pelbeza.android.di.presentation.PurchaseActivityComponent;
import com.pelbeza.android.di.presentation.RewardPresentationComponent;
import com.pelbeza.android.di.presentation.SelectFriendsPresentationComponent;
import com.pelbeza.android.di.presentation.UnitDetailPresentationComponent;
import com.pelbeza.android.di.presentation.UpdateLoggedUserPresentationComponent;
import com.pelbeza.android.di.presentation.UserProfilePresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.payment.MakeUserPremiumUseCase;
import com.pelbeza.android.domain.sync.UpdateLoggedUserUseCase;
import com.pelbeza.android.module.presentation.BootstrapPresentationModule;
import com.pelbeza.android.module.presentation.CancelMySubscriptionModule;
import com.pelbeza.android.module.presentation.CartAbandonmentPresentationModule;
import com.pelbeza.android.module.presentation.CrownActionBarPresentationModule;
import com.pelbeza.android.module.presentation.DeepLinkPresentationModule;
import com.pelbeza.android.module.presentation.ExercisesActivityPresentationModule;
import com.pelbeza.android.module.presentation.OnBoardingPresentationModule;
import com.pelbeza.android.module.presentation.PlacementTestPresentationModule;
import com.pelbeza.android.module.presentation.ProgressStatsFragmentPresentationModule;
import com.pelbeza.android.module.presentation.RewardPresentationModule;
import com.pelbeza.android.module.presentation.SelectFriendsPresentationModule;
import com.pelbeza.android.module.presentation.UnitDetailPresentationModule;
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule;
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule_ProvideUserPremiumViewFactory;
import com.pelbeza.android.module.presentation.UserProfilePresentationModule;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.ui.course.OnBoardingExerciseActivity;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.FreeTrialOnboardingActivity;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.FreeTrialOnboardingActivity_MembersInjector;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.HowPelbezaWorksOnboardingActivity;
import com.pelbeza.android.ui.premiuminterstitial.PremiumInterstitialActivity;
import com.pelbeza.android.ui.premiuminterstitial.PremiumInterstitialActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds no cached objects; its only state is the parent component and the module, both set in the
 * constructor and not reassigned afterwards.
 */
final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl implements UpdateLoggedUserPresentationComponent {
	/**
	 * Set only by initModule and read by createMakeUserPremiumPresenter, which passes it to the
	 * factory that provides the user premium view.
	 */
	private UpdateLoggedUserPresentationModule module;
	/**
	 * Source of almost every dependency here: most values come through component.appComponent, and
	 * the close session use case comes from component.getCloseSessionUseCase().
	 */
	final DaggerMainModuleComponent component;
	/** The same parent, under the name that some child components read it by. */
	final DaggerMainModuleComponent mainModuleComponent;
	
	/**
	 * The component field and the mainModuleComponent field both point at the same parent.
	 * initModule runs last and throws if module is null, so no instance can exist without a
	 * module.
	 */
	DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl(final DaggerMainModuleComponent component, final UpdateLoggedUserPresentationModule module) {
		this.component = component;
		this.mainModuleComponent = component;
		initModule(module);
	}
	
	/**
	 * Builds a new use case on each call from the post execution thread and the user repository.
	 * Each getter result is checked so that a null fails here with the quoted message and never
	 * reaches the use case.
	 */
	private MakeUserPremiumUseCase createMakeUserPremiumUseCase() {
		return new MakeUserPremiumUseCase(Preconditions.checkNotNull( component.appComponent.getPostExecutionThread(),
				"Cannot return null from a non-@Nullable component method" ), Preconditions.checkNotNull( component.appComponent.getUserRepository(),
				"Cannot return null from a non-@Nullable component method" ));
	}
	
	/**
	 * Each call returns a new presenter with its own PelbezaCompositeSubscription and its own use
	 * case. Every activity injected here therefore gets a separate presenter, and clearing one
	 * activity's subscriptions leaves the others untouched.
	 */
	final MakeUserPremiumPresenter createMakeUserPremiumPresenter() {
		// The view is taken from the stored module, so this depends on initModule having already
		// run in the constructor.
		return new MakeUserPremiumPresenter(new PelbezaCompositeSubscription(),
				UpdateLoggedUserPresentationModule_ProvideUserPremiumViewFactory.proxyProvideUserPremiumView(module),
				createMakeUserPremiumUseCase());
	}
	
	/**
	 * Package-private so that code outside this class can request it. Within this class, only
	 * injectFreeTrialOnboardingActivity calls it. It takes the same two inputs as
	 * createMakeUserPremiumUseCase but builds a separate use case type, again new on every call.
	 */
	final UpdateLoggedUserUseCase getUpdateLoggedUserUseCase() {
		return new UpdateLoggedUserUseCase(Preconditions.checkNotNull( component.appComponent.getPostExecutionThread(),
				"Cannot return null from a non-@Nullable component method" ),
				Preconditions.checkNotNull( component.appComponent.getUserRepository(),
						"Cannot return null from a non-@Nullable component method" ));
	}
	
	/**
	 * checkNotNull without a message throws a plain NullPointerException on a null module, which
	 * rejects the component at construction time rather than at first injection.
	 */
	private void initModule(final UpdateLoggedUserPresentationModule module) {
		this.module = Preconditions.checkNotNull(module);
	}
	
	/**
	 * Each inject overload hands the activity to its private inject method and ignores the
	 * returned instance. Overload resolution picks the method by the activity's static type.
	 */
	@Override
	public void inject(final PremiumInterstitialActivity activity) {
		injectPremiumInterstitialActivity(activity);
	}
	
	@Override
	public void inject(final OnBoardingExerciseActivity activity) {
		injectOnBoardingExerciseActivity(activity);
	}
	
	@Override
	public void inject(final HowPelbezaWorksOnboardingActivity activity) {
		injectHowPelbezaWorksOnboardingActivity(activity);
	}
	
	@Override
	public void inject(final FreeTrialOnboardingActivity activity) {
		injectFreeTrialOnboardingActivity(activity);
	}
	
	/**
	 * Every child getter builds a new child from this instance and the given module, with no
	 * caching. Calling the same getter twice therefore yields two independent children.
	 */
	@Override
	public CrownActionBarPresentationComponent getCrownActionBarComponent(final CrownActionBarPresentationModule module) {
		return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl(
				this, module);
	}
	
	@Override
	public ExercisesActivityPresentationComponent getExercisesActivityPresentationComponent(
			final ExercisesActivityPresentationModule module) {
		return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$ExercisesActivityPresentationComponentImpl(
				this, module);
	}
	
	@Override
	public SelectFriendsPresentationComponent getSelectFriendsPresentationComponent(
			final SelectFriendsPresentationModule module) {
		return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$SelectFriendsPresentationComponentImpl(
				this, module);
	}
	
	@Override
	public OnboardingPresentationComponent getOnBoardingPresentationComponent(
			final OnBoardingPresentationModule module) {
		return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$OnboardingPresentationComponentImpl(
				this, module);
	}
	
	/**
	 * Unlike its siblings, this getter takes a cart abandonment module rather than one named after
	 * the purchase component it returns.
	 */
	@Override
	public PurchaseActivityComponent getPurchaseActivityComponent(final CartAbandonmentPresentationModule module) {
		return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$PurchaseActivityComponentImpl(
				this, module);
	}
	
	@Override
	public RewardPresentationComponent getRewardActivityComponent(final RewardPresentationModule module) {
		return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$RewardPresentationComponentImpl(
				this, module);
	}
	
	@Override
	public UserProfilePresentationComponent getUserProfilePresentationComponent(
			final UserProfilePresentationModule module) {
		return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$UserProfilePresentationComponentImpl(
				this, module);
	}
	
	@Override
	public BootstrapPresentationComponent getBootstrapPresentationComponent(final BootstrapPresentationModule module) {
		return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$BootstrapPresentationComponentImpl(
				this, module);
	}
	
	@Override
	public PlacementTestPresentationComponent getPlacementTestPresentationComponent(
			final PlacementTestPresentationModule module) {
		return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$PlacementTestPresentationComponentImpl(
				this, module);
	}
	
	@Override
	public DeepLinkPresentationComponent getDeepLinkPresentationComponent(final DeepLinkPresentationModule module) {
		return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$DeepLinkPresentationComponentImpl(
				this, module);
	}
	
	@Override
	public ProgressStatsFragmentPresentationComponent getProgressStatsFragmentPresentationComponent(
			final ProgressStatsFragmentPresentationModule module) {
		return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$ProgressStatsFragmentPresentationComponentImpl(
				this, module);
	}
	
	@Override
	public UnitDetailPresentationComponent getUnitDetailPresentationComponent(
			final UnitDetailPresentationModule module) {
		return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$UnitDetailPresentationComponentImpl(
				this, module);
	}
	
	@Override
	public CancelMySubscriptionComponent getCancelMySubscriptionComponent(final CancelMySubscriptionModule module) {
		return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CancelMySubscriptionComponentImpl(
				this, module);
	}
	
	/**
	 * Injection runs in three layers: the BaseActionBarActivity fields first, then the
	 * BasePurchaseActivity fields, then the activity's own discount test. If any getter returns
	 * null, the resulting exception leaves the fields already set in place and the rest unset.
	 */
	private PremiumInterstitialActivity injectPremiumInterstitialActivity(final PremiumInterstitialActivity instance) {
		BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull( component.appComponent.getUserRepository(),
				"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance,
				Preconditions.checkNotNull( component.appComponent.getAppseeScreenRecorder(),
						"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance,
				Preconditions.checkNotNull( component.appComponent.getSessionPreferencesDataSource(),
						"Cannot return null from a non-@Nullable component method" ));
		// The close session use case comes from a parent method, not from appComponent, and no
		// null check is applied to it here.
		BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, component.getCloseSessionUseCase());
		BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance,
				Preconditions.checkNotNull( component.appComponent.getDay2StreakDiscountResolver(),
						"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull( component.appComponent.getLocaleController(),
				"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull( component.appComponent.getAnalyticsSender(),
				"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull( component.appComponent.getClock(),
				"Cannot return null from a non-@Nullable component method" ));
		// The analytics sender is fetched a second time and injected into a separate field
		// declared on the purchase base class, so both layers hold it.
		BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance,
				Preconditions.checkNotNull( component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method" ));
		// Each activity gets its own presenter, built by createMakeUserPremiumPresenter at the
		// moment of injection.
		BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, createMakeUserPremiumPresenter());
		// Only this activity and FreeTrialOnboardingActivity receive the discount test, and it
		// comes from the same appComponent getter in both cases.
		PremiumInterstitialActivity_MembersInjector.injectDiscountAbTest(instance, Preconditions.checkNotNull( component.appComponent.getDiscountAbTest(),
				"Cannot return null from a non-@Nullable component method" ));
		return instance;
	}
	
	/**
	 * Performs the same base-class and purchase-class injection as the interstitial activity, in
	 * the same order, but adds no members of its own.
	 */
	private OnBoardingExerciseActivity injectOnBoardingExerciseActivity(final OnBoardingExerciseActivity instance) {
		BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull( component.appComponent.getUserRepository(),
				"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance,
				Preconditions.checkNotNull( component.appComponent.getAppseeScreenRecorder(),
						"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance,
				Preconditions.checkNotNull( component.appComponent.getSessionPreferencesDataSource(),
						"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, component.getCloseSessionUseCase());
		BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance,
				Preconditions.checkNotNull( component.appComponent.getDay2StreakDiscountResolver(),
						"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull( component.appComponent.getLocaleController(),
				"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull( component.appComponent.getAnalyticsSender(),
				"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull( component.appComponent.getClock(),
				"Cannot return null from a non-@Nullable component method" ));
		BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance,
				Preconditions.checkNotNull( component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method" ));
		BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, createMakeUserPremiumPresenter());
		return instance;
	}
	
	/**
	 * Matches injectOnBoardingExerciseActivity step for step. The activity receives only the
	 * fields declared by the two base classes.
	 */
	private HowPelbezaWorksOnboardingActivity injectHowPelbezaWorksOnboardingActivity(
			final HowPelbezaWorksOnboardingActivity instance) {
		BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull( component.appComponent.getUserRepository(),
				"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance,
				Preconditions.checkNotNull( component.appComponent.getAppseeScreenRecorder(),
						"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance,
				Preconditions.checkNotNull( component.appComponent.getSessionPreferencesDataSource(),
						"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, component.getCloseSessionUseCase());
		BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance,
				Preconditions.checkNotNull( component.appComponent.getDay2StreakDiscountResolver(),
						"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull( component.appComponent.getLocaleController(),
				"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull( component.appComponent.getAnalyticsSender(),
				"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull( component.appComponent.getClock(),
				"Cannot return null from a non-@Nullable component method" ));
		BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance,
				Preconditions.checkNotNull( component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method" ));
		BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, createMakeUserPremiumPresenter());
		return instance;
	}
	
	/**
	 * After the shared base-class and purchase-class steps, injects three fields of its own: the
	 * free trial test, the discount test and an update logged user use case.
	 */
	private FreeTrialOnboardingActivity injectFreeTrialOnboardingActivity(final FreeTrialOnboardingActivity instance) {
		BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull( component.appComponent.getUserRepository(),
				"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance,
				Preconditions.checkNotNull( component.appComponent.getAppseeScreenRecorder(),
						"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance,
				Preconditions.checkNotNull( component.appComponent.getSessionPreferencesDataSource(),
						"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, component.getCloseSessionUseCase());
		BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance,
				Preconditions.checkNotNull( component.appComponent.getDay2StreakDiscountResolver(),
						"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull( component.appComponent.getLocaleController(),
				"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull( component.appComponent.getAnalyticsSender(),
				"Cannot return null from a non-@Nullable component method" ));
		BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull( component.appComponent.getClock(),
				"Cannot return null from a non-@Nullable component method" ));
		BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance,
				Preconditions.checkNotNull( component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method" ));
		BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, createMakeUserPremiumPresenter());
		FreeTrialOnboardingActivity_MembersInjector.injectFreeTrialAbTest(instance,
				Preconditions.checkNotNull( component.appComponent.getFreeTrialFirstUserExperienceAbTest(),
						"Cannot return null from a non-@Nullable component method" ));
		FreeTrialOnboardingActivity_MembersInjector.injectDiscountAbTest(instance,
				Preconditions.checkNotNull( component.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method" ));
		// The use case is built fresh for this activity and is not shared with any other
		// injection.
		FreeTrialOnboardingActivity_MembersInjector.injectUpdateLoggedUserUseCase(instance, getUpdateLoggedUserUseCase());
		return instance;
	}
}
