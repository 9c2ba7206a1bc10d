/*
 * Notification subtype that holds a DiscountValue and formats it as a percentage label, filling
 * the base fields with fixed values.
 */
package com.pelbeza.android.common.notifications;

import com.pelbeza.android.common.purchase.DiscountValue;

public class DiscountNotification extends Notification {
    public static final long DISCOUNT_ID = -2;
    private final DiscountValue discountValue;

    public DiscountNotification(String message, DiscountValue discountValue, long created) {
        // Fixed id -2, empty avatar, SEEN status and zero related ids; the DISCOUNT type makes
        // hasToShowTimestamp return false.
        super(DISCOUNT_ID, message, created, "", NotificationStatus.SEEN, NotificationType.DISCOUNT, 0, 0, 0);
        this.discountValue = discountValue;
    }

    public String getDiscountText() {
        // An amount of 15 yields "-15%".
        return "-" + this.discountValue.getAmount() + "%";
    }
}
