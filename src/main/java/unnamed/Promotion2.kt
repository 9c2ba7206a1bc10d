/*
 * Describes a subscription discount: which plan lengths it covers, its type and an optional end
 * time in epoch seconds, which stillValid checks against the device clock.
 */
package unnamed

import com.pelbeza.android.common.promotion.PromotionType
import com.pelbeza.android.common.purchase.DiscountValue

data class Promotion2(override val discountValue: DiscountValue,
                      val isTwelveMonths: Boolean,
                      val isSixMonths: Boolean,
                      val isThreeMonths: Boolean,
                      val isOneMonth: Boolean,
                      val promotionType: PromotionType,
                      val endTimeInSeconds: Long? = null) : Promotion() {
    fun stillValid(): Boolean {
        // The clock is converted from milliseconds to seconds, and a null end time becomes 0, so a
        // promotion without one reports not valid.
        return (endTimeInSeconds ?: 0L) > (System.currentTimeMillis() / 1000)
    }

    override fun toString(): String {
        return "Promotion(discountValue=$discountValue, isTwelveMonths=$isTwelveMonths, isSixMonths=$isSixMonths, isThreeMonths=$isThreeMonths, isOneMonth=$isOneMonth, promotionType=$promotionType, endTimeInSeconds=$endTimeInSeconds)"
    }
}
