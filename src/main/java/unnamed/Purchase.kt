/*
 * Pairs purchase details with the signature string that accompanies them.
 */
package unnamed

data class Purchase(
    val purchaseInfo: PurchaseInfo,
    val signature: String
)
