/*
 * Four plain variant constants for the live banner, with no fields.
 */
package com.pelbeza.android.common.purchase.model;

public enum LiveBannerVariant {
    ORIGINAL,
    VARIANT1,
    VARIANT2,
    VARIANT3
}
