/*
 * Derives a domain SubscriptionPeriod from an API product's interval name and interval count. The
 * name is matched against four known strings by comparing its hash first and then confirming with
 * equals, which sets a case index from 0 to 3. Each branch then runs the same switch on that index
 * to pick the unit. Any unmatched name falls through to index -1.
 */
package com.pelbeza.android.api.purchase.mapper;

import com.pelbeza.android.api.purchase.model.ApiProductWithInterval;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriod;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriodUnit;

public class SubscriptionPeriodApiDomainMapper {
    public SubscriptionPeriod lowerToUpperLayer(ApiProductWithInterval apiProductWithInterval) {
        // A null interval throws at the hashCode call below, because nothing checks for null
        // first.
        String interval = apiProductWithInterval.getInterval();
        int intervalCount = apiProductWithInterval.getIntervalCount();
        // Stays null unless a known name matches, so an unknown string such as "hour" returns a
        // period with a null unit and the raw count.
        SubscriptionPeriodUnit unit = null;
        // The hash only narrows the candidates. The equals call in each branch confirms the match,
        // so a string with a colliding hash is not taken for a known name.
        int hashCode = interval.hashCode();
        if (hashCode != 99228) {
            if (hashCode != 3645428) {
                if (hashCode != 3704893) {
                    // Matching "month" gives index 3 and keeps the API count, so month with count
                    // 3 yields MONTH, 3.
                    if (hashCode == 104080000 && interval.equals("month")) {
                        hashCode = 3;
                        switch (hashCode) {
                            case 0:
                                unit = SubscriptionPeriodUnit.DAY;
                                break;
                            case 1:
                                unit = SubscriptionPeriodUnit.WEEK;
                                break;
                            case 2:
                                unit = SubscriptionPeriodUnit.MONTH;
                                intervalCount = 12;
                                break;
                            case 3:
                                unit = SubscriptionPeriodUnit.MONTH;
                                break;
                            default:
                                break;
                        }
                        return new SubscriptionPeriod(unit, intervalCount);
                    }
                } else if (interval.equals("year")) {
                    hashCode = 2;
                    switch (hashCode) {
                        case 0:
                            unit = SubscriptionPeriodUnit.DAY;
                            break;
                        case 1:
                            unit = SubscriptionPeriodUnit.WEEK;
                            break;
                        case 2:
                            unit = SubscriptionPeriodUnit.MONTH;
                            // The API count is overwritten, so year with count 2 still yields
                            // MONTH, 12.
                            intervalCount = 12;
                            break;
                        case 3:
                            unit = SubscriptionPeriodUnit.MONTH;
                            break;
                        default:
                            break;
                    }
                    return new SubscriptionPeriod(unit, intervalCount);
                }
            } else if (interval.equals("week")) {
                hashCode = 1;
                switch (hashCode) {
                    case 0:
                        unit = SubscriptionPeriodUnit.DAY;
                        break;
                    case 1:
                        unit = SubscriptionPeriodUnit.WEEK;
                        break;
                    case 2:
                        unit = SubscriptionPeriodUnit.MONTH;
                        intervalCount = 12;
                        break;
                    case 3:
                        unit = SubscriptionPeriodUnit.MONTH;
                        break;
                    default:
                        break;
                }
                return new SubscriptionPeriod(unit, intervalCount);
            }
        } else if (interval.equals("day")) {
            hashCode = 0;
            switch (hashCode) {
                case 0:
                    unit = SubscriptionPeriodUnit.DAY;
                    break;
                case 1:
                    unit = SubscriptionPeriodUnit.WEEK;
                    break;
                case 2:
                    unit = SubscriptionPeriodUnit.MONTH;
                    intervalCount = 12;
                    break;
                case 3:
                    unit = SubscriptionPeriodUnit.MONTH;
                    break;
                default:
                    break;
            }
            return new SubscriptionPeriod(unit, intervalCount);
        }
        // Reached when no name matched, including when a hash matched but equals failed. Index -1
        // hits default and leaves the unit null.
        hashCode = -1;
        switch (hashCode) {
            case 0:
                unit = SubscriptionPeriodUnit.DAY;
                break;
            case 1:
                unit = SubscriptionPeriodUnit.WEEK;
                break;
            case 2:
                unit = SubscriptionPeriodUnit.MONTH;
                intervalCount = 12;
                break;
            case 3:
                unit = SubscriptionPeriodUnit.MONTH;
                break;
            default:
                break;
        }
        return new SubscriptionPeriod(unit, intervalCount);
    }
}
