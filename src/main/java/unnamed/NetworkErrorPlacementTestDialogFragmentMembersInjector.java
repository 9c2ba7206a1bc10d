/*
 * Sets three fields of NetworkErrorPlacementTestDialogFragment: the interface language, the
 * quit-placement-test presenter and the session preferences source. injectMembers draws one value
 * from each provider on every call, so each injection gets whatever the providers return at that
 * moment. The static inject methods can also be called directly with ready values.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui.course.exercise.NetworkErrorPlacementTestDialogFragment;

public final class NetworkErrorPlacementTestDialogFragmentMembersInjector implements MembersInjector<NetworkErrorPlacementTestDialogFragment> {
    public final Provider2<Language> interfaceLanguageProvider;
    public final Provider2<QuitPlacementTestPresenter> quitPlacementTestPresenterProvider;
    public final Provider2<UserDataStorage> sessionPreferencesDataSourceProvider;

    /**
     * The providers are only stored here; nothing is fetched until injectMembers runs.
     */
    public NetworkErrorPlacementTestDialogFragmentMembersInjector(Provider2<Language> provider, Provider2<QuitPlacementTestPresenter> provider2, Provider2<UserDataStorage> provider3) {
        this.interfaceLanguageProvider = provider;
        this.quitPlacementTestPresenterProvider = provider2;
        this.sessionPreferencesDataSourceProvider = provider3;
    }

    /**
     * The arguments are positional, so the providers must be passed in the same order as the
     * constructor's parameters.
     */
    public static MembersInjector<NetworkErrorPlacementTestDialogFragment> create(Provider2<Language> provider, Provider2<QuitPlacementTestPresenter> provider2, Provider2<UserDataStorage> provider3) {
        return new NetworkErrorPlacementTestDialogFragmentMembersInjector(provider, provider2, provider3);
    }

    public static void injectInterfaceLanguage(NetworkErrorPlacementTestDialogFragment networkErrorPlacementTestDialogFragment, Language language) {
        // This writes the fragment's field directly, with no null check, so a null argument is
        // stored as it is.
        networkErrorPlacementTestDialogFragment.interfaceLanguage = language;
    }

    public static void injectQuitPlacementTestPresenter(NetworkErrorPlacementTestDialogFragment networkErrorPlacementTestDialogFragment, QuitPlacementTestPresenter quitPlacementTestPresenter) {
        networkErrorPlacementTestDialogFragment.quitPlacementTestPresenter = quitPlacementTestPresenter;
    }

    public static void injectSessionPreferencesDataSource(NetworkErrorPlacementTestDialogFragment networkErrorPlacementTestDialogFragment, UserDataStorage userDataStorage) {
        networkErrorPlacementTestDialogFragment.sessionPreferencesDataSource = userDataStorage;
    }

    /**
     * Fields are set in this order, language, then presenter, then preferences, with one get call
     * on each provider.
     */
    public void injectMembers(NetworkErrorPlacementTestDialogFragment networkErrorPlacementTestDialogFragment) {
        injectInterfaceLanguage(networkErrorPlacementTestDialogFragment, this.interfaceLanguageProvider.get());
        injectQuitPlacementTestPresenter(networkErrorPlacementTestDialogFragment, this.quitPlacementTestPresenterProvider.get());
        injectSessionPreferencesDataSource(networkErrorPlacementTestDialogFragment, this.sessionPreferencesDataSourceProvider.get());
    }
}
