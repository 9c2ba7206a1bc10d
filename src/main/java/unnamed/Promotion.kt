package unnamed

import com.pelbeza.android.common.purchase.DiscountValue

/**
 * A promotion on subscription prices; each kind says which discount it gives.
 */
abstract class Promotion {
    abstract val discountValue: DiscountValue
}
