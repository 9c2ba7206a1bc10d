/*
 * Wires a SubscriptionDetailsActivity with its base-activity services, a cancel-subscription
 * presenter and a price helper. Unlike plain per-call construction, initialize builds the use-case
 * factories once. It also wraps the presenter factory in DoubleCheck.provider, so this component
 * creates at most one CancelMySubscriptionPresenter. Every inject on the same component instance
 * receives that same presenter, while the PriceHelper and the base-class dependencies are fetched
 * or built anew per injection.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.di.presentation.CancelMySubscriptionComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription_Factory;
import com.pelbeza.android.domain.user.CancelMySubscriptionUseCase_Factory;
import com.pelbeza.android.domain.user.LoadUserActiveSubscriptionUseCase_Factory;
import com.pelbeza.android.module.presentation.CancelMySubscriptionModule;
import com.pelbeza.android.module.presentation.CancelMySubscriptionModule_ProvideSubscriptionStatusPresenterFactory;
import com.pelbeza.android.presentation.subscriptions.CancelMySubscriptionPresenter;
import com.pelbeza.android.ui.purchase.helper.PriceHelper;
import com.pelbeza.android.ui.usersettings.SubscriptionDetailsActivity;
import com.pelbeza.android.ui.usersettings.SubscriptionDetailsActivity_MembersInjector;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CancelMySubscriptionComponentImpl
        implements CancelMySubscriptionComponent {
    /**
     * Read by the presenter factory; it must be assigned before the provider in initialize is
     * created.
     */
    private CancelMySubscriptionModule cancelSubscriptionModule;
    /**
     * Factory for the cancel use case, created once and passed to the presenter factory, which
     * builds use cases from it.
     */
    private CancelMySubscriptionUseCase_Factory cancelSubscriptionUseCaseFactory;
    private LoadUserActiveSubscriptionUseCase_Factory loadActiveSubscriptionUseCaseFactory;
    /**
     * Memoized by DoubleCheck: the first get() builds the presenter, and later calls return that
     * same instance. For example, injecting two activities through one component gives both the
     * same presenter.
     */
    private Provider<CancelMySubscriptionPresenter> subscriptionStatusPresenterProvider;
    final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserComponent;

    DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CancelMySubscriptionComponentImpl(
            DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserPresentationComponentImpl,
            CancelMySubscriptionModule cancelMySubscriptionModule) {
        this.updateLoggedUserComponent = updateLoggedUserPresentationComponentImpl;
        // All factories and the provider exist once the constructor returns, so inject may be
        // called any number of times afterwards.
        initialize(cancelMySubscriptionModule);
    }

    private PriceHelper getPriceHelper() {
        // A new PriceHelper on each call, built from the discount A/B test, which must be non-null
        // or a NullPointerException is thrown.
        return new PriceHelper(Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    }

    private void initialize(CancelMySubscriptionModule cancelMySubscriptionModule) {
        this.cancelSubscriptionModule = Preconditions.checkNotNull(cancelMySubscriptionModule);
        // Fields of the parent's component are handed over directly here, not through the
        // null-checked getters used elsewhere in this class.
        this.cancelSubscriptionUseCaseFactory = CancelMySubscriptionUseCase_Factory.create(this.updateLoggedUserComponent.component.postExecutionThread, this.updateLoggedUserComponent.component.purchaseRepository);
        this.loadActiveSubscriptionUseCaseFactory = LoadUserActiveSubscriptionUseCase_Factory.create(this.updateLoggedUserComponent.component.postExecutionThread, this.updateLoggedUserComponent.component.userRepository);
        // Order matters: the module and both use-case factories are assigned above, so they are
        // non-null when captured here. Because the presenter is built only once, its composite
        // subscription, from the subscription factory, is also created only once.
        this.subscriptionStatusPresenterProvider = DoubleCheck.provider(CancelMySubscriptionModule_ProvideSubscriptionStatusPresenterFactory.create(this.cancelSubscriptionModule, PelbezaCompositeSubscription_Factory.create(), this.cancelSubscriptionUseCaseFactory, this.loadActiveSubscriptionUseCaseFactory));
    }

    @Override
    public void inject(SubscriptionDetailsActivity subscriptionDetailsActivity) {
        injectSubscriptionDetailsActivity(subscriptionDetailsActivity);
    }

    /**
     * Same base-class order as the other activities: action bar fields, purchase fields, then this
     * activity's presenter and price helper.
     */
    private SubscriptionDetailsActivity injectSubscriptionDetailsActivity(SubscriptionDetailsActivity subscriptionDetailsActivity) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(subscriptionDetailsActivity, Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(subscriptionDetailsActivity, Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(subscriptionDetailsActivity, Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(subscriptionDetailsActivity, this.updateLoggedUserComponent.component.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(subscriptionDetailsActivity, Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(subscriptionDetailsActivity, Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(subscriptionDetailsActivity, Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(subscriptionDetailsActivity, Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(subscriptionDetailsActivity, Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(subscriptionDetailsActivity, this.updateLoggedUserComponent.createMakeUserPremiumPresenter());
        // Returns the memoized presenter, not a new one.
        SubscriptionDetailsActivity_MembersInjector.injectPresenter(subscriptionDetailsActivity, this.subscriptionStatusPresenterProvider.get());
        // Unlike the presenter, the price helper is rebuilt per injection.
        SubscriptionDetailsActivity_MembersInjector.injectPriceHelper(subscriptionDetailsActivity, getPriceHelper());
        return subscriptionDetailsActivity;
    }
}
