/*
 * Produces the localized title and price message for a subscription period from its unit and unit
 * amount. The title depends on the unit, with twelve months treated as a yearly plan and an
 * unknown unit logged and left blank. The message depends on whether the app is the Chinese build,
 * the unit amount and whether monthly prices are shown.
 */
package com.pelbeza.android.ui.purchase.model;

import android.content.res.Resources;

import com.pelbeza.android.R;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriodUnit;

import timber.log.Timber;

public final class UISubscriptionPeriod {

    /**
     * With the MONTH unit, this amount selects the yearly title instead of the monthly plural.
     */
    public static final int TWELVE_MONTHS = 12;

    public static final UISubscriptionPeriod$Companion Companion = new UISubscriptionPeriod$Companion();
    private final SubscriptionPeriodUnit periodUnit;
    private final int unitAmount;

    public UISubscriptionPeriod(SubscriptionPeriodUnit periodUnit, int unitAmount) {
        this.periodUnit = periodUnit;
        this.unitAmount = unitAmount;
    }

    public final String getSubscriptionTitle(Resources resources) {
        SubscriptionPeriodUnit subscriptionPeriodUnit = this.periodUnit;
        String unknownSubscriptionTitle;
        // A null periodUnit throws NullPointerException here; a unit not covered by a case falls
        // through to the logged empty title.
        switch (subscriptionPeriodUnit) {
            case DAY:
                unknownSubscriptionTitle = getQuantityTitle(resources, R.plurals.paywall_daily_plan);
                break;
            case MONTH:
                unknownSubscriptionTitle = getMonthTitle(resources);
                break;
            case WEEK:
                unknownSubscriptionTitle = getQuantityTitle(resources, R.plurals.paywall_weekly_plan);
                break;
            default:
                unknownSubscriptionTitle = getUnknownSubscriptionTitle();
                break;
        }
        return unknownSubscriptionTitle;
    }

    /**
     * Logs the unrecognised unit through Timber and returns an empty title.
     */
    private final String getUnknownSubscriptionTitle() {
        Timber.e("Unrecognized subscription type: " + this.periodUnit.toString());
        return "";
    }

    private final String getMonthTitle(Resources resources) {
        // Example: 12 months gives the yearly title, while 6 months gives "6 " followed by the
        // monthly plural for 6.
        return this.unitAmount != TWELVE_MONTHS ? getQuantityTitle(resources, R.plurals.paywall_monthly_plan) : resources.getString(R.string.paywall_yearly_plan_title);
    }

    private final String getQuantityTitle(Resources resources, int pluralsId) {
        // Example: 3 weeks gives "3 " followed by the plural string resolved for a quantity of 3.
        return this.unitAmount + " " + resources.getQuantityString(pluralsId, this.unitAmount);
    }

    /**
     * The Chinese build always shows the price; otherwise only a one-unit plan with monthly prices
     * shown gets the plain message without a price.
     */
    public final String getSubscriptionMessage(Resources resources, String price, boolean showingMontlyPrices, boolean isChineseApp) {
        String message;
        if (isChineseApp) {
            message = resources.getString(R.string.chinese_subscription_price, price);
        } else if (this.unitAmount > 1 || !showingMontlyPrices) {
            message = resources.getString(R.string.subscription_with_price, price);
        } else {
            message = resources.getString(R.string.subscription);
        }
        return message;
    }
}
