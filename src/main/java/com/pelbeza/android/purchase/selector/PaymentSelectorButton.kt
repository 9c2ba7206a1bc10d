/*
 * Shows one payment method as two stacked layers, inactive and active, each with its own logo and
 * name. Selecting reveals and fades in the active layer, and unselect hides it again. The owner
 * must call populate and setClickListener before any tap or select call, because both callbacks
 * are lateinit.
 */
package com.pelbeza.android.purchase.selector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import unnamed.UiPaymentMethod
import unnamed.bindView
import unnamed.isInvisible
import unnamed.makeInvisible
import unnamed.makeVisible

class PaymentSelectorButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val buttonInactive by bindView<View>(R.id.button_inactive)
    private val buttonActive by bindView<View>(R.id.button_active)
    private val logoActive by bindView<ImageView>(R.id.logo_active)
    private val logoInactive by bindView<ImageView>(R.id.logo_inactive)
    private val nameActive by bindView<TextView>(R.id.name_active)
    private val nameInactive by bindView<TextView>(R.id.name_inactive)
    /**
     * Runs on a tap of either layer; a tap before setClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickAction: () -> Unit
    private lateinit var selectAction: () -> Unit

    init {
        inflate(context, R.layout.include_payment_button, this)
        buttonInactive.setOnClickListener { clickAction() }
        buttonActive.setOnClickListener { clickAction() }
    }

    fun animateActiveIn() {
        buttonActive.makeVisible()
        buttonActive.alpha = 0f
        buttonActive.animate().alpha(1f).setDuration(200L).start()
    }

    fun populate(uiPaymentMethod: UiPaymentMethod, selectedAction: () -> Unit) {
        this.selectAction = selectedAction
        logoActive.setImageResource(uiPaymentMethod.icon)
        logoInactive.setImageResource(uiPaymentMethod.iconInactive)
        nameInactive.text = uiPaymentMethod.name
        nameActive.text = uiPaymentMethod.name
    }

    /**
     * Notifies through the populate callback first, then fades in the active layer only when it is
     * hidden, so a layer that is already showing does not restart its fade.
     */
    fun select() {
        selectAction()
        if (buttonActive.isInvisible()) {
            animateActiveIn()
        }
    }

    /**
     * Sets the inactive layer's background; setFrontRipple does the same for the active layer.
     */
    fun setBackgroundRipple(@DrawableRes id: Int) {
        buttonInactive.setBackgroundResource(id)
    }

    fun setClickListener(clickAction: () -> Unit) {
        this.clickAction = clickAction
    }

    fun setFrontRipple(@DrawableRes id: Int) {
        buttonActive.setBackgroundResource(id)
    }

    fun unselect() {
        buttonActive.makeInvisible()
    }

    companion object
}
