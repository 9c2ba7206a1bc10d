/*
 * Fills two fields of a PaywallFeaturesFragment from providers. injectMembers takes one value from
 * each provider and assigns the presenter field first, then the application data source field. The
 * static inject methods set a single field directly, so callers can inject without holding an
 * instance of this class.
 */
package unnamed;

public final class PremiumFeaturesPresenterInjector implements MembersInjector<PaywallFeaturesFragment> {

    /**
     * get is called on every injectMembers call, so whether fragments share one presenter depends
     * on the provider passed in.
     */
    public final Provider<SemesterInfoPresenter> presenterProvider;
    public final Provider<ApplicationDataSource> applicationDataSourceProvider;

    public PremiumFeaturesPresenterInjector(Provider<SemesterInfoPresenter> presenterProvider,
                                            Provider<ApplicationDataSource> applicationDataSourceProvider) {
        this.presenterProvider = presenterProvider;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
    }

    /**
     * Static factory with the same effect as the constructor, returned under the MembersInjector
     * type.
     */
    public static MembersInjector<PaywallFeaturesFragment> create(Provider<SemesterInfoPresenter> presenterProvider,
                                                                  Provider<ApplicationDataSource> applicationDataSourceProvider) {
        return new PremiumFeaturesPresenterInjector(presenterProvider, applicationDataSourceProvider);
    }

    public static void injectApplicationDataSource(PaywallFeaturesFragment paywallFeaturesFragment, ApplicationDataSource applicationDataSource) {
        paywallFeaturesFragment.applicationDataSource = applicationDataSource;
    }

    public static void injectMPremiumFeaturesPresenter(PaywallFeaturesFragment paywallFeaturesFragment, SemesterInfoPresenter semesterInfoPresenter) {
        paywallFeaturesFragment.mPremiumFeaturesPresenter = semesterInfoPresenter;
    }

    @Override
    public void injectMembers(PaywallFeaturesFragment paywallFeaturesFragment) {
        // Each provider's get runs exactly once per call, in this order.
        injectMPremiumFeaturesPresenter(paywallFeaturesFragment, this.presenterProvider.get());
        injectApplicationDataSource(paywallFeaturesFragment, this.applicationDataSourceProvider.get());
    }
}
