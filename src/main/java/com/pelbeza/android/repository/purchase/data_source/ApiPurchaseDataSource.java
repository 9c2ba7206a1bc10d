/*
 * Declares remote purchase operations as RxJava types: subscription info and a Braintree client id
 * arrive as Observables, while nonce checkout and subscription cancellation only signal completion
 * or error.
 */
package com.pelbeza.android.repository.purchase.data_source;

import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.SubscriptionsInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface ApiPurchaseDataSource {

    Observable<SubscriptionsInfo> loadSubscriptions();

    Completable checkOutNonce(String nonce, String subscriptionId, String currency, PaymentMethod paymentMethod);

    Observable<String> getBraintreeClientId();

    Completable cancelSubscription();
}
