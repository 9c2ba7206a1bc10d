/*
 * Maps PAYPAL to 1 and CREDIT_CARD to 2 by ordinal; any other PaymentMethod constant keeps the
 * array's default of 0.
 */
package unnamed;

import com.pelbeza.android.common.purchase.model.PaymentMethod;

public final class PaymentMethodMapping {

    // Ordinal lookup table for switches over PaymentMethod.
    public static final int[] $EnumSwitchMapping$0 = new int[PaymentMethod.values().length];

    static {
        $EnumSwitchMapping$0[PaymentMethod.PAYPAL.ordinal()] = 1;
        $EnumSwitchMapping$0[PaymentMethod.CREDIT_CARD.ordinal()] = 2;
    }
}
