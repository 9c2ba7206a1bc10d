/*
 * Declares the purchase operations the app uses: store purchases and their upload, Braintree
 * checkout and client id, store setup, and loading, clearing and cancelling subscriptions.
 */
package com.pelbeza.android.repository.purchase;

import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.Purchase;
import com.pelbeza.android.common.purchase.model.SubscriptionsInfo;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface PurchaseRepository {
    Observable<List<Purchase>> loadStorePurchases();

    /**
     * In PurchaseRepositoryImpl this returns false without calling the store when isChineseApp is
     * true.
     */
    boolean uploadUserPurchases(List<Purchase> list, boolean isFree, boolean isTrial);

    Completable checkoutBraintreeNonce(String nonce, String braintreeId, PaymentMethod paymentMethod);

    Observable<String> getBraintreeClientId();

    Completable setUp();

    Observable<SubscriptionsInfo> loadSubscriptions();

    void clearSubscriptions();

    Completable cancelSubscription();
}
