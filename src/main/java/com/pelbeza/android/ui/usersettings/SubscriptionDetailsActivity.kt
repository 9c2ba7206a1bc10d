/*
 * Shows the signed-in user's active subscription and lets them cancel it. onCreate wires the
 * cancel button and asks the presenter to load the subscription. The presenter drives the screen
 * through the view callbacks here: loading toggles, a loaded or failed subscription, and the show*
 * methods that fill in the text. Cancelling runs from the button to
 * presenter.startCancelationFlow, then the dialog, then onCancelSubscriptionClicked, and the
 * success or failure result goes back through the presenter. activeSubscription is stored when the
 * subscription loads, and the cancel-success path reads it, so that path needs a finished load.
 */
package com.pelbeza.android.ui.usersettings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.Platform
import com.pelbeza.android.androidcommon.util.SDKVersionHelper
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.base_ui.FragmentUtils
import com.pelbeza.android.base_ui.util.PelbezaDateUtils
import com.pelbeza.android.common.profile.model.ActiveSubscription
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.module.presentation.CancelMySubscriptionModule
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule
import com.pelbeza.android.presentation.purchase.LoadUserActiveSubscriptionView
import com.pelbeza.android.presentation.purchase.UserPremiumView
import com.pelbeza.android.presentation.subscriptions.CancelMySubscriptionPresenter
import com.pelbeza.android.presentation.subscriptions.CancelMySubscriptionView
import com.pelbeza.android.ui.purchase.helper.PriceHelper
import java.util.Locale
import unnamed.bindView

class SubscriptionDetailsActivity : BasePurchaseActivity(), UserPremiumView, LoadUserActiveSubscriptionView, CancelMySubscriptionView, CancelMySubscriptionDialog.CancelMySubscriptionListener {
    private val subscriptionInfo: TextView by bindView(R.id.subscription_info)
    private val cancelButton: View by bindView(R.id.cancel_subscription)
    private val nextBillingInfo: TextView by bindView(R.id.subscription_next_billing)
    private val loadingView: View by bindView(R.id.loading_view)
    private val rootView: View by bindView(R.id.root_view)
    private val subscriptionView: View by bindView(R.id.subscription_view)

    /**
     * Set only in onActiveSubscriptionLoaded. Reading it earlier, from
     * onCancelMySubscriptionSucceed or showSubscriptionCancelledMessage, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activeSubscription: ActiveSubscription
    /**
     * Public lateinit so that inject in injectDependencies can fill it. Both fields must be set
     * before onCreate reaches presenter.loadActiveSubscription, or that access throws.
     */
    lateinit var priceHelper: PriceHelper
    lateinit var presenter: CancelMySubscriptionPresenter

    /**
     * The view ids bound by the bindView fields above belong to this layout.
     */
    override fun initViews() {
        setContentView(R.layout.activity_subscription_details)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The button listener is attached before the load starts, so it is ready once hideLoading
        // shows the content.
        setupViews()
        presenter.loadActiveSubscription()
    }

    override fun injectDependencies() {
        // The cancel-subscription component is built under the update-logged-user component, and
        // its inject call fills the lateinit fields of this activity.
        getMainModuleComponent(this)
                .getUpdateLoggedUserPresentationComponent(UpdateLoggedUserPresentationModule(this))
                .getCancelMySubscriptionComponent(CancelMySubscriptionModule(this, this)).inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onCancelSubscriptionClicked() {
        presenter.onCancelMySubscriptionClicked()
    }

    override fun showErrorCancelingSubscription() {
        val errorCancellingSubscriptionString = getString(R.string.cancel_subscription_failed)
        createSnackbar(errorCancellingSubscriptionString, R.color.red, R.color.red).show()
    }

    /**
     * showLoading and hideLoading swap the spinner and the content view, so only one of them is
     * visible at a time.
     */
    override fun showLoading() {
        loadingView.visible()
        subscriptionView.gone()
    }

    override fun showOfflineMessage() {
        createSnackbar(getString(R.string.offline_try_again), R.color.red, R.color.red).show()
    }

    override fun hideLoading() {
        loadingView.gone()
        subscriptionView.visible()
    }

    override fun hideCancelButton() {
        cancelButton.gone()
    }

    override fun onActiveSubscriptionLoaded(subscription: ActiveSubscription) {
        // The subscription is stored before displaySubscription so the later cancel-success
        // callback can pass it back to the presenter.
        activeSubscription = subscription
        presenter.displaySubscription(activeSubscription)
        // The texts are filled before the content is revealed.
        hideLoading()
    }

    override fun showFreeTrialInfo(subscription: ActiveSubscription) {
        val period = subscription.period
        // With no period, the info text keeps whatever the layout holds.
        if (period != null) {
            val amount = period.unitAmount

            // getQuantityString chooses the plural form by count. For example, unitAmount 3 gives
            // "3 " followed by the plural form for 3, and 1 gives the singular form.
            val expiryText = "$amount ${resources.getQuantityString(R.plurals.months, amount)}"
            val prefix = getString(R.string.free_trial_prefix)

            subscriptionInfo.text = "$prefix $expiryText"
        }
    }

    override fun showExpireInfo(subscription: ActiveSubscription) {
        val period = subscription.period
        if (period != null) {
            val amount = period.unitAmount
            subscriptionInfo.text = "$amount ${resources.getQuantityString(R.plurals.months, amount)}"
        }
        // The expiry date line is set even when period is null. This path never changes the cancel
        // button.
        val nextChargingTime = formatDate(subscription.nextChargingTime)
        nextBillingInfo.text = resources.getString(R.string.subscription_expires, nextChargingTime)
    }

    override fun showRenewalInfo(subscription: ActiveSubscription) {
        // Of the show* methods here, only the renewal path makes the cancel button visible.
        cancelButton.visible()
        val period = subscription.period
        if (period != null) {
            val amount = period.unitAmount

            subscriptionInfo.text = "$amount ${resources.getQuantityString(R.plurals.months, amount)}"
        }
        // A null amount or currency gives an empty price, so renew_on is filled with an empty
        // string for it.
        val formattedPrice = formatPrice(subscription.amount, subscription.currency)
        val formattedDate = formatDate(subscription.nextChargingTime)
        nextBillingInfo.text = resources.getString(R.string.renew_on, formattedPrice, formattedDate)
    }

    override fun onActiveSubscriptionFailed() {
        showNetworkError()
        finish()
    }

    private fun formatPrice(amount: String?, currency: String?): String {
        return if (amount == null || currency == null) {
            ""
        } else priceHelper.createPriceFormatFromUserLocale(currency, getCurrentLocale()).format(java.lang.Float.valueOf(amount!!)!!)

    }

    private fun formatDate(nextChargingTime: Long): String {
        return PelbezaDateUtils.getHumanReadableDate(nextChargingTime, getCurrentLocale())
    }

    private fun getCurrentLocale(): Locale {
        // On Nougat and later, the first entry of the configuration's locale list is used. Older
        // versions only have the single locale field.
        return if (SDKVersionHelper.isAndroidVersionMinNougat()) {
            resources.configuration.locales[0]
        } else {
            resources.configuration.locale
        }
    }

    override fun onCancelMySubscritionFailed() {
        // Both cancel results go back to the presenter, which decides what to show. On success the
        // presenter gets the subscription stored at load time.
        presenter.onCancelMySubscriptionFailed()
    }

    override fun onCancelMySubscriptionSucceed() {
        presenter.onCancelMySubscriptionSucceed(activeSubscription)
    }

    override fun showSubscriptionCancelledMessage() {
        val nextChargingTime = activeSubscription.nextChargingTime
        // After cancelling, the message names the next charging date, formatted in the current
        // locale.
        val message = getString(R.string.subscription_cancelled_explanation, formatDate(nextChargingTime))
        createSnackbar(message, R.color.paywall_color, R.color.paywall_color).show()
    }

    override fun showCancelDialog() {
        val dialog = CancelMySubscriptionDialog.newInstance(this)
        // The dialog's class simple name is used as the fragment tag.
        FragmentUtils.showDialogFragment(this, dialog, CancelMySubscriptionDialog::class.java.simpleName)
    }

    private fun setupViews() {
        // Network availability is checked at click time and passed to the presenter, which can
        // then show the offline message instead of the dialog.
        cancelButton.setOnClickListener { presenter.startCancelationFlow(Platform.isNetworkAvailable(this)) }
    }

    private fun createSnackbar(text: String, backgroundColor: Int, textColor: Int): Snackbar {
        // LENGTH_INDEFINITE: the message stays until the dismiss action
        // below closes it.
        val snackbar = Snackbar.make(rootView, text, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.dismiss) { snackbar.dismiss() }
        val text1 = snackbar.getView().findViewById<View>(R.id.snackbar_text) as TextView
        // The backgroundColor argument colours the message text and textColor colours the action
        // text; no background colour is set.
        text1.setTextColor(ContextCompat.getColor(this, backgroundColor))
        snackbar.setActionTextColor(ContextCompat.getColor(this, textColor))
        return snackbar
    }

    override fun sendCancelationStartedEvent() {
        // analyticsSender is inherited from the base activity.
        analyticsSender.sendCancellationFlowStarted()
    }

    override fun sendCancelationSucceededEvent() {
        analyticsSender.sendCancellationFlowCompleted()
    }

    companion object {

        /**
         * No extras are passed; the activity loads its own data in onCreate.
         */
        fun launch(from: Activity) {
            from.startActivity(Intent(from, SubscriptionDetailsActivity::class.java))
        }
    }
}
