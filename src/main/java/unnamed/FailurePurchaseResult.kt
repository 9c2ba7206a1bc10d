/*
 * Failed purchase outcome that carries a changeable error message.
 */
package unnamed

data class FailurePurchaseResult(var errorMessage: String) : PurchaseResult()
