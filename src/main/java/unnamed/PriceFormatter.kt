/*
 * Formats prices and works out pre-discount prices. The currency formatter is built for the user's
 * locale with the given currency. It drops decimals for a fixed list of codes, and for a code the
 * platform does not recognise it shows the raw code as the symbol.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class PriceFormatter {
    /**
     * A new list is built on every call; applyCurrencyFractionDigits checks codes against it.
     */
    fun noDecimalCurrencies() = listOf(
        "BIF",
        "MGA",
        "CLP",
        "DJF",
        "PYG",
        "RWF",
        "GNF",
        "UGX",
        "JPY",
        "VND",
        "VUV",
        "XAF",
        "XOF",
        "XPF",
        "KMF",
        "KRW"
    )

    /**
     * Reverses a percentage discount: a price of 80.0 with a discount of 20 gives 80 * 100 / 80 =
     * 100.0. A discount of 100 divides a Double by zero and gives Infinity, or NaN for a zero
     * price.
     */
    fun calculateOriginalPrice(price: Double, discount: Int): Double = price * 100 / (100 - discount)

    fun applyCurrencyFractionDigits(currencyCode: String, format: NumberFormat) {
        if (noDecimalCurrencies().contains(currencyCode)) {
            format.maximumFractionDigits = 0
            format.minimumFractionDigits = 0
            format.roundingMode = RoundingMode.HALF_EVEN
        }
    }

    fun createPriceFormatFromUserLocale(currencyCode: String, userLocale: Locale): NumberFormat {

        val format = NumberFormat.getCurrencyInstance(userLocale)
        try {
            val userCurrency = Currency.getInstance(currencyCode)
            format.currency = userCurrency
            applyCurrencyFractionDigits(currencyCode, format)
        } catch (e: IllegalArgumentException) {
            // Unknown currency code: show the code itself as the symbol
            (format as DecimalFormat).apply {
                decimalFormatSymbols = decimalFormatSymbols.apply {
                    currencySymbol = currencyCode // manually set the custom currency symbol
                }
            }
        }
        return format
    }

    fun getFormattedPriceBeforeDiscount(price: Double, discount: Int): Float {
        val originalPrice = calculateOriginalPrice(price, discount)
        // Rounds up to two decimals: price 10.0 with discount 70 gives 33.333…, which becomes
        // 33.34.
        return BigDecimal(originalPrice).setScale(2, RoundingMode.CEILING).toFloat()
    }

}
