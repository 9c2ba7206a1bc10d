/*
 * Dependency-injection component that fills a FriendRecommendationOnboardingFragment's session
 * preferences source and analytics sender from an ApplicationComponent. Callers obtain it through
 * builder(), must supply the application component before build(), and then call inject, which
 * delegates to injectSessionMembers. Each dependency is fetched from the application component at
 * injection time rather than cached.
 */
package unnamed;

public final class SessionComponentInjector implements SessionInjectorComponent {
    public final ApplicationComponent appComponent;

    public static final class Builder {
        public ApplicationComponent appComponent;

        public Builder() {
        }

        public Builder appComponent(ApplicationComponent applicationComponent) {
            // Rejects null immediately, so build only needs to check whether this setter was
            // called.
            Preconditions7.checkNotNull(applicationComponent);
            this.appComponent = (ApplicationComponent)applicationComponent;
            return this;
        }

        public SessionInjectorComponent build() {
            // Fails if appComponent was never set on this builder.
            Preconditions7.checkBuilderRequirement(appComponent, ApplicationComponent.class);
            // The ConstructorAccess argument is null and only selects a constructor overload; it
            // carries no data.
            return new SessionComponentInjector(appComponent, (ConstructorAccess)null);
        }

        public Builder(ConstructorAccess constructorAccess) {
            this();
        }
    }

    public static Builder builder() {
        return new Builder((ConstructorAccess)null);
    }

    public final FriendRecommendationOnboardingFragment injectSessionMembers(FriendRecommendationOnboardingFragment friendRecommendationOnboardingFragment) {
        SessionPreferencesDataSource sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        // A null from the application component fails here with this message instead of being
        // injected.
        Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        SessionInjectors.injectSessionPreferencesDataSource(friendRecommendationOnboardingFragment, sessionPreferencesDataSource);
        AbstractAnalyticsTracker abstractAnalyticsTracker = appComponent.getAnalyticsSender();
        Preconditions7.checkNotNull(abstractAnalyticsTracker, "Cannot return null from a non-@Nullable component method");
        SessionInjectors.injectAnalyticsSender(friendRecommendationOnboardingFragment, abstractAnalyticsTracker);
        return friendRecommendationOnboardingFragment;
    }

    public SessionComponentInjector(ApplicationComponent applicationComponent, ConstructorAccess constructorAccess) {
        this(applicationComponent);
    }

    public SessionComponentInjector(ApplicationComponent applicationComponent) {
        appComponent = applicationComponent;
    }

    @Override
    public void inject(FriendRecommendationOnboardingFragment friendRecommendationOnboardingFragment) {
        injectSessionMembers(friendRecommendationOnboardingFragment);
    }
}
