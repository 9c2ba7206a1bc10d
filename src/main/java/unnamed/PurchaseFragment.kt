/*
 * Shows a paywall with up to three subscription boxes and a payment-method selector, and sends the
 * chosen subscription to the matching checkout. populatePrices fills the boxes and the selector. A
 * throttled box click passes a churn check and then goes to the presenter. Results come back
 * through overridden view methods: handleStripePurchaseFlow with a session token,
 * onReceivedBraintreeClientId or onWeChatOrderLoaded. External checkouts report through
 * onActivityResult, keyed by the two request codes in the companion object. The lateinit fields
 * paymentSelectorState, chosenSubscription and stripeSubscription are shared by these callbacks,
 * so an earlier step must set each one before a later step reads it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.braintreepayments.api.dropin.AddCardActivity
import com.braintreepayments.api.dropin.DropInRequest
import com.braintreepayments.api.dropin.DropInResult
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.models.PayPalRequest
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.profile.model.PaymentProvider
import com.pelbeza.android.common.purchase.model.PaymentMethod
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.en.R
import com.pelbeza.android.presentation.purchase.PaymentSelectorState
import com.pelbeza.android.purchase.selector.PaymentMethodsView
import com.pelbeza.android.purchase.selector.PaymentSelectorView
import com.pelbeza.android.purchase.view.SubscriptionBoxRedesignedView
import com.pelbeza.android.ui.purchase.PaywallActivity

import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PurchaseFragment : BaseToolbarFragment(R.layout.fragment_purchase_redesigned), LoadingView,
    PaywallPricesView {

    private lateinit var sourcePage: SourcePage
    /**
     * Created on first use by getBraintreeClient, which only onWeChatOrderLoaded calls. It casts
     * the host activity to AppCompatActivity, so a host of another type fails here with
     * ClassCastException.
     */
    private val braintreeClientLazy = lazy {
        WeChatPayClient(requireActivity() as AppCompatActivity)
    }
    private val firstSubscription by bindView<SubscriptionBoxRedesignedView>(R.id.first_subscription)
    private val secondSubscription by bindView<SubscriptionBoxRedesignedView>(R.id.second_subscription)
    private val thirdSubscription by bindView<SubscriptionBoxRedesignedView>(R.id.third_subscription)
    private val paymentSelectorView by bindView<PaymentSelectorView>(R.id.payment_selector)
    private val otherPlans by bindView<TextView>(R.id.other_plans)
    private val subtitleText by bindView<TextView>(R.id.sub_title)
    private val cancelAnytime by bindView<TextView>(R.id.cancel_anytime)
    private val paymentMethodsView by bindView<PaymentMethodsView>(R.id.payment_methods_view)
    private val offlineViewMessage by bindView<TextView>(R.id.message)
    private val payWith by bindView<View>(R.id.pay_with)
    private val progressBar by bindView<View>(R.id.loading_view)
    private val layoutPrices by bindView<View>(R.id.layout_prices)
    private val offlineFragment by bindView<View>(R.id.offline_view)
    private val restorePurchases by bindView<View>(R.id.restore_purchases_button)
    private val offlineRefreshButton by bindView<View>(R.id.offline_refresh_button)
    /**
     * Only these five views are hidden in onViewCreated and shown again in
     * populateSubscriptionViews. The selector, progress bar and payment methods view are handled
     * on their own.
     */
    private val allViews by unsafeLazy {
        listOf(
            subtitleText,
            otherPlans,
            firstSubscription,
            secondSubscription,
            thirdSubscription
        )
    }
    /**
     * Set on a box click and read by the Braintree checkout and failure-event paths, which throw
     * if no box was clicked first.
     */
    private lateinit var chosenSubscription: SubscriptionProduct
    /**
     * Set by onPaymentChanged or forced to ALIPAY by hidePaymentSelector. It is read by
     * getPaymentProvider and by every box click, so one of those two must run first.
     */
    private lateinit var paymentSelectorState: PaymentSelectorState
    /**
     * Kept for onStripeResult, because the checkout result carries only a result code.
     */
    private lateinit var stripeSubscription: SubscriptionProduct
    private lateinit var paymentMethods: List<UiPaymentMethod>

    private lateinit var braintreeFragment: BraintreeFragment

    @Inject
    lateinit var creditCard2FAFeatureFlag: CreditCard2FAFeatureFlag

    @Inject
    lateinit var paywallPricesPresenter: PaywallPricesPresenter

    @Inject
    lateinit var analyticsSender: AbstractAnalyticsTracker

    @Inject
    lateinit var churnDataSource: ChurnDataSource

    @Inject
    lateinit var subscriptionUIDomainMapper: SubscriptionUiDomainMapper

    @Inject
    lateinit var paymentResolver: PaymentResolver

    override fun refreshSubscriptions() {
        paywallPricesPresenter.loadSubscriptions()
    }

    override fun handleGooglePurchaseFlow(subscription: SubscriptionProduct) {
        // do nothing...
    }

    /**
     * Picks the route from the selected provider. Alipay opens Stripe checkout with the session
     * token, and its result returns through onActivityResult. WeChat asks the presenter for an
     * order, which arrives in onWeChatOrderLoaded.
     */
    override fun handleStripePurchaseFlow(subscription: SubscriptionProduct, sessionToken: String) {
        stripeSubscription = subscription
        if (getPaymentProvider() == PaymentProvider.STRIPE_ALIPAY) {
            navigator.openStripeCheckout(
                requireActivity(),
                subscription,
                sessionToken,
                STRIPE_CHECKOUT_REQUEST_CODE
            )
        } else if (getPaymentProvider() == PaymentProvider.WECHAT) {
            paywallPricesPresenter.createWeChatOrder(subscription.subscriptionId)
        }
    }

    /**
     * Request codes other than the two in the companion object are ignored, and super is not
     * called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            DROP_IN_REQUEST -> onBraintreeResult(resultCode, data)
            STRIPE_CHECKOUT_REQUEST_CODE -> onStripeResult(resultCode)
        }
    }

    // 1059 reports a finished Stripe purchase, 1100 a failed one
    private fun onStripeResult(resultCode: Int) {
        // On success the completed event is sent with discount "0" and the provider read at result
        // time, before the presenter is told the purchase finished. Any other code is ignored and
        // leaves the loading view as it was.
        if (resultCode == 1059) {
            val subscriptionId = stripeSubscription.subscriptionId
            analyticsSender.sendSubscriptionCompletedEvent(
                subscriptionId,
                stripeSubscription,
                sourcePage,
                "0",
                getPaymentProvider(),
                false
            )
            paywallPricesPresenter.onStripePurchasedFinished()
        } else if (resultCode == 1100) {
            showErrorPaying()
            hideLoading()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before onViewCreated, which already uses the injected presenter.
        inject(getMainModuleComponent(context))
    }

    fun inject(component: MainModuleComponent) {
        component
            .getPaywallPresentationComponent(PricesPageModule(this, this), WeChatModule(this, this))
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActivityTitle()
        readSourcePage()
        paywallPricesPresenter.onViewCreated()
        // Keeps the boxes and headings hidden until populatePrices makes them visible, so no empty
        // boxes show while prices load.
        allViews.forEach { it.invisible() }
        restorePurchases.setOnClickListener { onRestoreClicked() }
        offlineRefreshButton.setOnClickListener { retryLoading() }
    }

    private fun readSourcePage() {
        sourcePage = BundleHelper.getSourcePage(arguments)
    }

    private fun setActivityTitle() {
        requireActivity().setTitle(getString(R.string.choose_your_plan))
    }

    /**
     * Stores braintreeFragment for the PayPal branch of onReceivedBraintreeClientId. If
     * newInstance throws InvalidArgumentException, a setup-error toast is shown and the field is
     * left as it was.
     */
    private fun setUpBraintree(clientToken: String) {
        try {
            braintreeFragment = BraintreeFragment.newInstance(requireActivity() as AppCompatActivity,
                clientToken)
            val parent = activity
            if (parent is PaywallActivity) {
                braintreeFragment.y(parent)
            }
        } catch (e: InvalidArgumentException) {
            showErrorDuringSetup()
        }
    }

    private fun isYearlySubscription(cc: SubscriptionProduct) = cc.isYearly

    override fun populatePrices(
        subscriptions: List<SubscriptionProduct>,
        paymentMethodInfo: List<PaymentMethodInfo>
    ) {
        // The resolver gets the domain methods and the fragment keeps their UI mapping, both in
        // the same order as paymentMethodInfo.
        paymentResolver.paymentMethods = paymentMethodInfo.map { it.paymentMethod }
        paymentMethods = paymentMethodInfo.map { toUI(it) }
        paymentMethodsView.setPaymentMethods(paymentMethods)
        populateSubscriptionViews(subscriptions)
        paymentSelectorView
            .populate(paymentMethods, this, analyticsSender, false)
        showPremiumPrompt()
    }

    private fun populateSubscriptionViews(subscriptions: List<SubscriptionProduct>) {
        // Each subscription binds to the box at its index. A fourth subscription gets a null view,
        // is logged and skipped. With fewer than three, the unused boxes still become visible
        // without new data.
        subscriptions.forEachIndexed { index, subscription ->
            subscription.bindSubscriptionView(getSubscriptionView(index))
        }
        allViews.forEach { it.visible() }
    }

    private fun getSubscriptionView(index: Int): SubscriptionBoxRedesignedView? {
        // Indices 0 to 2 map to the three boxes. Any other index logs an IllegalStateException and
        // returns null instead of throwing.
        val view: SubscriptionBoxRedesignedView? = when (index) {
            0 -> firstSubscription
            1 -> secondSubscription
            2 -> thirdSubscription
            else -> {
                Logger.e(
                    IllegalStateException("Can only have 3 view in the subscriptions, index was $index"),
                    "Error"
                )
                null
            }
        }
        return view
    }

    private fun SubscriptionProduct.bindSubscriptionView(view: SubscriptionBoxRedesignedView?) {
        if (view == null) {
            return
        }
        // Maps the domain product to its UI model. The yearly flag is passed beside it, read from
        // the domain product.
        val uiSubscription = subscriptionUIDomainMapper.lowerToUpperLayer(this)
        view.populateWithSubscription(uiSubscription, isYearlySubscription(this))
        view.bindSubscriptionClick(this@bindSubscriptionView, view)
    }

    private fun SubscriptionBoxRedesignedView.bindSubscriptionClick(
        cc: SubscriptionProduct,
        subscriptionBox: SubscriptionBoxRedesignedView
    ) {
        // throttleFirst passes the first click and drops the rest for 2 seconds. For example,
        // clicks at 0 s and 1.5 s start one purchase, and a third click at 2.1 s starts another.
        ViewClicks.clicks(subscriptionBox)
            .throttleFirst(SUBSCRIPTION_BUTTONS_DELAY_TIMEOUT, TimeUnit.SECONDS)
            .subscribe { onSubscriptionSelected(cc) }
    }

    /**
     * The product is recorded before the presenter call, so later Braintree callbacks and failure
     * events read this product.
     */
    private fun onSubscriptionSelected(cc: SubscriptionProduct) {
        runIfNotChurned {
            chosenSubscription = cc
            paywallPricesPresenter.onSubscriptionClicked(cc, paymentSelectorState)
        }
    }

    private fun onRestoreClicked() {
        runIfNotChurned { paywallPricesPresenter.onRestorePurchases() }
    }

    /**
     * Account hold is checked first, so when both flags are true only the account-hold dialog
     * shows. In either dialog case the action is not run.
     */
    private fun runIfNotChurned(method: () -> Unit) {
        when {
            churnDataSource.isInAccountHold() -> {
                AccountHoldPurchaseDialog.newInstance(requireContext()).show(
                    requireFragmentManager(),
                    AccountHoldPurchaseDialog.TAG
                )
            }
            churnDataSource.isInPausePeriod() -> {
                PausedSubscriptionDialog.newInstance(requireContext()).show(
                    requireFragmentManager(),
                    PausedSubscriptionDialog.TAG
                )
            }
            else -> {
                method.invoke()
            }
        }
    }

    /**
     * Runs after every populatePrices. The other-plans link is hidden again right after allViews
     * made it visible, and the subtitle text is overwritten.
     */
    private fun showPremiumPrompt() {
        subtitleText.text = getString(R.string.unlock_all_features_with_premium)
        otherPlans.gone()
        paymentMethodsView.visible()
    }

    override fun onPaymentChanged(uiPaymentMethod: UiPaymentMethod) {
        // The state is read later by getPaymentProvider and on each box click.
        paymentSelectorState = toState(uiPaymentMethod)
        showFooterMessage(uiPaymentMethod)
    }

    private fun showFooterMessage(selectedPayment: UiPaymentMethod) {
        // A method without a footer message clears the text rather than keeping the previous one.
        cancelAnytime.text = selectedPayment.footerMessage?.let { getString(it) }
    }

    override fun onUserUpdated(loggedUser: UserAccount) {
        paywallPricesPresenter.onUserUpdatedAfterStripePurchase()
    }

    override fun onUserBecomePremium(tier: Tier) {
        // Casts the host activity. A host that doesn't implement PricesPageListener, or no host at
        // all, makes this cast throw.
        val listener = activity as PricesPageListener
        listener.onUserBecomePremium(tier)
    }

    override fun showErrorUpdatingUser() {
        paywallPricesPresenter.onUserUpdateFailedAfterStripePurchase()
    }

    override fun showErrorPaying() {
        hideLoading()
        // The activity check skips the toast when the fragment is detached, while hideLoading runs
        // either way.
        if (activity != null) {
            AlertToast.makeText(activity, getString(R.string.purchase_error_purchase_failed),
                Toast.LENGTH_SHORT).show()
        }
    }

    override fun showErrorDuringSetup() {
        if (activity != null) {
            AlertToast.makeText(
                requireActivity(), getString(R.string.purchase_error_billing_unavailable),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun showErrorUploadingPurchases() {
        if (activity != null) {
            Toast.makeText(
                activity, getString(R.string.purchase_error_upload_failed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Swaps the price layout for the offline view; retryLoading reverses the swap.
     */
    override fun showErrorLoadingSubscriptions() {
        analyticsSender.sendPricesLoadingFailed()
        layoutPrices.gone()
        offlineFragment.visible()
        offlineViewMessage.text = getString(R.string.purchase_error_subscription_not_found)
    }

    private fun getBraintreeClient(): WeChatPayClient {
        return braintreeClientLazy.value
    }

    private fun retryLoading() {
        layoutPrices.visible()
        offlineFragment.gone()
        showLoading()
        // Loading is shown before the reload, whereas refreshSubscriptions reloads without
        // touching any views.
        paywallPricesPresenter.loadSubscriptions()
    }

    fun checkoutBraintreeCancel() {
        hideLoading()
    }

    fun checkoutBraintreeNonce(nonce: String) {
        showLoading()
        // Tags the nonce as PAYPAL and pairs it with the product from the last box click.
        paywallPricesPresenter.checkOutBraintreeNonce(nonce, chosenSubscription, PaymentMethod.PAYPAL)
    }

    private fun onBraintreeResult(resultCode: Int, data: Intent?) {
        // With RESULT_OK and data, a missing result extra or nonce throws. The nonce is sent as
        // CREDIT_CARD, and loading is left shown while the presenter checks out.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getParcelableExtra<DropInResult>(DropInResult.EXTRA_DROP_IN_RESULT)
            val paymentMethod = result.paymentMethodNonce!!
            paywallPricesPresenter.checkOutBraintreeNonce(
                paymentMethod.d(), chosenSubscription,
                PaymentMethod.CREDIT_CARD
            )
        } else {
            // Cancel or failure path. The error is read by its key string, and only when one is
            // present is it logged and sent as a failed-purchase event. Loading is hidden in every
            // case.
            val error = data?.getSerializableExtra(
                "com.braintreepayments.api.dropin.EXTRA_ERROR"
            ) as Exception?
            error?.let {
                val message = "Unable to pay with credit card, result code was $resultCode"
                Logger.e(error, message)
                sendPurchaseFailedEvent(message)
            }
            hideLoading()
        }
    }

    override fun hideLoading() {
        progressBar.gone()
    }

    /**
     * Reads chosenSubscription for the id, discount, trial and tier, so a box must have been
     * clicked before.
     */
    fun sendPurchaseFailedEvent(error: String) {
        analyticsSender.sendPurchaseFailedEvent(
            chosenSubscription.subscriptionId,
            chosenSubscription,
            sourcePage,
            chosenSubscription.discountAmountString,
            getPaymentProvider(),
            chosenSubscription.isFreeTrial(), toEvent(
                chosenSubscription
                    .subscriptionTier
            ),
            error
        )
    }

    override fun showLoading() {
        progressBar.visible()
    }

    override fun sendCartEnteredEvent(
        subscription: SubscriptionProduct,
        paymentProvider: PaymentProvider
    ) {
        // The grace, hold and pause flags are read from churnDataSource at send time, not at click
        // time.
        analyticsSender.sendSubscriptionClickedEvent(
            subscription.subscriptionPeriod,
            sourcePage,
            subscription.subscriptionFamily.discountAmount.toString(),
            paymentProvider, false, churnDataSource.isInGracePeriod(),
            churnDataSource.isInAccountHold(),
            churnDataSource.isInPausePeriod()
        )
    }

    override fun hideCancelAnytime() {
        cancelAnytime.gone()
    }

    /**
     * Only ALIPAY maps to STRIPE_ALIPAY. Every other state, including PAYPAL and CREDIT_CARD, maps
     * to WECHAT.
     */
    private fun getPaymentProvider() = if (paymentSelectorState == PaymentSelectorState.ALIPAY) {
        PaymentProvider.STRIPE_ALIPAY
    } else {
        PaymentProvider.WECHAT
    }

    override fun onReceivedBraintreeClientId(
        clientId: String,
        subscription: SubscriptionProduct
    ) {
        // Only the PAYPAL and CREDIT_CARD states act; in any other state the client id is ignored.
        when {
            paymentSelectorState == PaymentSelectorState.PAYPAL -> {
                // Braintree is set up again on each PayPal checkout, and the request's description
                // comes from the subscription.
                setUpBraintree(clientId)
                val paypalRequest = PayPalRequest()
                paypalRequest.a(subscription.description)
                PayPalPayments.requestPayment(
                    braintreeFragment,
                    paypalRequest
                )
            }
            paymentSelectorState == PaymentSelectorState.CREDIT_CARD -> {
                // The card flow returns through onActivityResult under DROP_IN_REQUEST. With the
                // 2FA flag on, the request also gets the price as a string and a true flag.
                val intent = Intent(requireActivity(), AddCardActivity::class.java)
                val checkoutRequest = DropInRequest()
                checkoutRequest.b(clientId)
                if (creditCard2FAFeatureFlag.isFeatureFlagOn) {
                    checkoutRequest.a(subscription.priceAmount.toString())
                    checkoutRequest.m(true)
                }
                intent.putExtra("com.braintreepayments.api.EXTRA_CHECKOUT_REQUEST", checkoutRequest)
                startActivityForResult(intent, DROP_IN_REQUEST)
            }
        }
    }

    override fun onWeChatOrderLoaded(order: WeChatOrder) {
        hideLoading()
        // Loading is hidden before either branch, so it stays hidden while the payment app handles
        // the order.
        if (isWeChatInstalled()) {
            getBraintreeClient().pay(order)
        } else {
            activity?.let {
                AlertToast.makeText(
                    it, getString(R.string.wechat_not_installed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun isWeChatInstalled(): Boolean {
        // Detects the app only by whether the package manager returns a launch intent for the
        // package name.
        val packageManager = requireContext().packageManager
        val pm = packageManager.getLaunchIntentForPackage("com.tencent.mm")
        return pm != null
    }

    override fun hideShowPricesButton() {
        val listener = activity as PricesPageListener
        listener.hidePricesButton()
    }

    override fun hidePaymentSelector() {
        payWith.gone()
        paymentSelectorView.gone()
        // With the selector hidden, the state is fixed to ALIPAY, so box clicks lead to the Stripe
        // checkout route.
        paymentSelectorState = PaymentSelectorState.ALIPAY
    }

    override fun hideRestorePurchases() {
        restorePurchases.gone()
    }

    /**
     * Unlike onStripeResult, the product comes from chosenSubscription, while the id and provider
     * come from the caller.
     */
    override fun sendBraintreeSuccessEvent(subscription: String, paymentProvider: PaymentProvider) {
        analyticsSender.sendSubscriptionCompletedEvent(
            subscription,
            chosenSubscription,
            sourcePage,
            "0",
            paymentProvider,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is notified when the view is destroyed rather than the fragment, so a
        // recreated view calls onViewCreated on the same presenter again.
        paywallPricesPresenter.onDestroy()
    }

    companion object {
        /**
         * In seconds: the throttle window for box clicks.
         */
        private const val SUBSCRIPTION_BUTTONS_DELAY_TIMEOUT = 2L
        const val DROP_IN_REQUEST = 1236
        const val STRIPE_CHECKOUT_REQUEST_CODE = 12500
    }
}
