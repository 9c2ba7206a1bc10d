/*
 * Holds one subscription offer's identity, price, period, market and tier, and derives display
 * values from them. Period checks and the interval count come from subscriptionPeriod, discount
 * figures from subscriptionFamily, and prices are printed with two decimals. Because braintreeId
 * is declared in the class body, it is left out of equals, hashCode, copy and toString, though
 * Java serialization still writes it.
 */
package unnamed

import com.pelbeza.android.common.purchase.model.SubscriptionFamily
import com.pelbeza.android.common.purchase.model.SubscriptionMarket
import com.pelbeza.android.common.purchase.model.SubscriptionPeriodUnit
import com.pelbeza.android.common.purchase.model.SubscriptionVariant
import com.pelbeza.android.domain_model.premium.SubscriptionTier
import java.io.Serializable
import java.util.Locale

data class SubscriptionProduct(
    val subscriptionId: String,
    val name: String,
    val description: String,
    val priceAmount: Double,
    val isFreeTrial: Boolean,
    val currencyCode: String,
    val subscriptionPeriod: SubscriptionPeriod,
    val subscriptionFamily: SubscriptionFamily,
    val subscriptionMarket: SubscriptionMarket,
    val subscriptionVariant: SubscriptionVariant,
    val subscriptionTier: SubscriptionTier,
    val freeTrialDays: FreeTrial,
) : Serializable {

    var braintreeId: String? = null

    /**
     * Mutates this instance and returns it, so the call can be chained right after construction.
     * Every holder of the object sees the new value.
     */
    fun setBraintreeId(braintreeId: String?): SubscriptionProduct {
        this.braintreeId = braintreeId
        return this
    }

    fun isMonthly(): Boolean {
        return subscriptionPeriod.isMonthly()
    }

    fun isSixMonthly(): Boolean {
        return subscriptionPeriod.isSixMonthly()
    }

    fun isThreeMonthly(): Boolean {
        return subscriptionPeriod.isThreeMonthly()
    }

    fun isYearly(): Boolean {
        return subscriptionPeriod.isYearly()
    }

    fun getDiscountAmount(): Int {
        return subscriptionFamily.discountAmount
    }

    /**
     * A discountAmount of 20 gives "-20%".
     */
    fun getDiscountAmountFormattedWithMinus(): String {
        return "-" + subscriptionFamily.discountAmount.toString() + "%"
    }

    fun getDiscountAmountString(): String {
        return subscriptionFamily.discountAmount.toString()
    }

    /**
     * Pair this with getSubscriptionPeriodUnit to know what the count measures.
     */
    fun getIntervalCount(): Int {
        return subscriptionPeriod.unitAmount
    }

    fun getGetPriceAmount(): Double {
        return priceAmount
    }

    fun getPriceAmountFormatted(): String {
        return formatPrice(priceAmount)
    }

    fun getSubscriptionLabel(): String {
        return subscriptionPeriod.label
    }

    fun getSubscriptionPeriodUnit(): SubscriptionPeriodUnit {
        return subscriptionPeriod.subscriptionPeriodUnit
    }

    /**
     * Locale.US keeps the decimal separator a dot on any device. For example, 9.5 becomes "9.50"
     * and 4.999 rounds to "5.00".
     */
    fun formatPrice(price: Double): String {
        return String.format(Locale.US, "%.2f", price)
    }

    /**
     * Leaves out braintreeId, so products that differ only in that id print the same.
     */
    override fun toString(): String {
        return "Product(subscriptionId=" + subscriptionId + ", name=" + name + ", description=" + description +
            ", priceAmount=" + priceAmount + ", isFreeTrial=" + isFreeTrial + ", currencyCode=" + currencyCode +
            ", subscriptionPeriod=" + subscriptionPeriod + ", subscriptionFamily=" + subscriptionFamily +
            ", subscriptionMarket=" + subscriptionMarket + ", subscriptionVariant=" + subscriptionVariant +
            ", subscriptionTier=" + subscriptionTier + ", freeTrialDays=" + freeTrialDays + ")"
    }
}
