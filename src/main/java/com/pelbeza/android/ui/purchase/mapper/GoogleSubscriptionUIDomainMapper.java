/*
 * Turns a store Product into the display strings of a UISubscription, using yearProduct as the
 * reference for the savings figure. All amounts are formatted with a NumberFormat built for the
 * product's currency and the device locale. Prices are first split per interval and then passed
 * through LeadPricesAbtest.divideMoneyByPeriod. Title and description text come from
 * UISubscriptionPeriod, which SubscriptionPeriodUIDomainMapper builds.
 */
package com.pelbeza.android.ui.purchase.mapper;

import android.app.Application;
import android.content.res.Resources;

import com.pelbeza.android.R;
import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriod;
import com.pelbeza.android.repository.ab_test.LeadPricesAbtest;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.ui.purchase.helper.PriceHelper;
import com.pelbeza.android.ui.purchase.model.UISubscription;
import com.pelbeza.android.ui.purchase.model.UISubscriptionPeriod;

import java.text.NumberFormat;

public class GoogleSubscriptionUIDomainMapper {

    private final Application application;
    private final PriceHelper priceHelper;
    private final SubscriptionPeriodUIDomainMapper subscriptionPeriodMapper;
    private final LeadPricesAbtest leadPricesAbtest;
    private final ApplicationDataSource applicationDataSource;

    public GoogleSubscriptionUIDomainMapper(Application application, PriceHelper priceHelper,
                                            SubscriptionPeriodUIDomainMapper subscriptionPeriodMapper,
                                            LeadPricesAbtest leadPricesAbtest, ApplicationDataSource applicationDataSource) {
        this.application = application;
        this.priceHelper = priceHelper;
        this.subscriptionPeriodMapper = subscriptionPeriodMapper;
        this.leadPricesAbtest = leadPricesAbtest;
        this.applicationDataSource = applicationDataSource;
    }

    /**
     * yearProduct may be null: the product then counts as longer than the reference and the
     * savings string is empty.
     */
    public UISubscription lowerToUpperLayer(Product product, Product yearProduct) {
        Resources resources = application.getResources();
        NumberFormat numberFormat = priceHelper.createPriceFormatFromUserLocale(
                product.getCurrencyCode(), resources.getConfiguration().locale);
        // Passed to UISubscription as its enabled flag.
        boolean productIsLongerSubscriptionThanReference = isLongerThanOther(product, yearProduct);
        String formattedPriceDifference = formatPriceDifference(numberFormat, product,
                yearProduct);
        String subscriptionPriceFormatted = formatMonthlyPrice(product, numberFormat);
        String formattedPrice = formatPriceAmount(product, numberFormat);
        String formattedPriceBeforeDiscount =
                formatMonthlyPriceBeforeDiscount(product, numberFormat);

        // The A/B test picks one of the daily, weekly or monthly title resources, and that choice
        // becomes the recurring interval label.
        String recurringInterval = resources.getString(leadPricesAbtest.resolveCurrentPeriodString(
                R.string.paywall_daily_plan_title,
                R.string.paywall_weekly_plan_title, R.string.paywall_monthly_plan_title));
        String discountAmount = product.getDiscountAmountFormatted();
        String subscriptionTitleString;
        String subscriptionDescription;
        SubscriptionPeriod subscriptionPeriod = product.getSubscriptionPeriod();
        final UISubscriptionPeriod uiSubscriptionPeriod = subscriptionPeriodMapper.lowerToUpperLayer(subscriptionPeriod);
        subscriptionTitleString = uiSubscriptionPeriod.getSubscriptionTitle(resources);
        // The description receives the full formatted price, not the per-period amount.
        subscriptionDescription = uiSubscriptionPeriod.getSubscriptionMessage(resources, formattedPrice, leadPricesAbtest.isShowingMontlyPrices(), applicationDataSource.isChineseApp());

        return new UISubscription(subscriptionTitleString, subscriptionDescription,
                subscriptionPriceFormatted, recurringInterval,
                formattedPriceBeforeDiscount, formattedPriceDifference,
                productIsLongerSubscriptionThanReference, product.isFreeTrial(), discountAmount,
                formattedPrice);
    }

    private String formatPriceAmount(Product product, NumberFormat numberFormat) {
        return numberFormat.format(product.getPriceAmount());

    }

    /**
     * Gives an empty string when there is no reference product or the product is not longer than
     * it.
     */
    private String formatPriceDifference(NumberFormat numberFormat, Product product1,
                                         Product product2) {
        if (product2 == null) {
            return "";
        }
        if (isLongerThanOther(product1, product2)) {
            // The reference product is passed as the smaller subscription and the product as the
            // longer one.
            return numberFormat.format(calculateSavings(product2, product1));
        } else {
            return "";
        }
    }

    private String formatMonthlyPriceBeforeDiscount(Product product, NumberFormat numberFormat) {
        // Example: a price of 60 over 12 intervals gives 5 per interval before the discount helper
        // and divideMoneyByPeriod are applied.
        double monthlyPriceBeforeDiscount =
                product.getPriceAmount() / product.getIntervalCount();

        float formattedPriceBeforeDiscount =
                priceHelper.getFormattedPriceBeforeDiscount(monthlyPriceBeforeDiscount);

        double value = leadPricesAbtest.divideMoneyByPeriod(formattedPriceBeforeDiscount);
        return numberFormat.format(value);
    }

    /**
     * Same per-interval split as the pre-discount price, without the discount adjustment.
     */
    private String formatMonthlyPrice(Product product, NumberFormat numberFormat) {
        double value = leadPricesAbtest
                .divideMoneyByPeriod(product.getPriceAmount() / product.getIntervalCount());
        return numberFormat.format(value);
    }

    private boolean isLongerThanOther(Product product, Product yearProduct) {
        // A missing reference counts as longer, which enables the product.
        if (yearProduct == null) {
            return true;
        }
        SubscriptionPeriod yearSubscriptionPeriod = yearProduct.getSubscriptionPeriod();
        SubscriptionPeriod productSubscriptionPeriod = product.getSubscriptionPeriod();
        return productSubscriptionPeriod.isLongerThan(yearSubscriptionPeriod);

    }

    /**
     * Example: a smaller plan of 10 for 1 interval costs 10 per interval; a longer plan of 60 for
     * 12 intervals saves 10 * 12 - 60 = 60 before divideMoneyByPeriod.
     */
    private double calculateSavings(Product smallerSubscription,
                                    Product longerSubscription) {
        double pricePerMonthWithTheSmallerSubscription = smallerSubscription.getPriceAmount()
                / smallerSubscription.getIntervalCount();
        double price = pricePerMonthWithTheSmallerSubscription * longerSubscription
                .getIntervalCount() - longerSubscription.getPriceAmount();
        return leadPricesAbtest.divideMoneyByPeriod(price);
    }
}
