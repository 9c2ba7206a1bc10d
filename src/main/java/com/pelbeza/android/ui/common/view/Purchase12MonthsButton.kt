package com.pelbeza.android.ui.common.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.dropin.AddCardActivity
import com.braintreepayments.api.dropin.DropInRequest
import com.braintreepayments.api.dropin.DropInResult
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.models.PayPalRequest
import com.pelbeza.android.PelbezaApplication
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.profile.model.PaymentProvider
import com.pelbeza.android.common.purchase.exception.GooglePurchaseFailedException
import com.pelbeza.android.common.purchase.model.PaymentMethod
import com.pelbeza.android.domain_model.premium.LearnerTier
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.en.R
import com.pelbeza.android.presentation.purchase.PaymentSelectorState
import javax.inject.Inject
import unnamed.AbstractAnalyticsTracker
import unnamed.AccountHoldPurchaseDialog
import unnamed.ApplicationDataSource
import unnamed.BraintreeFragment
import unnamed.CancelledPurchaseResult
import unnamed.ChurnDataSource
import unnamed.CreditCard2FAFeatureFlag
import unnamed.Event
import unnamed.FailurePurchaseResult
import unnamed.Logger5
import unnamed.Observer
import unnamed.PaymentMethodInfo
import unnamed.PaymentSubscriptionMapper
import unnamed.PaywallPresenterFacade
import unnamed.PausedSubscriptionDialog
import unnamed.PayPalHelper
import unnamed.PresenterContract
import unnamed.PremiumSubscriptionView
import unnamed.PriceFormatter
import unnamed.PurchaseModule
import unnamed.PurchaseResult
import unnamed.PurchaseResultCallback
import unnamed.PurchaseView
import unnamed.SubscriptionProduct
import unnamed.SubscriptionTierMapper
import unnamed.SuccessPurchaseResult
import unnamed.UiPaymentMethod
import unnamed.UserAccount
import unnamed.bindView
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible

open class Purchase12MonthsButton : LinearLayout, PremiumSubscriptionView, PurchaseView {

    private lateinit var callback: Callback
    private lateinit var activity: FragmentActivity
    private var selectedSubscription: SubscriptionProduct? = null
    private lateinit var paymentSelectorState: PaymentSelectorState
    private var purchaseResultCallback: PurchaseResultCallback? = null
    private val loadingView: ProgressBar by bindView(R.id.loading_view)
    private val planTitle: TextView by bindView(R.id.purchase_text)

    private lateinit var braintreeFragment: BraintreeFragment

    @Inject
    lateinit var applicationDataSource: ApplicationDataSource

    @Inject
    lateinit var presenter: PaywallPresenterFacade

    @Inject
    lateinit var analyticsSender: AbstractAnalyticsTracker

    @Inject
    lateinit var googlePlayClient: PaymentSubscriptionMapper

    @Inject
    lateinit var priceHelper: PriceFormatter

    private lateinit var sourcePage: SourcePage

    @Inject
    lateinit var creditCard2FaFeatureFlag: CreditCard2FAFeatureFlag

    @Inject
    lateinit var churnDataSource: ChurnDataSource

    /**
     * When isInEditMode is true, injection is skipped because the layout preview has no
     * PelbezaApplication and the cast would throw. The injected fields then stay uninitialized, so
     * preview rendering must not reach them.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.purchase_button_12months, this)
        if (!isInEditMode) {
            val applicationContext = context.applicationContext
            injectDependencies(applicationContext as PelbezaApplication)
        }
    }

    private fun setButtonText(price: String) {
        planTitle.text = price
    }

    /**
     * Account hold takes precedence over pause. block runs only when neither applies, otherwise a
     * dialog is shown instead.
     */
    fun runIfSubscriptionActive(block: () -> Unit) {
        if (churnDataSource.isInAccountHold()) {
            AccountHoldPurchaseDialog.newInstance(context).show(activity.supportFragmentManager, AccountHoldPurchaseDialog.TAG)
        } else if (churnDataSource.isInPausePeriod()) {
            PausedSubscriptionDialog.newInstance(context).show(activity.supportFragmentManager, PausedSubscriptionDialog.TAG)
        } else {
            block()
        }
    }

    /**
     * Returns the first yearly product in list order. Returns null for an empty list or when none
     * is yearly.
     */
    fun findYearlySubscription(subscriptions: List<SubscriptionProduct>): SubscriptionProduct? {
        for (i in subscriptions) {
            if (i.isYearly) {
                return i
            }
        }
        return null
    }

    fun handleCreditCardResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // A RESULT_OK with an intent is expected to carry a DropInResult with a nonce. The !!
            // throws if the nonce is missing.
            val result: DropInResult = intent.getParcelableExtra(DropInResult.EXTRA_DROP_IN_RESULT)
            val nonce = result.paymentMethodNonce!!
            presenter.checkOutBraintreeNonce(nonce.nonce, requireNotNull(selectedSubscription), PaymentMethod.CREDIT_CARD)
        } else {
            val error = intent?.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR") as Exception?
            Logger5.e(RuntimeException("Unable to pay with credit card, result code was " + resultCode + ", exception " + error), "")
            hideLoading()
        }
    }

    fun onGooglePurchaseSuccess(subscriptionId: String) {
        hideLoading()
        presenter.onGooglePurchaseFinished()
        purchaseResultCallback?.onPurchaseResultCallback()
        val selectedSubscription = this.selectedSubscription
        // A null subscription gives the string "null", not null, because toString is called on the
        // nullable value.
        val discountAmount = selectedSubscription?.discountAmount.toString()
        // LearnerTier.serious is reported except in the Chinese app, where the tier is null.
        analyticsSender.sendSubscriptionCompletedEvent(subscriptionId, selectedSubscription, sourcePage, discountAmount,
                PaymentProvider.GOOGLE_PLAY, true, if (!applicationDataSource.isChineseApp()) LearnerTier.serious else null)
    }

    fun handleStripeResult(resultCode: Int) {
        hideLoading()
        // Only codes 1059 and 1100 trigger further action. Any other code just clears the loading
        // state.
        when (resultCode) {
            // Stripe purchase succeeded
            1059 -> {
                presenter.onStripePurchasedFinished()
            }
            // Stripe purchase failed
            1100 -> callback.showErrorPaying()
        }
    }

    fun setupBraintree(token: String) {
        try {
            // The view's context must itself be an AppCompatActivity, or this cast throws
            // ClassCastException.
            braintreeFragment = BraintreeFragment.newInstance(context as AppCompatActivity, token)
            if (activity is PresenterContract) {
                braintreeFragment.addListener(activity as PresenterContract)
            } else {
                Logger5.e(IllegalStateException(), "Activity $activity is not implementing BraintreeListener")
            }
        } catch (invalidArgumentException: InvalidArgumentException) {
            showErrorDuringSetup()
        }

    }

    override fun handleGooglePurchaseFlow(product: SubscriptionProduct) {
        // The activity is the lifecycle owner, so the observer is removed when the activity is
        // destroyed.
        googlePlayClient.buy(product.subscriptionId, activity as AppCompatActivity).observe(activity, object : Observer<Event<out PurchaseResult>> {
            override fun onChanged(event: Event<out PurchaseResult>) {
                handlePurchaseEvent(event, product.subscriptionId)
            }
        })
    }

    override fun handleStripePurchaseFlow(subscription: SubscriptionProduct, sessionToken: String) {

    }

    override fun hideLoading() {
        loadingView.gone()
    }

    open fun injectDependencies(application: PelbezaApplication) {
        application.mainModuleComponent.getPurchasePresentationComponent(PurchaseModule(this, this)).inject(this)
    }

    /**
     * Fields are assigned before loadSubscriptions because presenter replies such as
     * populatePrices and the error callbacks read callback and sourcePage. Other members that use
     * callback, activity or sourcePage throw if called before init.
     */
    fun init(purchaseCallback: Callback, parentActivity: BasePurchaseActivity, page: SourcePage) {
        callback = purchaseCallback
        activity = parentActivity
        sourcePage = page
        loadSubscriptions()
    }

    fun startCreditCardFlow(token: String, subscription: SubscriptionProduct) {
        val dropInIntent = Intent(context, AddCardActivity::class.java)
        val dropInRequest = DropInRequest()
        dropInRequest.clientToken(token)
        // Amount and 3-D Secure are requested only with the flag on. The amount is
        // priceAmount.toString(), so 59.99 is sent as "59.99".
        if (creditCard2FaFeatureFlag.isFeatureFlagOn()) {
            dropInRequest.amount(subscription.priceAmount.toString())
            dropInRequest.requestThreeDSecureVerification(true)
        }
        dropInIntent.putExtra("com.braintreepayments.api.EXTRA_CHECKOUT_REQUEST", dropInRequest)
        // drop-in credit card request code
        (context as Activity).startActivityForResult(dropInIntent, 1236)
    }

    open fun loadSubscriptions() {
        // Passes true for every build except the Chinese app.
        presenter.loadSubscriptions(!applicationDataSource.isChineseApp())
    }

    fun startPayPalFlow(token: String, subscription: SubscriptionProduct) {
        setupBraintree(token)
        PayPalHelper.requestPayment(braintreeFragment, PayPalRequest().billingAgreementDescription(subscription.description))
    }

    fun handlePurchaseEvent(event: Event<out PurchaseResult>, subscriptionId: String) {
        // contentIfNotHandled returns null once the event has been consumed, so a redelivered
        // result is not processed twice.
        val purchaseResult = event.contentIfNotHandled
        purchaseResult?.let {
            when (it) {
                is SuccessPurchaseResult -> onGooglePurchaseSuccess(subscriptionId)
                is CancelledPurchaseResult -> hideLoading()
                is FailurePurchaseResult -> handlePurchaseFailure(it)
            }
        }
    }

    override fun hidePaymentSelector() {
    }

    /**
     * Request codes must match those passed to startActivityForResult: 1236 comes from
     * startCreditCardFlow. Unknown request codes are ignored.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // drop-in credit card request code
            1236 -> handleCreditCardResult(resultCode, intent)
            // Stripe purchase request code
            12500 -> handleStripeResult(resultCode)
        }
    }

    override fun onReceivedBraintreeClientId(clientId: String, subscription: SubscriptionProduct) {
        when (paymentSelectorState) {
            // Any other selector state, such as GOOGLE, ignores the client id.
            PaymentSelectorState.PAYPAL -> startPayPalFlow(clientId, subscription)
            PaymentSelectorState.CREDIT_CARD -> startCreditCardFlow(clientId, subscription)
            else -> {
            }
        }
    }

    override fun onUserBecomePremium(tier: Tier) {
        callback.onUserBecomePremium(tier)
    }

    override fun onUserUpdated(loggedUser: UserAccount) {
        presenter.onUserUpdatedAfterStripePurchase()
    }

    fun showAnnualPrice(subscription: SubscriptionProduct) {
        val currencyCode = subscription.currencyCode
        val locale = resources.configuration.locale
        val priceFormatter = priceHelper.createPriceFormatFromUserLocale(currencyCode, locale)
        val price = priceFormatter.format(subscription.priceAmount)
        val text = resources.getString(R.string.anual_premium_price, price)
        setButtonText(text)
    }

    /**
     * paymentSelectorState is lateinit and set only here, so onReceivedBraintreeClientId must not
     * arrive before a payment method is chosen. Throws if populatePrices found no yearly plan.
     */
    fun paywith(paymentMethod: PaymentSelectorState) {
        paymentSelectorState = paymentMethod
        presenter.onSubscriptionClicked(requireNotNull(selectedSubscription), paymentMethod)
    }

    override fun populatePrices(subscriptions: List<SubscriptionProduct>, paymentMethodInfo: List<PaymentMethodInfo>) {
        hideLoading()
        // Without a yearly plan no price is shown and no click listener is set, so the button
        // stays inert. Loading is hidden either way.
        selectedSubscription = findYearlySubscription(subscriptions)
        selectedSubscription?.let {
            showAnnualPrice(it)
            setupClickListener()
        }
    }

    fun trackPurchaseFailure(errorName: String) {
        // Every subscription-derived field is null when no yearly plan was selected.
        analyticsSender.sendPurchaseFailedEvent(
                selectedSubscription?.subscriptionId,
                this.selectedSubscription,
                sourcePage, selectedSubscription?.discountAmountString,
                PaymentProvider.GOOGLE_PLAY,
                selectedSubscription?.isFreeTrial,
                selectedSubscription?.subscriptionTier?.let { SubscriptionTierMapper.toEvent(it) },
                errorName)

    }

    fun setupClickListener() {
        setOnClickListener { runIfSubscriptionActive { paywith(PaymentSelectorState.GOOGLE) } }
    }

    fun handlePurchaseFailure(it: FailurePurchaseResult) {
        hideLoading()
        callback.showErrorPaying()
        Logger5.e(GooglePurchaseFailedException(Throwable()), "Failed to buy subscription ${this.selectedSubscription!!.subscriptionId}")
        trackPurchaseFailure(it.errorMessage)
    }

    override fun sendBraintreeSuccessEvent(subscription: String, paymentProvider: PaymentProvider) {
        // Braintree completions always report a discount of "0", unlike the Google Play path,
        // which reports the product's discountAmount.
        analyticsSender.sendSubscriptionCompletedEvent(subscription, selectedSubscription, sourcePage, "0", paymentProvider, false, if (!applicationDataSource.isChineseApp()) LearnerTier.serious else null)
    }

    override fun sendCartEnteredEvent(subscription: SubscriptionProduct, paymentProvider: PaymentProvider) {
        analyticsSender.sendSubscriptionClickedEvent(subscription.subscriptionPeriod, sourcePage, selectedSubscription?.discountAmount.toString(), paymentProvider, true, churnDataSource.isInGracePeriod(), churnDataSource.isInAccountHold(), churnDataSource.isInPausePeriod(), if (applicationDataSource.isChineseApp()) null else LearnerTier.serious)
    }

    fun setButtonColor(resource: Int) {
        setBackgroundResource(resource)
    }

    fun setClickListenerForMultiplePayments(paymentMethod: List<UiPaymentMethod>) {
        // Replaces any listener from setupClickListener. If callback is not a
        // PaymentDialogCallback, the click does nothing.
        setOnClickListener { runIfSubscriptionActive { (callback as? PaymentDialogCallback)?.showPaymentDialog(paymentMethod) } }
    }

    open fun showErrorDuringSetup() {
        callback.onSubscriptionsNotLoaded()
        makeGone()
    }

    override fun showErrorLoadingSubscriptions() {
        callback.onSubscriptionsNotLoaded()
        makeGone()
    }

    override fun showErrorPaying() {
        callback.showErrorPaying()
    }

    override fun showErrorUpdatingUser() {
        presenter.onUserUpdateFailedAfterStripePurchase()
    }

    override fun showErrorUploadingPurchases() {
        callback.showErrorPaying()
    }

    override fun showLoading() {
        loadingView.visible()
    }

    interface PaymentDialogCallback : Callback {
        fun showPaymentDialog(uiPaymentMethods: List<UiPaymentMethod>)
    }

    interface Callback {
        fun onSubscriptionsNotLoaded()

        fun onUserBecomePremium(tier: Tier)

        fun showErrorPaying()
    }
}
