/*
 * Finds the payment method whose store value equals the given string. Values are scanned in
 * declaration order and the first match is returned, or null when none matches.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.purchase.model.PaymentMethod;

public final class PaymentMethodKt {
    public static final PaymentMethod paymentMethodFrom(final String payment) {
        for (final PaymentMethod method : PaymentMethod.values()) {
            if (Intrinsics.areEqual(method.getStore(), payment)) {
                return method;
            }
        }
        return null;
    }
}
