/*
 * Builds a horizontal row of PaymentSelectorButtons, one per payment method, and keeps one
 * selected. populate stores the trial flag, tracker and listener, rebuilds and styles the buttons,
 * and selects the last one as default. A later tap sends an analytics event and moves the
 * selection. Each selection reports its method to the listener through the button's callback.
 * populate must run before any tap, since analyticsSender is lateinit.
 */
package com.pelbeza.android.purchase.selector

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import unnamed.AbstractAnalyticsTracker
import unnamed.PaywallPricesView
import unnamed.UiPaymentMethod
import unnamed.children
import unnamed.toProvider

class PaymentSelectorView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var freeTrial: Boolean = false

    private var paymentSelectorListener: PaywallPricesView? = null
    private lateinit var analyticsSender: AbstractAnalyticsTracker

    init {
        orientation = LinearLayout.HORIZONTAL
        inflate(context, R.layout.include_payment_selector, this)
    }

    fun addPaymentMethod(paymentMethod: UiPaymentMethod) {
        val button = PaymentSelectorButton(context)

        val buttonWidth = context.resources.getDimensionPixelSize(R.dimen.payment_selector_button_width)
        val params = ViewGroup.LayoutParams(buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT)

        button.populate(paymentMethod, createPaymentChangedAction(paymentMethod))
        button.setClickListener {
            analyticsSender.sendPaymentMethodChangedInSelector(paymentMethod.toProvider(), freeTrial)
            selectButton(button)
        }

        addView(button, params)
    }

    fun addPaymentMethods(list: List<UiPaymentMethod>) {
        // Also drops whatever include_payment_selector inflated in init, so every child is then a
        // PaymentSelectorButton. The casts in clearSelections, applyRipplesToAll and
        // selectDefaultPaymentMethod depend on this.
        removeAllViews()
        list.forEach { addPaymentMethod(it) }
        applyRipplesToAll()
    }

    fun applyRipple(button: PaymentSelectorButton) {
        button.setFrontRipple(R.drawable.background_rect_white)
        button.setBackgroundRipple(R.drawable.background_rectangle_greylite_border_top_bottom_gray)
    }

    fun selectButton(button: PaymentSelectorButton) {
        clearSelections()
        button.select()
    }

    fun clearSelections() {
        children.forEach {
            (it as PaymentSelectorButton).unselect()
        }
    }

    /**
     * The listener is read when the action runs, not when it is built, and a null listener makes
     * the action do nothing. The trailing Unit gives the lambda the () -> Unit type that populate
     * expects.
     */
    fun createPaymentChangedAction(paymentMethod: UiPaymentMethod) = {
        paymentSelectorListener?.onPaymentChanged(paymentMethod)
        Unit
    }

    fun selectDefaultPaymentMethod(uiPaymentMethod: UiPaymentMethod) {
        // Always picks the last child and uses the argument only for the analytics event. With no
        // children, last() throws NoSuchElementException.
        children.last().let {
            selectDefaultButton(it as PaymentSelectorButton, uiPaymentMethod)
        }
    }

    fun selectDefaultButton(button: PaymentSelectorButton, uiPaymentMethod: UiPaymentMethod) {
        analyticsSender.sendDefaultPaymentMethodInSelector(uiPaymentMethod.toProvider(), freeTrial)
        clearSelections()
        button.select()
    }

    fun applyRipplesToAll() {
        this.children.forEach {
            applyRipple(it as PaymentSelectorButton)
        }
    }

    fun populate(paymentMethods: List<UiPaymentMethod>, paymentSelectorListener: PaywallPricesView?, analyticsSender: AbstractAnalyticsTracker, isFreeTrial: Boolean) {
        freeTrial = isFreeTrial
        this.analyticsSender = analyticsSender
        // An empty list returns after storing the flag and tracker but before the listener, so
        // earlier buttons stay as they were. For [A, B], two buttons are added, and B is selected,
        // logged as default and passed to onPaymentChanged.
        if (paymentMethods.isEmpty()) return
        this.paymentSelectorListener = paymentSelectorListener
        addPaymentMethods(paymentMethods)
        selectDefaultPaymentMethod(paymentMethods.last())
    }
}
