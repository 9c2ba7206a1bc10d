/*
 * Pairs a payment method with an integer priority defaulting to zero.
 */
package com.pelbeza.android.common.purchase.model

data class PaymentMethodInfo(val paymentMethod: PaymentMethod, val priority: Int = 0)
