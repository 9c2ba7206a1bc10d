/*
 * Builds notification texts from a discount amount or a user name; implementations supply the
 * wording.
 */
package com.pelbeza.android.domain;

public interface StringResolver {
    String getDiscountNotificationMessage(int discount);

    String getEmptyNotficationMessage(String userName);
}
