/*
 * Builds the object graph for the bootstrap screen and writes it into a BootStrapActivity when
 * inject is called. App-wide services come from the parent's application component through
 * getters. Each getter result passes a Dagger non-null check. The close-session use case and the
 * make-user-premium presenter come from the parent chain itself. Nothing here is cached, so every
 * inject call builds a new partner-splash use case and a new BootstrapPresenter, while the module
 * instance stays fixed for the component's life.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.di.presentation.BootstrapPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.partners.LoadPartnerSplashScreenUseCase;
import com.pelbeza.android.module.presentation.BootstrapPresentationModule;
import com.pelbeza.android.module.presentation.BootstrapPresentationModule_ProvidesBootstrapPresenterFactory;
import com.pelbeza.android.old_ui.BootStrapActivity;
import com.pelbeza.android.old_ui.BootStrapActivity_MembersInjector;
import com.pelbeza.android.presentation.bootstrap.BootstrapPresenter;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$BootstrapPresentationComponentImpl
        implements BootstrapPresentationComponent {
    /**
     * Set once in initializeModule and only read afterwards, as the first argument of the
     * presenter factory call.
     */
    private BootstrapPresentationModule bootstrapModule;
    /**
     * Entry point to the parent chain; its component.applicationComponent field is the source of
     * every app-wide dependency, and its own createMakeUserPremiumPresenter supplies the purchase
     * presenter.
     */
    final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserComponent;

    DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$BootstrapPresentationComponentImpl(
            DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserPresentationComponentImpl,
            BootstrapPresentationModule bootstrapPresentationModule) {
        // The parent is stored before anything is built; every later creation method dereferences
        // it.
        this.updateLoggedUserComponent = updateLoggedUserPresentationComponentImpl;
        initializeModule(bootstrapPresentationModule);
    }

    private LoadPartnerSplashScreenUseCase createLoadPartnerSplashScreenUseCase() {
        // Builds a new use case per call from the post-execution thread and the user repository.
        // If either getter returns null, checkNotNull throws a NullPointerException carrying the
        // given message, and the use case is never built.
        return new LoadPartnerSplashScreenUseCase(Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call yields a new presenter with its own new PelbezaCompositeSubscription, so two
     * injected activities never share one. The arguments are positional and must follow the module
     * method's parameter order.
     */
    private BootstrapPresenter createBootstrapPresenter() {
        // Argument order here is post-factory position: module, subscription, splash use case,
        // then session preferences, application data, purchases and partners, each null-checked.
        return BootstrapPresentationModule_ProvidesBootstrapPresenterFactory.proxyProvidesBootstrapPresenter(this.bootstrapModule, new PelbezaCompositeSubscription(), createLoadPartnerSplashScreenUseCase(), Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getPartnersDataSource(), "Cannot return null from a non-@Nullable component method"));
    }

    private void initializeModule(BootstrapPresentationModule bootstrapPresentationModule) {
        // A null module fails here with a NullPointerException at construction, instead of later
        // during injection.
        this.bootstrapModule = Preconditions.checkNotNull(bootstrapPresentationModule);
    }

    @Override
    public void inject(BootStrapActivity bootStrapActivity) {
        // The activity returned by the helper is dropped; injection works only by side effect on
        // the passed instance.
        injectBootStrapActivity(bootStrapActivity);
    }

    /**
     * Fields are filled from the deepest base class outward: BaseActionBarActivity first, then
     * BasePurchaseActivity, then the activity's own presenter. The analytics sender getter is
     * called twice, once for each base class. Whether both fields hold the same object depends on
     * the application component.
     */
    private BootStrapActivity injectBootStrapActivity(BootStrapActivity bootStrapActivity) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(bootStrapActivity, Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(bootStrapActivity, Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(bootStrapActivity, Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        // Unlike its neighbours, this value is taken from the parent's component without a
        // non-null check.
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(bootStrapActivity, this.updateLoggedUserComponent.component.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(bootStrapActivity, Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(bootStrapActivity, Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(bootStrapActivity, Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(bootStrapActivity, Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(bootStrapActivity, Preconditions.checkNotNull(this.updateLoggedUserComponent.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(bootStrapActivity, this.updateLoggedUserComponent.createMakeUserPremiumPresenter());
        // Built last, so a null from any getter inside createBootstrapPresenter surfaces only
        // after every base-class field has already been set.
        BootStrapActivity_MembersInjector.injectPresenter(bootStrapActivity, createBootstrapPresenter());
        return bootStrapActivity;
    }
}
