/*
 * Supplies ExperimentPresenter objects, either through get, which pulls one value from each of the
 * three providers, or through newInstance with the three values passed directly.
 */
package unnamed;

public final class PresenterFactory3 implements Factory3<ExperimentPresenter> {
    public final Provider2<Experiment> userProvider;
    public final Provider2<OnCountryChangedListener> notificationProvider;
    public final Provider2<UserDataStorage> sessionProvider;

    /**
     * Parameter order is user, session, notification, unlike the field declaration order; create,
     * newInstance and get all keep that same order.
     */
    public PresenterFactory3(Provider2<Experiment> userProvider, Provider2<UserDataStorage> sessionProvider, Provider2<OnCountryChangedListener> notificationProvider) {
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.notificationProvider = notificationProvider;
    }

    public static PresenterFactory3 create(Provider2<Experiment> userProvider, Provider2<UserDataStorage> sessionProvider, Provider2<OnCountryChangedListener> notificationProvider) {
        return new PresenterFactory3(userProvider, sessionProvider, notificationProvider);
    }

    public static ExperimentPresenter newInstance(Experiment user, UserDataStorage sharedPreferencesUserDataDataSource, OnCountryChangedListener onCountryChangedListener) {
        return new ExperimentPresenter(user, sharedPreferencesUserDataDataSource, onCountryChangedListener);
    }

    @Override
    public ExperimentPresenter get() {
        // No caching: each get asks every provider again and builds a new presenter.
        return newInstance(this.userProvider.get(), this.sessionProvider.get(), this.notificationProvider.get());
    }
}
