/*
 * Pairs a list of payment method infos with a list of subscriptions.
 */
package unnamed

data class PaymentMethodSubscriptions(
    val markets: List<PaymentMethodInfo>,
    val subscriptions: List<PaymentSubscription>
)
