/*
 * Immutable, serializable record of a user's current subscription: optional billing period, price
 * and currency, plus next charge time, cancellation state and payment provider.
 */
package com.pelbeza.android.common.profile.model

import com.pelbeza.android.common.purchase.model.SubscriptionPeriod
import java.io.Serializable

data class ActiveSubscription(
    val id: String,
    val period: SubscriptionPeriod?,
    val amount: String?,
    val currency: String?,
    val nextChargingTime: Long,
    val isCancelled: Boolean,
    val paymentProvider: PaymentProvider,
    val isCancelable: Boolean,
    val cancellationUrl: String?,
    val isInFreeTrial: Boolean
) : Serializable
