/*
 * Pairs a PaymentMethod with an integer priority in an immutable data class.
 */
package com.pelbeza.android.database.model.entities

import com.pelbeza.android.common.purchase.model.PaymentMethod

data class PaymentMethodEntity(
    val subscriptionMarket: PaymentMethod,
    val priority: Int
)
