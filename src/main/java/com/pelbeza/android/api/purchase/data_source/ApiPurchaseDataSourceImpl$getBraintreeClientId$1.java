/*
 * Stateless RxJava map step, shared through INSTANCE, that reduces a client-id response to the
 * token inside its data payload. A null response is rejected up front, and a null payload throws
 * inside the stream.
 */
package com.pelbeza.android.api.purchase.data_source;

import com.pelbeza.android.api.ApiBaseResponse;
import com.pelbeza.android.api.purchase.model.ApiBraintreeClientId;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ApiPurchaseDataSourceImpl$getBraintreeClientId$1<T, R> implements Function {
    public static final ApiPurchaseDataSourceImpl$getBraintreeClientId$1 INSTANCE = new ApiPurchaseDataSourceImpl$getBraintreeClientId$1();

    @Override
    public Object apply(Object object) {
        return apply((ApiBaseResponse) object);
    }

    public final String apply(ApiBaseResponse<ApiBraintreeClientId> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData().getToken();
    }
}
