/*
 * Lookup table from PaymentSelectorState ordinals to the case numbers 1 to 5 used by a switch over
 * that enum.
 */
package unnamed;

import com.pelbeza.android.presentation.purchase.PaymentSelectorState;

// Maps each payment selector state to its switch case.
public final class PaymentSelectorSwitchMap {
    /**
     * Sized to the enum, so any state not assigned in the static block keeps 0 and matches no
     * numbered case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[PaymentSelectorState.values().length];

    static {
        $EnumSwitchMapping$0[PaymentSelectorState.PAYPAL.ordinal()] = 1;
        $EnumSwitchMapping$0[PaymentSelectorState.GOOGLE.ordinal()] = 2;
        $EnumSwitchMapping$0[PaymentSelectorState.CREDIT_CARD.ordinal()] = 3;
        $EnumSwitchMapping$0[PaymentSelectorState.ALIPAY.ordinal()] = 4;
        $EnumSwitchMapping$0[PaymentSelectorState.WECHAT.ordinal()] = 5;
    }
}
