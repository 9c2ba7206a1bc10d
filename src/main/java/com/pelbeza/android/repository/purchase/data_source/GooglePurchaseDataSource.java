/*
 * Declares a setUp step returning Completable, reactive loads of default subscriptions,
 * subscriptions and user purchases, and a blocking purchase upload that takes restore and force
 * flags and returns a boolean.
 */
package com.pelbeza.android.repository.purchase.data_source;

import com.pelbeza.android.common.purchase.model.Purchase;
import com.pelbeza.android.common.purchase.model.SubscriptionsInfo;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface GooglePurchaseDataSource {

    Observable<SubscriptionsInfo> loadDefaultSubscriptions();

    Completable setUp();

    boolean uploadPurchases(List<Purchase> purchases, boolean isRestore, boolean forceUpload);

    Observable<List<Purchase>> loadUserPurchases();

    Observable<SubscriptionsInfo> loadSubscriptions();
}
