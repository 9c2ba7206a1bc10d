/*
 * Extends the upgrade overlay with a countdown for a limited discount that shows the 12-month
 * purchase button and the countdown text, and hides both when the countdown finishes or
 * subscriptions fail to load. Construction injects dependencies, applies the given background to
 * the countdown text and starts the countdown toward the subclass-supplied end time. reset shows
 * the offer again and restarts the countdown.
 */
package unnamed

import android.widget.TextView
import androidx.annotation.DrawableRes
import com.pelbeza.android.PelbezaApplication
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.en.R
import javax.inject.Inject

abstract class LimitedTimeDiscountDialog(
        view: UpgradeOverlayView,
        activity: BasePurchaseActivity,
        backgroundRes: Int
) : UpgradeOverlayPresenter(view, activity) {

    private val countdownText: TextView by bindView(R.id.countdown_text)

    @Inject
    lateinit var promotionHolder: PromotionHolder

    /**
     * Injection runs first in init, so promotionHolder is set before the countdown starts.
     */
    init {
        (context.applicationContext as PelbezaApplication).mainModuleComponent.inject(this)
        setCountdownBackground(backgroundRes)
        startCountdown()
    }

    abstract val limitedDiscountEndTimeInMillis: Long

    override fun getLayoutId() = R.layout.view_limited_time_discount_dialog

    private fun setCountdownBackground(@DrawableRes background: Int) {
        countdownText.setBackgroundResource(background)
    }

    protected fun hideOffer() {
        mPurchase12MonthsButton.makeGone()
        countdownText.makeGone()
    }

    protected fun showOffer() {
        mPurchase12MonthsButton.makeVisible()
        countdownText.makeVisible()
    }

    /**
     * Three callbacks are passed: one that shows the offer, one that writes each formatted
     * description into the countdown text, and one that hides the offer.
     */
    private fun startCountdown() {
        context.startCountDownTimerFormatted(
                { showOffer() },
                { description, _ -> countdownText.text = description },
                { hideOffer() },
                limitedDiscountEndTimeInMillis)
    }

    /**
     * Without loaded subscriptions there is nothing to buy, so the offer and its countdown are
     * hidden.
     */
    override fun onSubscriptionsNotLoaded() {
        super.onSubscriptionsNotLoaded()
        hideOffer()
    }

    fun reset() {
        showOffer()
        startCountdown()
    }

}
