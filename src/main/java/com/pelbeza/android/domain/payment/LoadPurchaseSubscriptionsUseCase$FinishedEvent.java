package com.pelbeza.android.domain.payment;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.purchase.model.PaymentMethodInfo;
import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.domain.BaseEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the given lists without copying, so later changes to them show through the getters.
 */
public final class LoadPurchaseSubscriptionsUseCase$FinishedEvent extends BaseEvent {
    private final List<PaymentMethodInfo> paymentMethodInfos;
    private final List<Product> subscriptions;
    private final User user;

    public final List<PaymentMethodInfo> getPaymentMethodInfo() {
        return this.paymentMethodInfos;
    }

    public final List<Product> getSubscriptions() {
        return this.subscriptions;
    }

    public final User getUser() {
        return this.user;
    }

    public LoadPurchaseSubscriptionsUseCase$FinishedEvent(List<PaymentMethodInfo> paymentMethodInfos, List<? extends Product> subscriptions, User user) {
        Intrinsics.checkNotNullParameter(paymentMethodInfos, "paymentMethodInfo");
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        Intrinsics.checkNotNullParameter(user, "user");
        this.paymentMethodInfos = paymentMethodInfos;
        this.subscriptions = (List<Product>) subscriptions;
        this.user = user;
    }
}
