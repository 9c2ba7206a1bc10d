/*
 * Converts payment method info to and from its stored row. Each direction copies two values and
 * fails first if the input is null.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.common.purchase.model.PaymentMethodInfo;
import com.pelbeza.android.database.model.entities.PaymentMethodEntity;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodMapperKt {
    public static final PaymentMethodEntity toEntity(PaymentMethodInfo $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return new PaymentMethodEntity($receiver.getPaymentMethod(), $receiver.getPriority());
    }

    public static final PaymentMethodInfo toDomain(PaymentMethodEntity $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // The row's subscription market value is what fills the payment method slot of the rebuilt
        // info.
        return new PaymentMethodInfo($receiver.getSubscriptionMarket(), $receiver.getPriority());
    }
}
