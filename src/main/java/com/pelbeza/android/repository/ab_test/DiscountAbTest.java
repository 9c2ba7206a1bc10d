/*
 * Merges several discount experiments into one view: whether any discount applies, and which
 * amount and value to show. getDiscountAmount and getDiscountValue walk the same priority chain:
 * day-zero 50, day-two 50, 20, 30, cart abandonment (which uses the 30 value), plain 50, and
 * finally NONE. The first match wins. isDiscountOn also excludes Chinese and preinstalled-flagship
 * builds, which the amount methods do not check. The is20/is30/is50 helpers combine isDiscountOn
 * with that amount. The remaining getters forward to the two time-limited 50 experiments.
 */
package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.common.purchase.DiscountValue;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public final class DiscountAbTest {
    private final Discount20AbTest discount20AbTest;
    private final Discount30AbTest discount30AbTest;
    private final Discount50AbTest discount50AbTest;
    private final DayZero50DiscountAbTest dayZero50DiscountAbTest;
    private final Discount50D2AnnualAbTest discount50D2AnnualAbTest;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final ApplicationDataSource applicationDataSource;
    private final DiscountOnlyFor12MonthsAbTest discountOnlyFor12MonthsAbTest;

    public DiscountAbTest(
            Discount20AbTest discount20AbTest,
            Discount30AbTest discount30AbTest,
            Discount50AbTest discount50AbTest,
            DayZero50DiscountAbTest dayZero50DiscountAbTest,
            Discount50D2AnnualAbTest discount50D2AnnualAbTest,
            SessionPreferencesDataSource sessionPreferencesDataSource,
            ApplicationDataSource applicationDataSource,
            DiscountOnlyFor12MonthsAbTest twuelveMonthsOnlyDiscountAbTest) {
        this.discount20AbTest = discount20AbTest;
        this.discount30AbTest = discount30AbTest;
        this.discount50AbTest = discount50AbTest;
        this.dayZero50DiscountAbTest = dayZero50DiscountAbTest;
        this.discount50D2AnnualAbTest = discount50D2AnnualAbTest;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.applicationDataSource = applicationDataSource;
        this.discountOnlyFor12MonthsAbTest = twuelveMonthsOnlyDiscountAbTest;
    }

    /**
     * Every sub-check is evaluated on each call. The two time-limited ones read the clock each
     * time, so the result can change between calls without any stored state changing.
     */
    public final boolean isDiscountOn() {
        return !this.applicationDataSource.isChineseApp() && !this.applicationDataSource.isFlagshipPreInstalled()
                && (this.dayZero50DiscountAbTest.isDiscountOngoing() || this.discount50D2AnnualAbTest.isDiscountOnGoing()
                || this.discount20AbTest.isDiscountOn()
                || this.discount30AbTest.isDiscountOn()
                || this.discount50AbTest.isDiscountOn()
                || this.sessionPreferencesDataSource.isInCartAbandonmentFlow());
    }

    public final String getDiscountAmountString() {
        return String.valueOf(getDiscountAmount());
    }

    /**
     * The order decides overlaps. If both the 20 and 30 experiments are on, the 20 amount is
     * returned. In the cart-abandonment flow with the plain 50 experiment on, the 30 amount wins.
     */
    public final int getDiscountAmount() {
        return this.dayZero50DiscountAbTest.isDiscountOngoing() ? Discount50AbTest.Companion.getDISCOUNT_AMOUNT().getAmount()
                : this.discount50D2AnnualAbTest.isDiscountOnGoing() ? Discount50AbTest.Companion.getDISCOUNT_AMOUNT().getAmount()
                : this.discount20AbTest.isDiscountOn() ? Discount20AbTest.DISCOUNT_AMOUNT.getAmount()
                : this.discount30AbTest.isDiscountOn() ? Discount30AbTest.DISCOUNT_AMOUNT.getAmount()
                : this.sessionPreferencesDataSource.isInCartAbandonmentFlow() ? Discount30AbTest.DISCOUNT_AMOUNT.getAmount()
                : this.discount50AbTest.isDiscountOn() ? Discount50AbTest.Companion.getDISCOUNT_AMOUNT().getAmount()
                : DiscountValue.NONE.getAmount();
    }

    /**
     * Must keep the same branch order as getDiscountAmount; otherwise the value and the amount
     * shown could disagree for the same user.
     */
    public final DiscountValue getDiscountValue() {
        return this.dayZero50DiscountAbTest.isDiscountOngoing() ? Discount50AbTest.Companion.getDISCOUNT_AMOUNT()
                : this.discount50D2AnnualAbTest.isDiscountOnGoing() ? Discount50AbTest.Companion.getDISCOUNT_AMOUNT()
                : this.discount20AbTest.isDiscountOn() ? Discount20AbTest.DISCOUNT_AMOUNT
                : this.discount30AbTest.isDiscountOn() ? Discount30AbTest.DISCOUNT_AMOUNT
                : this.sessionPreferencesDataSource.isInCartAbandonmentFlow() ? Discount30AbTest.DISCOUNT_AMOUNT
                : this.discount50AbTest.isDiscountOn() ? Discount50AbTest.Companion.getDISCOUNT_AMOUNT() : DiscountValue.NONE;
    }

    /**
     * With both time-limited 50 windows excluded, a 50 amount here must come from the later
     * branches of the chain. So this stays false while a day-zero or day-two window is open, even
     * though the amount is 50.
     */
    public final boolean is50DiscountOn() {
        return !this.isDiscount50D1AnnualOngoing() && !this.isDiscount50D2AnnualOngoing() && this.isDiscountOn() && this.getDiscountAmount() == Discount50AbTest.Companion.getDISCOUNT_AMOUNT().getAmount();
    }

    /**
     * Also true for a user in the cart-abandonment flow, because that branch returns the 30
     * amount.
     */
    public final boolean is30DiscountOn() {
        return this.isDiscountOn() && this.getDiscountAmount() == Discount30AbTest.DISCOUNT_AMOUNT.getAmount();
    }

    public final boolean is20DiscountOn() {
        return this.isDiscountOn() && this.getDiscountAmount() == Discount20AbTest.DISCOUNT_AMOUNT.getAmount();
    }

    public final boolean isDiscount50D1AnnualOngoing() {
        return this.dayZero50DiscountAbTest.isDiscountOngoing();
    }

    public final boolean isDiscount50D2AnnualOngoing() {
        return this.discount50D2AnnualAbTest.isDiscountOnGoing();
    }

    public final long getDiscount50D1AnnualEndTime() {
        return this.dayZero50DiscountAbTest.getDiscountEndTime();
    }

    /**
     * Forwards to a separate experiment that is not part of isDiscountOn or the amount chain.
     */
    public final boolean isTwelveMonthsOnlyDiscountOn() {
        return this.discountOnlyFor12MonthsAbTest.showDiscountForOnly12Months();
    }

    public final long getDiscount50D2AnnualEndTime() {
        return this.discount50D2AnnualAbTest.getDiscountEndTime();
    }

    /**
     * Returns the length reported by the day-zero experiment, in minutes as that method names it.
     */
    public final int getDiscount50D1AnnualAvailableTime() {
        return this.dayZero50DiscountAbTest.getDiscountLenghtInMinutes();
    }

    public final long getDiscount50D1AnnualStartTime() {
        return this.dayZero50DiscountAbTest.getDiscountStartTime();
    }

    public final long getDiscount50D2AnnualStartTime() {
        return this.discount50D2AnnualAbTest.getDiscountStartTime();
    }

    /**
     * True if either time-limited 50 window is open, regardless of the other experiments in the
     * chain.
     */
    public final boolean isLimitedDiscountOngoing() {
        return this.isDiscount50D1AnnualOngoing() || this.isDiscount50D2AnnualOngoing();
    }
}
