/*
 * Fills a RegisterFragment's injected fields from eleven Dagger providers. injectMembers first
 * sets the nine fields declared on LoginRegisterBaseFragment through that class's injector, then
 * the four declared on RegisterFragment through the static helpers below. Analytics and locale
 * providers feed both a base and a subclass field, each from its own get() call.
 * RegisterFragment.onCreate triggers this through its presentation component, so the fields are
 * ready before any view callback uses them.
 */
package com.pelbeza.android.ui.loginregister.register;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.presentation.login.RegisterPresenter;
import com.pelbeza.android.repository.feature_flag.GDPRFeatureFlag;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.loginregister.LoginRegisterBaseFragment_MembersInjector;
import com.pelbeza.android.ui.loginregister.facebook.FacebookSessionOpenerHelper;
import com.pelbeza.android.ui.loginregister.google.GoogleSessionOpenerHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  /**
   * One provider per injected field; none are read until injectMembers runs, so each field gets
   * whatever its provider yields at that moment.
   */
  private final Provider<Language> languageProvider;

  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<FacebookSessionOpenerHelper> facebookSessionOpenerHelperProvider;

  private final Provider<GoogleSessionOpenerHelper> googleSessionOpenerHelperProvider;

  private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;

  private final Provider<LocaleController> localeControllerProvider;

  private final Provider<RegisterPresenter> registerPresenterProvider;

  private final Provider<GDPRFeatureFlag> gdprFeatureFlagProvider;

  /**
   * The parameter order must match create and the component's wiring, since every argument is a
   * Provider of a distinct type passed by position.
   */
  public RegisterFragment_MembersInjector(
      Provider<Language> languageProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<FacebookSessionOpenerHelper> facebookSessionOpenerHelperProvider,
      Provider<GoogleSessionOpenerHelper> googleSessionOpenerHelperProvider,
      Provider<IdlingResourceHolder> idlingResourceHolderProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<GDPRFeatureFlag> gdprFeatureFlagProvider) {
    this.languageProvider = languageProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.facebookSessionOpenerHelperProvider = facebookSessionOpenerHelperProvider;
    this.googleSessionOpenerHelperProvider = googleSessionOpenerHelperProvider;
    this.idlingResourceHolderProvider = idlingResourceHolderProvider;
    this.localeControllerProvider = localeControllerProvider;
    this.registerPresenterProvider = registerPresenterProvider;
    this.gdprFeatureFlagProvider = gdprFeatureFlagProvider;
  }

  /**
   * Static factory equal to calling the constructor, so callers hold only the MembersInjector
   * interface.
   */
  public static MembersInjector<RegisterFragment> create(Provider<Language> languageProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<FacebookSessionOpenerHelper> facebookSessionOpenerHelperProvider,
      Provider<GoogleSessionOpenerHelper> googleSessionOpenerHelperProvider,
      Provider<IdlingResourceHolder> idlingResourceHolderProvider,
      Provider<LocaleController> localeControllerProvider,
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<GDPRFeatureFlag> gdprFeatureFlagProvider) {
    return new RegisterFragment_MembersInjector(languageProvider, applicationDataSourceProvider, userRepositoryProvider, sessionPreferencesDataSourceProvider, analyticsSenderProvider, facebookSessionOpenerHelperProvider, googleSessionOpenerHelperProvider, idlingResourceHolderProvider, localeControllerProvider, registerPresenterProvider, gdprFeatureFlagProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Base-class fields come first, so the base fragment's dependencies are in place before this
    // class's own fields are set.
    LoginRegisterBaseFragment_MembersInjector.injectMInterfaceLanguage(instance, languageProvider.get());
    LoginRegisterBaseFragment_MembersInjector.injectMApplicationDataSource(instance, applicationDataSourceProvider.get());
    LoginRegisterBaseFragment_MembersInjector.injectMUserRepository(instance, userRepositoryProvider.get());
    LoginRegisterBaseFragment_MembersInjector.injectMSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    LoginRegisterBaseFragment_MembersInjector.injectMAnalyticsSender(instance, analyticsSenderProvider.get());
    LoginRegisterBaseFragment_MembersInjector.injectMFacebookSessionOpenerHelper(instance, facebookSessionOpenerHelperProvider.get());
    LoginRegisterBaseFragment_MembersInjector.injectMGoogleSessionOpenerHelper(instance, googleSessionOpenerHelperProvider.get());
    LoginRegisterBaseFragment_MembersInjector.injectMIdlingResourceHolder(instance, idlingResourceHolderProvider.get());
    LoginRegisterBaseFragment_MembersInjector.injectMLocaleController(instance, localeControllerProvider.get());
    injectMPresenter(instance, registerPresenterProvider.get());
    // A second get() on the same analytics provider; whether this and the base field share one
    // object depends on the provider's scope, not on this code.
    injectMAnalyticsSender(instance, analyticsSenderProvider.get());
    injectMGDPRFeatureFlag(instance, gdprFeatureFlagProvider.get());
    // Likewise reads the locale provider again for RegisterFragment's own mLocaleController, which
    // setUpFormListeners uses.
    injectMLocaleController(instance, localeControllerProvider.get());
  }

  /**
   * These static setters assign the package-private fields directly, which is why the fragment
   * fields cannot be private.
   */
  public static void injectMPresenter(RegisterFragment instance, RegisterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAnalyticsSender(RegisterFragment instance,
      AnalyticsSender mAnalyticsSender) {
    instance.mAnalyticsSender = mAnalyticsSender;
  }

  public static void injectMGDPRFeatureFlag(RegisterFragment instance,
      GDPRFeatureFlag mGDPRFeatureFlag) {
    instance.mGDPRFeatureFlag = mGDPRFeatureFlag;
  }

  public static void injectMLocaleController(RegisterFragment instance,
      LocaleController mLocaleController) {
    instance.mLocaleController = mLocaleController;
  }
}
