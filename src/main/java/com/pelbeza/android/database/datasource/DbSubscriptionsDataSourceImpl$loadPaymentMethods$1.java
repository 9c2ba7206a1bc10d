/*
 * Maps payment-method rows read from the database into domain PaymentMethodInfo objects.
 * DbSubscriptionsDataSourceImpl.loadPaymentMethods passes the single shared INSTANCE to
 * Single.map.
 */
package com.pelbeza.android.database.datasource;

import com.pelbeza.android.common.purchase.model.PaymentMethodInfo;
import com.pelbeza.android.database.mapper.PaymentMethodMapperKt;
import com.pelbeza.android.database.model.entities.PaymentMethodEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;

final class DbSubscriptionsDataSourceImpl$loadPaymentMethods$1<T, R> implements Function {
    public static final DbSubscriptionsDataSourceImpl$loadPaymentMethods$1 INSTANCE = new DbSubscriptionsDataSourceImpl$loadPaymentMethods$1();

    DbSubscriptionsDataSourceImpl$loadPaymentMethods$1() {
    }

    @Override
    public Object apply(Object o) {
        // This untyped apply is the one the reactive Function interface calls; it casts the list
        // and forwards to the typed overload.
        return apply((List) o);
    }

    public final List<PaymentMethodInfo> apply(List<PaymentMethodEntity> it) {
        Iterable iterable = it;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            destination.add(PaymentMethodMapperKt.toDomain((PaymentMethodEntity) item));
        }
        // Duplicates are removed after mapping, and the first occurrence keeps its place. Two rows
        // that map to equal PaymentMethodInfo values therefore come back once.
        return CollectionsKt.distinct((Iterable) (List) destination);
    }
}
