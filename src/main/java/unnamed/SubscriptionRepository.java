/*
 * Loads subscription offers and user purchases by combining the paywall data from apiService with
 * inventory and purchase queries on paymentApi. Both public loaders start from
 * fetchPaymentSubscriptions and take the subscription ids from its result.
 */
package unnamed;

import com.pelbeza.android.api.PelbezaApiService;

import java.util.List;

public class SubscriptionRepository implements SubscriptionSource {

  public final PaymentSubscriptionMapper paymentApi;
  public final PelbezaApiService apiService;
  public final SubscriptionMapper2 subscriptionMapper;
  public final PurchaseMapper purchaseMapper;

  public SubscriptionRepository(PaymentSubscriptionMapper paymentApi, PelbezaApiService apiService,
                                SubscriptionMapper2 subscriptionMapper, PurchaseMapper purchaseMapper) {
    this.paymentApi = paymentApi;
    this.apiService = apiService;
    this.subscriptionMapper = subscriptionMapper;
    this.purchaseMapper = purchaseMapper;
  }

  @Override
  public dn8<SubscriptionsInfo> loadSubscriptions() {
    // The fetched subscription list is used twice. Its ids feed queryInventory, and the full list
    // is passed again to subscriptionMapper alongside the inventory result. The markets from the
    // same fetch are then attached in SubscriptionsInfo.
    return fetchPaymentSubscriptions().B(methodSubscriptions ->
        queryInventory(methodSubscriptions.getSubscriptions())
            .P(list -> subscriptionMapper.lowerToUpperLayer(list, methodSubscriptions.getSubscriptions()))
            .P(list -> new SubscriptionsInfo(methodSubscriptions.getMarkets(), list))
    ).Q(cv8.c());
  }

  public final dn8<List<InventoryPurchase>> queryInventory(List<PaymentSubscription> list) {
    return dn8.J(list)
        .P(PaymentSubscription::getId)
        .s0()
        .B()
        .B(paymentApi::queryInventory);
  }

  public final dn8<PaymentMethodSubscriptions> fetchPaymentSubscriptions() {
    return apiService.getPaymentSubscriptions()
        .g0(cv8.c())
        .P(apiPaywallResponse -> ApiPaymentSubscriptionsMapper.toDomain(apiPaywallResponse.getData()))
        .v(throwable -> Logger5.e(throwable, "something went wrong"))
        .Q(MainThreadSchedulers.getMainScheduler());
  }

  @Override
  public dn8<List<Purchase>> loadUserPurchases() {
    return fetchPaymentSubscriptions()
        .P(PaymentMethodSubscriptions::getSubscriptions)
        .P(paymentSubscriptions -> CollectionFilter.map(paymentSubscriptions, PaymentSubscription::getId))
        .B(subscriptions -> dn8.v0(paymentApi.queryPurchases(),
            paymentApi.queryInventory(subscriptions), purchaseMapper::lowerToUpperLayer))
        .Q(cv8.c());
  }
}
