/*
 * Four plain promotion kinds as constants, carrying no values.
 */
package com.pelbeza.android.common.promotion;

public enum PromotionType {
    BRAZE,
    GLOBAL,
    CART,
    STREAK
}
