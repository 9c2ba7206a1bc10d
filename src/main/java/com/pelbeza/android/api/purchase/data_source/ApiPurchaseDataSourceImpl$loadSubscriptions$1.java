/*
 * RxJava map step that turns the product list in a response into domain products using the owning
 * data source's list mapper. It reads the mapper from that data source each time it runs, so the
 * data source must be fully built first.
 */
package com.pelbeza.android.api.purchase.data_source;

import com.pelbeza.android.api.ApiBaseResponse;
import com.pelbeza.android.api.purchase.mapper.StripeSubscriptionListApiDomainMapper;
import com.pelbeza.android.api.purchase.model.ApiStripeProduct;
import com.pelbeza.android.common.purchase.model.Product;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ApiPurchaseDataSourceImpl$loadSubscriptions$1<T, R> implements Function {
    final ApiPurchaseDataSourceImpl dataSource;

    ApiPurchaseDataSourceImpl$loadSubscriptions$1(ApiPurchaseDataSourceImpl dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Object apply(Object object) {
        return apply((ApiBaseResponse) object);
    }

    public final List<Product> apply(ApiBaseResponse<List<ApiStripeProduct>> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "baseResponse");
        // An empty list counts as an error: the exception reaches subscribers as onError rather
        // than as an empty product list.
        if (baseResponse.getData().isEmpty()) {
            throw new UnsupportedOperationException("No valid subscriptions in Stripe");
        }
        StripeSubscriptionListApiDomainMapper mapper = this.dataSource.subsListApiDomainMapper;
        Object data = baseResponse.getData();
        Intrinsics.checkNotNullExpressionValue(data, "baseResponse.data");
        // The raw list is handed to the mapper as is, and the mapper's result becomes the value
        // this step emits.
        return mapper.lowerToUpperLayer((List) data);
    }
}
