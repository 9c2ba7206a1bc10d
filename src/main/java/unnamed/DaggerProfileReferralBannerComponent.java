/*
 * Supplies a ProfileReferralBannerView with its dependencies, all drawn from an AppComponent. The
 * Builder collects the AppComponent and the view, and build() requires both before calling the
 * constructor, which stores the AppComponent and wires the provider graph once. Each nested
 * provider class reads one AppComponent getter on every get() and fails through
 * Preconditions.checkNotNull when that getter returns null. inject() then sets three members on
 * the view: the analytics sender and premium checker straight from the AppComponent, and the
 * referral resolver from the wired provider.
 */
package unnamed;

import com.pelbeza.android.userprofile.views.ProfileReferralBannerView;

public final class DaggerProfileReferralBannerComponent implements ProfileReferralBannerComponent {
    public Provider<AbTestExperiment> abTestExperimentProvider;
    public final AppComponent appComponent;
    public Provider<FriendRepositoryProvider> featureExperimentProvider;
    public Provider<PremiumChecker> premiumCheckerProvider;
    /**
     * Built once in initializeProviders and read on every injectBanner call; the view receives
     * whatever its get() returns.
     */
    public Provider<SocialFriendshipPresenter> referralResolverProvider;
    public Provider<ReferralFeatureFlag> referralFeatureFlagProvider;
    public Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

    public static class AbTestExperimentProvider implements Provider<AbTestExperiment> {
        public final AppComponent appComponent;

        public AbTestExperimentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AbTestExperiment get() {
            // The AppComponent is consulted at each get(), not at construction, so a null result
            // surfaces only when the provider is used.
            return (AbTestExperiment) Preconditions.checkNotNull(this.appComponent.getAbTestExperiment(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both setters reject null immediately, and build() re-checks that each was set, so a missing
     * call fails at build time rather than during injection.
     */
    public static final class Builder implements ProfileReferralBannerComponent.Builder {
        public AppComponent appComponent;
        public ProfileReferralBannerView banner;

        public Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ProfileReferralBannerComponent build() {
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(this.banner, ProfileReferralBannerView.class);
            return new DaggerProfileReferralBannerComponent(this.appComponent, this.banner);
        }

        @Override
        public Builder banner(ProfileReferralBannerView profileReferralBannerView) {
            this.banner = (ProfileReferralBannerView) Preconditions.checkNotNull(profileReferralBannerView);
            return this;
        }
    }

    public static class PremiumCheckerProvider implements Provider<PremiumChecker> {
        public final AppComponent appComponent;

        public PremiumCheckerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PremiumChecker get() {
            return (PremiumChecker) Preconditions.checkNotNull(this.appComponent.getPremiumChecker(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ReferralFeatureFlagProvider implements Provider<ReferralFeatureFlag> {
        public final AppComponent appComponent;

        public ReferralFeatureFlagProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ReferralFeatureFlag get() {
            return (ReferralFeatureFlag) Preconditions.checkNotNull(this.appComponent.getReferralFeatureFlag(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class SessionPreferencesProvider implements Provider<SessionPreferencesDataSource> {
        public final AppComponent appComponent;

        public SessionPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SessionPreferencesDataSource get() {
            return (SessionPreferencesDataSource) Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static ProfileReferralBannerComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: featureExperimentProvider wraps abTestExperimentProvider, and the referral
     * resolver factory takes four providers, so each must be assigned before the line that reads
     * it. The view argument is not used here.
     */
    public final void initializeProviders(AppComponent appComponent, ProfileReferralBannerView profileReferralBannerView) {
        this.abTestExperimentProvider = new AbTestExperimentProvider(appComponent);
        this.featureExperimentProvider = InstanceProviderFactory.create(this.abTestExperimentProvider);
        this.sessionPreferencesProvider = new SessionPreferencesProvider(appComponent);
        this.referralFeatureFlagProvider = new ReferralFeatureFlagProvider(appComponent);
        this.premiumCheckerProvider = new PremiumCheckerProvider(appComponent);
        // The presenter factory receives the feature experiment, session preferences, feature flag
        // and premium checker providers in that order, and its result is passed through z98.a
        // before being stored.
        this.referralResolverProvider = z98.a(FriendshipPresenterFactory.create(this.featureExperimentProvider, this.sessionPreferencesProvider, this.referralFeatureFlagProvider, this.premiumCheckerProvider));
    }

    /**
     * The AppComponent is kept because injectBanner fetches the analytics sender and premium
     * checker from it directly rather than through the providers.
     */
    public DaggerProfileReferralBannerComponent(AppComponent appComponent, ProfileReferralBannerView profileReferralBannerView) {
        this.appComponent = appComponent;
        initializeProviders(appComponent, profileReferralBannerView);
    }

    /**
     * Returns the same view it was given after the three injections; the premium checker here is
     * read from the AppComponent, while premiumCheckerProvider feeds only the resolver factory,
     * and the resolver is requested from its provider on every call.
     */
    public final ProfileReferralBannerView injectBanner(ProfileReferralBannerView profileReferralBannerView) {
        AnalyticsSenderInjector.injectMAnalyticsSender(profileReferralBannerView, (AnalyticsSender) Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        ProfileReferralBannerViewInjector.injectReferralResolver(profileReferralBannerView, this.referralResolverProvider.get());
        ProfileReferralBannerViewInjector.injectPremiumChecker(profileReferralBannerView, (PremiumChecker) Preconditions.checkNotNull(this.appComponent.getPremiumChecker(), "Cannot return null from a non-@Nullable component method"));
        return profileReferralBannerView;
    }

    @Override
    public void inject(ProfileReferralBannerView profileReferralBannerView) {
        injectBanner(profileReferralBannerView);
    }
}
