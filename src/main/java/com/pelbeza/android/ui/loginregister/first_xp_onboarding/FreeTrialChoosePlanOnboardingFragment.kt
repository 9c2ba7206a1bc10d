/*
 * Shows the free-trial plan on an onboarding screen, with a loading view until prices arrive. When
 * the view is created, a prices callback is handed to freeTrialButton. The callback picks the
 * 12-month free-trial product, maps it to a UISubscription, then fades in the button and price and
 * fills in the text. If no such product exists, the plan card is hidden and a toast is shown. A
 * flag then makes the continue button finish the activity instead of advancing the onboarding.
 */
package com.pelbeza.android.ui.loginregister.first_xp_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.base_ui.AlertToast
import unnamed.bindView
import com.pelbeza.android.common.analytics.PreCartPage
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.purchase.model.Product
import com.pelbeza.android.di.MainModuleComponent
import com.pelbeza.android.repository.ab_test.FreeTrialFirstUserExperienceAbTest
import com.pelbeza.android.ui.common.view.ButtonPopulatePricesCallback
import com.pelbeza.android.ui.purchase.mapper.GoogleSubscriptionUIDomainMapper
import com.pelbeza.android.ui.purchase.model.UISubscription
import javax.inject.Inject

class FreeTrialChoosePlanOnboardingFragment : FreeTrialOnboardingBaseFragment() {

    /**
     * Set only by onSubscriptionsNotLoaded and read by handleContinueClick to choose between
     * finishing and continuing.
     */
    private var subscriptionsNotLoaded = false

    @Inject
    lateinit var freeTrialAbTest: FreeTrialFirstUserExperienceAbTest

    @Inject
    lateinit var subscriptionUIDomainMapper: GoogleSubscriptionUIDomainMapper

    private val premiumCard by bindView<View>(R.id.premiumCard)
    private val priceContainer by bindView<View>(R.id.priceContainer)
    private val subscriptionMessage by bindView<TextView>(R.id.subscriptionMessage)
    private val subscriptionInterval by bindView<TextView>(R.id.subscriptionInterval)
    private val subscriptionPrice by bindView<TextView>(R.id.subscriptionPrice)
    private val loadingView by bindView<View>(R.id.loading_view)
    private val continueButton by bindView<Button>(R.id.claimTrialBtn)

    override val source: SourcePage = SourcePage.free_trial_onboarding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_free_trial_choose, container, false)
    }

    override fun inject(component: MainModuleComponent) {
        component.fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports the paywall view and the pre-cart view each time the view is created.
        sendPaywallViewedEvent()
        // Stays visible until setTrialButtonText hides it after prices load; on failure it is not
        // hidden here.
        loadingView.visible()
        continueButton.setOnClickListener { handleContinueClick() }
        // Prices load asynchronously; the callback from createPricesCallback drives the rest of
        // the screen setup.
        freeTrialButton.setPopulatePricesCallback(createPricesCallback())
    }

    override fun sendFreeTrialButtonClickedEvent() {
        analyticsSender.sendPaywallClickedEvent(SourcePage.free_trial_onboarding, discountAbTest.discountAmountString, freeTrialAbTest.isEnabled)
    }

    private fun sendPaywallViewedEvent() {
        analyticsSender.sendPaywallViewedEvent(SourcePage.free_trial_onboarding, discountAbTest.discountAmountString, freeTrialAbTest.isEnabled)
        analyticsSender.sendPreCartScreenViewedEvent(PreCartPage.free_trial_onboarding)
    }

    /**
     * Reached both from the base class and from the prices callback when no 12-month trial product
     * is found.
     */
    override fun onSubscriptionsNotLoaded() {
        super.onSubscriptionsNotLoaded()
        AlertToast.makeText(activity, getString(R.string.price_not_fetched_alert_error_message), Toast.LENGTH_SHORT).show()
        premiumCard.gone()
        subscriptionsNotLoaded = true
    }

    /**
     * The hosting activity must be a FreeTrialOnboardingActivity, or the cast throws.
     */
    internal fun handleContinueClick() {
        if (subscriptionsNotLoaded) {
            (activity as FreeTrialOnboardingActivity).finish()
        } else {
            (activity as FreeTrialOnboardingActivity).onContinueButtonClicked()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = FreeTrialChoosePlanOnboardingFragment()
    }

    /**
     * The caller runs setTrialButtonText first, so the fade-in starts while the price text is
     * being filled.
     */
    internal fun bindSubscription(subscription: UISubscription) {
        subscriptionPrice.text = subscription.formattedPrice
        subscriptionMessage.text = subscription.subtitle
        subscriptionInterval.text = subscription.recurringInterval
    }

    /**
     * Reveals the button and price container, which the layout is expected to start transparent,
     * and removes the loading indicator.
     */
    override fun setTrialButtonText() {
        super.setTrialButtonText()
        freeTrialButton.animate().alpha(1f).start()
        priceContainer.animate().alpha(1f).start()
        loadingView.gone()
    }

    private fun createPricesCallback(): ButtonPopulatePricesCallback = object : ButtonPopulatePricesCallback {
        override fun populatePrices(subscriptions: List<Product>) {
            // Prices can arrive after the fragment is detached; then getString and the activity
            // would be unavailable, so the result is dropped.
            if (isAdded) {
                val googleSubscription = freeTrialButton.get12MonthsFreeTrialSubscription(subscriptions)
                // A null result means the product list has no 12-month free-trial subscription,
                // which is handled the same as failed loading.
                if (googleSubscription == null) {
                    onSubscriptionsNotLoaded()
                } else {
                    val subscription = subscriptionUIDomainMapper.lowerToUpperLayer(googleSubscription, null)
                    setTrialButtonText()
                    bindSubscription(subscription)
                }
            }
        }

    }
}
