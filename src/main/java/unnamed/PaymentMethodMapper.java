/*
 * Converts a purchase-screen PaymentSelectorState into the PaymentMethod used by purchase logic.
 * The mapping is one-to-one for the five handled states.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.presentation.purchase.PaymentSelectorState;

import kotlin.NoWhenBranchMatchedException;

public final class PaymentMethodMapper {
    public static final PaymentMethod toPaymentMethod(PaymentSelectorState paymentSelectorState) {
        PaymentMethod paymentMethod;
        Intrinsics.checkNotNullParameter(paymentSelectorState, "$this$toPaymentMethod");
        switch (paymentSelectorState) {
            case PAYPAL:
                paymentMethod = PaymentMethod.PAYPAL;
                break;
            case ALIPAY:
                paymentMethod = PaymentMethod.STRIPE_ALIPAY;
                break;
            case GOOGLE:
                paymentMethod = PaymentMethod.GOOGLE_PLAY;
                break;
            case CREDIT_CARD:
                paymentMethod = PaymentMethod.CREDIT_CARD;
                break;
            case WECHAT:
                paymentMethod = PaymentMethod.WECHAT_NATIVE;
                break;
            // Any constant not listed above throws NoWhenBranchMatchedException, so adding a
            // selector state requires a case here. A null receiver is rejected earlier by the
            // parameter check.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return paymentMethod;
    }
}
