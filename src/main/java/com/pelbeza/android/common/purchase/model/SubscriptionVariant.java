/*
 * Three plain subscription variant constants, with no fields or lookups.
 */
package com.pelbeza.android.common.purchase.model;

public enum SubscriptionVariant {
    ORIGINAL,
    VARIANT1,
    VARIANT2
}
