/*
 * Holds a list of payment method infos together with a list of payment subscriptions.
 */
package com.pelbeza.android.data.purchase

import com.pelbeza.android.common.purchase.model.PaymentMethodInfo

data class PaymentMethodSubscriptions(
    val markets: List<PaymentMethodInfo>,
    val subscriptions: List<PaymentSubscription>
)
