/*
 * Assembles a BottomBarActivity: base-class services, the crown action bar presenter, a
 * FirstPagePresenter, the interface language and a SocialPresenter. The component sits two levels
 * down a chain. App-wide services are reached through
 * crownActionBarComponent.parentComponent.component.applicationComponent, and each getter result
 * is checked for null. The two presentation modules are fixed at construction. Each inject call
 * builds four new use cases, both presenters and their two composite subscriptions, because none
 * of them is cached. The module classes supply the view values that FirstPagePresenter needs.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.di.presentation.BottomBarComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.domain.notifications.LoadNotificationCounterUseCase;
import com.pelbeza.android.domain.payment.LoadSubscriptionStatusUseCase;
import com.pelbeza.android.domain.user.UploadUserDefaultLanguageUseCase;
import com.pelbeza.android.module.presentation.FirstPagePresentationModule;
import com.pelbeza.android.module.presentation.FirstPagePresentationModule_FirstPageViewFactory;
import com.pelbeza.android.module.presentation.FirstPagePresentationModule_LoadBottomBarPagesViewFactory;
import com.pelbeza.android.module.presentation.FirstPagePresentationModule_OpenStudyPlanInterstitialViewFactory;
import com.pelbeza.android.module.presentation.SocialPresentationModule;
import com.pelbeza.android.module.presentation.SocialPresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.presentation.course.navigation.FirstPagePresenter;
import com.pelbeza.android.presentation.help_others.SocialPresenter;
import com.pelbeza.android.ui.CrownActionBarActivity_MembersInjector;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.bottombar.BottomBarActivity_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl$BottomBarComponentImpl
        implements BottomBarComponent {
    /**
     * Source of the three view values passed to FirstPagePresenter, read through the module's
     * static proxy methods.
     */
    private FirstPagePresentationModule firstPageModule;
    /**
     * Passed as the first argument to the social presenter factory.
     */
    private SocialPresentationModule socialModule;
    /**
     * Parent in the chain; besides reaching the application component, it supplies the crown
     * presenter and the logged-user use case directly.
     */
    final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl crownActionBarComponent;

    /**
     * Parameters arrive social module first, first-page module second; initialize receives them in
     * that order but assigns them the other way round, which has no effect because both are
     * independent fields.
     */
    DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl$BottomBarComponentImpl(
            DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl daggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl,
            SocialPresentationModule socialPresentationModule,
            FirstPagePresentationModule firstPagePresentationModule) {
        // Stored before initialize runs; every creation method below dereferences this chain.
        this.crownActionBarComponent = daggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl;
        initialize(socialPresentationModule, firstPagePresentationModule);
    }

    private LoadNotificationCounterUseCase createLoadNotificationCounterUseCase() {
        // New per call; pairs the post-execution thread with the notification repository, both
        // null-checked.
        return new LoadNotificationCounterUseCase(Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private LoadFriendRequestsUseCase createLoadFriendRequestsUseCase() {
        // Same pattern as above, built from the friend repository.
        return new LoadFriendRequestsUseCase(Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private LoadSubscriptionStatusUseCase createLoadSubscriptionStatusUseCase() {
        // Takes three inputs: post-execution thread, churn data source and user repository, each
        // failing fast with a NullPointerException if null.
        return new LoadSubscriptionStatusUseCase(Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getChurnDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private UploadUserDefaultLanguageUseCase createUploadUserDefaultLanguageUseCase() {
        // Same thread plus the user repository; a new instance per call, like the other three
        // creators.
        return new UploadUserDefaultLanguageUseCase(Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private FirstPagePresenter createFirstPagePresenter() {
        // Fifteen arguments passed by position to the FirstPagePresenter constructor, so any
        // change to that constructor's parameter order must be mirrored here. The churn data
        // source is fetched twice: once inside createLoadSubscriptionStatusUseCase and once
        // directly as the tenth argument. The update-logged-user use case comes from the parent
        // component without a null check. Each call yields a new presenter with its own composite
        // subscription and four new use cases.
        return new FirstPagePresenter(new PelbezaCompositeSubscription(), FirstPagePresentationModule_FirstPageViewFactory.proxyFirstPageView(this.firstPageModule), FirstPagePresentationModule_OpenStudyPlanInterstitialViewFactory.proxyOpenStudyPlanInterstitialView(this.firstPageModule), createLoadNotificationCounterUseCase(), createLoadFriendRequestsUseCase(), Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), FirstPagePresentationModule_LoadBottomBarPagesViewFactory.proxyLoadBottomBarPagesView(this.firstPageModule), Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"), createLoadSubscriptionStatusUseCase(), Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getChurnDataSource(), "Cannot return null from a non-@Nullable component method"), this.crownActionBarComponent.parentComponent.getUpdateLoggedUserUseCase(), createUploadUserDefaultLanguageUseCase(), Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getStudyPlanInterstitialAbTest(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The social presenter gets its own new PelbezaCompositeSubscription, separate from the one in
     * FirstPagePresenter, so the two presenters never share one. The logged-user use case comes
     * from the crown component unchecked.
     */
    private SocialPresenter createSocialPresenter() {
        // Argument order follows the module method: module, subscription, session preferences,
        // then the logged-user use case.
        return SocialPresentationModule_ProvidePresenterFactory.proxyProvidePresenter(this.socialModule, new PelbezaCompositeSubscription(), Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), this.crownActionBarComponent.getLoadLoggedUserUseCase());
    }

    private void initialize(SocialPresentationModule socialPresentationModule, FirstPagePresentationModule firstPagePresentationModule) {
        // Either module being null throws a NullPointerException during construction, before any
        // injection.
        this.firstPageModule = Preconditions.checkNotNull(firstPagePresentationModule);
        this.socialModule = Preconditions.checkNotNull(socialPresentationModule);
    }

    @Override
    public void inject(BottomBarActivity bottomBarActivity) {
        // The helper's returned activity is ignored; the fields are set on the passed instance.
        injectBottomBarActivity(bottomBarActivity);
    }

    /**
     * Fills fields from the base classes outward: BaseActionBarActivity, BasePurchaseActivity,
     * CrownActionBarActivity, then BottomBarActivity. If a creation method throws partway through,
     * the fields set before it stay set. The analytics sender getter is called twice, once for
     * each of the first two base classes.
     */
    private BottomBarActivity injectBottomBarActivity(BottomBarActivity bottomBarActivity) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(bottomBarActivity, Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(bottomBarActivity, Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(bottomBarActivity, Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        // Taken from the component two levels up without the non-null check applied to the
        // neighbouring getters.
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(bottomBarActivity, this.crownActionBarComponent.parentComponent.component.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(bottomBarActivity, Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(bottomBarActivity, Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(bottomBarActivity, Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(bottomBarActivity, Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(bottomBarActivity, Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        // The make-user-premium presenter is built by the grandparent component, not by the crown
        // component.
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(bottomBarActivity, this.crownActionBarComponent.parentComponent.createMakeUserPremiumPresenter());
        // Comes from the crown component, so whether it is new per injection depends on that
        // component.
        CrownActionBarActivity_MembersInjector.injectMPresenter(bottomBarActivity, this.crownActionBarComponent.getCrownActionBarActivityPresenter());
        // A new FirstPagePresenter is built per injection; for example, two inject calls give two
        // presenters and two composite subscriptions.
        BottomBarActivity_MembersInjector.injectMPresenter(bottomBarActivity, createFirstPagePresenter());
        BottomBarActivity_MembersInjector.injectMInterfaceLanguage(bottomBarActivity, Preconditions.checkNotNull(this.crownActionBarComponent.parentComponent.component.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        // Built last, after the interface language; createSocialPresenter makes a new social
        // presenter on each call.
        BottomBarActivity_MembersInjector.injectMSocialPresenter(bottomBarActivity, createSocialPresenter());
        return bottomBarActivity;
    }
}
