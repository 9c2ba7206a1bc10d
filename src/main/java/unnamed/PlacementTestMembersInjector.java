/*
 * Fills the four injected fields of a QuitPlacementTestDialog from providers. The constructor, or
 * create, stores one provider per field. injectMembers then takes a value from each provider and
 * passes it to the matching static inject method, which assigns the dialog field. Callers can also
 * use those static methods directly with values they already have.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public final class PlacementTestMembersInjector implements MembersInjector<QuitPlacementTestDialog> {
    public final Provider2<Language> interfaceLanguage;
    public final Provider2<QuitPlacementTestPresenter> quitPlacementTestPresenter;
    public final Provider2<AbstractAnalyticsTracker> analyticsSender;
    public final Provider2<UserDataStorage> sessionPreferencesDataSource;

    /**
     * Parameters map by position: provider to interface language, provider2 to presenter,
     * provider3 to analytics and provider4 to session preferences. All four generic types differ,
     * so passing them out of order does not compile.
     */
    public PlacementTestMembersInjector(Provider2<Language> provider, Provider2<QuitPlacementTestPresenter> provider2, Provider2<AbstractAnalyticsTracker> provider3, Provider2<UserDataStorage> provider4) {
        this.interfaceLanguage = provider;
        this.quitPlacementTestPresenter = provider2;
        this.analyticsSender = provider3;
        this.sessionPreferencesDataSource = provider4;
    }

    /**
     * Static factory with the same effect as the constructor, returning the instance typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<QuitPlacementTestDialog> create(Provider2<Language> provider, Provider2<QuitPlacementTestPresenter> provider2, Provider2<AbstractAnalyticsTracker> provider3, Provider2<UserDataStorage> provider4) {
        return new PlacementTestMembersInjector(provider, provider2, provider3, provider4);
    }

    public static void injectAnalyticsSender(QuitPlacementTestDialog quitPlacementTestDialog, AbstractAnalyticsTracker abstractAnalyticsTracker) {
        // Assigns the dialog field directly, with no null check.
        quitPlacementTestDialog.analyticsSender = abstractAnalyticsTracker;
    }

    public static void injectInterfaceLanguage(QuitPlacementTestDialog quitPlacementTestDialog, Language language) {
        quitPlacementTestDialog.interfaceLanguage = language;
    }

    public static void injectQuitPlacementTestPresenter(QuitPlacementTestDialog quitPlacementTestDialog, QuitPlacementTestPresenter quitPlacementTestPresenter) {
        quitPlacementTestDialog.quitPlacementTestPresenter = quitPlacementTestPresenter;
    }

    public static void injectSessionPreferencesDataSource(QuitPlacementTestDialog quitPlacementTestDialog, UserDataStorage sessionPreferencesDataSource) {
        quitPlacementTestDialog.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public void injectMembers(QuitPlacementTestDialog quitPlacementTestDialog) {
        // Values are fetched from the providers here rather than in the constructor, so each call
        // gets whatever the providers supply at that moment; the fields are set in this fixed
        // order.
        injectInterfaceLanguage(quitPlacementTestDialog, this.interfaceLanguage.get());
        injectQuitPlacementTestPresenter(quitPlacementTestDialog, this.quitPlacementTestPresenter.get());
        injectAnalyticsSender(quitPlacementTestDialog, this.analyticsSender.get());
        injectSessionPreferencesDataSource(quitPlacementTestDialog, this.sessionPreferencesDataSource.get());
    }
}
