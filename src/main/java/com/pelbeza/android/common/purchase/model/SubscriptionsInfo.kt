/*
 * Groups payment method entries with a list of subscription products.
 */
package com.pelbeza.android.common.purchase.model

data class SubscriptionsInfo(
    val paymentMethodInfos: List<PaymentMethodInfo>,
    val subscriptions: List<Product>
)
