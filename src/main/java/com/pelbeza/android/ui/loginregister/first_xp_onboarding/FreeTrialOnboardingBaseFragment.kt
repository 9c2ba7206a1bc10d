package com.pelbeza.android.ui.loginregister.first_xp_onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.view.View
import android.widget.Toast
import com.pelbeza.android.R
import com.pelbeza.android.analytics.AnalyticsSender
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.isVisible
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BasePurchaseActivity
import unnamed.bindView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.di.MainModuleComponent
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.repository.ab_test.DiscountAbTest
import com.pelbeza.android.ui.common.view.Purchase12MonthsButton
import com.pelbeza.android.ui.common.view.TryFreeTrialButton
import com.pelbeza.android.ui.purchase.PurchaseFragment
import com.pelbeza.android.ui.purchase.helper.toState
import com.pelbeza.android.ui.purchase.prices_page.PaymentBottomSheetListener
import com.pelbeza.android.ui.purchase.prices_page.PaymentSelectorBottomSheet
import com.pelbeza.android.ui.purchase.prices_page.PaymentSelectorRecyclerView
import com.pelbeza.android.ui.purchase.prices_page.UIPaymentMethod

/**
 * Shared paywall screen for onboarding. Subclasses supply injection, the source page and the click
 * analytics event.
 */
abstract class FreeTrialOnboardingBaseFragment : PurchaseFragment(),
    Purchase12MonthsButton.MultiplePaymentCallback,
    PaymentBottomSheetListener {

    private var bottomSheetDialog: BottomSheetDialog? = null

    lateinit var discountAbTest: DiscountAbTest
    lateinit var analyticsSender: AnalyticsSender

    protected val freeTrialButton: TryFreeTrialButton by bindView(R.id.try_il_button)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects in onAttach so the lateinit fields are set before onViewCreated and the
        // callbacks use them.
        inject(getMainModuleComponent(context))
    }

    abstract fun inject(mainModuleComponent: MainModuleComponent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        freeTrialButton.init(this, activity as BasePurchaseActivity, SourcePage.free_trial_onboarding)
        // The text stays blank until a subclass calls setTrialButtonText.
        freeTrialButton.setButtonText("")
        freeTrialButton.setOnClickCallback {
            sendFreeTrialButtonClickedEvent()
        }
    }

    abstract fun sendFreeTrialButtonClickedEvent()

    override fun onStop() {
        super.onStop()
        freeTrialButton.onStop()
    }

    /**
     * Does nothing if the host is not a BasePurchaseActivity.
     */
    override fun onUserBecomePremium() {
        (activity as? BasePurchaseActivity)?.onUserBecomePremium()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are dropped once onSubscriptionsNotLoaded has hidden the button.
        if (freeTrialButton.isVisible()) {
            freeTrialButton.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSubscriptionsNotLoaded() {
        freeTrialButton.gone()
    }

    override fun showErrorPaying() {
        AlertToast.makeText(activity, getString(R.string.error_processing_payment), Toast.LENGTH_SHORT).show()
    }

    abstract val source: SourcePage

    override fun showPaymentDialog(paymentMethods: List<UIPaymentMethod>) {
        // A detached fragment has no context, and requireContext below would throw.
        if (context == null) {
            return
        }
        analyticsSender.sendDefaultPaymentMethodInSelector(null, true)

        val dialogView = PaymentSelectorBottomSheet(requireContext())

        val recyclerView = dialogView.findViewById<PaymentSelectorRecyclerView>(R.id.payment_selector_recycler)
        recyclerView.populate(paymentMethods, this)
        // Keeps the dialog so onBottomSheetPaymentSelected can dismiss it.
        bottomSheetDialog = BottomSheetDialog(requireContext())
        (bottomSheetDialog as BottomSheetDialog).setContentView(dialogView)
        (bottomSheetDialog as BottomSheetDialog).show()
    }

    override fun onBottomSheetPaymentSelected(uiPaymentMethod: UIPaymentMethod) {
        // Safe to call if no dialog was ever shown. The sheet closes before payment starts.
        bottomSheetDialog?.dismiss()
        freeTrialButton.paywith(uiPaymentMethod.toState())
    }

    protected open fun setTrialButtonText() {
        freeTrialButton.setButtonText(getString(R.string.try_seven_days_for_free))
    }

    protected fun close() {
        // Subscriptions are reloaded before closing. The cast throws if the host is any other
        // activity.
        freeTrialButton.reloadSubscriptions()
        (activity as FreeTrialOnboardingActivity).finish()
    }

    /**
     * Called by the host activity with a Braintree nonce string.
     */
    fun checkoutBraintreeNonce(nonce: String) {
        freeTrialButton.checkoutBraintreeNonce(nonce)
    }
}
