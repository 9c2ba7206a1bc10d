/*
 * Shows the user's current subscription, with plan name, next charge or expiry date, a cancel
 * action and, for other platforms, a note on where to cancel, and reports cancellation results in
 * snackbars. The activity is the view for SubscriptionDetailsPresenter. On every resume it asks
 * the presenter to load, and the presenter answers through showLoading, hideLoading, showDetails,
 * finishWithError or the cancellation messages. Cancelling either opens CancelSubscriptionDialog,
 * whose listener callback is forwarded to the presenter, or opens the Google accounts screen
 * through navigator.
 */
package com.pelbeza.android.cancellation.subscription_details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.common.profile.model.PlatformType
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import unnamed.AnimationUtils2
import unnamed.CancelSubscriptionDialog
import unnamed.CancelSubscriptionView
import androidx.core.content.ContextCompat
import unnamed.IdResources
import unnamed.PriceFormatter
import unnamed.R
import unnamed.SubscriptionDetailsComponent
import unnamed.SubscriptionDetailsPresenter
import unnamed.UserSubscription
import unnamed.bindView
import unnamed.getHumanReadableDate
import unnamed.makeGone
import unnamed.makeVisible
import unnamed.showDialogFragment

class SubscriptionDetailsActivity : BasePurchaseActivity(), CancelSubscriptionView,
        CancelSubscriptionDialog.Listener {

    private val planNameRow: ViewGroup by bindView(R.id.plan_name_row)
    private val planNameTextView: TextView by bindView(R.id.plan_name)
    private val nextBillingInfo: TextView by bindView(R.id.next_billing_info)
    private val otherPlatformsCancelInfo: TextView by bindView(R.id.other_platforms_cancel_info)
    private val otherPlatformsCancelInfoRow: ViewGroup by bindView(R.id.other_platforms_cancel_info_row)
    private val cancelButton: View by bindView(R.id.cancel_button)
    private val loadingView: View by bindView(R.id.loading_view)
    private val rootView: View by bindView(R.id.root_view)
    private val subscriptionView: View by bindView(R.id.subscription_content)

    /**
     * Assigned in injectDependencies; presenter is used from onResume on, so access before
     * injection would throw.
     */
    lateinit var presenter: SubscriptionDetailsPresenter
    lateinit var priceHelper: PriceFormatter

    override fun injectDependencies() {
        SubscriptionDetailsComponent.inject(this)
    }

    override fun setContentLayout() {
        setContentView(R.layout.activity_subscription_details)
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so returning to the screen reports another view.
        analyticsSender.sendManageSubscriptionViewed()
    }

    override fun onResume() {
        super.onResume()
        // Loads on every resume, so details are refreshed after returning from the Google accounts
        // screen or the cancel dialog.
        presenter.loadActiveSubscription()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun showDetails(subscription: UserSubscription) {
        updatePlanNameText(subscription)
        showNextBillingText(subscription)
        updateCancelAction(subscription)
        updateOtherPlatformsRow(subscription)
    }

    /**
     * Finishes after handleError, so the screen is never left showing an empty or loading state.
     */
    override fun finishWithError() {
        handleError()
        finish()
    }

    /**
     * showLoading and hideLoading swap the same two views, keeping exactly one of loading or
     * content visible.
     */
    override fun hideLoading() {
        loadingView.makeGone()
        subscriptionView.makeVisible()
    }

    override fun showErrorCancelingSubscription() {
        showSnackbar(getString(R.string.cancel_subscription_failed), R.color.pelbeza_red,
                R.color.pelbeza_red).show()
    }

    override fun showLoading() {
        loadingView.makeVisible()
        subscriptionView.makeGone()
    }

    override fun showSubscriptionCancelledMessage() {
        // Takes the date from the presenter's stored subscription, not from a parameter, so the
        // presenter must hold one by the time this is called.
        val formattedDate = getHumanReadableDate(presenter.userSubscription.nextChargingTime,
                getDeviceLocale())
        val cancellationMessage = getString(R.string.cancel_subscription_success,
                formattedDate)
        showSnackbar(cancellationMessage, R.color.white, R.color.white).show()
    }

    override fun onCancelSubscriptionForCardPaymentClicked() {
        presenter.onCancelSubscriptionForCardPaymentClicked()
    }

    /**
     * isCancelled is checked first, so a cancelled subscription never gets a click handler. For a
     * subscription that is neither in-app cancellable nor from Google Play, the button is left as
     * it already is.
     */
    private fun updateCancelAction(subscription: UserSubscription) {
        if (subscription.isCancelled) {
            cancelButton.makeGone()
        } else if (subscription.isInAppCancellable) {
            bindCancelDialog()
        } else if (subscription.platformType == PlatformType.ANDROID_GOOGLE_PLAY) {
            bindGooglePlayAccountClick()
        }
    }

    /**
     * Both bind methods return cancelButton, but updateCancelAction ignores the value.
     */
    private fun bindGooglePlayAccountClick(): View {
        cancelButton.makeVisible()
        cancelButton.setOnClickListener {
            navigator.openGoogleAccounts(this@SubscriptionDetailsActivity, presenter.userSubscription.productId)
        }
        return cancelButton
    }

    private fun bindCancelDialog(): View {
        cancelButton.makeVisible()
        cancelButton.setOnClickListener {
            showDialogFragment(this@SubscriptionDetailsActivity,
                    CancelSubscriptionDialog.newInstance(it.context),
                    CancelSubscriptionDialog::class.java.simpleName
            )
        }
        return cancelButton
    }

    /**
     * When there is no display name, the row is left untouched; a free trial gets the trial title
     * prefixed with a space.
     */
    private fun updatePlanNameText(subscription: UserSubscription) {
        getPlanDisplayName(subscription)?.let {
            planNameRow.makeVisible()
            if (subscription.isInFreeTrial) {
                planNameTextView.text = getString(R.string.tiered_plan_free_trial_title) + " " + it
            } else {
                planNameTextView.text = it
            }
        }
    }

    /**
     * A positive month count is shown as the number plus the plural month word, e.g. 6 gives "6 "
     * followed by the quantity string for 6. Otherwise fullPlanName is used, and an empty result
     * becomes null.
     */
    private fun getPlanDisplayName(userSubscription: UserSubscription): String? {
        val displayName: String = if (userSubscription.planInMonths > 0) {
            userSubscription.planInMonths.toString() + " " +
                    resources.getQuantityString(R.plurals.month, userSubscription.planInMonths)
        } else {
            userSubscription.fullPlanName
        }
        return if (displayName.length > 0) {
            displayName
        } else null
    }

    /**
     * A cancelled plan shows the expiry with the date alone. An active one shows the next price
     * and the date.
     */
    private fun showNextBillingText(subscription: UserSubscription) {
        val date = getNextChargeDate(subscription)
        if (subscription.isCancelled) {
            nextBillingInfo.text = resources.getString(R.string.cancel_subscription_expiration, date)
        } else {
            nextBillingInfo.text = resources.getString(R.string.next_change_date, subscription.nextChargingPriceFormatted,
                    date)
        }
    }

    private fun showOtherPlatformsCancelInfo(platformType: PlatformType) {
        otherPlatformsCancelInfoRow.makeVisible()
        otherPlatformsCancelInfo.text = resources.getString(R.string.other_platforms_cancel_info,
                platformType.platfromPrintName)
    }

    /**
     * Any platform other than Google Play and Braintree gets the note naming its
     * platfromPrintName; for those two the row is not touched.
     */
    private fun updateOtherPlatformsRow(subscription: UserSubscription) {
        if (subscription.platformType != PlatformType.ANDROID_GOOGLE_PLAY && subscription.platformType != PlatformType.ANDROID_BRAINTREE) {
            showOtherPlatformsCancelInfo(subscription.platformType)
        }
    }

    private fun getNextChargeDate(subscription: UserSubscription): String {
        return getHumanReadableDate(subscription.nextChargingTime, getDeviceLocale())
    }

    // Configuration.locales is only available from Android N on
    private fun getDeviceLocale(): Locale {
        // Uses the first entry of the locale list on newer releases.
        return if (AnimationUtils2.isNougatOrLater()) {
            resources.getConfiguration().locales.get(0)
        } else {
            resources.getConfiguration().locale
        }
    }

    /**
     * Returned without being shown, so callers must call show(). LENGTH_INDEFINITE keeps it up
     * until the Close action dismisses it.
     */
    private fun showSnackbar(message: String, textColor: Int, actionColor: Int): Snackbar {
        val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.close, { snackbar.dismiss() })

        // The message view is found by id and cast to TextView so its color and the three-line
        // limit can be set.
        val v = snackbar.view.findViewById<View>(IdResources.snackbar_text)
        (v as TextView).setTextColor(ContextCompat.getColor(this, textColor))
        v.setMaxLines(3)
        snackbar.f0(ContextCompat.getColor(this, actionColor))
        return snackbar
    }
}
