/*
 * Dagger members injector for LoginFragment, built from ten providers. Nine providers fill the
 * inherited fields of LoginRegisterBaseFragment through that class's own injector, including the
 * Facebook and Google sign-in helpers. The last two steps set this fragment's presenter and its
 * own analytics sender. The constructor only stores the providers, and they are called only during
 * injectMembers, always setting base fields before subclass fields.
 */
package com.pelbeza.android.ui.loginregister.login;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.presentation.login.LoginPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.loginregister.LoginRegisterBaseFragment_MembersInjector;
import com.pelbeza.android.ui.loginregister.facebook.FacebookSessionOpenerHelper;
import com.pelbeza.android.ui.loginregister.google.GoogleSessionOpenerHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
    /**
     * This provider feeds two fields: the base class's sender through
     * LoginRegisterBaseFragment_MembersInjector, and this fragment's own mAnalyticsSender.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<ApplicationDataSource> applicationDataSourceProvider;
    private final Provider<FacebookSessionOpenerHelper> facebookSessionOpenerHelperProvider;
    private final Provider<GoogleSessionOpenerHelper> googleSessionOpenerHelperProvider;
    private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;
    private final Provider<Language> languageProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<LoginPresenter> loginPresenterProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * create and all other callers rely on this parameter order, which lists the base-class
     * dependencies first and the presenter last.
     */
    public LoginFragment_MembersInjector(Provider<Language> languageProvider, Provider<ApplicationDataSource> applicationDataSourceProvider, Provider<UserRepository> userRepositoryProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<FacebookSessionOpenerHelper> facebookSessionOpenerHelperProvider, Provider<GoogleSessionOpenerHelper> googleSessionOpenerHelperProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<LocaleController> localeControllerProvider, Provider<LoginPresenter> loginPresenterProvider) {
        this.languageProvider = languageProvider;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.facebookSessionOpenerHelperProvider = facebookSessionOpenerHelperProvider;
        this.googleSessionOpenerHelperProvider = googleSessionOpenerHelperProvider;
        this.idlingResourceHolderProvider = idlingResourceHolderProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.loginPresenterProvider = loginPresenterProvider;
    }

    /**
     * Static factory with the constructor's parameter order; no provider is called here.
     */
    public static MembersInjector<LoginFragment> create(Provider<Language> languageProvider, Provider<ApplicationDataSource> applicationDataSourceProvider, Provider<UserRepository> userRepositoryProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<FacebookSessionOpenerHelper> facebookSessionOpenerHelperProvider, Provider<GoogleSessionOpenerHelper> googleSessionOpenerHelperProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<LocaleController> localeControllerProvider, Provider<LoginPresenter> loginPresenterProvider) {
        LoginFragment_MembersInjector loginFragment_MembersInjector = new LoginFragment_MembersInjector(languageProvider, applicationDataSourceProvider, userRepositoryProvider, sessionPreferencesDataSourceProvider, analyticsSenderProvider, facebookSessionOpenerHelperProvider, googleSessionOpenerHelperProvider, idlingResourceHolderProvider, localeControllerProvider, loginPresenterProvider);
        return loginFragment_MembersInjector;
    }

    /**
     * One call makes eleven get() calls: nine for base fields, one for the presenter and a second
     * one on the analytics provider.
     */
    public void injectMembers(LoginFragment loginFragment) {
        LoginRegisterBaseFragment_MembersInjector.injectMInterfaceLanguage(loginFragment, this.languageProvider.get());
        LoginRegisterBaseFragment_MembersInjector.injectMApplicationDataSource(loginFragment, this.applicationDataSourceProvider.get());
        LoginRegisterBaseFragment_MembersInjector.injectMUserRepository(loginFragment, this.userRepositoryProvider.get());
        LoginRegisterBaseFragment_MembersInjector.injectMSessionPreferencesDataSource(loginFragment, this.sessionPreferencesDataSourceProvider.get());
        LoginRegisterBaseFragment_MembersInjector.injectMAnalyticsSender(loginFragment, this.analyticsSenderProvider.get());
        LoginRegisterBaseFragment_MembersInjector.injectMFacebookSessionOpenerHelper(loginFragment, this.facebookSessionOpenerHelperProvider.get());
        LoginRegisterBaseFragment_MembersInjector.injectMGoogleSessionOpenerHelper(loginFragment, this.googleSessionOpenerHelperProvider.get());
        LoginRegisterBaseFragment_MembersInjector.injectMIdlingResourceHolder(loginFragment, this.idlingResourceHolderProvider.get());
        LoginRegisterBaseFragment_MembersInjector.injectMLocaleController(loginFragment, this.localeControllerProvider.get());
        injectMPresenter(loginFragment, this.loginPresenterProvider.get());
        // The analytics provider is asked again here. The base field and this fragment's field
        // therefore hold separate get() results, which are the same object only if the provider
        // returns one.
        injectMAnalyticsSender(loginFragment, this.analyticsSenderProvider.get());
    }

    /**
     * Writes the fragment's package-private presenter field directly; the method name carries an m
     * prefix that the field does not.
     */
    public static void injectMPresenter(LoginFragment loginFragment, LoginPresenter loginPresenter) {
        loginFragment.presenter = loginPresenter;
    }

    /**
     * This has the same name as a base injector method but a different target: it writes
     * LoginFragment.mAnalyticsSender, which onCreate uses right after injection.
     */
    public static void injectMAnalyticsSender(LoginFragment loginFragment, AnalyticsSender analyticsSender) {
        loginFragment.mAnalyticsSender = analyticsSender;
    }
}
