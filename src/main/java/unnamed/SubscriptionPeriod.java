/*
 * Value type for a subscription length, stored as a unit and a count, that can be parsed from and
 * printed as short codes such as "3m". fromString and the four factory methods produce only MONTH
 * periods of 1, 3, 6 or 12. compareTo orders periods by unit, then by count within the same unit.
 */
package unnamed;

import com.pelbeza.android.common.purchase.model.SubscriptionPeriodUnit;

import java.io.Serializable;

public class SubscriptionPeriod implements Comparable, Serializable {

    public final SubscriptionPeriodUnit subscriptionPeriodUnit;
    /**
     * Number of units, for example 12 with MONTH for a twelve-month period.
     */
    public final int unitAmount;

    public SubscriptionPeriod(SubscriptionPeriodUnit subscriptionPeriodUnit, int unitAmount) {

        this.subscriptionPeriodUnit = subscriptionPeriodUnit;
        this.unitAmount = unitAmount;
    }

    /**
     * Returns null for null or any unrecognised code. "12m" and "1y" both give the same
     * twelve-month period, so toString prints "12m" for either.
     */
    public static SubscriptionPeriod fromString(String strPeriod) {
        if (strPeriod == null) {
            return null;
        }
        if (strPeriod.equals("1m")) {
            return SubscriptionPeriod.oneMonthSubscriptionPeriod();
        } else if (strPeriod.equals("3m")) {
            return SubscriptionPeriod.threeMonthsSubscriptionPeriod();
        } else if (strPeriod.equals("6m")) {
            return SubscriptionPeriod.sixMonthsSubscriptionPeriod();
        } else if (strPeriod.equals("12m")) {
            return SubscriptionPeriod.twelveMonthsSubscriptionPeriod();
        } else if (strPeriod.equals("1y")) {
            return SubscriptionPeriod.twelveMonthsSubscriptionPeriod();
        } else {
            return null;
        }
    }

    public static SubscriptionPeriod oneMonthSubscriptionPeriod() {
        return new SubscriptionPeriod(SubscriptionPeriodUnit.MONTH, 1);
    }

    public static SubscriptionPeriod sixMonthsSubscriptionPeriod() {
        return new SubscriptionPeriod(SubscriptionPeriodUnit.MONTH, 6);
    }

    public static SubscriptionPeriod threeMonthsSubscriptionPeriod() {
        return new SubscriptionPeriod(SubscriptionPeriodUnit.MONTH, 3);
    }

    public static SubscriptionPeriod twelveMonthsSubscriptionPeriod() {
        return new SubscriptionPeriod(SubscriptionPeriodUnit.MONTH, 12);
    }

    /**
     * null or any object that is not a SubscriptionPeriod compares as equal (0). With the same
     * unit the result is the difference in counts, so 3m against 12m gives 3 - 12 = -9; with
     * different units it follows the enum order of the units.
     */
    @Override
    public int compareTo(Object another) {
        if (another == null) {
            return 0;
        }
        if ((another instanceof SubscriptionPeriod)) {
            SubscriptionPeriod subPeriodToCompare = (SubscriptionPeriod) another;
            if (this.subscriptionPeriodUnit == subPeriodToCompare.getSubscriptionPeriodUnit()) {
                return this.unitAmount - subPeriodToCompare.unitAmount;
            } else {
                return this.subscriptionPeriodUnit.compareTo(subPeriodToCompare.getSubscriptionPeriodUnit());
            }
        }
        return 0;
    }

    /**
     * Builds the count, a space, then the unit's toString, for example 6 followed by the MONTH
     * constant's text.
     */
    public String getLabel() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.unitAmount);
        sb.append(" ");
        sb.append(subscriptionPeriodUnit.toString());
        return sb.toString();
    }

    public SubscriptionPeriodUnit getSubscriptionPeriodUnit() {
        return this.subscriptionPeriodUnit;
    }

    public int getUnitAmount() {
        return this.unitAmount;
    }

    public boolean isMonthly() {
        return this.subscriptionPeriodUnit == SubscriptionPeriodUnit.MONTH && this.unitAmount == 1;
    }

    public boolean isSixMonthly() {
        return this.subscriptionPeriodUnit == SubscriptionPeriodUnit.MONTH && this.unitAmount == 6;
    }

    public boolean isThreeMonthly() {
        return this.subscriptionPeriodUnit == SubscriptionPeriodUnit.MONTH && this.unitAmount == 3;
    }

    /**
     * Here, yearly means exactly 12 months with the MONTH unit.
     */
    public boolean isYearly() {
        return this.subscriptionPeriodUnit == SubscriptionPeriodUnit.MONTH && this.unitAmount == 12;
    }

    @Override
    public String toString() {
        // Only the count is read, so the unit plays no part. Counts other than 1, 3, 6 and 12
        // print "", which fromString turns back into null.
        switch (this.unitAmount) {
            case 1:
                return "1m";
            case 3:
                return "3m";
            case 6:
                return "6m";
            case 12:
                return "12m";
            default:
                return "";
        }
    }
}
