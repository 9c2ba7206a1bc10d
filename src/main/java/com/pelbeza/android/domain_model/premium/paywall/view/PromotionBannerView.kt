/*
 * Shows a discount promotion as a banner that fades in, with an optional countdown to the
 * promotion's end that follows a host lifecycle. updateWith registers the view as a lifecycle
 * observer, then either hides the banner or calls showBanner. showBanner starts the countdown,
 * picks the background, sets the text and fades the banner in. onStop disposes the countdown, and
 * onStart restarts it from the remembered end time.
 */
package com.pelbeza.android.domain_model.premium.paywall.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.pelbeza.android.common.purchase.DiscountValue
import io.reactivex.disposables.Disposable
import unnamed.DiscountPromotion
import unnamed.NoDiscountPromotion
import unnamed.Promotion
import unnamed.R
import unnamed.makeGone
import unnamed.makeInvisible
import unnamed.makeVisible
import unnamed.startCountDownTimerFormatted

class PromotionBannerView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr), LifecycleObserver {

    private val promotionText: TextView
    private val expiration: View
    private val expirationLabel: View
    private val expirationDate: TextView
    var disposable: Disposable? = null
    /**
     * End time of the last countdown started, kept so ON_START can restart it; it stays null until
     * a promotion with an end time is shown.
     */
    private var countdownEndTime: Long? = null

    init {
        orientation = HORIZONTAL

        View.inflate(context, R.layout.view_promotion_banner, this)

        promotionText = findViewById(R.id.promotion_text)
        expiration = findViewById(R.id.expiration)
        expirationLabel = findViewById(R.id.discount_header_timer_expires_label)
        expirationDate = findViewById(R.id.expiration_date)
    }


    private fun showBanner(promotion: DiscountPromotion) {
        promotion.endTimeInSeconds?.let { endTime ->
            startCountdown(endTime)
        }

        // THIRTY gets the blue background and FIFTY or SIXTY the purple one; any other value keeps
        // whatever background the view already has.
        when (promotion.discountValue) {
            DiscountValue.THIRTY -> setBackgroundResource(R.drawable.background_blue_promotion)
            DiscountValue.FIFTY, DiscountValue.SIXTY -> setBackgroundResource(R.drawable.background_purple_promotion)
            else -> {
            }
        }


        promotionText.text =
            resources.getString(R.string.tiered_plan_upgrade_banner_discount, promotion.discountValue.amount)

        // Alpha is set to zero before the view is made visible, so the banner fades in from
        // transparent over 200 ms and the end action pins it at exactly 1.
        setAlpha(0f)
        makeVisible()
        animate().alpha(1f).withEndAction {
            setAlpha(1f)
        }.setDuration(200).start()
    }

    private fun startCountdown(endTime: Long) {
        countdownEndTime = endTime
        // Disposing the previous timer first stops two timers from writing to expirationDate at
        // the same time.
        disposable?.dispose()
        // The end time is passed multiplied by 1000, so an end time of 90 becomes 90000.
        disposable = context.startCountDownTimerFormatted(
            {
                //onStart
                expiration.makeVisible()
            },
            { description, isExpired ->
                //countdown tick
                expirationDate.text = description
                // A tick that reports expiry makes the label gone, and a later tick that is not
                // expired brings it back.
                if (isExpired) {
                    expirationLabel.makeGone()
                } else {
                    expirationLabel.makeVisible()
                }
            },
            {
                //countdown finished
                expiration.makeInvisible()
            },
            endTime * 1000)
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Does nothing if no countdown has been started yet.
        countdownEndTime?.let { startCountdown(it) }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        disposable?.dispose()
    }

    fun updateWith(promotion: Promotion?, lifecycle: LifecycleOwner) {
        lifecycle.lifecycle.addObserver(this)
        // Null and NoDiscountPromotion both hide the banner; any other promotion that is not a
        // DiscountPromotion leaves the view unchanged.
        if (promotion == null || promotion == NoDiscountPromotion) {
            makeGone()
        } else if (promotion is DiscountPromotion) {
            showBanner(promotion)
        }
    }
}
