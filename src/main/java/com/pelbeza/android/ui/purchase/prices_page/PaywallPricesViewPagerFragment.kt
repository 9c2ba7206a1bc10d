/*
 * Drives a paywall page that shows up to three subscription products and takes the user through
 * payment with Google Play, Stripe checkout, or PayPal and card through Braintree. Dependencies
 * are injected in onAttach, and the presenter is started in onViewCreated. The presenter then
 * calls back through the view-interface overrides to fill prices, show errors and start a payment
 * flow. paymentSelectorState and chosenSubscription are shared state: selector callbacks and box
 * clicks set them, and the checkout and analytics paths later read them. Results come back through
 * onActivityResult, LiveData from GooglePlayClient, or the public checkoutBraintree methods, and
 * each path hands the outcome to the presenter.
 */
package com.pelbeza.android.ui.purchase.prices_page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.appcompat.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.braintreepayments.api.dropin.AddCardActivity
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.pelbeza.android.R
import com.pelbeza.android.analytics.AnalyticsSender
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.invisible
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.base_ui.AlertToast
import unnamed.bindView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.profile.model.PaymentProvider
import com.pelbeza.android.common.profile.model.User
import com.pelbeza.android.common.purchase.exception.GooglePurchaseFailedException
import com.pelbeza.android.common.purchase.model.PaymentMethod
import com.pelbeza.android.common.purchase.model.PaymentMethodInfo
import com.pelbeza.android.common.purchase.model.Product
import com.pelbeza.android.data.purchase.google.GooglePlayClient
import com.pelbeza.android.data.purchase.google.PurchaseResult
import com.pelbeza.android.di.MainModuleComponent
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.domain.IdlingResourceHolder
import com.pelbeza.android.domain.payment.PaymentResolver
import com.pelbeza.android.extension.unsafeLazy
import com.pelbeza.android.module.presentation.PaywallPresentationModule
import com.pelbeza.android.module.presentation.PurchasePresentationModule
import com.pelbeza.android.presentation.purchase.PaymentSelectorState
import com.pelbeza.android.purchase.selector.PaymentMethodsView
import com.pelbeza.android.purchase.selector.PaymentSelectorBottomSheet
import com.pelbeza.android.purchase.selector.PaymentSelectorRecyclerView
import com.pelbeza.android.presentation.purchase.PaywallPricesPresenter
import com.pelbeza.android.presentation.purchase.PaywallView
import com.pelbeza.android.presentation.purchase.PurchaseView
import com.pelbeza.android.presentation.purchase.UpdateLoggedUserView
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder
import com.pelbeza.android.ui.purchase.PaywallActivity
import com.pelbeza.android.ui.purchase.PurchaseFragment
import com.pelbeza.android.ui.purchase.helper.PaymentMethodMapperKt
import com.pelbeza.android.ui.purchase.mapper.GoogleSubscriptionUIDomainMapper
import com.braintreepayments.api.dropin.AddCardRequest
import com.braintreepayments.api.BraintreeFragment
import io.reactivex.Observable
import com.braintreepayments.api.dropin.DropInResult
import io.reactivex.disposables.Disposable
import timber.log.Timber
import androidx.lifecycle.Observer
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.models.PayPalRequest
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class PaywallPricesViewPagerFragment : PurchaseFragment(), PaywallPricesListeners {


    internal val firstSubscription: SubscriptionBoxRedesignedView by bindView(R.id.first_subscription_box)
    internal val secondSubscription: SubscriptionBoxRedesignedView by bindView(R.id.second_subscription_box)
    internal val thirdSubscription: SubscriptionBoxRedesignedView by bindView(R.id.third_subscription_box)

    internal val otherPlans: TextView by bindView(R.id.other_plans)
    internal val subtitleText: TextView by bindView(R.id.subtitle_text)

    lateinit var analyticsSender: AnalyticsSender
    lateinit var appSeeScreenRecorder: AppSeeScreenRecorder
    lateinit var churnDataSource: ChurnDataSource
    lateinit var googleClient: GooglePlayClient
    lateinit var idlingResourceHolder: IdlingResourceHolder
    lateinit var paymentResolver: PaymentResolver
    lateinit var paywallPricesPresenter: PaywallPricesPresenter
    lateinit var subscriptionUIDomainMapper: GoogleSubscriptionUIDomainMapper

    private val cancelAnytime: TextView by bindView(R.id.cancel_anytime)
    private val offlineViewMessage: TextView by bindView(R.id.offline_message)
    private val paymentMethodsView: PaymentMethodsView by bindView(R.id.payment_methods_view)
    private val paymentSelectorView: PaymentSelectorView by bindView(R.id.payment_selector_view)
    private val payWith: View by bindView(R.id.pay_with)
    private val progressBar: View by bindView(R.id.progress_bar)
    private val layoutPrices: View by bindView(R.id.layout_prices_content)
    private val offlineFragment: View by bindView(R.id.layout_offline_view)
    private val restorePurchases: View by bindView(R.id.restore_purchases)
    private val offlineRefreshButton: View by bindView(R.id.btn_refresh)

    private val discountLayout: View by bindView(R.id.purchase_discount_value)
    private val purchaseDiscountValueText: TextView by bindView(R.id.purchase_discount_value_text)

    /**
     * Views that stay invisible from onViewCreated until populateSubscriptions makes them visible.
     * The prices area therefore shows nothing half-filled while the presenter loads.
     */
    private val subscriptionLayout: List<View> by unsafeLazy {
        listOf(
                subtitleText, otherPlans,
                firstSubscription, secondSubscription, thirdSubscription
        )
    }


    /**
     * Set in onSubscriptionChosen and read later by the Braintree checkout and completion
     * analytics, so a box must have been clicked before those paths run.
     */
    private lateinit var chosenSubscription: Product

    private var sourcePage: SourcePage? = null
    private lateinit var appseeSubscription: Disposable
    private lateinit var braintreeFragment: BraintreeFragment
    /**
     * Kept separately from chosenSubscription because the Stripe flow receives its product from
     * the presenter; onStripeResult reports this one.
     */
    private lateinit var stripeSubscription: Product
    /**
     * A lateinit value. It is assigned by hidePaymentSelector, onPaymentChanged or
     * onBottomSheetPaymentSelected, and it must be set before onSubscriptionChosen or
     * onReceivedBraintreeClientId reads it.
     */
    private lateinit var paymentSelectorState: PaymentSelectorState
    /**
     * Null until showPaymentSelectorSheet first runs. dismissPaymentSheet uses a safe call, so it
     * does nothing if no sheet was ever created.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Built in populatePrices and reused by the bottom sheet, so the sheet can only be shown after
     * prices have been populated.
     */
    private lateinit var paymentMethods: List<UIPaymentMethod>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_picker_on_board, container, false)
    }

    /**
     * Reads the source page from the arguments before starting the presenter, because the
     * analytics events the presenter triggers send sourcePage.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActivityTitle()
        loadSourcePage()
        paywallPricesPresenter.onViewCreated()
        for (item in subscriptionLayout) {
            item.invisible()
        }
        restorePurchases.setOnClickListener { onRestorePurchasesClicked() }
        offlineRefreshButton.setOnClickListener { onOfflineRefreshButtonClicked() }
    }

    private fun loadSourcePage() {
        sourcePage = BundleHelper.getSourcePage(arguments)
    }

    /**
     * Ends the keep-alive window whenever the page stops, which also disposes any pending
     * 60-second finish timer.
     */
    override fun onStop() {
        super.onStop()
        setAppseeSessionKeepAlive(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        paywallPricesPresenter.onDestroy()
    }

    /**
     * Injection happens here, before onViewCreated, because the lateinit presenter and helpers are
     * first used there.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(context.getMainModuleComponent())
    }

    fun inject(component: MainModuleComponent) {
        component.getPaywallPresentationComponent(PaywallPresentationModule(this),
                PurchasePresentationModule(this, this)).inject(this)
    }

    /**
     * Request codes 12500 and 1236 are the ones passed to startActivityForResult in
     * handleStripePurchaseFlow and onReceivedBraintreeClientId. Any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Stripe checkout
            12500 -> {
                onStripeResult(resultCode)
            }
            // Braintree add card
            1236 -> onBraintreeResult(resultCode, data)
        }
    }

    /**
     * On RESULT_OK with data, the drop-in result's nonce is checked out as a credit-card payment
     * for chosenSubscription. Otherwise the error extra is logged and the progress bar is hidden,
     * which balances the idling-resource counter.
     */
    private fun onBraintreeResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val result: DropInResult = data.getParcelableExtra<DropInResult>(DropInResult.EXTRA_DROP_IN_RESULT)!!
            val nonce = result.paymentMethodNonce!!.nonce
            paywallPricesPresenter.checkOutBraintreeNonce(nonce, chosenSubscription, PaymentMethod.CREDIT_CARD)
        } else {
            val error = data?.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR") as Exception?
            Timber.e(RuntimeException("Unable to pay with credit card, result code was $resultCode, exception $error"), "")
            hideLoading()
        }
    }

    override fun onUserBecomePremium() {
        (activity as PricesPageListener).onUserBecomePremium()
    }

    /**
     * Order matters here: the resolver gets the payment methods first, because updatePaymentViews
     * and updateFooterMessage query isOnlyGooglePlay and shouldShowBottomSheet.
     */
    override fun populatePrices(subscriptions: List<Product>, paymentMethodInfo: List<PaymentMethodInfo>, showYearlyHighligh: Boolean, showDiscount: Boolean) {
        paymentResolver.setPaymentMethods(paymentMethodInfo.map { it.paymentMethod })
        paymentMethods = paymentMethodInfo.map { UIPaymentMethodKt.toUI(it) }
        paymentMethodsView.setPaymentMethods(paymentMethods)
        // Makes all subscription views visible, including otherPlans. updatePaymentViews runs
        // afterwards and hides otherPlans again.
        populateSubscriptions(subscriptions, null, showDiscount, showYearlyHighligh)
        paymentSelectorView.populate(paymentMethods, this, analyticsSender, false)
        updatePaymentViews()
    }


    /**
     * The intent is started from the host activity with request code 12500, the same code the
     * Stripe branch of onActivityResult matches.
     */
    override fun handleStripePurchaseFlow(subscription: Product, sessionToken: String) {
        stripeSubscription = subscription
        val intent = StripeCheckoutActivity.buildIntent(requireActivity(), stripeSubscription, sessionToken)
        requireActivity().startActivityForResult(intent, 12500)
    }

    /**
     * Keeps the screen-recording session alive while the Google purchase UI is in front.
     * manageGoogleIabResult ends that window when the LiveData emits a result.
     */
    override fun handleGooglePurchaseFlow(subscription: Product) {
        setAppseeSessionKeepAlive(true)
        val subscriptionId = subscription.subscriptionId
        googleClient.buy(subscriptionId, requireActivity() as AppCompatActivity).observe(this, Observer {
            manageGoogleIabResult(it, subscriptionId)
        })
    }

    override fun showErrorDuringSetup() {
        activity?.let {
            AlertToast.makeText(it, getString(R.string.unavalible_paywall), Toast.LENGTH_SHORT).show()
        }
    }

    override fun showErrorUploadingPurchases() {
        activity?.let {
            AlertToast.makeText(it, getString(R.string.unavaliable_problem_uploading_receipt), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Swaps the prices layout for the offline view. onOfflineRefreshButtonClicked reverses this
     * swap and reloads.
     */
    override fun showErrorLoadingSubscriptions() {
        analyticsSender.sendPricesLoadingFailed()
        layoutPrices.gone()
        offlineFragment.visible()
        offlineViewMessage.text = getString(R.string.unavailable_offline_friendly_message)
    }

    /**
     * Fixes the selector state to GOOGLE when no selector is shown, so box clicks still have a
     * state to pass to the presenter.
     */
    override fun hidePaymentSelector() {
        payWith.gone()
        paymentSelectorView.gone()
        paymentSelectorState = PaymentSelectorState.GOOGLE
    }

    override fun onSubscriptionsSetupCompleted() {
        paywallPricesPresenter.loadSubscriptions()
    }

    override fun hideRestorePurchases() {
        restorePurchases.gone()
    }

    override fun hideCancelAnytime() {
        cancelAnytime.gone()
    }

    override fun hideShowPricesButton() {
        (activity as PricesPageListener).hidePricesButton()
    }

    /**
     * Each call adds one to the idling counter, so every showLoading needs a matching hideLoading,
     * or UI tests waiting on the resource stay blocked.
     */
    override fun showLoading() {
        progressBar.visible()
        idlingResourceHolder.increment("Loading paywall ...")
    }

    override fun hideLoading() {
        progressBar.gone()
        idlingResourceHolder.decrement("Hiding paywall ...")
    }

    /**
     * Acts on the current selector state. PAYPAL creates a BraintreeFragment and requests a
     * one-time payment. CREDIT_CARD opens the card activity with request code 1236, whose result
     * lands in onBraintreeResult. Any other state does nothing.
     */
    override fun onReceivedBraintreeClientId(clientId: String, subscription: Product) {
        if (paymentSelectorState == PaymentSelectorState.PAYPAL) {
            initBraintreeFragment(clientId)
            val request = PayPalRequest().description(subscription.description.toString())
            PayPal.requestOneTimePayment(braintreeFragment, request)
        } else if (paymentSelectorState == PaymentSelectorState.CREDIT_CARD) {
            val intent = Intent(requireActivity(), AddCardActivity::class.java)
            intent.putExtra("com.braintreepayments.api.EXTRA_CHECKOUT_REQUEST", AddCardRequest().authorization(clientId))
            startActivityForResult(intent, 1236)
        }
    }

    /**
     * The discount header shows only for free users. Its text then depends on showDiscount through
     * updateDiscountHeader.
     */
    override fun populateHeader(isFreeUser: Boolean, showDiscount: Boolean) {
        if (isFreeUser) {
            discountLayout.visible()
            updateDiscountHeader(showDiscount)
        } else {
            discountLayout.gone()
        }
    }

    override fun refreshSubscriptions() {
        paywallPricesPresenter.loadSubscriptions()
    }

    override fun showErrorPaying() {
        activity?.let {
            AlertToast.makeText(it, getString(R.string.unavailable_paying_error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reads both churn flags at send time, so the event reflects the grace-period and account-hold
     * state when the cart is entered.
     */
    override fun sendCartEnteredEvent(subscription: Product, paymentProvider: PaymentProvider) {
        val period = subscription.subscriptionPeriod
        val discountAmount = subscription.subscriptionFamily.discountAmount.toString()
        val isInGracePeriod = churnDataSource.isInGracePeriod
        analyticsSender.sendSubscriptionClickedEvent(period, sourcePage, discountAmount, paymentProvider, false, isInGracePeriod,
                churnDataSource.isInAccountHold)
    }

    /**
     * Unlike onPaymentChanged, choosing from the bottom sheet immediately continues the purchase
     * of chosenSubscription with the newly mapped state.
     */
    override fun onBottomSheetPaymentSelected(uiPaymentMethod: UIPaymentMethod) {
        dismissPaymentSheet()
        paymentSelectorState = PaymentMethodMapperKt.toState(uiPaymentMethod)
        updateFooterMessage(uiPaymentMethod)
        paywallPricesPresenter.onSubscriptionClicked(chosenSubscription, paymentSelectorState)
    }

    override fun onPaymentChanged(uiPaymentMethod: UIPaymentMethod) {
        dismissPaymentSheet()
        paymentSelectorState = PaymentMethodMapperKt.toState(uiPaymentMethod)
        updateFooterMessage(uiPaymentMethod)
    }

    /**
     * With the bottom sheet in use, a generic cancel message is shown whatever the method.
     * Otherwise the text is the chosen method's own footer string.
     */
    private fun updateFooterMessage(paymentMethod: UIPaymentMethod) {
        cancelAnytime.text = if (paymentResolver.shouldShowBottomSheet) getString(R.string.cancel_banner_message) else getString(paymentMethod.footerMessage)
    }

    override fun sendBraintreeSuccessEvent(subscription: String, paymentProvider: PaymentProvider) {
        analyticsSender.sendSubscriptionCompletedEvent(subscription, chosenSubscription, sourcePage, paywallPricesPresenter.discountAmountString,
                paymentProvider, false)
    }

    internal fun onRestorePurchasesClicked() {
        paywallPricesPresenter.onRestorePurchases()
    }

    /**
     * Shows loading before reloading, so the spinner covers the time until the presenter answers.
     */
    internal fun onOfflineRefreshButtonClicked() {
        layoutPrices.visible()
        offlineFragment.gone()
        showLoading()
        paywallPricesPresenter.loadSubscriptions()
    }

    /**
     * Checks out with the PAYPAL method. The card path in onBraintreeResult uses CREDIT_CARD for
     * the same presenter call.
     */
    fun checkoutBraintreeNonce(nonce: String) {
        showLoading()
        paywallPricesPresenter.checkOutBraintreeNonce(nonce, chosenSubscription, PaymentMethod.PAYPAL)
    }

    fun checkoutBraintreeCancel() {
        hideLoading()
    }

    /**
     * Returns early when the fragment is detached. Otherwise it builds a fresh sheet holding the
     * cached payment methods, with this fragment as the listener, and keeps the dialog so a
     * selection can dismiss it.
     */
    private fun showPaymentSelectorSheet() {
        context ?: return
        analyticsSender.sendDefaultPaymentMethodInSelector(null, false)
        val view = PaymentSelectorBottomSheet(requireContext())
        val recycler = view.findViewById<PaymentSelectorRecyclerView>(R.id.payment_selector_rv)!!
        recycler.populate(paymentMethods, this)
        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog?.setContentView(view)
        bottomSheetDialog?.show()
    }

    private fun dismissPaymentSheet() {
        bottomSheetDialog?.dismiss()
    }

    /**
     * Exactly one of three layouts applies. Google Play alone needs no selector and only sets the
     * footer; bottom-sheet mode shows the compact methods view; otherwise the inline selector and
     * its "pay with" label are shown.
     */
    private fun updatePaymentViews() {
        subtitleText.text = getString(R.string.paywall_choose_plan)
        otherPlans.gone()

        if (paymentResolver.isOnlyGooglePlay) {
            updateFooterMessage(UIPaymentMethod.GooglePlay.INSTANCE)
        } else if (paymentResolver.shouldShowBottomSheet) {
            paymentMethodsView.visible()
        } else {
            paymentSelectorView.visible()
            payWith.visible()
        }
    }

    /**
     * If the client id is rejected, only the setup error toast is shown. The listener is attached
     * only when the host is a PaywallActivity, and any other host is logged.
     */
    private fun initBraintreeFragment(clientId: String) {
        try {
            braintreeFragment = BraintreeFragment.newInstance(requireActivity(), clientId)
            if (activity is PaywallActivity) {
                braintreeFragment.addListener(activity as PaywallActivity)
            } else {
                Timber.e(IllegalStateException(), "No activity")
            }
        } catch (e: InvalidArgumentException) {
            showErrorDuringSetup()
        }

    }

    private fun setActivityTitle() {
        requireActivity().title = getString(R.string.pelbeza_premium)
    }


    /**
     * True starts a 60-second timer that calls finish on the main thread. False disposes that
     * timer if one was ever created, and the isInitialized check avoids touching the lateinit
     * before the first true.
     */
    private fun setAppseeSessionKeepAlive(keepAlive: Boolean) {
        appSeeScreenRecorder.setAppseeSessionKeepAlive(keepAlive)
        if (keepAlive) {
            appseeSubscription =
                    Observable.just(true).delay(60, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                appSeeScreenRecorder.finish()
                            }
        } else if (this::appseeSubscription.isInitialized) {
            appseeSubscription.dispose()
        }
    }

    override fun onUserUpdated(user: User) {
        paywallPricesPresenter.onUserUpdatedAfterStripePurchase()
    }

    override fun showErrorUpdatingUser() {
        paywallPricesPresenter.onUserUpdateFailedAfterStripePurchase()
    }

    /**
     * The keep-alive is ended for every result. Only a cancel hides loading directly, success
     * hands off to the presenter, and a null emission is ignored.
     */
    private fun manageGoogleIabResult(googleIabResultCode: PurchaseResult?, subscriptionId: String) {
        setAppseeSessionKeepAlive(false)
        when (googleIabResultCode) {
            PurchaseResult.SUCCESS -> onGooglePurchaseSucceeded(subscriptionId)
            PurchaseResult.FAILURE -> onGooglePurchaseFailed()
            PurchaseResult.CANCELED_BY_USER -> hideLoading()
            null -> {}
        }
    }

    /**
     * Reports the failure to the user, logs it, and tells the PaywallActivity host that the cart
     * was left. The cast assumes that host type.
     */
    private fun onGooglePurchaseFailed() {
        val exception = GooglePurchaseFailedException(Throwable())
        showErrorPaying()
        Timber.e(exception, exception.message)
        (activity as PaywallActivity).onCartLeft()
    }

    private fun onGooglePurchaseSucceeded(subscriptionId: String) {
        analyticsSender.sendSubscriptionCompletedEvent(subscriptionId, chosenSubscription, sourcePage, paywallPricesPresenter.discountAmountString,
                PaymentProvider.GOOGLE_PLAY, false)
        paywallPricesPresenter.onGooglePurchaseFinished()
    }

    /**
     * Products are matched to boxes by index. With four products, the fourth gets a null view from
     * getSubscriptionBoxView and is skipped after the error is logged.
     */
    private fun populateSubscriptions(products: List<Product>, newLastSubscription: Product?, showDiscount: Boolean, showYearlyHighlight: Boolean) {
        products.forEachIndexed { i, product ->
            val subscriptionView = getSubscriptionBoxView(i)
            populateSubscriptionBox(product, subscriptionView, newLastSubscription, showDiscount, showYearlyHighlight)
        }
        for (item in subscriptionLayout) {
            item.visible()
        }
    }

    /**
     * Only indexes 0 to 2 map to a box. Any other index logs an error and returns null, and the
     * caller treats null as "skip this product".
     */
    private fun getSubscriptionBoxView(index: Int): SubscriptionBoxRedesignedView? {
        return when (index) {
            0 -> this.firstSubscription
            1 -> this.secondSubscription
            2 -> this.thirdSubscription
            else -> {
                Timber.e(IllegalStateException("Can only have 3 view in the subscriptions, index was $index"), "Error")
                null
            }
        }
    }

    /**
     * The mapper receives newLastSubscription, which populatePrices always passes as null. A click
     * listener is attached only when the mapped box is enabled, so disabled boxes never start a
     * purchase.
     */
    private fun populateSubscriptionBox(subscription: Product, subscriptionView: SubscriptionBoxRedesignedView?,
                                        newLastSubscription: Product?, showDiscount: Boolean, showYearlyHighligh: Boolean) {
        subscriptionView ?: return
        val subscriptionUiDomain = subscriptionUIDomainMapper.lowerToUpperLayer(subscription, newLastSubscription)
        subscriptionView.populateWithSubscription(subscriptionUiDomain, showYearlyHighligh,
                shouldHighlightYearly(showDiscount, showYearlyHighligh, subscription), isYearlyProduct(subscription))
        if (subscriptionUiDomain.isEnabled) {
            setUpSubscriptionClickListener(subscription, subscriptionView)
        }
    }

    /**
     * throttleFirst keeps the first click and drops any others within 2 seconds, so a double tap
     * starts only one purchase.
     */
    private fun setUpSubscriptionClickListener(subscription: Product, subscriptionBoxView: SubscriptionBoxRedesignedView) {
        RxView.clicks(subscriptionBoxView).throttleFirst(2, TimeUnit.SECONDS).subscribe { onSubscriptionChosen(subscription) }
    }

    private fun isYearlyProduct(subscription: Product) = subscription.isYearly

    /**
     * Example: with showYearlyHighligh and showDiscount both true, a yearly product is highlighted
     * and a monthly one is not. With showYearlyHighligh false, every box follows showDiscount
     * alone.
     */
    private fun shouldHighlightYearly(showDiscount: Boolean, showYearlyHighligh: Boolean, subscription: Product): Boolean {
        return if (showYearlyHighligh) {
            showDiscount && subscription.subscriptionPeriod.isYearly()
        } else showDiscount
    }

    /**
     * Stores the product first because both branches depend on it. The sheet path reads it later
     * in onBottomSheetPaymentSelected, and the direct path uses the current paymentSelectorState.
     */
    internal fun onSubscriptionChosen(subscription: Product) {
        chosenSubscription = subscription
        if (paymentResolver.shouldShowBottomSheet) {
            showPaymentSelectorSheet()
        } else {
            paywallPricesPresenter.onSubscriptionClicked(subscription, paymentSelectorState)
        }
    }

    /**
     * Success reports completion for stripeSubscription with the STRIPE_CARD provider before
     * notifying the presenter. Result codes other than the two handled ones change nothing.
     */
    private fun onStripeResult(resultCode: Int) {
        // 1059: purchase succeeded, 1100: purchase failed
        if (resultCode == 1059) {
            val stripePurchase = stripeSubscription.subscriptionId
            analyticsSender.sendSubscriptionCompletedEvent(stripePurchase, stripeSubscription, sourcePage,
                    paywallPricesPresenter.discountAmountString, PaymentProvider.STRIPE_CARD, false)
            paywallPricesPresenter.onStripePurchasedFinished()
        } else if (resultCode == 1100) {
            showErrorPaying()
        }
    }

    /**
     * Both strings are formatted with the presenter's discountAmount. Only the wording changes
     * with showDiscount.
     */
    private fun updateDiscountHeader(showDiscount: Boolean) {
        val discountAmount = paywallPricesPresenter.discountAmount

        if (showDiscount) {
            this.purchaseDiscountValueText.text = getString(R.string.purchase_discount_value, discountAmount)
        } else {
            this.purchaseDiscountValueText.text = getString(R.string.purchase_no_discount_value, discountAmount)
        }
    }

    companion object {

        /**
         * Stores the source page in the arguments bundle, where loadSourcePage reads it back when
         * the view is created.
         */
        fun newInstance(purchaseSourcePage: SourcePage): PaywallPricesViewPagerFragment {
            val fragment = PaywallPricesViewPagerFragment()
            val bundle = Bundle()
            BundleHelper.putSourcePage(bundle, purchaseSourcePage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
