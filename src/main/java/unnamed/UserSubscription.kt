/*
 * Describes one user subscription: its product and plan name, length in months, trial and
 * cancellation flags, next charge time with its formatted price, and the platform type.
 */
package unnamed

import com.pelbeza.android.common.profile.model.PlatformType

/**
 * nextChargingPriceFormatted is already a display string, so it cannot be used for arithmetic.
 */
data class UserSubscription(val productId: String,
                            val fullPlanName: String,
                            val planInMonths:Int,
                            val isInFreeTrial: Boolean,
                            val isCancelled: Boolean,
                            val isInAppCancellable: Boolean,
                            val nextChargingTime: Long,
                            val nextChargingPriceFormatted: String,
                            val platformType: PlatformType)
