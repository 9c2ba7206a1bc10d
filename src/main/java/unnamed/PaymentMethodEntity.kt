/*
 * Pairs a payment method with an integer priority as a plain value holder.
 */
package unnamed

import com.pelbeza.android.common.purchase.model.PaymentMethod

data class PaymentMethodEntity constructor(val subscriptionMarket: PaymentMethod, val priority: Int)
