/*
 * Mapper that turns a synchronous purchases query into a stream: response code 0 yields one list
 * of purchases, and any other code yields an error with no message. It holds no state, so a single
 * shared instance serves every call.
 */
package com.pelbeza.android.data.purchase.google;

import java.util.List;

import com.android.billingclient.api.Purchase;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import com.android.billingclient.api.Purchase.PurchasesResult;

final class GooglePlayClient$queryPurchases$1<T, R> implements Function<PurchasesResult, Observable<List<Purchase>>> {
    @Override
    public final Observable<List<Purchase>> apply(PurchasesResult it) {
        return it.getResponseCode() == 0 ? Observable.just(it.getPurchasesList())
                : Observable.error(new RuntimeException());
    }

    public static final GooglePlayClient$queryPurchases$1 INSTANCE = new GooglePlayClient$queryPurchases$1<>();
}
