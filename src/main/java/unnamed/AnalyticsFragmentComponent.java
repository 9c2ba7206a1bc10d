/*
 * Injects the analytics sender into a SmartReviewUpgradeOverlayFragment. A caller sets the
 * application component and the fragment on the Builder, calls build, and then calls inject.
 * inject pulls the sender from the application component and hands it to the fragment's injector.
 */
package unnamed;

public final class AnalyticsFragmentComponent implements InjectorComponent {

    public final ApplicationComponent appComponent;

    /**
     * The fragment is required by the builder but is not kept here.
     */
    public AnalyticsFragmentComponent(
            ApplicationComponent appComponent,
            SmartReviewUpgradeOverlayFragment fragment) {
        this.appComponent = appComponent;
    }

    public static InjectorComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SmartReviewUpgradeOverlayFragment smartReviewUpgradeOverlayFragment) {
        injectAnalytics(smartReviewUpgradeOverlayFragment);
    }

    public final SmartReviewUpgradeOverlayFragment injectAnalytics(SmartReviewUpgradeOverlayFragment instance) {
        AnalyticsSender analyticsSender = appComponent.getAnalyticsSender();
        // Fails at once if the application component yields null, so null is never injected into
        // the fragment.
        Preconditions7.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
        SmartReviewUpgradeOverlayFragmentInjector.injectAnalyticsSender(instance, analyticsSender);
        return instance;
    }

    public static final class Builder implements InjectorComponent.Builder {
        public ApplicationComponent appComponent;

        public SmartReviewUpgradeOverlayFragment fragment;

        @Override
        public Builder appComponent(ApplicationComponent appComponent) {
            Preconditions7.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder fragment(SmartReviewUpgradeOverlayFragment fragment) {
            Preconditions7.checkNotNull(fragment);
            this.fragment = fragment;
            return this;
        }

        @Override
        public InjectorComponent build() {
            // Both builder setters must have run before build; if either value is missing, this
            // check fails instead of building a half-set component.
            Preconditions7.checkBuilderRequirement(appComponent, ApplicationComponent.class);
            Preconditions7.checkBuilderRequirement(fragment, SmartReviewUpgradeOverlayFragment.class);
            return new AnalyticsFragmentComponent(appComponent, fragment);
        }
    }
}
