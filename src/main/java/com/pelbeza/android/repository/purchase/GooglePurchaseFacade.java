/*
 * Declares the store-side purchase operations as Rx types: default and current subscription lists,
 * the user's purchases as one list per emission, and a setUp Completable.
 */
package com.pelbeza.android.repository.purchase;

import com.pelbeza.android.common.purchase.model.Purchase;
import com.pelbeza.android.common.purchase.model.SubscriptionsInfo;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface GooglePurchaseFacade {
    Observable<SubscriptionsInfo> loadDefaultSubscriptions();

    Observable<SubscriptionsInfo> loadSubscriptions();

    Observable<List<Purchase>> loadUserPurchases();

    Completable setUp();
}
