/*
 * Displays one subscription plan card with its month count, a price, an optional struck-through
 * price from before the discount, and selection styling. bind fills the month texts and then takes
 * one of two price layouts. In bindMonthlyPrice the per-month price goes into the main price slot,
 * and the per-month line and the divider are hidden. In bindFullPrice the total, the per-month
 * line and the old price in the second struck-through view are all shown. setSelectedWithColor
 * recolours the month texts and the divider, then calls animateSelection to scale the card and
 * raise it on the Z axis.
 */
package com.pelbeza.android.domain_model.premium.paywall.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import unnamed.R
import unnamed.UiSubscription
import unnamed.getThemeAttributeValue
import unnamed.makeGone
import unnamed.makeInvisible
import unnamed.makeVisible

class SubscriptionView @JvmOverloads constructor(
    private val ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr) {

    private val monthNumber: TextView
    private val months: TextView
    private val pricePerMonth: TextView
    private val priceTotal: TextView
    private val priceTotalBeforeDiscount: TextView
    private val priceTotalBeforeDiscountExperiment: TextView
    private val divider: View
    /**
     * Theme text colour read once at construction and put back on the month texts when the card is
     * deselected.
     */
    private val defaultTextColor: Int

    init {
        orientation = VERTICAL
        View.inflate(ctx, R.layout.view_subscription, this)

        monthNumber = findViewById(R.id.month_number)
        months = findViewById(R.id.months)
        pricePerMonth = findViewById(R.id.price_per_month)
        priceTotal = findViewById(R.id.price_total)
        priceTotalBeforeDiscount = findViewById(R.id.price_total_before_discount)
        priceTotalBeforeDiscountExperiment = findViewById(R.id.price_total_before_discount_experiment)
        divider = findViewById(R.id.subscription_divider)
        // The strike-through flag marks these views as prices from before the discount.
        priceTotalBeforeDiscount.paintFlags = priceTotalBeforeDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        priceTotalBeforeDiscountExperiment.paintFlags =
            priceTotalBeforeDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        defaultTextColor = context.getThemeAttributeValue(android.R.attr.textColor)
    }

    fun animateSelection(isSelected: Boolean) {
        // A selected card scales to 1.05, rises by the generic_spacing_2 size in pixels on the Z
        // axis, and its divider doubles in height; a deselected card goes back to 1, 0 and 1.
        val (scaleUpValue, translationZ, dividerScale) =
            if (isSelected) {
                Triple(
                    1.05f,
                    resources.getDimensionPixelSize(R.dimen.generic_spacing_2).toFloat(),
                    2f
                )
            } else {
                Triple(1f, 0f, 1f)
            }

        divider.animate().scaleY(dividerScale)

        animate().scaleX(scaleUpValue).scaleY(scaleUpValue)
            .translationZ(translationZ)
            .setDuration(200)
            .withEndAction {
                scaleX = scaleUpValue
                scaleY = scaleUpValue
                this.translationZ = translationZ
            }
            .start()
    }

    private fun bindFullPrice(uiSubscription: UiSubscription) {
        priceTotal.text = uiSubscription.formattedPriceTotal
        // For a one-month plan the total is made invisible rather than gone, so it keeps its space
        // in the layout.
        if (uiSubscription.subscriptionMonths == 1) priceTotal.makeInvisible()
        pricePerMonth.text =
            resources.getString(R.string.purchase_monthly_price_shortened, uiSubscription.formattedPrice)
        // In full-price mode a discount is always shown in the experiment view, and the original
        // struck-through view is hidden.
        updateDiscountPrice(
            hasDiscount = uiSubscription.hasDiscount,
            priceToDisplay = uiSubscription.formattedPriceTotalBeforeDiscount,
            forceDisplaySecondOldPrice = true
        )
        priceTotal.setTextColor(ContextCompat.getColor(ctx, R.color.text_title_dark))
        months.setTypeface(null, Typeface.BOLD)
    }

    fun bind(
        uiSubscription: UiSubscription,
        showFullPrice: Boolean = false
    ) {
        monthNumber.text = uiSubscription.subscriptionMonths.toString()
        // The plural month label is chosen by the count, for example the singular form for 1 and
        // the plural form for 12, as the locale's rules decide.
        months.text = resources.getQuantityString(R.plurals.month, uiSubscription.subscriptionMonths)
        if (showFullPrice) bindFullPrice(uiSubscription) else bindMonthlyPrice(uiSubscription)
    }

    private fun bindMonthlyPrice(uiSubscription: UiSubscription) {
        // In monthly mode priceTotal holds the per-month price, and it is compared with the
        // per-month price from before the discount.
        priceTotal.text = context.getString(R.string.purchase_monthly_price, uiSubscription.formattedPrice)
        pricePerMonth.makeGone()
        divider.makeGone()
        updateDiscountPrice(
            hasDiscount = uiSubscription.hasDiscount,
            priceToDisplay = uiSubscription.formattedPriceBeforeDiscount,
            forceDisplaySecondOldPrice = false
        )
    }

    private fun updateDiscountPrice(hasDiscount: Boolean, priceToDisplay: String, forceDisplaySecondOldPrice: Boolean) {

        // With a discount, forceDisplaySecondOldPrice decides which struck-through view shows the
        // price; without one, only priceTotalBeforeDiscount is made invisible and the experiment
        // view is left as it is.
        if (hasDiscount) {
            if (forceDisplaySecondOldPrice) {
                priceTotalBeforeDiscountExperiment.text = priceToDisplay
                priceTotalBeforeDiscountExperiment.makeVisible()
                priceTotalBeforeDiscount.makeGone()
            } else {
                priceTotalBeforeDiscount.text = priceToDisplay
                priceTotalBeforeDiscount.makeVisible()
            }

        } else {
            priceTotalBeforeDiscount.makeInvisible()
        }
    }

    /**
     * Shows priceToDisplay as the old price in the experiment view, whatever bind decided about
     * the discount.
     */
    fun forceDisplayDiscount(priceToDisplay: String) {
        updateDiscountPrice(hasDiscount = true, priceToDisplay = priceToDisplay, forceDisplaySecondOldPrice = true)
    }

    fun setSelectedWithColor(selected: Boolean, @ColorInt color: Int) {
        isSelected = selected
        if (selected) {
            monthNumber.setTextColor(color)
            months.setTextColor(color)
            divider.setBackgroundColor(color)
            animateSelection(true)
        } else {
            monthNumber.setTextColor(defaultTextColor)
            months.setTextColor(defaultTextColor)
            // A deselected card uses the theme text colour and a fixed grey divider in place of
            // the selection colour.
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.pelbeza_grey_xlite1))
            animateSelection(false)
        }
    }
}
