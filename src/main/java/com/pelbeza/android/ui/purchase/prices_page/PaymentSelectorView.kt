/*
 * Lays out one PaymentSelectorButton per payment method in a horizontal row and keeps exactly one
 * of them selected. populate rebuilds the buttons and then selects the first one, logging it as
 * the default choice. A tap logs a change event, unselects every button and selects the tapped
 * one. Selecting a button calls the listener with that button's method. For example, with methods
 * A, B and C, A starts selected and the listener receives A; tapping C logs C, hides A's active
 * layer and passes C to the listener.
 */
package com.pelbeza.android.ui.purchase.prices_page

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.pelbeza.android.R
import com.pelbeza.android.analytics.AnalyticsSender
import androidx.core.view.children

class PaymentSelectorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var paymentSelectorListener: PaymentSelectorListener? = null
    private lateinit var analyticsSender: AnalyticsSender

    /**
     * This flag is sent with every analytics event from this view.
     */
    private var freeTrial: Boolean = false

    init {
        orientation = HORIZONTAL
        // Whatever this layout adds is removed by rebuildButtons on the first non-empty populate.
        inflate(context, R.layout.view_payment_selector, this)
    }

    fun populate(paymentMethods: List<UIPaymentMethod>,
                 paymentSelectorListener: PaymentSelectorListener?,
                 analyticsSender: AnalyticsSender,
                 freeTrial: Boolean) {
        this.freeTrial = freeTrial
        this.analyticsSender = analyticsSender
        // An empty list returns after freeTrial and analyticsSender are updated but before the
        // listener is replaced. The existing buttons, selection and listener all stay.
        if (paymentMethods.isEmpty()) {
            return
        }
        this.paymentSelectorListener = paymentSelectorListener
        rebuildButtons(paymentMethods)
        selectFirstButton(paymentMethods.first())
    }

    private fun selectFirstButton(paymentMethod: UIPaymentMethod) {
        // This relies on rebuildButtons having just added buttons in list order, so the first
        // child belongs to paymentMethods.first().
        sendDefaultAndSelect(children.first() as PaymentSelectorButton, paymentMethod)
    }

    private fun rebuildButtons(paymentMethods: List<UIPaymentMethod>) {
        removeAllViews()
        paymentMethods.forEach { addButton(it) }
        applyRipplesToAll()
    }

    private fun addButton(paymentMethod: UIPaymentMethod) {
        val button = PaymentSelectorButton(context)
        // Each button is a fixed width taken from a dimension resource and matches the row's
        // height.
        val buttonWidth = context.resources.getDimensionPixelSize(R.dimen.payment_button_width)
        val params = ViewGroup.LayoutParams(buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        button.populate(paymentMethod, onPaymentMethodSelected(paymentMethod))
        button.setClickListener {
            // The change event is sent before the selection changes, and it is sent even if the
            // tapped button is already selected.
            analyticsSender.sendPaymentMethodChangedInSelector(UIPaymentMethodKt.toProvider(paymentMethod), freeTrial)
            buttonClicked(button)
        }
        addView(button, params)
    }

    private fun onPaymentMethodSelected(paymentMethod: UIPaymentMethod): () -> Unit {
        // The listener field is read when the lambda runs, not when the button is built, so it
        // always reaches the latest listener.
        return { paymentSelectorListener?.onPaymentChanged(paymentMethod) }
    }

    private fun buttonClicked(button: PaymentSelectorButton) {
        unselectAllButtons()
        button.select()
    }

    private fun sendDefaultAndSelect(button: PaymentSelectorButton, paymentMethod: UIPaymentMethod) {
        analyticsSender.sendDefaultPaymentMethodInSelector(UIPaymentMethodKt.toProvider(paymentMethod), freeTrial)
        unselectAllButtons()
        button.select()
    }

    private fun unselectAllButtons() {
        // The cast holds because rebuildButtons leaves only PaymentSelectorButton children.
        children.forEach { (it as PaymentSelectorButton).unselect() }
    }

    private fun applyRipplesToAll() {
        children.forEach { applyRipples(it as PaymentSelectorButton) }
    }

    private fun applyRipples(button: PaymentSelectorButton) {
        button.setFrontRipple(R.drawable.bg_round_button_payment_ripple)
        button.setBackgroundRipple(R.drawable.bg_round_button_payment)
    }
}
