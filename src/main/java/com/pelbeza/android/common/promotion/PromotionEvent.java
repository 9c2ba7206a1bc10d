/*
 * Four plain constants for promotion-related events, with no fields or lookups.
 */
package com.pelbeza.android.common.promotion;

public enum PromotionEvent {
    PAYWALL_CLOSED,
    PRICES_CLOSED,
    CART_CLOSED,
    SESSION_STARTED
}
