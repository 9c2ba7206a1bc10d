/*
 * Models a billing period as a unit plus a count and converts it to and from short codes.
 * Factories build the 1, 3, 6 and 12 month periods that fromString returns. Ordering first
 * compares units by enum order, then counts. The same rule drives isLongerThan. The monthly,
 * three-, six- and yearly predicates all require the MONTH unit and the exact count.
 */
package com.pelbeza.android.common.purchase.model;

import java.io.Serializable;

/**
 * Implements raw Comparable, so compareTo accepts any Object.
 */
public class SubscriptionPeriod implements Serializable, Comparable {

    private final SubscriptionPeriodUnit subscriptionPeriodUnit;
    private final int unitAmount;

    public SubscriptionPeriod(SubscriptionPeriodUnit subscriptionPeriodUnit, int unitAmount) {
        this.subscriptionPeriodUnit = subscriptionPeriodUnit;
        this.unitAmount = unitAmount;
    }

    /**
     * Each factory call builds a new instance.
     */
    public static SubscriptionPeriod oneMonthSubscriptionPeriod() {
        return new SubscriptionPeriod(SubscriptionPeriodUnit.MONTH, 1);
    }

    public static SubscriptionPeriod threeMonthsSubscriptionPeriod() {
        return new SubscriptionPeriod(SubscriptionPeriodUnit.MONTH, 3);
    }

    public static SubscriptionPeriod sixMonthsSubscriptionPeriod() {
        return new SubscriptionPeriod(SubscriptionPeriodUnit.MONTH, 6);
    }

    public static SubscriptionPeriod twelveMonthsSubscriptionPeriod() {
        return new SubscriptionPeriod(SubscriptionPeriodUnit.MONTH, 12);
    }

    public SubscriptionPeriodUnit getSubscriptionPeriodUnit() {
        return subscriptionPeriodUnit;
    }

    public int getUnitAmount() {
        return unitAmount;
    }

    public boolean isMonthly() {
        return (this.subscriptionPeriodUnit == SubscriptionPeriodUnit.MONTH)
                && (this.unitAmount == 1);
    }

    public boolean isYearly() {
        return (this.subscriptionPeriodUnit == SubscriptionPeriodUnit.MONTH)
                && (this.unitAmount == 12);
    }

    public boolean isThreeMonthly() {
        return (this.subscriptionPeriodUnit == SubscriptionPeriodUnit.MONTH)
                && (this.unitAmount == 3);
    }

    public boolean isSixMonthly() {
        return (this.subscriptionPeriodUnit == SubscriptionPeriodUnit.MONTH)
                && (this.unitAmount == 6);
    }

    /**
     * Units that differ are ranked by declaration order in SubscriptionPeriodUnit, whatever the
     * counts are; the argument must be non-null.
     */
    public boolean isLongerThan(SubscriptionPeriod subscriptionPeriod) {
        if (this.subscriptionPeriodUnit == subscriptionPeriod.getSubscriptionPeriodUnit()) {
            return this.unitAmount > (subscriptionPeriod.getUnitAmount());
        }
        return this.subscriptionPeriodUnit.ordinal() >
                subscriptionPeriod.getSubscriptionPeriodUnit().ordinal();
    }

    /**
     * Count, a space, then the unit's toString, e.g. 3 and MONTH give "3 " followed by MONTH's
     * string form.
     */
    public String getLabel() {
        return String.valueOf(unitAmount) + " " + subscriptionPeriodUnit.toString();
    }

    /**
     * Null or a non-period argument compares as equal (0) instead of throwing.
     */
    @Override
    public int compareTo(Object o) {
        if (o == null) {
            return 0;
        }
        if (o instanceof SubscriptionPeriod) {
            SubscriptionPeriod other = (SubscriptionPeriod) o;
            if (this.subscriptionPeriodUnit == other.getSubscriptionPeriodUnit()) {
                // A plain difference of counts: 12 against 3 gives 9, 3 against 12 gives -9.
                return this.unitAmount - other.unitAmount;
            } else {
                // Enum compareTo orders by declaration position, the same rule isLongerThan uses.
                return this.subscriptionPeriodUnit.compareTo(other.getSubscriptionPeriodUnit());
            }
        }
        return 0;
    }

    /**
     * Parsing is exact and case-sensitive; "1y" and "12m" both give a 12-month period, and null or
     * any other string gives null.
     */
    public static SubscriptionPeriod fromString(String value) {
        if (value == null) {
            return null;
        } else if (value.equals("1m")) {
            return oneMonthSubscriptionPeriod();
        } else if (value.equals("3m")) {
            return threeMonthsSubscriptionPeriod();
        } else if (value.equals("6m")) {
            return sixMonthsSubscriptionPeriod();
        } else if (value.equals("12m") || value.equals("1y")) {
            return twelveMonthsSubscriptionPeriod();
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        // Only the count is encoded, not the unit. Any count other than 1, 3, 6 or 12 gives an empty
        // string, so only these month periods round-trip through fromString.
        switch (unitAmount) {
            case 1:
                return "1m";
            case 3:
                return "3m";
            case 6:
                return "6m";
            case 12:
                return "12m";
        }
        return "";
    }

}
