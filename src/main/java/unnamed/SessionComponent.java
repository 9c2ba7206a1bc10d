/*
 * Dependency component that fills a SplashFragment's fields from the application component. inject
 * delegates to injectMembers, which fetches the session preferences data source and the premium
 * checker and hands each to SplashFragmentInjector. Instances come from Builder, which must be
 * given appComponent before build.
 */
package unnamed;

public final class SessionComponent implements SessionComponentApi {
    public final ApplicationComponent appComponent;

    @Override
    public void inject(SplashFragment splashFragment) {
        injectMembers(splashFragment);
    }

    public SessionComponent(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
    }

    public final SplashFragment injectMembers(SplashFragment splashFragment) {
        UserDataStorage sessionPreferencesDataSource = this.appComponent.getSessionPreferencesDataSource();
        // A null from the application component fails here with this message rather than being
        // injected.
        InjectionChecks.requireNonNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        SplashFragmentInjector.injectSessionPreferencesDataSource(splashFragment, sessionPreferencesDataSource);
        PremiumChecker premiumChecker = this.appComponent.getPremiumChecker();
        InjectionChecks.requireNonNull(premiumChecker, "Cannot return null from a non-@Nullable component method");
        SplashFragmentInjector.injectPremiumChecker(splashFragment, premiumChecker);
        return splashFragment;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public ApplicationComponent appComponent;

        public Builder() {
        }

        public Builder appComponent(ApplicationComponent applicationComponent) {
            // A null component is rejected as soon as it is set; build separately refuses a
            // Builder whose appComponent was never set.
            InjectionChecks.requireNonNull(applicationComponent);
            this.appComponent = applicationComponent;
            return this;
        }

        public SessionComponentApi build() {
            InjectionChecks.requireBuilderField(this.appComponent, ApplicationComponent.class);
            return new SessionComponent(this.appComponent);
        }
    }
}
