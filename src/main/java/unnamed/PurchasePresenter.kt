/*
 * Routes a subscription purchase to one of three payment paths, and handles the callbacks that end
 * each path. A click shows loading, then picks Stripe for the Chinese app, Google Play for the
 * GOOGLE state, or Braintree otherwise. Each use case run is registered with addSubscription, and
 * its subscriber reports to the view. The loading shown at the click is cleared by the later error
 * or success handlers.
 */
package unnamed

import com.pelbeza.android.common.profile.model.PaymentProvider
import com.pelbeza.android.common.purchase.model.PaymentMethod
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.presentation.purchase.PaymentSelectorState

import org.apache.commons.lang3.StringUtils

class PurchasePresenter(pelbezaCompositeSubscription: CompositeSubscription,
                        private val purchaseView: PremiumSubscriptionView,
                        private val updateLoggedUserView: UpdateLoggedUserView,
                        private val loadPurchaseSubscriptionsUseCase: PaymentOptionsUseCase,
                        private val restorePurchasesUseCase: RestorePurchasesUseCase,
                        private val updateLoggedUserUseCase: LoadLoggedUserUseCase2,
                        private val applicationDataSource: ApplicationDataSource,
                        private val sessionPreferencesDataSource: UserDataStorage,
                        private val getBraintreeClientIdUseCase: GetBraintreeClientIdUseCase,
                        private val checkoutBraintreeNonceUseCase: CheckoutUseCase,
                        private val paymentResolver: PaymentResolver,
                        private val priceTestingAbTest: PriceTestingExperiment,
                        private val createWeChatOrderUseCase: CreateWeChatOrderUseCase) : BasePresenter2(pelbezaCompositeSubscription), PurchaseContract {

    /**
     * Clears the loading state shown on the subscription click, and reports the payment as failed.
     */
    override fun onBraintreeClientIdError() {
        purchaseView.hideLoading()
        Logger5.log("hide loading on error client ID ")
        purchaseView.showErrorPaying()
    }

    /**
     * Combines the caller's tiered-plans flag with the price-test variant and the resolver's
     * payment-method flag.
     */
    private fun buildLoadSubscriptionsArgument(useTieredPlans: Boolean): PaymentOptionsUseCase.SubscriptionArgument {
        return PaymentOptionsUseCase.SubscriptionArgument(useTieredPlans, priceTestingAbTest.variant, paymentResolver.shouldShowAvailablePaymentMethods)
    }

    /**
     * Starts the Braintree client ID fetch and hands the subscriber this presenter as its
     * contract. The client ID result is handled later, while the cart event is sent right away.
     */
    fun payWithPaymentSelector(subscription: SubscriptionProduct, paymentSelectorState: PaymentSelectorState) {
        addSubscription(getBraintreeClientIdUseCase.execute(BraintreeClientIdSubscriber(this, subscription, toPaymentMethod(paymentSelectorState)), BaseInteractionArgument()))
        // Every state except PAYPAL is reported as CREDIT_CARD.
        val paymentProvider = if (paymentSelectorState == PaymentSelectorState.PAYPAL) PaymentProvider.PAYPAL else PaymentProvider.CREDIT_CARD
        purchaseView.sendCartEnteredEvent(subscription, paymentProvider)
    }

    fun payWithGooglePlay(subscription: SubscriptionProduct) {
        purchaseView.handleGooglePurchaseFlow(subscription)
        purchaseView.sendCartEnteredEvent(subscription, PaymentProvider.GOOGLE_PLAY)
    }

    override fun onReceivedBraintreeClientId(clientId: String, subscription: SubscriptionProduct, paymentMethod: PaymentMethod) {
        purchaseView.onReceivedBraintreeClientId(clientId, subscription)
    }

    /**
     * isBlank is true for null, empty or whitespace IDs. That case shows an error, clears loading,
     * logs and returns before checkout, so the !! calls below never see null.
     */
    fun checkOutBraintree(nonce: String, subscription: SubscriptionProduct, method: PaymentMethod) {
        if (StringUtils.isBlank(subscription.braintreeId)) {
            purchaseView.showErrorPaying()
            purchaseView.hideLoading()
            val message = "empty subscription id $subscription"
            Logger5.e(RuntimeException(message), "")
            return
        }
        val paymentProvider = if (method == PaymentMethod.PAYPAL) PaymentProvider.PAYPAL else PaymentProvider.CREDIT_CARD
        addSubscription(checkoutBraintreeNonceUseCase.execute(PremiumSubscriptionSubscriber(subscription.braintreeId!!, paymentProvider, purchaseView), CheckoutUseCase.CheckoutArgument(nonce, subscription.braintreeId!!, method)))
    }

    fun createWeChatOrder(subscriptionId: String, view: WeChatOrderView) {
        // Results go to the view passed in, not to purchaseView.
        addSubscription(createWeChatOrderUseCase.execute(WeChatOrderSubscriber(view), CreateWeChatOrderUseCase.WeChatOrderArgument(subscriptionId)))
    }

    fun payWithStripeChina(subscription: SubscriptionProduct, paymentSelectorState: PaymentSelectorState) {
        val paymentProvider: PaymentProvider
        // Only ALIPAY and WECHAT go on. Other states throw, so paymentProvider is always assigned
        // before it is used below.
        when (paymentSelectorState) {
            PaymentSelectorState.CREDIT_CARD, PaymentSelectorState.PAYPAL, PaymentSelectorState.GOOGLE ->
                throw IllegalStateException("Payment not available in China")
            PaymentSelectorState.ALIPAY -> paymentProvider = PaymentProvider.STRIPE_ALIPAY
            PaymentSelectorState.WECHAT -> paymentProvider = PaymentProvider.WECHAT
        }
        // The session token is handed to the view to run the Stripe flow.
        purchaseView.handleStripePurchaseFlow(subscription, sessionPreferencesDataSource.sessionToken)
        purchaseView.sendCartEnteredEvent(subscription, paymentProvider)
    }

    /**
     * Uploads the Google purchase through restore without reloading user data. An explicit restore
     * passes true instead.
     */
    fun onGooglePurchaseFinished() {
        purchaseView.showLoading()
        restorePurchases(false)
    }

    fun onStripePurchasedFinished() {
        purchaseView.showLoading()
        // Reloads the logged-in user so premium status reflects the Stripe payment. The two
        // methods below end loading for the success and failure outcomes.
        addSubscription(updateLoggedUserUseCase.execute(UpdateLoggedUserSubscriber(updateLoggedUserView), BaseInteractionArgument()))
    }

    fun onUserUpdatedAfterStripePurchase() {
        purchaseView.hideLoading()
        purchaseView.onUserBecomePremium(Tier.PREMIUM)
    }

    fun onUserUpdateFailedAfterStripePurchase() {
        purchaseView.hideLoading()
        purchaseView.showErrorUploadingPurchases()
    }

    fun onRestorePurchases() {
        purchaseView.showLoading()
        restorePurchases(true)
    }

    private fun restorePurchases(triggerReloadOfUserData: Boolean) {
        addSubscription(restorePurchasesUseCase.execute(UploadPurchasesSubscriber(purchaseView), RestorePurchasesUseCase.RestorePurchasesArgument(triggerReloadOfUserData)))
    }

    /**
     * The optional callback is handed to the subscriber with the view.
     */
    fun loadSubscriptions(allPlansV2TestEnabled: Boolean, callback: (() -> Unit)? = null) {
        addSubscription(loadPurchaseSubscriptionsUseCase.execute(LoadSubscriptionsSubscriber(purchaseView, callback), buildLoadSubscriptionsArgument(allPlansV2TestEnabled)))
    }

    fun onSubscriptionClicked(subscription: SubscriptionProduct, paymentSelectorState: PaymentSelectorState) {
        purchaseView.showLoading()
        Logger5.log("show loading on clicked")
        // The Chinese-app check comes first, so in that app the GOOGLE state reaches
        // payWithStripeChina and throws IllegalStateException.
        if (applicationDataSource.isChineseApp) {
            payWithStripeChina(subscription, paymentSelectorState)
        } else if (paymentSelectorState == PaymentSelectorState.GOOGLE) {
            payWithGooglePlay(subscription)
        } else {
            payWithPaymentSelector(subscription, paymentSelectorState)
        }
    }
}
