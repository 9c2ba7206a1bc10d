package com.pelbeza.android.domain.payment;

import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.domain.BaseInteractionArgument;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the three checkout inputs; buildUseCaseObservable forwards them as nonce, braintreeId,
 * paymentType, matching this constructor's parameter order.
 */
public final class CheckoutBraintreeNonceUseCase$InteractionArgument extends BaseInteractionArgument {
    private final String braintreeId;
    private final String nonce;
    private final PaymentMethod paymentType;

    public final String getBraintreeId() {
        return this.braintreeId;
    }

    public final String getNonce() {
        return this.nonce;
    }

    public final PaymentMethod getPaymentType() {
        return this.paymentType;
    }

    public CheckoutBraintreeNonceUseCase$InteractionArgument(String nonce, String braintreeId, PaymentMethod paymentType) {
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        Intrinsics.checkNotNullParameter(braintreeId, "braintreeId");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        this.nonce = nonce;
        this.braintreeId = braintreeId;
        this.paymentType = paymentType;
    }
}
