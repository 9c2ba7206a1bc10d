/*
 * Banner that warns about a subscription's status and links to the account page where it can be
 * fixed. `populate` maps the subscription status to display resources, fills the text with the
 * user's name, tints the fix-it label, and makes the whole banner clickable. A click opens the
 * account page for that subscription id and reports the click, with the status converted to
 * analytics events.
 */
package com.pelbeza.android.purchase.banners

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.pelbeza.android.base_ui.view.BannerView
import com.pelbeza.android.common.purchase.model.SubscriptionStatus
import unnamed.ComponentProvider
import androidx.core.content.ContextCompat
import unnamed.IdResources
import unnamed.LayoutResources
import unnamed.PremiumComponent
import unnamed.SubscriptionStatusDisplay
import unnamed.UserSubscriptionState
import unnamed.bindView
import unnamed.mapToEvents

class SubscriptionStatusBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BannerView(context, attrs, defStyleAttr) {

    private val bannerText by bindView<TextView>(IdResources.banner_text)
    private val icon by bindView<ImageView>(IdResources.icon)
    private val fixIt by bindView<TextView>(IdResources.fix_it_button)

    override fun initialize(context: Context) {
        (context.applicationContext as ComponentProvider)
            .get(PremiumComponent::class.java)
            .inject(this)
    }

    override fun getLayoutId(): Int {
        return LayoutResources.user_in_account_hold_banner
    }

    /**
     * Only account hold and pause have their own display; every other status uses `Default`.
     */
    fun mapStatusToDisplay(status: SubscriptionStatus): SubscriptionStatusDisplay {
        return when (status) {
            SubscriptionStatus.ON_ACCOUNT_HOLD -> SubscriptionStatusDisplay.AccountHold
            SubscriptionStatus.ON_PAUSE_PERIOD -> SubscriptionStatusDisplay.Pause
            else -> SubscriptionStatusDisplay.Default
        }
    }

    fun populate(userSubscriptions: UserSubscriptionState.UserWithSubscription) {
        val statusDisplay = mapStatusToDisplay(userSubscriptions.subscriptionStatus)

        // The user's name is passed as the format argument of the status-specific string.
        bannerText.text = resources.getString(statusDisplay.textRes, userSubscriptions.userName)
        icon.setImageDrawable(ContextCompat.getDrawable(context, statusDisplay.iconRes))
        fixIt.apply {
            // Only the fix-it label's colour changes per status; its text comes from the layout.
            setTextColor(ContextCompat.getColor(context, statusDisplay.colorRes))
        }
        userSubscriptions.subscriptionId
        // The listener is set on the whole banner and replaced on each `populate`, so it always
        // uses the latest subscription passed in.
        setOnClickListener {
            openAccountSettings(context, userSubscriptions)
        }
    }

    fun openAccountSettings(context: Context, subscription: UserSubscriptionState.UserWithSubscription) {
        // Navigation happens first, then the click event is sent with the status mapped to its
        // analytics events.
        mNavigator.openGoogleAccounts(context, subscription.subscriptionId)
        mAnalyticsSender.sendSubscriptionStatusNotificationClicked(subscription.subscriptionStatus.mapToEvents())
    }
}
