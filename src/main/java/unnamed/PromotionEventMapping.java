/*
 * Lookup table from PromotionEvent ordinal to switch cases 1 to 4 for the four listed events.
 * Every other event keeps the default value 0.
 */
package unnamed;

import com.pelbeza.android.common.promotion.PromotionEvent;

public final class PromotionEventMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[PromotionEvent.values().length];

    static {
        $EnumSwitchMapping$0[PromotionEvent.PAYWALL_CLOSED.ordinal()] = 1;
        $EnumSwitchMapping$0[PromotionEvent.PRICES_CLOSED.ordinal()] = 2;
        $EnumSwitchMapping$0[PromotionEvent.CART_CLOSED.ordinal()] = 3;
        $EnumSwitchMapping$0[PromotionEvent.SESSION_STARTED.ordinal()] = 4;
    }
}
