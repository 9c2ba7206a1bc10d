/*
 * Local store for subscription info, with a reactive load plus a synchronous save and a clear that
 * return nothing.
 */
package com.pelbeza.android.repository.purchase.data_source;

import com.pelbeza.android.common.purchase.model.SubscriptionsInfo;

import io.reactivex.Observable;

public interface DbSubscriptionsDataSource {

    Observable<SubscriptionsInfo> loadSubscriptions();

    void saveSubscriptions(SubscriptionsInfo subscriptionsInfo);

    void clearSubscriptions();
}
