/*
 * Turns an integer billing response code into a PurchaseResult that is a success, a cancellation
 * or a failure with a reason string. Each instance builds a fixed lookup table once, and the
 * single public method reads it and falls back to a failure that carries the raw code, so every
 * input gets a result.
 */
package unnamed

import com.pelbeza.android.androidcommon.ui.purchase.EventBillingError

class BillingResultMapper {

    /**
     * Twelve distinct codes: 0 and 7 both count as success, 1 as cancellation, and each other one
     * as a failure whose reason is the lowercased EventBillingError name, so 5 yields
     * "developer_error".
     */
    private val purchaseResults: Map<Int, PurchaseResult> = hashMapOf(
        PairFactory.of(0, SuccessPurchaseResult),
        PairFactory.of(7, SuccessPurchaseResult),
        PairFactory.of(1, CancelledPurchaseResult),
        PairFactory.of(
            -3,
            FailurePurchaseResult(EventBillingError.PAYMENT_REQUEST_TIMEOUT.name.lowercase())
        ),
        PairFactory.of(
            -2,
            FailurePurchaseResult(
                EventBillingError.PAYMENT_FEATURE_NOT_SUPPORTED.name.lowercase()
            )
        ),
        PairFactory.of(
            -1,
            FailurePurchaseResult(
                EventBillingError.GOOGLE_PLAY_SERVICES_DISCONNECTED.name.lowercase()
            )
        ),
        PairFactory.of(
            2,
            FailurePurchaseResult(EventBillingError.NETWORK_CONNECTION_IS_DOWN.name.lowercase())
        ),
        PairFactory.of(
            3,
            FailurePurchaseResult(EventBillingError.CAN_NOT_MAKE_PAYMENT.name.lowercase())
        ),
        PairFactory.of(
            4,
            FailurePurchaseResult(
                EventBillingError.PROMOTED_SUBSCRIPTION_NOT_FOUND.name.lowercase()
            )
        ),
        PairFactory.of(
            5,
            FailurePurchaseResult(EventBillingError.DEVELOPER_ERROR.name.lowercase())
        ),
        PairFactory.of(
            6,
            FailurePurchaseResult(EventBillingError.UNKNOWN.name.lowercase())
        ),
        PairFactory.of(
            8,
            FailurePurchaseResult(EventBillingError.UNKNOWN_TRANSACTION_ERROR.name.lowercase())
        )
    )

    /**
     * A code missing from the table, say 9, still produces a failure rather than null, with the
     * reason "Unknown Google BillingResponseCode 9".
     */
    fun mapBillingResponseToPurchaseResult(responseCode: Int): PurchaseResult =
        purchaseResults[responseCode]
            ?: FailurePurchaseResult("Unknown Google BillingResponseCode $responseCode")

}
