/*
 * Fills the analytics and promotion dependencies of a BasePromotionFragment from the two providers
 * held at construction. Callers either run injectMembers on a built fragment or use the static
 * injectors to set one field at a time.
 */
package unnamed;

public final class AnalyticsMembersInjector implements MembersInjector<BasePromotionFragment> {
    public final Provider<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider<PromotionHolder> promotionHolderProvider;

    public AnalyticsMembersInjector(Provider<AbstractAnalyticsTracker> analyticsSender, Provider<PromotionHolder> promotionHolder) {
        this.analyticsSenderProvider = analyticsSender;
        this.promotionHolderProvider = promotionHolder;
    }

    public static MembersInjector<BasePromotionFragment> create(Provider<AbstractAnalyticsTracker> analyticsSender, Provider<PromotionHolder> promotionHolder) {
        return new AnalyticsMembersInjector(analyticsSender, promotionHolder);
    }

    public static void injectAnalyticsSender(BasePromotionFragment basePromotionFragment, AbstractAnalyticsTracker abstractAnalyticsTracker) {
        basePromotionFragment.analyticsSender = abstractAnalyticsTracker;
    }

    public static void injectPromotionHolder(BasePromotionFragment basePromotionFragment, PromotionHolder promotionHolder) {
        basePromotionFragment.promotionHolder = promotionHolder;
    }

    /**
     * Sets the base fragment's sender first, then this class's analytics field, then the promotion
     * holder. The analytics provider is asked twice, so both fields share one instance only if
     * that provider returns the same object each time.
     */
    public void injectMembers(BasePromotionFragment basePromotionFragment) {
        BaseFragment_MembersInjector.injectSender(basePromotionFragment, this.analyticsSenderProvider.get());
        injectAnalyticsSender(basePromotionFragment, this.analyticsSenderProvider.get());
        injectPromotionHolder(basePromotionFragment, this.promotionHolderProvider.get());
    }
}
