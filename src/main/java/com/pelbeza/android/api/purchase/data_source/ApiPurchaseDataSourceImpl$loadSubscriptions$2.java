/*
 * Stateless RxJava map step, shared through INSTANCE, that wraps the mapped product list into a
 * SubscriptionsInfo offering Stripe as the payment method.
 */
package com.pelbeza.android.api.purchase.data_source;

import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.PaymentMethodInfo;
import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.common.purchase.model.SubscriptionsInfo;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class ApiPurchaseDataSourceImpl$loadSubscriptions$2<T, R> implements Function {
    public static final ApiPurchaseDataSourceImpl$loadSubscriptions$2 INSTANCE = new ApiPurchaseDataSourceImpl$loadSubscriptions$2();

    @Override
    public Object apply(Object object) {
        return apply((List) object);
    }

    public final SubscriptionsInfo apply(List<? extends Product> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // The payment method list always holds exactly one entry, and the products keep the order
        // the previous map step produced.
        return new SubscriptionsInfo(CollectionsKt.listOf(new PaymentMethodInfo(PaymentMethod.STRIPE, 0)), list);
    }
}
