/*
 * Injects eight dependencies into an EditUserProfileFragment by assigning its fields directly.
 * Each value is taken from its own provider at the moment injectMembers runs. The static inject
 * methods let a single field be set on its own, and create builds an injector from providers.
 * Because providers are held rather than values, each injection asks them again, and the provider
 * decides whether the instance is shared or new.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public final class EditUserProfileFragment_MembersInjector implements MembersInjector<EditUserProfileFragment> {
    /**
     * Each provider field feeds exactly one fragment field, and its get is called once per
     * injectMembers call.
     */
    public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider2<ApplicationDataSource> applicationDataSourceProvider;
    public final Provider2<UserSettingsPresenter> editUserProfilePresenterProvider;
    /**
     * The interface language arrives as a plain Language value from its provider, not as a setting
     * read by the fragment.
     */
    public final Provider2<Language> interfaceLanguageProvider;
    public final Provider2<ImageLoader2> imageLoaderProvider;
    public final Provider2<OfflineChecker> offlineCheckerProvider;
    public final Provider2<ProfilePictureChooser> profilePictureChooserProvider;
    public final Provider2<UserDataStorage> sessionPreferencesDataSourceProvider;

    /**
     * The parameter order is presenter, analytics, image loader, picture chooser, session
     * preferences, offline checker, application data source, interface language. This differs from
     * the field declaration order, so callers must pass providers in this order. Swapping two of
     * the same type would not be caught.
     */
    public EditUserProfileFragment_MembersInjector(Provider2<UserSettingsPresenter> editUserProfilePresenterProvider, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider, Provider2<ImageLoader2> imageLoaderProvider, Provider2<ProfilePictureChooser> profilePictureChooserProvider, Provider2<UserDataStorage> sessionPreferencesDataSourceProvider, Provider2<OfflineChecker> offlineCheckerProvider, Provider2<ApplicationDataSource> applicationDataSourceProvider, Provider2<Language> interfaceLanguageProvider) {
        this.editUserProfilePresenterProvider = editUserProfilePresenterProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.profilePictureChooserProvider = profilePictureChooserProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.offlineCheckerProvider = offlineCheckerProvider;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
        this.interfaceLanguageProvider = interfaceLanguageProvider;
    }

    /**
     * Each static setter writes the fragment field with no check, so a null value from a provider
     * becomes a null field on the fragment.
     */
    public static void injectAnalyticsSender(EditUserProfileFragment editUserProfileFragment, AbstractAnalyticsTracker abstractAnalyticsTracker) {
        editUserProfileFragment.analyticsSender = abstractAnalyticsTracker;
    }

    public static void injectApplicationDataSource(EditUserProfileFragment editUserProfileFragment, ApplicationDataSource applicationDataSource) {
        editUserProfileFragment.applicationDataSource = applicationDataSource;
    }

    public static void injectEditUserProfilePresenter(EditUserProfileFragment editUserProfileFragment, UserSettingsPresenter userSettingsPresenter) {
        editUserProfileFragment.editUserProfilePresenter = userSettingsPresenter;
    }

    public static void injectImageLoader(EditUserProfileFragment editUserProfileFragment, ImageLoader2 imageLoader) {
        editUserProfileFragment.imageLoader = imageLoader;
    }

    /**
     * Sets the interface language as supplied; the fragment keeps that value until injected again.
     */
    public static void injectInterfaceLanguage(EditUserProfileFragment editUserProfileFragment, Language language) {
        editUserProfileFragment.interfaceLanguage = language;
    }

    public static void injectOffilineChecker(EditUserProfileFragment editUserProfileFragment, OfflineChecker offlineChecker) {
        editUserProfileFragment.offilineChecker = offlineChecker;
    }

    public static void injectProfilePictureChooser(EditUserProfileFragment editUserProfileFragment, ProfilePictureChooser profilePictureChooser) {
        editUserProfileFragment.profilePictureChooser = profilePictureChooser;
    }

    public static void injectSessionPreferencesDataSource(EditUserProfileFragment editUserProfileFragment, UserDataStorage sessionPreferencesDataSource) {
        editUserProfileFragment.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    @Override
    public void injectMembers(EditUserProfileFragment editUserProfileFragment) {
        injectEditUserProfilePresenter(editUserProfileFragment, this.editUserProfilePresenterProvider.get());
        injectAnalyticsSender(editUserProfileFragment, this.analyticsSenderProvider.get());
        injectImageLoader(editUserProfileFragment, this.imageLoaderProvider.get());
        injectProfilePictureChooser(editUserProfileFragment, this.profilePictureChooserProvider.get());
        injectSessionPreferencesDataSource(editUserProfileFragment, this.sessionPreferencesDataSourceProvider.get());
        injectOffilineChecker(editUserProfileFragment, this.offlineCheckerProvider.get());
        injectApplicationDataSource(editUserProfileFragment, this.applicationDataSourceProvider.get());
        injectInterfaceLanguage(editUserProfileFragment, this.interfaceLanguageProvider.get());
    }

    /**
     * Returns a new injector on each call, holding the given providers in the same order the
     * constructor expects.
     */
    public static MembersInjector<EditUserProfileFragment> create(Provider2<UserSettingsPresenter> editUserProfilePresenterProvider, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider, Provider2<ImageLoader2> imageLoaderProvider, Provider2<ProfilePictureChooser> profilePictureChooserProvider, Provider2<UserDataStorage> sessionPreferencesDataSourceProvider, Provider2<OfflineChecker> offlineCheckerProvider, Provider2<ApplicationDataSource> applicationDataSourceProvider, Provider2<Language> interfaceLanguageProvider) {
        return new EditUserProfileFragment_MembersInjector(editUserProfilePresenterProvider, analyticsSenderProvider, imageLoaderProvider, profilePictureChooserProvider, sessionPreferencesDataSourceProvider, offlineCheckerProvider, applicationDataSourceProvider, interfaceLanguageProvider);
    }
}
