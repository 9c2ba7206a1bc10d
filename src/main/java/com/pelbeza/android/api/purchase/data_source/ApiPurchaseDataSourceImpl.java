/*
 * Implements the purchase data source over the remote API service. loadSubscriptions chains two
 * map steps: the first rejects an empty product list and maps the products through
 * subsListApiDomainMapper, and the second wraps them with Stripe as the payment method.
 * getBraintreeClientId reduces the response to its token. checkOutNonce builds a checkout request,
 * and it and cancelSubscription return the service's Completable unchanged.
 */
package com.pelbeza.android.api.purchase.data_source;

import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.purchase.mapper.StripeSubscriptionListApiDomainMapper;
import com.pelbeza.android.api.purchase.model.ApiBraintreeCheckout;
import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.SubscriptionsInfo;
import com.pelbeza.android.repository.purchase.data_source.ApiPurchaseDataSource;

import io.reactivex.Completable;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ApiPurchaseDataSourceImpl implements ApiPurchaseDataSource {

    /**
     * Package-private rather than private because the loadSubscriptions map step reads it from
     * this instance.
     */
    final StripeSubscriptionListApiDomainMapper subsListApiDomainMapper;
    private final PelbezaApiService service;

    public ApiPurchaseDataSourceImpl(
            StripeSubscriptionListApiDomainMapper subsListApiDomainMapper,
            PelbezaApiService service) {
        // Both dependencies are checked for null here, so a missing dependency fails at
        // construction rather than on the first request.
        Intrinsics.checkNotNullParameter(subsListApiDomainMapper, "subsListApiDomainMapper");
        Intrinsics.checkNotNullParameter(service, "service");
        this.subsListApiDomainMapper = subsListApiDomainMapper;
        this.service = service;
    }

    @Override
    public Observable<SubscriptionsInfo> loadSubscriptions() {
        // Nothing is requested until subscription; after that, the two map steps run in order on
        // each emitted response.
        Observable observable = this.service.loadStripeSubscriptions()
                .map(new ApiPurchaseDataSourceImpl$loadSubscriptions$1<>(this))
                .map(ApiPurchaseDataSourceImpl$loadSubscriptions$2.INSTANCE);
        // Throws if the chained Observable is null; the string serves only as the label in that
        // error.
        Intrinsics.checkNotNullExpressionValue(observable, "service.loadStripeSubscr\u2026entMethod.STRIPE)), it) }");
        return observable;
    }

    @Override
    public Observable<String> getBraintreeClientId() {
        Observable observable = this.service.getBraintreeClientId()
                .map(ApiPurchaseDataSourceImpl$getBraintreeClientId$1.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "service.braintreeClientI\u2026   .map { it.data.token }");
        return observable;
    }

    @Override
    public Completable checkOutNonce(String nonce, String braintreeId, String packageName, PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        Intrinsics.checkNotNullParameter(braintreeId, "braintreeId");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        // Only the store value from the payment method goes into the request, not the enum
        // constant itself.
        ApiBraintreeCheckout apiBraintreeCheckout = new ApiBraintreeCheckout(nonce, braintreeId, packageName, paymentMethod.getStore());
        Completable completable = this.service.braintreeCheckout(apiBraintreeCheckout);
        Intrinsics.checkNotNullExpressionValue(completable, "service.braintreeCheckout(apiBraintreeCheckout)");
        return completable;
    }

    @Override
    public Completable cancelSubscription() {
        Completable completable = this.service.cancelActiveSubscription();
        Intrinsics.checkNotNullExpressionValue(completable, "service.cancelActiveSubscription()");
        return completable;
    }
}
