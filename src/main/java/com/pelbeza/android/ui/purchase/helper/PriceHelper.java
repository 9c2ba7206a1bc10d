/*
 * Formats prices in the user's locale and works out the pre-discount price from the discount size
 * that DiscountAbTest reports.
 */
package com.pelbeza.android.ui.purchase.helper;

import com.pelbeza.android.repository.ab_test.DiscountAbTest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class PriceHelper {
    private final DiscountAbTest discountAbTest;

    public PriceHelper(DiscountAbTest discountAbTest) {
        this.discountAbTest = discountAbTest;
    }

    /**
     * If currencyCode is not a code Currency accepts, the raw string becomes the currency symbol.
     * Digits still follow the locale.
     */
    public NumberFormat createPriceFormatFromUserLocale(String currencyCode, Locale locale) {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
        try {
            currencyInstance.setCurrency(Currency.getInstance(currencyCode));
        } catch (IllegalArgumentException unused) {
            // This fallback assumes the locale's currency format is a DecimalFormat. The edited
            // symbols only take effect once they are set back on the format.
            DecimalFormat decimalFormat = (DecimalFormat) currencyInstance;
            DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
            decimalFormatSymbols.setCurrencySymbol(currencyCode);
            decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        }
        return currencyInstance;
    }

    /**
     * Rounds the undiscounted price up to whole cents. For example, a price of 10 with a 30
     * discount gives 1000 / 70 = 14.2857…, which becomes 14.29.
     */
    public float getFormattedPriceBeforeDiscount(double price) {
        return new BigDecimal(calculatePriceBeforeDiscount(price, this.discountAbTest.getDiscountAmount())).setScale(2, RoundingMode.CEILING).floatValue();
    }

    /**
     * Treats discount as a percentage off the original price. For example, 6.0 at 40 gives 600 /
     * 60 = 10.0. A discount of 100 makes the result infinite, and the BigDecimal constructor in
     * the caller then throws NumberFormatException.
     */
    private static double calculatePriceBeforeDiscount(double price, int discount) {
        return (price * 100.0d) / (100.0d - discount);
    }
}
