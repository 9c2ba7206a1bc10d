/*
 * Supplies the user profile preferences activity with its dependencies, as a child of the crown
 * action bar component. The caller passes in two modules, which are null-checked at construction;
 * the social login module is instead created here with its no-argument constructor. On each inject
 * the class walks the parent chain to fetch shared objects and builds a new voucher-code presenter
 * with its use case, plus a new session presenter. It writes these into the activity together with
 * a Facebook session helper and the database.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.di.presentation.EditUserProfileComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.voucher.SendVoucherCodeUseCase;
import com.pelbeza.android.module.presentation.CloseSessionPresentationModule;
import com.pelbeza.android.module.presentation.CloseSessionPresentationModule_ProvideSessionClosePresenterFactory;
import com.pelbeza.android.module.presentation.SocialLoginModule;
import com.pelbeza.android.module.presentation.SocialLoginModule_ProvideFacebookSessionOpenerHelperFactory;
import com.pelbeza.android.module.presentation.VoucherCodePresentationModule;
import com.pelbeza.android.module.presentation.VoucherCodePresentationModule_ProvidesPresenterFactory;
import com.pelbeza.android.old_ui.preferences.PreferencesUserProfileActivity;
import com.pelbeza.android.old_ui.preferences.PreferencesUserProfileActivity_MembersInjector;
import com.pelbeza.android.presentation.session.SessionPresenter;
import com.pelbeza.android.presentation.voucher.SendVoucherCodePresenter;
import com.pelbeza.android.ui.CrownActionBarActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * The parent's getEditUserProfileComponent makes a new instance on each call, passing itself and
 * the caller's two modules.
 */
final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl$EditUserProfileComponentImpl
  implements EditUserProfileComponent
{
  /**
   * Assigned once in initialize and read by the voucher presenter factory; non-null after
   * construction.
   */
  private VoucherCodePresentationModule voucherCodeModule;
  /**
   * Assigned once in initialize and read by the session presenter factory; non-null after
   * construction.
   */
  private CloseSessionPresentationModule closeSessionModule;
  /**
   * Never taken from the caller: initialize always creates it, so every instance of this component
   * has its own SocialLoginModule.
   */
  private SocialLoginModule socialLoginModule;
  /**
   * Package-level; every shared object this class does not build itself is reached through this
   * reference and its chain of ancestors.
   */
  final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl crownActionBarPresentationComponent;
  
  /**
   * The close-session module comes first and the voucher module second, and initialize receives
   * them in the same order.
   */
  DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl$EditUserProfileComponentImpl(DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl parentComponent, CloseSessionPresentationModule closeSessionPresentationModule, VoucherCodePresentationModule voucherCodePresentationModule)
  {
    crownActionBarPresentationComponent = parentComponent;
    initialize(closeSessionPresentationModule, voucherCodePresentationModule);
  }
  
  private SendVoucherCodeUseCase getSendVoucherCodeUseCase()
  {
    // New on every call. The voucher use case needs the course loader from the main module
    // component's provider, cast to LoadCourseUseCase, alongside three checked
    // application-component objects.
    return new SendVoucherCodeUseCase(Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getVoucherCodeRepository(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.loadCourseUseCaseProvider.get(), Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private SendVoucherCodePresenter getSendVoucherCodePresenter()
  {
    // Each presenter gets its own new PelbezaCompositeSubscription.
    return VoucherCodePresentationModule_ProvidesPresenterFactory.proxyProvidesPresenter(voucherCodeModule, new PelbezaCompositeSubscription(), getSendVoucherCodeUseCase());
  }
  
  private SessionPresenter getSessionPresenter()
  {
    // The close-session use case comes from the main module component's own method, not from an
    // application-component getter, so no checkNotNull wraps it here.
    return CloseSessionPresentationModule_ProvideSessionClosePresenterFactory.proxyProvideSessionClosePresenter(closeSessionModule, new PelbezaCompositeSubscription(), crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.getCloseSessionUseCase());
  }
  
  private void initialize(CloseSessionPresentationModule closeSessionPresentationModule, VoucherCodePresentationModule voucherCodePresentationModule)
  {
    // A null voucher module throws NullPointerException here, so construction fails before any
    // inject call.
    voucherCodeModule = Preconditions.checkNotNull(voucherCodePresentationModule);
    // Assigned before the close-session check, but if that check throws, the constructor throws
    // too and this half-built instance is never returned.
    socialLoginModule = new SocialLoginModule();
    closeSessionModule = Preconditions.checkNotNull(closeSessionPresentationModule);
  }
  
  @Override
  public void inject(PreferencesUserProfileActivity activity)
  {
    // The returned activity is not used; injection works only through the field assignments.
    injectPreferencesUserProfileActivity(activity);
  }
  
  private PreferencesUserProfileActivity injectPreferencesUserProfileActivity(PreferencesUserProfileActivity activity)
  {
    // Base action bar fields come first, then purchase, crown action bar and profile fields; a
    // failure partway leaves only the earlier fields set.
    BaseActionBarActivity_MembersInjector.injectUserRepository(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(activity, crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.getCloseSessionUseCase());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectLocaleController(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectClock(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    // The premium presenter is made by the logged-user component, while the crown action bar
    // presenter on the next line is made by the direct parent.
    BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(activity, crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.createMakeUserPremiumPresenter());
    CrownActionBarActivity_MembersInjector.injectMPresenter(activity, crownActionBarPresentationComponent.getCrownActionBarActivityPresenter());
    // Every inject call builds a new voucher presenter and a new use case behind it.
    PreferencesUserProfileActivity_MembersInjector.injectMPresenter(activity, getSendVoucherCodePresenter());
    // The Facebook helper is built from this component's own SocialLoginModule on each inject
    // call.
    PreferencesUserProfileActivity_MembersInjector.injectMFacebookHelper(activity, SocialLoginModule_ProvideFacebookSessionOpenerHelperFactory.proxyProvideFacebookSessionOpenerHelper(socialLoginModule));
    // Every inject call builds a new session presenter with its own subscription object.
    PreferencesUserProfileActivity_MembersInjector.injectMSessionPresenter(activity, getSessionPresenter());
    // A null from getPelbezaDatabase fails here with NullPointerException instead of leaving the
    // field null.
    PreferencesUserProfileActivity_MembersInjector.injectMDatabase(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getPelbezaDatabase(), "Cannot return null from a non-@Nullable component method"));
    return activity;
  }
}
