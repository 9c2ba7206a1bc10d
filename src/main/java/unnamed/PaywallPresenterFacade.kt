/*
 * Thin pass-through over PurchasePresenter that exposes only the paywall's purchase steps. These
 * steps are loading subscriptions, starting a purchase for a chosen payment selector, and
 * reporting Google Play, Stripe and Braintree outcomes back. It keeps no state of its own, so any
 * call ordering is the presenter's.
 */
package unnamed

import com.pelbeza.android.common.purchase.model.PaymentMethod
import com.pelbeza.android.presentation.purchase.PaymentSelectorState

class PaywallPresenterFacade(private val paywallPresenter: PurchasePresenter) {

    fun loadSubscriptions(forceReload: Boolean) {
        paywallPresenter.loadSubscriptions(forceReload)
    }

    fun onSubscriptionClicked(subscription: SubscriptionProduct, paymentSelectorState: PaymentSelectorState) {
        paywallPresenter.onSubscriptionClicked(subscription, paymentSelectorState)
    }

    fun onGooglePurchaseFinished() {
        paywallPresenter.onGooglePurchaseFinished()
    }

    fun onStripePurchasedFinished() {
        paywallPresenter.onStripePurchasedFinished()
    }

    /**
     * This is the only method whose presenter call has a different name, checkOutBraintree.
     */
    fun checkOutBraintreeNonce(nonce: String, subscription: SubscriptionProduct, method: PaymentMethod) {
        paywallPresenter.checkOutBraintree(nonce, subscription, method)
    }

    fun onUserUpdateFailedAfterStripePurchase() {
        paywallPresenter.onUserUpdateFailedAfterStripePurchase()
    }

    fun onUserUpdatedAfterStripePurchase() {
        paywallPresenter.onUserUpdatedAfterStripePurchase()
    }
}
