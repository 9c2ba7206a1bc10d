/*
 * Maps each SubscriptionEntity row to a domain Product with the owning data source's
 * subscriptionDbDomainMapper; DbSubscriptionsDataSourceImpl.loadProducts passes an instance to
 * Single.map.
 */
package com.pelbeza.android.database.datasource;

import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.database.model.entities.SubscriptionEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;

final class DbSubscriptionsDataSourceImpl$loadProducts$1<T, R> implements Function {
    /**
     * Holds the enclosing data source so the mapper field is read from it on each apply.
     */
    final DbSubscriptionsDataSourceImpl dataSource;

    DbSubscriptionsDataSourceImpl$loadProducts$1(DbSubscriptionsDataSourceImpl dbSubscriptionsDataSourceImpl) {
        this.dataSource = dbSubscriptionsDataSourceImpl;
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public final List<Product> apply(List<SubscriptionEntity> it) {
        Iterable iterable = it;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            destination.add(this.dataSource.subscriptionDbDomainMapper.lowerToUpperLayer((SubscriptionEntity) item));
        }
        // No duplicates are removed here, unlike the payment-method mapping, so the result has one
        // product per row, in row order.
        return (List) destination;
    }
}
