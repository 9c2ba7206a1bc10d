/*
 * Converts between domain payment types and the UI payment singletons. toUI turns the
 * PaymentMethod of a PaymentMethodInfo into a UIPaymentMethod, and toProvider turns a
 * UIPaymentMethod back into a PaymentProvider.
 */
package com.pelbeza.android.ui.purchase.prices_page;

import com.pelbeza.android.common.profile.model.PaymentProvider;
import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.PaymentMethodInfo;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class UIPaymentMethodKt {

    public static final class WhenMappings {
        /**
         * Maps enum ordinals to the switch case numbers 1 to 3. Any PaymentMethod constant not
         * listed keeps the array's default of 0.
         */
        public static final int[] $EnumSwitchMapping$0 = new int[PaymentMethod.values().length];

        static {
            $EnumSwitchMapping$0[PaymentMethod.GOOGLE_PLAY.ordinal()] = 1;
            $EnumSwitchMapping$0[PaymentMethod.PAYPAL.ordinal()] = 2;
            $EnumSwitchMapping$0[PaymentMethod.CREDIT_CARD.ordinal()] = 3;
        }
    }

    public static final UIPaymentMethod toUI(PaymentMethodInfo paymentMethodInfo) {
        Intrinsics.checkNotNullParameter(paymentMethodInfo, "$receiver");
        // A constant mapped to 0 matches no case and falls to default, so it is shown as Google
        // Play. Example: PAYPAL looks up 2 and returns the PayPal singleton.
        switch (WhenMappings.$EnumSwitchMapping$0[paymentMethodInfo.getPaymentMethod().ordinal()]) {
            case 1:
                return UIPaymentMethod.GooglePlay.INSTANCE;
            case 2:
                return UIPaymentMethod.PayPal.INSTANCE;
            case 3:
                return UIPaymentMethod.CreditCard.INSTANCE;
            default:
                return UIPaymentMethod.GooglePlay.INSTANCE;
        }
    }

    public static final PaymentProvider toProvider(UIPaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "$receiver");
        PaymentProvider paymentProvider;
        // Matches by equality against the three singletons. Any other UIPaymentMethod instance
        // throws NoWhenBranchMatchedException instead of picking a provider.
        if (Intrinsics.areEqual(paymentMethod, UIPaymentMethod.GooglePlay.INSTANCE)) {
            paymentProvider = PaymentProvider.GOOGLE_PLAY;
        } else if (Intrinsics.areEqual(paymentMethod, UIPaymentMethod.PayPal.INSTANCE)) {
            paymentProvider = PaymentProvider.PAYPAL;
        } else if (Intrinsics.areEqual(paymentMethod, UIPaymentMethod.CreditCard.INSTANCE)) {
            paymentProvider = PaymentProvider.CREDIT_CARD;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return paymentProvider;
    }
}
