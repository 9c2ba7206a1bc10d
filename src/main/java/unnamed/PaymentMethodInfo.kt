package unnamed

import com.pelbeza.android.common.purchase.model.PaymentMethod
import java.io.Serializable

/**
 * Holds the information about a payment method.
 */
data class PaymentMethodInfo(val paymentMethod: PaymentMethod,
                             val priority: Int = 0): Serializable
