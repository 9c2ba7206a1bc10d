/*
 * Injects an analytics tracker and a promotion holder into a LockedLanguageDialogFragment, both
 * taken from a wrapped ApplicationComponent. The Builder must be given that ApplicationComponent
 * before build; inject then delegates to injectFields, which fetches each dependency, rejects null
 * and assigns it through PromotionDialogInjector.
 */
package unnamed;

public final class PromotionAnalyticsComponent implements LockedLanguageDialogInjector {
    public final ApplicationComponent appComponent;

    public PromotionAnalyticsComponent(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each dependency is read from the application component and null-checked before assignment,
     * so a missing dependency fails here with the given message instead of leaving the field
     * empty.
     */
    public final LockedLanguageDialogFragment injectFields(LockedLanguageDialogFragment lockedLanguageDialogFragment) {
        AbstractAnalyticsTracker analyticsSender = this.appComponent.getAnalyticsSender();
        Preconditions7.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
        PromotionDialogInjector.injectAnalyticsSender(lockedLanguageDialogFragment, analyticsSender);
        PromotionHolder promotionHolder = this.appComponent.getPromotionHolder();
        Preconditions7.checkNotNull(promotionHolder, "Cannot return null from a non-@Nullable component method");
        PromotionDialogInjector.injectPromotionHolder(lockedLanguageDialogFragment, promotionHolder);
        return lockedLanguageDialogFragment;
    }

    @Override
    public void inject(LockedLanguageDialogFragment lockedLanguageDialogFragment) {
        injectFields(lockedLanguageDialogFragment);
    }

    public static final class Builder {
        public ApplicationComponent appComponent;

        public Builder() {
        }

        public Builder appComponent(ApplicationComponent applicationComponent) {
            // Rejects null immediately rather than waiting until build.
            Preconditions7.checkNotNull(applicationComponent);
            this.appComponent = applicationComponent;
            return this;
        }

        /**
         * Fails if appComponent was never set on this builder.
         */
        public LockedLanguageDialogInjector build() {
            Preconditions7.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            return new PromotionAnalyticsComponent(this.appComponent);
        }
    }
}
