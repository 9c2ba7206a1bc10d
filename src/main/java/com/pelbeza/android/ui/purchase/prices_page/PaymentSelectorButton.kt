/*
 * Shows one payment method as a two-layer toggle button, where a second layer carrying the
 * method's active icon fades in over the inactive one to mark selection. populate fills both
 * layers and stores the callback that select runs. setClickListener stores the action that taps on
 * either layer trigger. A parent calls unselect on every button and then select on one, so only
 * one active layer stays shown.
 */
package com.pelbeza.android.ui.purchase.prices_page

import android.content.Context
import androidx.annotation.DrawableRes
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.util.invisible
import com.pelbeza.android.androidcommon.util.isInvisible
import com.pelbeza.android.androidcommon.util.visible
import unnamed.bindView

class PaymentSelectorButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both state layers are bound here. Selection is shown only through the active layer's
     * visibility, and this class never changes the inactive layer's visibility.
     */
    private val buttonInactive: View by bindView(R.id.button_inactive)
    private val buttonActive: View by bindView(R.id.button_active)
    private val logoInactive: ImageView by bindView(R.id.button_logo_inactive)
    private val logoActive: ImageView by bindView(R.id.button_logo_active)
    private val nameInactive: TextView by bindView(R.id.button_name_inactive)
    private val nameActive: TextView by bindView(R.id.button_name_active)

    /**
     * If select runs before populate, or a tap arrives before setClickListener, these throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectAction: () -> Unit
    private lateinit var clickAction: () -> Unit

    private var paymentMethod: UIPaymentMethod? = null

    init {
        // The layout must be inflated before the listeners below are attached, because the bound
        // views come from it.
        inflate(context, R.layout.view_payment_selector_button, this)
        // Both layers share one click action, so a tap behaves the same whatever the button's
        // state.
        buttonInactive.setOnClickListener { clickAction() }
        buttonActive.setOnClickListener { clickAction() }
    }

    /**
     * Both layers get the same method's data, so switching state never changes which method is
     * shown. Selection state is left as it is.
     */
    fun populate(uiPaymentMethod: UIPaymentMethod, selectedAction: () -> Unit) {
        this.paymentMethod = uiPaymentMethod
        this.selectAction = selectedAction
        logoInactive.setImageResource(uiPaymentMethod.iconInactive)
        logoActive.setImageResource(uiPaymentMethod.icon)
        nameInactive.setText(uiPaymentMethod.name)
        nameActive.setText(uiPaymentMethod.name)
    }

    fun setClickListener(clickAction: () -> Unit) {
        this.clickAction = clickAction
    }

    fun unselect() {
        buttonActive.invisible()
    }

    fun select() {
        // The callback runs on every call, even when the button is already active, so listeners
        // hear about repeated selections. The fade runs only when the layer was hidden, so
        // reselecting does not restart it.
        selectAction()
        if (buttonActive.isInvisible()) {
            showActiveButton()
        }
    }

    fun setFrontRipple(@DrawableRes backgroundRipple: Int) {
        buttonActive.setBackgroundResource(backgroundRipple)
    }

    fun setBackgroundRipple(@DrawableRes backgroundRipple: Int) {
        buttonInactive.setBackgroundResource(backgroundRipple)
    }

    private fun showActiveButton() {
        buttonActive.visible()
        // Alpha is reset to 0 so the layer fades from transparent to opaque over FADE_DURATION,
        // which is 200 ms.
        buttonActive.alpha = 0f
        buttonActive.animate()
                .alpha(1f)
                .setDuration(FADE_DURATION)
                .start()
    }

    companion object {
        private const val FADE_DURATION = 200L
    }
}
