/*
 * Implements the Google purchase facade on top of GooglePlayClient and turns billing sku details
 * and purchases into app-level models. loadSubscriptions reads the held subscriptions, queries
 * details for their ids, maps the details and pairs them with the markets.
 * loadDefaultSubscriptions does the same for the default ids, paired with a fixed Google Play-only
 * method list. loadUserPurchases zips the owned purchases with the details of every held
 * subscription id through the purchase mapper. The subscription and purchase loads subscribe on
 * the io scheduler.
 */
package com.pelbeza.android.data.purchase.google;

import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.PaymentMethodInfo;
import com.pelbeza.android.common.purchase.model.Purchase;
import com.pelbeza.android.common.purchase.model.SubscriptionsInfo;
import com.pelbeza.android.data.purchase.PaymentMethodSubscriptions;
import com.pelbeza.android.data.purchase.PaymentSubscription;
import com.pelbeza.android.data.purchase.SubscriptionHolder;
import com.pelbeza.android.data.purchase.mapper.GoogleSubscriptionListMapper;
import com.pelbeza.android.data.purchase.mapper.PurchaseMapper;
import com.pelbeza.android.repository.purchase.GooglePurchaseFacade;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import com.android.billingclient.api.SkuDetails;

public class GooglePurchaseFacadeImpl implements GooglePurchaseFacade {

    /**
     * Single-entry payment-method list for default subscriptions, holding only the Google Play
     * method.
     */
    private static final List<PaymentMethodInfo> googlePlayMethods = Collections.singletonList(new PaymentMethodInfo(PaymentMethod.GOOGLE_PLAY, 0));
    private final GooglePlayClient googlePlayClient;
    private final SubscriptionHolder subscriptionHolder;
    private final GoogleSubscriptionListMapper subscriptionListMapper;
    private final PurchaseMapper purchaseMapper;

    public GooglePurchaseFacadeImpl(GooglePlayClient googlePlayClient, SubscriptionHolder subscriptionHolder,
                                    GoogleSubscriptionListMapper subscriptionListMapper, PurchaseMapper purchaseMapper) {
        this.googlePlayClient = googlePlayClient;
        this.subscriptionHolder = subscriptionHolder;
        this.subscriptionListMapper = subscriptionListMapper;
        this.purchaseMapper = purchaseMapper;
    }


    @Override
    public Completable setUp() {
        return googlePlayClient.setup();
    }

    @Override
    public Observable<SubscriptionsInfo> loadSubscriptions() {
        // setUp must complete before the held subscriptions are read, and each emitted
        // subscription set becomes its own inventory query through flatMap.
        return setUp().andThen(subscriptionHolder.getSubscriptions())
                .flatMap(subscriptions -> loadSubscriptionsFor(subscriptions))
                .subscribeOn(Schedulers.io());
    }

    private ObservableSource<SubscriptionsInfo> loadSubscriptionsFor(PaymentMethodSubscriptions subscriptions) throws Exception {
        // Keeps the source set in scope, so the mapper input and the markets come from the same
        // emission.
        return queryInventoryFor(subscriptions.getSubscriptions())
                .map(sku -> mapSubscriptions(subscriptions, sku))
                .map(subscriptionList -> createSubscriptionsInfo(subscriptions, subscriptionList));
    }

    private List mapSubscriptions(PaymentMethodSubscriptions subscriptions, List<SkuDetails> sku) throws Exception {
        // The mapper receives both the queried details and the held subscriptions they were
        // queried for.
        return subscriptionListMapper.lowerToUpperLayer(sku, subscriptions.getSubscriptions());
    }

    private static SubscriptionsInfo createSubscriptionsInfo(PaymentMethodSubscriptions subscriptions, List subscriptionList) throws Exception {
        return new SubscriptionsInfo(subscriptions.getMarkets(), subscriptionList);
    }

    private Observable<List<SkuDetails>> queryInventoryFor(List<PaymentSubscription> subscription) {
        // Collects all ids into one list so that a single query covers every subscription; an
        // empty subscription list still sends an empty id list to queryInventory.
        return Observable.fromIterable(subscription)
                .map(PaymentSubscription::getId)
                .toList()
                .toObservable()
                .flatMap(googlePlayClient::queryInventory);
    }

    @Override
    public Observable<SubscriptionsInfo> loadDefaultSubscriptions() {
        // queryInventory connects on its own, so no separate setUp step comes first here.
        return subscriptionHolder.getDefaultSubscriptionsIds()
                .flatMap(googlePlayClient::queryInventory)
                .flatMap(this::mapDefaultSubscriptions)
                .map(GooglePurchaseFacadeImpl::createDefaultSubscriptionsInfo);
    }

    private ObservableSource<List> mapDefaultSubscriptions(List<SkuDetails> skus) throws Exception {
        // The details are mapped against the holder's default subscriptions as read at mapping
        // time.
        return Observable.just(subscriptionListMapper.lowerToUpperLayer(skus, subscriptionHolder.getDefaultSubscriptions().getSubscriptions()));
    }

    private static SubscriptionsInfo createDefaultSubscriptionsInfo(List subscriptions) throws Exception {
        return new SubscriptionsInfo(googlePlayMethods, subscriptions);
    }

    @Override
    public Observable<List<Purchase>> loadUserPurchases() {
        // Unlike loadSubscriptions, this merges the ids from every emitted set; toList emits only
        // once the holder's stream completes, so one query covers them all.
        return subscriptionHolder.getSubscriptions()
                .map(PaymentMethodSubscriptions::getSubscriptions)
                .flatMap(Observable::fromIterable)
                .map(PaymentSubscription::getId)
                .toList()
                .toObservable()
                .flatMap(this::queryPurchasesWithInventory)
                .subscribeOn(Schedulers.io());
    }

    private ObservableSource<List<Purchase>> queryPurchasesWithInventory(List<String> ids) throws Exception {
        // zip pairs the single purchase list with the single detail list, so one combined list is
        // produced, and an error in either source fails the result.
        return Observable.zip(googlePlayClient.queryPurchases(), googlePlayClient.queryInventory(ids), purchaseMapper::lowerToUpperLayer);
    }

}
