/*
 * When called, runs a billing query for subscription SKU details, using the service's package
 * name, one SKU string and extra parameters from the providers.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.Callable;

public final class SubscriptionQueryCallable implements Callable {

    public final BillingService billingService;
    public final SkuProvider skuProvider;
    public final ParamsProvider paramsProvider;

    public SubscriptionQueryCallable(BillingService billingService, SkuProvider skuProvider, ParamsProvider paramsProvider) {
        this.billingService = billingService;
        this.skuProvider = skuProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public final Object call() throws Exception {
        // The single string from getSkus is wrapped in a one-element list; any exception from the
        // service leaves through call's throws clause.
        return BillingService.getService(billingService).querySkuDetails(5, BillingService.getContext(billingService).getPackageName(), Arrays.asList(new String[]{skuProvider.getSkus()}), paramsProvider.getBundle(), "subs", null);
    }
}
