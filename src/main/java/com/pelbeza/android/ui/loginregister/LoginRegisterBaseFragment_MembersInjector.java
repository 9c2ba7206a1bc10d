/*
 * Fills the nine injected fields of a LoginRegisterBaseFragment from Dagger providers. The
 * constructor and create only store the providers. Each injectMembers call asks every provider for
 * a value and assigns it through a static inject method, in a fixed order. The static methods can
 * also be called one at a time to set a single field. Injection has to run before onCreateView,
 * which already reads applicationDataSource and, outside the Chinese app, the Facebook helper.
 */
package com.pelbeza.android.ui.loginregister;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.loginregister.facebook.FacebookSessionOpenerHelper;
import com.pelbeza.android.ui.loginregister.google.GoogleSessionOpenerHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginRegisterBaseFragment_MembersInjector implements MembersInjector<LoginRegisterBaseFragment> {
    /**
     * One provider per injected field; whether get() returns a shared instance or a new one
     * depends on how the binding is scoped.
     */
    private final Provider<Language> interfaceLanguageProvider;
    private final Provider<ApplicationDataSource> applicationDataSourceProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<FacebookSessionOpenerHelper> facebookSessionOpenerHelperProvider;
    private final Provider<GoogleSessionOpenerHelper> googleSessionOpenerHelperProvider;
    private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;
    private final Provider<LocaleController> localeControllerProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public LoginRegisterBaseFragment_MembersInjector(Provider<Language> languageProvider, Provider<ApplicationDataSource> dataSourceProvider, Provider<UserRepository> repositoryProvider, Provider<SessionPreferencesDataSource> sessionProvider, Provider<AnalyticsSender> senderProvider, Provider<FacebookSessionOpenerHelper> facebookProvider, Provider<GoogleSessionOpenerHelper> googleProvider, Provider<IdlingResourceHolder> idlingProvider, Provider<LocaleController> localeProvider) {
        interfaceLanguageProvider = languageProvider;
        applicationDataSourceProvider = dataSourceProvider;
        userRepositoryProvider = repositoryProvider;
        sessionPreferencesDataSourceProvider = sessionProvider;
        analyticsSenderProvider = senderProvider;
        facebookSessionOpenerHelperProvider = facebookProvider;
        googleSessionOpenerHelperProvider = googleProvider;
        idlingResourceHolderProvider = idlingProvider;
        localeControllerProvider = localeProvider;
    }

    /**
     * Static factory that takes its arguments in the same order as the constructor.
     */
    public static MembersInjector<LoginRegisterBaseFragment> create(Provider<Language> languageProvider, Provider<ApplicationDataSource> dataSourceProvider, Provider<UserRepository> repositoryProvider, Provider<SessionPreferencesDataSource> sessionProvider, Provider<AnalyticsSender> senderProvider, Provider<FacebookSessionOpenerHelper> facebookProvider, Provider<GoogleSessionOpenerHelper> googleProvider, Provider<IdlingResourceHolder> idlingProvider, Provider<LocaleController> localeProvider) {
        return new LoginRegisterBaseFragment_MembersInjector(languageProvider, dataSourceProvider, repositoryProvider, sessionProvider, senderProvider, facebookProvider, googleProvider, idlingProvider, localeProvider);
    }

    /**
     * Each provider's get() is called once per call, so injecting the same fragment twice can
     * replace its dependencies with new instances.
     */
    public void injectMembers(LoginRegisterBaseFragment instance) {
        injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
        injectMApplicationDataSource(instance, applicationDataSourceProvider.get());
        injectMUserRepository(instance, userRepositoryProvider.get());
        injectMSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
        injectMAnalyticsSender(instance, analyticsSenderProvider.get());
        injectMFacebookSessionOpenerHelper(instance, facebookSessionOpenerHelperProvider.get());
        injectMGoogleSessionOpenerHelper(instance, googleSessionOpenerHelperProvider.get());
        injectMIdlingResourceHolder(instance, idlingResourceHolderProvider.get());
        injectMLocaleController(instance, localeControllerProvider.get());
    }

    /**
     * Writes the field directly, which is why the fragment's injected fields are not private.
     */
    public static void injectMInterfaceLanguage(LoginRegisterBaseFragment instance, Language mInterfaceLanguage) {
        instance.mInterfaceLanguage = mInterfaceLanguage;
    }

    /**
     * This value is read in onCreateView, in focus handling and when the social views are toggled.
     */
    public static void injectMApplicationDataSource(LoginRegisterBaseFragment instance, ApplicationDataSource applicationDataSource) {
        instance.applicationDataSource = applicationDataSource;
    }

    public static void injectMUserRepository(LoginRegisterBaseFragment instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectMSessionPreferencesDataSource(LoginRegisterBaseFragment instance, SessionPreferencesDataSource sessionPreferencesDataSource) {
        instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public static void injectMAnalyticsSender(LoginRegisterBaseFragment instance, AnalyticsSender mAnalyticsSender) {
        instance.mAnalyticsSender = mAnalyticsSender;
    }

    /**
     * This must be set before onCreateView, which registers the Facebook callbacks on it in the
     * non-Chinese app.
     */
    public static void injectMFacebookSessionOpenerHelper(LoginRegisterBaseFragment instance, FacebookSessionOpenerHelper facebookSessionOpenerHelper) {
        instance.facebookSessionOpenerHelper = facebookSessionOpenerHelper;
    }

    /**
     * Used later by both Google paths: the click-started session and the onActivityResult
     * hand-off.
     */
    public static void injectMGoogleSessionOpenerHelper(LoginRegisterBaseFragment instance, GoogleSessionOpenerHelper googleSessionOpenerHelper) {
        instance.googleSessionOpenerHelper = googleSessionOpenerHelper;
    }

    public static void injectMIdlingResourceHolder(LoginRegisterBaseFragment instance, IdlingResourceHolder idlingResourceHolder) {
        instance.idlingResourceHolder = idlingResourceHolder;
    }

    /**
     * This must be set before onViewCreated, which reads the original locale from it.
     */
    public static void injectMLocaleController(LoginRegisterBaseFragment instance, LocaleController localeController) {
        instance.localeController = localeController;
    }
}
