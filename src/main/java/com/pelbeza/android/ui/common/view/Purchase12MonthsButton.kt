/*
 * A button view that shows the price of the yearly subscription and runs its purchase through
 * Google Play, PayPal or a Braintree credit card form. After construction, the host must call
 * init, which stores the callback, the activity and the source page and then starts the presenter.
 * The presenter then calls populatePrices. That method picks the first yearly product, shows its
 * price and sets a click listener. A click goes through paywith, which stores the chosen method.
 * The presenter then calls back either handleGooglePurchaseFlow or onReceivedBraintreeClientId.
 * Results come back through a LiveData observer, through onActivityResult (which the host must
 * forward) and through checkoutBraintreeNonce.
 */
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
import androidx.lifecycle.Observer
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.dropin.AddCardActivity
import com.braintreepayments.api.dropin.AddCardRequest
import com.braintreepayments.api.dropin.DropInResult
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.interfaces.BraintreeListener
import com.braintreepayments.api.models.PayPalRequest
import com.pelbeza.android.PelbezaApplication
import com.pelbeza.android.analytics.AnalyticsSender
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.profile.model.PaymentProvider
import com.pelbeza.android.common.profile.model.User
import com.pelbeza.android.common.purchase.exception.GooglePurchaseFailedException
import com.pelbeza.android.common.purchase.model.PaymentMethod
import com.pelbeza.android.common.purchase.model.PaymentMethodInfo
import com.pelbeza.android.common.purchase.model.Product
import com.pelbeza.android.data.purchase.google.GooglePlayClient
import com.pelbeza.android.data.purchase.google.PurchaseResult
import com.pelbeza.android.en.R
import com.pelbeza.android.module.presentation.PurchasePresentationModule
import com.pelbeza.android.presentation.purchase.PaymentSelectorState
import com.pelbeza.android.presentation.purchase.Purchase12MonthsPresenter
import com.pelbeza.android.presentation.purchase.PurchaseView
import com.pelbeza.android.presentation.purchase.UpdateLoggedUserView
import com.pelbeza.android.repository.ab_test.DiscountAbTest
import com.pelbeza.android.repository.ab_test.FreeTrialFirstUserExperienceAbTest
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder
import com.pelbeza.android.ui.purchase.helper.PriceHelper
import com.pelbeza.android.ui.purchase.prices_page.UIPaymentMethod
import javax.inject.Inject
import timber.log.Timber
import unnamed.bindView
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible

/**
 * The class is open so subclasses can change injectDependencies and loadSubscriptions. It acts as
 * both the presenter's purchase view and its logged-user view.
 */
open class Purchase12MonthsButton : LinearLayout, UpdateLoggedUserView, PurchaseView {

    /**
     * Set only in init. Any presenter callback that reaches callback or activity before init
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: Callback
    private lateinit var activity: FragmentActivity
    /**
     * Stays null until populatePrices finds a yearly product. paywith, checkoutBraintreeNonce and
     * handleCreditCardResult use requireNotNull, so they throw IllegalArgumentException while it
     * is null.
     */
    private var selectedSubscription: Product? = null
    /**
     * Reads and writes the same field as selectedSubscription, so setting it from outside changes
     * which product the next click buys.
     */
    var twelveMonthsProduct: Product?
        get() = selectedSubscription
        set(value) { selectedSubscription = value }
    /**
     * Written by paywith and read by onReceivedBraintreeClientId. A Braintree client id that
     * arrives before any paywith call throws.
     */
    private lateinit var paymentSelectorState: PaymentSelectorState
    /**
     * Stays null when the parent activity does not implement ButtonPurchaseResultCallback, and
     * then the Google success path skips that notification.
     */
    private var purchaseResultCallback: ButtonPurchaseResultCallback? = null
    var pricesCallback: ButtonPopulatePricesCallback? = null
        private set
    /**
     * The lazy view lookups only work after the constructor has inflated the layout into this
     * view.
     */
    private val loadingView: ProgressBar by bindView(R.id.loading_view)
    val planTitle: TextView by bindView(R.id.purchase_text)

    /**
     * Created by setupBraintree, which startPayPalFlow calls right before it passes this field to
     * PayPal.
     */
    private lateinit var braintreeFragment: BraintreeFragment

    @Inject
    lateinit var presenter: Purchase12MonthsPresenter

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var googlePlayClient: GooglePlayClient

    @Inject
    lateinit var priceHelper: PriceHelper

    /**
     * Set in init and attached to every analytics event this view sends.
     */
    lateinit var sourcePage: SourcePage

    @Inject
    lateinit var discountAbTest: DiscountAbTest

    @Inject
    lateinit var appSeeScreenRecorder: AppSeeScreenRecorder

    @Inject
    lateinit var freeTrialAbTest: FreeTrialFirstUserExperienceAbTest

    @Inject
    lateinit var churnDataSource: ChurnDataSource

    /**
     * When isInEditMode is true, injection is skipped because the layout preview has no
     * PelbezaApplication and the cast would throw. The injected fields then stay uninitialized, so
     * preview rendering must not reach them.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // The layout is inflated before injection so that the bound views exist before any
        // presenter callback.
        inflate(context, R.layout.purchase_button_12months, this)
        if (!isInEditMode) {
            val applicationContext = context.applicationContext
            injectDependencies(applicationContext as PelbezaApplication)
        }
    }

    fun setButtonText(price: String) {
        planTitle.text = price
    }

    fun setPopulatePricesCallback(callback: ButtonPopulatePricesCallback) {
        pricesCallback = callback
    }

    /**
     * Returns true for an empty list as well as for a list with one entry.
     */
    fun hasSinglePaymentMethod(paymentMethodInfo: List<PaymentMethodInfo>): Boolean = paymentMethodInfo.size <= 1

    fun runIfSubscriptionActive(block: () -> Unit) {
        block()
    }

    /**
     * Returns the first yearly product in list order. For the list [monthly, yearlyA, yearlyB],
     * the result is yearlyA. For an empty list, or a list with no yearly product, the result is
     * null.
     */
    fun findYearlySubscription(subscriptions: List<Product>): Product? {
        for (i in subscriptions) {
            if (i.isYearly) {
                return i
            }
        }
        return null
    }

    /**
     * With RESULT_OK and an intent, the nonce from the drop-in result is sent to the presenter
     * with the selected product as a credit card payment. Any other result is logged and only
     * hides the spinner.
     */
    fun handleCreditCardResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val result: DropInResult = intent.getParcelableExtra(DropInResult.EXTRA_DROP_IN_RESULT)
            // The !! throws NullPointerException if the drop-in result carries no payment method
            // nonce.
            val nonce = result.paymentMethodNonce!!
            presenter.checkOutBraintreeNonce(nonce.nonce, requireNotNull(selectedSubscription), PaymentMethod.CREDIT_CARD)
        } else {
            // The cast is nullable, so a missing intent or a missing error extra only logs the
            // word null.
            val error = intent?.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR") as Exception?
            Timber.e(RuntimeException("Unable to pay with credit card, result code was " + resultCode + ", exception " + error), "")
            hideLoading()
        }
    }

    /**
     * The spinner is hidden first, then the presenter and the parent are told, and analytics is
     * sent last. If no product is selected, the discount string becomes the text "null".
     */
    fun onGooglePurchaseSuccess(subscriptionId: String) {
        hideLoading()
        presenter.onGooglePurchaseFinished()
        purchaseResultCallback?.onPurchaseResultCallback()
        val selectedSubscription = this.selectedSubscription
        val discountAmount = selectedSubscription?.discountAmount.toString()
        analyticsSender.sendSubscriptionCompletedEvent(subscriptionId, selectedSubscription, sourcePage, discountAmount,
                PaymentProvider.GOOGLE_PLAY, true)
    }

    /**
     * A result code other than the two handled below only hides the spinner.
     */
    fun handleStripeResult(resultCode: Int) {
        hideLoading()
        when (resultCode) {
            // Stripe purchase succeeded
            1059 -> {
                presenter.onStripePurchasedFinished()
            }
            // Stripe purchase failed
            1100 -> callback.showErrorPaying()
        }
    }

    /**
     * The context is cast to AppCompatActivity, so this view must sit in one. Braintree events go
     * to the activity as listener, not to this view.
     */
    fun setupBraintree(token: String) {
        try {
            braintreeFragment = BraintreeFragment.newInstance(context as AppCompatActivity, token)
            if (activity is BraintreeListener) {
                braintreeFragment.addListener(activity as BraintreeListener)
            } else {
                Timber.e(IllegalStateException(), "Activity $activity is not implementing BraintreeListener")
            }
        } catch (invalidArgumentException: InvalidArgumentException) {
            // An invalid token hides the button and reports that subscriptions did not load.
            showErrorDuringSetup()
        }

    }

    /**
     * Each call registers a new observer tied to the activity's lifecycle. Every PurchaseResult it
     * emits is passed to handlePurchaseEvent with this product's id.
     */
    override fun handleGooglePurchaseFlow(product: Product) {
        googlePlayClient.buy(product.subscriptionId, activity as AppCompatActivity).observe(activity, object : Observer<PurchaseResult> {
            override fun onChanged(event: PurchaseResult?) {
                handlePurchaseEvent(event, product.subscriptionId)
            }
        })
    }

    override fun handleStripePurchaseFlow(subscription: Product, sessionToken: String) {

    }

    override fun hideLoading() {
        loadingView.gone()
    }

    /**
     * The constructor calls this method, so an override runs before the subclass's own property
     * initializers have run.
     */
    protected open fun injectDependencies(application: PelbezaApplication) {
        application.mainModuleComponent.getPurchasePresentationComponent(PurchasePresentationModule(this, this)).inject(this)
    }

    /**
     * Must be called once after construction. presenter.init runs last so that callback, activity
     * and sourcePage are already set when the presenter answers.
     */
    fun init(purchaseCallback: Callback, parentActivity: BasePurchaseActivity, page: SourcePage) {
        callback = purchaseCallback
        activity = parentActivity
        sourcePage = page
        // The safe cast leaves the field null instead of throwing when the activity does not
        // implement the interface.
        purchaseResultCallback = parentActivity as? ButtonPurchaseResultCallback
        presenter.init()
    }

    /**
     * Opens the Braintree add-card screen with the token. Its result reaches the hosting activity,
     * which must forward it to onActivityResult here.
     */
    fun startCreditCardFlow(token: String, subscription: Product) {
        val dropInIntent = Intent(context, AddCardActivity::class.java)
        dropInIntent.putExtra("com.braintreepayments.api.EXTRA_CHECKOUT_REQUEST", AddCardRequest().authorization(token))
        // drop-in credit card request code
        (context as Activity).startActivityForResult(dropInIntent, 1236)
    }

    /**
     * Reloads with the arguments false and null. Subclasses may override it.
     */
    open fun loadSubscriptions() {
        presenter.loadSubscriptions(false, null)
    }

    override fun onSubscriptionsSetupCompleted() {
        loadSubscriptions()
    }

    /**
     * The Braintree fragment is recreated for this token before the one-time PayPal request, which
     * uses the product description.
     */
    fun startPayPalFlow(token: String, subscription: Product) {
        setupBraintree(token)
        PayPal.requestOneTimePayment(braintreeFragment, PayPalRequest().description(subscription.description))
    }

    /**
     * A null event is ignored, so the spinner stays visible.
     */
    fun handlePurchaseEvent(event: PurchaseResult?, subscriptionId: String) {
        when (event) {
            PurchaseResult.SUCCESS -> onGooglePurchaseSuccess(subscriptionId)
            PurchaseResult.CANCELED_BY_USER -> hideLoading()
            PurchaseResult.FAILURE -> handlePurchaseFailure()
            null -> {}
        }
    }

    /**
     * Sends the PayPal nonce with the selected product. The selected product must already be set.
     */
    fun checkoutBraintreeNonce(nonce: String) {
        presenter.checkOutBraintreeNonce(nonce, requireNotNull(selectedSubscription), PaymentMethod.PAYPAL)
    }

    /**
     * Not tied to the view lifecycle, so the host must call it from its own onStop.
     */
    fun onStop() {
        appSeeScreenRecorder.setAppseeSessionKeepAlive(false)
    }

    override fun hidePaymentSelector() {
    }

    /**
     * Marked final so subclasses cannot change the dispatch. Request codes not listed here are
     * ignored.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // drop-in credit card request code
            1236 -> handleCreditCardResult(resultCode, intent)
            // Stripe purchase request code
            12500 -> handleStripeResult(resultCode)
        }
    }

    /**
     * Only the PAYPAL and CREDIT_CARD states start a Braintree flow. Any other state drops the
     * client id.
     */
    override fun onReceivedBraintreeClientId(clientId: String, subscription: Product) {
        when (paymentSelectorState) {
            PaymentSelectorState.PAYPAL -> startPayPalFlow(clientId, subscription)
            PaymentSelectorState.CREDIT_CARD -> startCreditCardFlow(clientId, subscription)
            else -> {
            }
        }
    }

    override fun onUserBecomePremium() {
        callback.onUserBecomePremium()
    }

    override fun onUserUpdated(loggedUser: User) {
        presenter.onUserUpdatedAfterStripePurchase()
    }

    /**
     * The price is formatted with the product's currency and the current configuration locale,
     * then placed into the annual price string.
     */
    fun showAnnualPrice(subscription: Product) {
        val currencyCode = subscription.currencyCode
        val locale = resources.configuration.locale
        val priceFormatter = priceHelper.createPriceFormatFromUserLocale(currencyCode, locale)
        val price = priceFormatter.format(subscription.priceAmount)
        val text = resources.getString(R.string.anual_premium_price, price)
        setButtonText(text)
    }

    /**
     * The state is stored before the presenter call because the presenter may answer at once
     * through onReceivedBraintreeClientId.
     */
    fun paywith(paymentMethod: PaymentSelectorState) {
        paymentSelectorState = paymentMethod
        presenter.onSubscriptionClicked(requireNotNull(selectedSubscription), paymentMethod)
    }

    /**
     * If no yearly product exists, only the spinner is hidden, and the text and click listener
     * stay as they were.
     */
    override fun populatePrices(subscriptions: List<Product>, paymentMethodInfo: List<PaymentMethodInfo>, shouldShowDiscount: Boolean, showLimitedDiscount: Boolean) {
        hideLoading()
        selectedSubscription = findYearlySubscription(subscriptions)
        selectedSubscription?.let {
            showAnnualPrice(it)
            setClickListenerForSinglePayment()
        }
    }

    /**
     * With a single method, every click buys through Google Play.
     */
    fun setClickListenerForSinglePayment() {
        setOnClickListener { runIfSubscriptionActive { paywith(PaymentSelectorState.GOOGLE) } }
    }

    /**
     * The log message uses !!, so this throws if it runs while no product is selected.
     */
    fun handlePurchaseFailure() {
        hideLoading()
        callback.showErrorPaying()
        Timber.e(GooglePurchaseFailedException(Throwable()), "Failed to buy subscription ${this.selectedSubscription!!.subscriptionId}")
    }

    /**
     * The Braintree path reports the discount as "0" and passes false, whereas the Google path
     * passes the product's discount and true.
     */
    override fun sendBraintreeSuccessEvent(subscription: String, paymentProvider: PaymentProvider) {
        analyticsSender.sendSubscriptionCompletedEvent(subscription, selectedSubscription, sourcePage, "0", paymentProvider, false)
    }

    /**
     * The period comes from the argument, while the discount comes from the selected product. The
     * grace period and account hold flags are read at click time.
     */
    override fun sendCartEnteredEvent(subscription: Product, paymentProvider: PaymentProvider) {
        analyticsSender.sendSubscriptionClickedEvent(subscription.subscriptionPeriod, sourcePage, selectedSubscription?.discountAmount.toString(), paymentProvider, true, churnDataSource.isInGracePeriod(), churnDataSource.isInAccountHold())
    }

    fun setButtonColor(resource: Int) {
        setBackgroundResource(resource)
    }

    fun setClickListenerForMultiplePayments(paymentMethod: List<UIPaymentMethod>) {
        // Replaces any listener from setClickListenerForSinglePayment. If callback is not a
        // MultiplePaymentCallback, the click does nothing.
        setOnClickListener { runIfSubscriptionActive { (callback as? MultiplePaymentCallback)?.showPaymentDialog(paymentMethod) } }
    }

    /**
     * A setup error and a subscription loading error do the same thing: tell the host and hide the
     * whole button.
     */
    override fun showErrorDuringSetup() {
        callback.onSubscriptionsNotLoaded()
        gone()
    }

    override fun showErrorLoadingSubscriptions() {
        callback.onSubscriptionsNotLoaded()
        gone()
    }

    override fun showErrorPaying() {
        callback.showErrorPaying()
    }

    /**
     * A failed user update is sent back to the presenter rather than to the host.
     */
    override fun showErrorUpdatingUser() {
        presenter.onUserUpdateFailedAfterStripePurchase()
    }

    override fun showErrorUploadingPurchases() {
        callback.showErrorPaying()
    }

    override fun showLoading() {
        loadingView.visible()
    }

    /**
     * A host that implements this interface receives the list of methods and shows its own choice
     * dialog.
     */
    interface MultiplePaymentCallback : Callback {
        fun showPaymentDialog(uiPaymentMethods: List<UIPaymentMethod>)
    }

    interface Callback {
        fun onSubscriptionsNotLoaded()

        fun onUserBecomePremium()

        fun showErrorPaying()
    }
}
