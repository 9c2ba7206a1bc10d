/*
 * Fills the @Inject fields of a PreferencesUserProfileActivity from fourteen Dagger providers,
 * covering both its own fields and those declared on its base activity classes. The providers are
 * only stored at construction, directly or through create, and each is asked with get() every time
 * injectMembers runs, so whether an object is shared or new is up to the provider's scope, not
 * this class. Base-class fields are set by delegating to the injectors of BaseActionBarActivity,
 * BasePurchaseActivity and CrownActionBarActivity in that order, then this class's four fields are
 * assigned through its static inject methods.
 */
package com.pelbeza.android.old_ui.preferences;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.database.PelbezaDatabase;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.CrownActionBarActivityPresenter;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.presentation.session.SessionPresenter;
import com.pelbeza.android.presentation.voucher.SendVoucherCodePresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;
import com.pelbeza.android.ui.CrownActionBarActivity_MembersInjector;
import com.pelbeza.android.ui.loginregister.facebook.FacebookSessionOpenerHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PreferencesUserProfileActivity_MembersInjector implements MembersInjector<PreferencesUserProfileActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;

  private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;

  private final Provider<LocaleController> localeControllerProvider;

  /**
   * Feeds two fields: the analytics sender of BaseActionBarActivity and mAnalyticsSender of
   * BasePurchaseActivity.
   */
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;

  private final Provider<CrownActionBarActivityPresenter> crownActionBarActivityPresenterProvider;

  private final Provider<SendVoucherCodePresenter> sendVoucherCodePresenterProvider;

  private final Provider<FacebookSessionOpenerHelper> facebookSessionOpenerHelperProvider;

  private final Provider<SessionPresenter> sessionPresenterProvider;

  private final Provider<PelbezaDatabase> pelbezaDatabaseProvider;

  /**
   * Only stores the providers; no get() is called here, so nothing is created until injectMembers
   * runs.
   */
  public PreferencesUserProfileActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
      Provider<CrownActionBarActivityPresenter> crownActionBarActivityPresenterProvider,
      Provider<SendVoucherCodePresenter> sendVoucherCodePresenterProvider,
      Provider<FacebookSessionOpenerHelper> facebookSessionOpenerHelperProvider,
      Provider<SessionPresenter> sessionPresenterProvider,
      Provider<PelbezaDatabase> pelbezaDatabaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
    this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
    this.localeControllerProvider = localeControllerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.clockProvider = clockProvider;
    this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
    this.crownActionBarActivityPresenterProvider = crownActionBarActivityPresenterProvider;
    this.sendVoucherCodePresenterProvider = sendVoucherCodePresenterProvider;
    this.facebookSessionOpenerHelperProvider = facebookSessionOpenerHelperProvider;
    this.sessionPresenterProvider = sessionPresenterProvider;
    this.pelbezaDatabaseProvider = pelbezaDatabaseProvider;
  }

  /**
   * Takes the same fourteen providers in the same order as the constructor and just forwards them
   * to it.
   */
  public static MembersInjector<PreferencesUserProfileActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
      Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
      Provider<CrownActionBarActivityPresenter> crownActionBarActivityPresenterProvider,
      Provider<SendVoucherCodePresenter> sendVoucherCodePresenterProvider,
      Provider<FacebookSessionOpenerHelper> facebookSessionOpenerHelperProvider,
      Provider<SessionPresenter> sessionPresenterProvider,
      Provider<PelbezaDatabase> pelbezaDatabaseProvider) {
    return new PreferencesUserProfileActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, makeUserPremiumPresenterProvider, crownActionBarActivityPresenterProvider, sendVoucherCodePresenterProvider, facebookSessionOpenerHelperProvider, sessionPresenterProvider, pelbezaDatabaseProvider);
  }

  @Override
  public void injectMembers(PreferencesUserProfileActivity instance) {
    // Each get() happens at injection time, one call per field, in the order of these lines.
    BaseActionBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, appSeeScreenRecorderProvider.get());
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, closeSessionUseCaseProvider.get());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, day2StreakDiscountResolverProvider.get());
    BaseActionBarActivity_MembersInjector.injectLocaleController(instance, localeControllerProvider.get());
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, analyticsSenderProvider.get());
    BaseActionBarActivity_MembersInjector.injectClock(instance, clockProvider.get());
    // analyticsSenderProvider.get() is called a second time for the BasePurchaseActivity field;
    // both fields hold the same object only if the provider returns a shared instance.
    BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, analyticsSenderProvider.get());
    BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, makeUserPremiumPresenterProvider.get());
    // This sets the CrownActionBarActivity presenter; the injectMPresenter call on the next line
    // is this class's own method and sets sendVoucherCodePresenter instead.
    CrownActionBarActivity_MembersInjector.injectMPresenter(instance, crownActionBarActivityPresenterProvider.get());
    injectMPresenter(instance, sendVoucherCodePresenterProvider.get());
    injectMFacebookHelper(instance, facebookSessionOpenerHelperProvider.get());
    injectMSessionPresenter(instance, sessionPresenterProvider.get());
    // Must run before anything calls wipeDatabase, which reads pelbezaDatabase.
    injectMDatabase(instance, pelbezaDatabaseProvider.get());
  }

  /**
   * Static so a single field can be set without building the whole injector; the direct assignment
   * works because the activity field has package access and this class sits in the same package.
   */
  public static void injectMPresenter(PreferencesUserProfileActivity instance,
      SendVoucherCodePresenter mPresenter) {
    instance.sendVoucherCodePresenter = mPresenter;
  }

  /**
   * Fills facebookSessionOpenerHelper, which onLogoutClicked uses to close the Facebook session.
   */
  public static void injectMFacebookHelper(PreferencesUserProfileActivity instance,
      FacebookSessionOpenerHelper mFacebookHelper) {
    instance.facebookSessionOpenerHelper = mFacebookHelper;
  }

  /**
   * Fills sessionPresenter, used by the activity for logout and released in onDestroy.
   */
  public static void injectMSessionPresenter(PreferencesUserProfileActivity instance,
      SessionPresenter mSessionPresenter) {
    instance.sessionPresenter = mSessionPresenter;
  }

  /**
   * Fills pelbezaDatabase, whose tables wipeDatabase clears on an IO thread.
   */
  public static void injectMDatabase(PreferencesUserProfileActivity instance,
      PelbezaDatabase mDatabase) {
    instance.pelbezaDatabase = mDatabase;
  }
}
