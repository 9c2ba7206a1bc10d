/*
 * Groups the fields of one purchase, with time as a Long and transaction value and currency kept
 * as strings.
 */
package unnamed

data class PurchaseInfo(val orderId: String,
                        val packageName: String,
                        val productId: String,
                        val purchaseTime: Long,
                        val purchaseToken: String,
                        val transactionValue: String,
                        val currency: String)
