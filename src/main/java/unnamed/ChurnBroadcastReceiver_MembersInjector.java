/*
 * Field injector for ChurnBroadcastReceiver. It holds one provider per dependency, and
 * injectMembers asks each provider for a value and writes it into the matching receiver field.
 * Each static inject method is a single assignment and can set one field on its own. The providers
 * are asked again on every injectMembers call, so whether instances are shared is up to the
 * providers.
 */
package unnamed;

import com.pelbeza.android.business.ChurnBroadcastReceiver;

public final class ChurnBroadcastReceiver_MembersInjector implements MembersInjector<ChurnBroadcastReceiver> {
    public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider2<ChurnDataSource> churnDataSourceProvider;
    public final Provider2<FetchPromotionUseCase> fetchPromotionUseCaseProvider;
    public final Provider2<PromotionHolder> promotionHolderProvider;

    /**
     * Arguments come in the order data source, analytics sender, fetch promotion use case,
     * promotion holder. create forwards them in the same order.
     */
    public ChurnBroadcastReceiver_MembersInjector(Provider2<ChurnDataSource> provider, Provider2<AbstractAnalyticsTracker> provider2, Provider2<FetchPromotionUseCase> provider3, Provider2<PromotionHolder> provider4) {
        this.churnDataSourceProvider = provider;
        this.analyticsSenderProvider = provider2;
        this.fetchPromotionUseCaseProvider = provider3;
        this.promotionHolderProvider = provider4;
    }

    public static MembersInjector<ChurnBroadcastReceiver> create(Provider2<ChurnDataSource> provider, Provider2<AbstractAnalyticsTracker> provider2, Provider2<FetchPromotionUseCase> provider3, Provider2<PromotionHolder> provider4) {
        return new ChurnBroadcastReceiver_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * There is no null check, so a null value is written as it is.
     */
    public static void injectChurnDataSource(ChurnBroadcastReceiver churnBroadcastReceiver, ChurnDataSource churnDataSource) {
        churnBroadcastReceiver.churnDataSource = churnDataSource;
    }

    public static void injectAnalyticsSender(ChurnBroadcastReceiver churnBroadcastReceiver, AbstractAnalyticsTracker analyticsSender) {
        churnBroadcastReceiver.analyticsSender = analyticsSender;
    }

    public static void injectFetchPromotionUseCase(ChurnBroadcastReceiver churnBroadcastReceiver, FetchPromotionUseCase fetchPromotionUseCase) {
        churnBroadcastReceiver.fetchPromotionUseCase = fetchPromotionUseCase;
    }

    public static void injectPromotionHolder(ChurnBroadcastReceiver churnBroadcastReceiver, PromotionHolder promotionHolder) {
        churnBroadcastReceiver.promotionHolder = promotionHolder;
    }

    /**
     * Fields are filled in the order data source, analytics sender, promotion use case, holder. If
     * a provider throws, the fields after it stay unset while the earlier ones keep their new
     * values.
     */
    public void injectMembers(ChurnBroadcastReceiver churnBroadcastReceiver) {
        injectChurnDataSource(churnBroadcastReceiver, this.churnDataSourceProvider.get());
        injectAnalyticsSender(churnBroadcastReceiver, this.analyticsSenderProvider.get());
        injectFetchPromotionUseCase(churnBroadcastReceiver, this.fetchPromotionUseCaseProvider.get());
        injectPromotionHolder(churnBroadcastReceiver, this.promotionHolderProvider.get());
    }
}
