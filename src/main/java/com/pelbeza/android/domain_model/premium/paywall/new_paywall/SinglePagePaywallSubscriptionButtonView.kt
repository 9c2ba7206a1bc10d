/*
 * Renders one subscription plan as a tappable card. bindSubscription fills the title, the
 * monthly-price subtitle and the arrow, recolours cards that are not highlighted, and then passes
 * the plan to the discount logic. For a discounted plan that logic shows the old price struck
 * through, and on a highlighted card it also shows a savings header and a purple background. A
 * later showPromotion call starts a countdown that writes into the header timer. The single
 * disposable field holds that countdown, so a restart or onDestroy stops it.
 */
package com.pelbeza.android.domain_model.premium.paywall.new_paywall

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelbeza.android.R
import com.pelbeza.android.base_ui.view.TextViewStrokeThrough
import io.reactivex.disposables.Disposable
import unnamed.TimedPromotion
import unnamed.UiSubscription
import unnamed.bindView
import unnamed.h29
import unnamed.makeGone
import unnamed.makeInvisible
import unnamed.makeVisible
import unnamed.startCountDownTimerFormatted

class SinglePagePaywallSubscriptionButtonView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val discountHeader by bindView<View>(R.id.discount_header)
    private val discountHeaderTitle by bindView<TextView>(R.id.discount_header_title)
    private val discountHeaderTimer by bindView<TextView>(R.id.discount_header_timer)
    private val discountHeaderTimerExpiresLabel by bindView<View>(R.id.discount_header_timer_expires_label)
    private val discountExpirationDateRoot by bindView<View>(R.id.expiration_date_root)
    private val subscriptionTitle by bindView<TextView>(R.id.subscription_title)
    private val subscriptionSubtitle by bindView<TextView>(R.id.subscription_subtitle)
    private val subscriptionPrice by bindView<TextViewStrokeThrough>(R.id.discount_price)
    private val subscriptionMontlyPrice by bindView<TextView>(R.id.subscription_montly_price)
    private val subscriptionArrow by bindView<ImageView>(R.id.subscription_arrow)

    /**
     * Holds the running countdown from startDiscountTimer. It is null until the first start and is
     * replaced on each restart.
     */
    private var disposable: Disposable? = null

    init {
        // Inflating here, before any binding, makes the bindView lookups find the children of this
        // layout.
        inflateLayout()
    }

    fun bindSubscription(subscription: UiSubscription, highlighted: Boolean = false) {
        setupTitleNormal(subscription)
        subscriptionSubtitle.text = context.getString(
            R.string.purchase_monthly_price,
            subscription.formattedPrice
        )
        makeGone(subscriptionMontlyPrice)
        makeVisible(subscriptionArrow)
        // Highlighted cards keep the colours from the layout. Only the other cards are switched to
        // the dark title, body-text and grey arrow colours.
        if (!highlighted) {
            this.applyTextColors()
        }

        showDiscountForSubscription(subscription, highlighted)
    }

    private fun setupTitleNormal(subscription: UiSubscription) {
        // A count of 1 uses its own string. Any other count, such as 6, is passed as an argument
        // to the plural-style string.
        subscriptionTitle.text = if (subscription.subscriptionMonths == 1) {
            resources.getString(R.string.one_month_subscription)
        } else {
            resources.getString(R.string.x_months_subscription, subscription.subscriptionMonths)
        }
    }


    fun showStrikeThroughPrice(price: String) {
        makeVisible(subscriptionPrice)
        subscriptionPrice.init(price, R.color.pelbeza_purple_lit, R.color.white)
    }

    fun onDestroy() {
        disposable?.dispose()
    }

    fun inflateLayout() {
        View.inflate(context, R.layout.single_page_paywall_subscription_button_view_layout, this)
    }

    fun applyTextColors() {
        val nonPurpleTextColor = ContextCompat.getColor(context, R.color.text_title_dark)
        val purpleTextColor = ContextCompat.getColor(context, R.color.text_body_text)
        subscriptionTitle.setTextColor(nonPurpleTextColor)
        subscriptionMontlyPrice.setTextColor(nonPurpleTextColor)
        subscriptionPrice.setTextColor(purpleTextColor)
        subscriptionSubtitle.setTextColor(purpleTextColor)
        subscriptionArrow.setColorFilter(ContextCompat.getColor(context, R.color.pelbeza_grey_silver))
    }

    fun showDiscount(
        subscription: UiSubscription,
        highlighted: Boolean,
        oldPrice: String
    ) {
        // A plan without a discount returns early, so its header and strike-through price are left
        // untouched.
        if (!subscription.hasDiscount) return

        if (highlighted) {
            // The savings header, the purple text and the rounded purple background apply only to
            // the highlighted card.
            makeVisible(discountHeader)

            discountHeaderTitle.text =
                context.getString(
                    R.string.save,
                    h29.g0(subscription.discountAmount, "-")
                )

            discountHeaderTitle.setTextColor(ContextCompat.getColor(context, R.color.pelbeza_purple_lit))
            // Expiration date is set by showPromotion
            makeInvisible(discountExpirationDateRoot)
            setBackgroundResource(R.drawable.background_purple_rounded_16)
        }
        // Every discounted plan shows its struck-through old price, highlighted or not.
        showStrikeThroughPrice(oldPrice)
    }


    fun showDiscountForSubscription(subscription: UiSubscription, highlighted: Boolean) {
        showDiscount(subscription, highlighted, subscription.formattedPriceBeforeDiscount)
    }

    fun showPromotion(promotion: TimedPromotion) {
        promotion.endTimeInSeconds?.let {
            startDiscountTimer(it)
        }
    }

    fun startDiscountTimer(endTimeInSeconds: Long) {
        // The previous countdown is disposed first, so two timers never write to the same label.
        disposable?.dispose()
        // The end time is converted from seconds to milliseconds, so 90 becomes 90000. The first
        // callback reveals the expiration area and timer. The second writes each formatted text
        // and toggles the expires label. The third hides the area again.
        disposable = context.startCountDownTimerFormatted(
            { setDiscountVisible(visible = true) },
            { text, isLongerThanDay ->
                discountHeaderTimer.text = text
                when (isLongerThanDay) {
                    // The expires label is hidden when more than a day remains and shown
                    // otherwise.
                    true -> makeGone(discountHeaderTimerExpiresLabel)
                    false -> makeVisible(discountHeaderTimerExpiresLabel)
                }
            },
            { setDiscountVisible(visible = false) },
            endTimeInSeconds * 1000
        )
    }

    /**
     * The expiration root and the timer always change together. Hiding uses gone rather than
     * invisible, so they give up their space in the layout.
     */
    fun setDiscountVisible(visible: Boolean) {
        if (visible) {
            makeVisible(discountExpirationDateRoot)
            makeVisible(discountHeaderTimer)
        } else {
            makeGone(discountExpirationDateRoot)
            makeGone(discountHeaderTimer)
        }
    }
}
