/*
 * Builds what a SocialFriendshipButton needs from an application component. The Builder requires
 * that component, the constructor stores it, and initialize creates the providers, ending with
 * socialFriendshipPresenterProvider composed from the other four. inject fills the button's
 * session preferences, a newly built SendFriendRequestUseCase, the analytics sender and the
 * offline checker. Each component getter result passes through Preconditions7.checkNotNull with a
 * message naming the non-@Nullable rule.
 */
package unnamed;

import com.pelbeza.android.base_ui.view.SocialFriendshipButton;

public final class SocialFriendshipComponent implements ButtonInjector {

    /**
     * Set once in the constructor; every provider and getter below reads from it.
     */
    public final ApplicationComponent appComponent;
    /**
     * These provider fields stay null until initialize runs from the constructor.
     */
    public Provider<AbTestExperiment> abTestExperimentProvider;
    public Provider<SocialCardExperiment> friendRepositoryProvider;
    public Provider<UserDataStorage> sessionPreferencesDataSourceProvider;
    public Provider<ReferralFeatureFlag> referralFeatureFlagProvider;
    public Provider<PremiumChecker> premiumCheckerProvider;
    public Provider<DataSource2> socialFriendshipPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    public SocialFriendshipComponent(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
        initialize(applicationComponent);
    }

    /**
     * A new use case is built on each call from the component's thread and repository plus the
     * value from socialFriendshipPresenterProvider.
     */
    public final SendFriendRequestUseCase sendFriendRequestUseCase() {
        return new SendFriendRequestUseCase((PostExecutionThread) Preconditions7.checkNotNull(this.appComponent.getPostExecutionThread(),
                "Cannot return null from a non-@Nullable component method"), (FriendRepository) Preconditions7.checkNotNull(this.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), this.socialFriendshipPresenterProvider.get());
    }

    /**
     * The order matters: friendRepositoryProvider wraps abTestExperimentProvider, and the final
     * provider is composed from four providers that must already be assigned.
     */
    public final void initialize(ApplicationComponent applicationComponent) {
        this.abTestExperimentProvider = new AbTestExperimentProvider(applicationComponent);
        this.friendRepositoryProvider = DoubleCheckFactory.create(this.abTestExperimentProvider);
        this.sessionPreferencesDataSourceProvider = new SessionPreferencesDataSourceProvider(applicationComponent);
        this.referralFeatureFlagProvider = new ReferralFeatureFlagProvider(applicationComponent);
        // Held in a local so the same instance is stored in the field and passed to
        // ProviderCache.create.
        PremiumCheckerProvider premiumProvider = new PremiumCheckerProvider(applicationComponent);
        this.premiumCheckerProvider = premiumProvider;
        this.socialFriendshipPresenterProvider =
                DoubleCheck2.provider(ProviderCache.create(this.friendRepositoryProvider, this.sessionPreferencesDataSourceProvider,
                        this.referralFeatureFlagProvider, premiumProvider));
    }

    /**
     * Sets four members and returns the same button. Because it calls sendFriendRequestUseCase,
     * each injected button gets its own use case object.
     */
    public final SocialFriendshipButton injectButton(SocialFriendshipButton socialFriendshipButton) {
        SocialFriendshipButtonInjectors.injectSessionPreferencesDataSource(socialFriendshipButton,
                ((UserDataStorage) Preconditions7.checkNotNull(this.appComponent.getSessionPreferencesDataSource(),
                        "Cannot return null from a non-@Nullable component method")));
        SocialFriendshipButtonInjectors.injectSendFriendRequestUseCase(socialFriendshipButton, sendFriendRequestUseCase());
        SocialFriendshipButtonInjectors.injectAnalyticsSender(socialFriendshipButton,
                ((AbstractAnalyticsTracker) Preconditions7.checkNotNull(this.appComponent.getAnalyticsSender(),
                        "Cannot return null from a non-@Nullable component method")));
        SocialFriendshipButtonInjectors.injectOfflineChecker(socialFriendshipButton,
                (OfflineChecker) Preconditions7.checkNotNull(this.appComponent.getOfflineChecker(),
                        "Cannot return null from a non-@Nullable component method"));
        return socialFriendshipButton;
    }

    @Override
    public void inject(SocialFriendshipButton socialFriendshipButton) {
        injectButton(socialFriendshipButton);
    }

    public static final class Builder {

        public ApplicationComponent appComponent;

        public Builder appComponent(ApplicationComponent applicationComponent) {
            // Null is rejected when the component is set.
            this.appComponent = Preconditions7.checkNotNull(applicationComponent);
            return this;
        }

        public ButtonInjector build() {
            // Checks that appComponent was set at all before building.
            Preconditions7.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            return new SocialFriendshipComponent(this.appComponent);
        }

        public Builder() {
        }
    }

    /**
     * Each get calls the component getter anew; this class stores no result.
     */
    public static class AbTestExperimentProvider implements Provider<AbTestExperiment> {
        public final ApplicationComponent appComponent;

        public AbTestExperimentProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public AbTestExperiment get() {
            return (AbTestExperiment) Preconditions7.checkNotNull(this.appComponent.getAbTestExperiment(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    public static class SessionPreferencesDataSourceProvider implements Provider<UserDataStorage> {
        public final ApplicationComponent appComponent;

        public SessionPreferencesDataSourceProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public UserDataStorage get() {
            return (UserDataStorage) Preconditions7.checkNotNull(
                    this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method");
        }

    }

    public static class ReferralFeatureFlagProvider implements Provider<ReferralFeatureFlag> {
        public final ApplicationComponent appComponent;

        public ReferralFeatureFlagProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public ReferralFeatureFlag get() {
            return (ReferralFeatureFlag) Preconditions7.checkNotNull(
                    this.appComponent.getReferralFeatureFlag(), "Cannot return null from a non-@Nullable component method");
        }

    }

    public static class PremiumCheckerProvider implements Provider<PremiumChecker> {
        public final ApplicationComponent appComponent;

        public PremiumCheckerProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public PremiumChecker get() {
            return (PremiumChecker) Preconditions7.checkNotNull(
                    this.appComponent.getPremiumChecker(), "Cannot return null from a non-@Nullable component method");
        }

    }
}
