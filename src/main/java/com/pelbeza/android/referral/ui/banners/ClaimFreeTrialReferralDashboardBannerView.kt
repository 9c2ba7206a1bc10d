/*
 * Dashboard banner telling a referred user that another user gave them premium days. Its Lottie
 * icon and formatted title are set once, from init, using the stored referrer. After that the host
 * can send the view analytics, start the icon animation and attach a click that opens the paywall.
 * The lateinit fields are read in init, so injection through the application's ComponentProvider
 * must already be done by then.
 */
package com.pelbeza.android.referral.ui.banners

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.pelbeza.android.R
import com.pelbeza.android.base_di.ComponentProvider
import com.pelbeza.android.base_ui.view.BannerView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.referral.ReferralTriggerType
import com.google.android.material.card.MaterialCardView
import unnamed.AbstractAnalyticsTracker
import unnamed.ReferralComponent
import unnamed.ReferralResolver
import unnamed.UserDataStorage
import unnamed.bindView

class ClaimFreeTrialReferralDashboardBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BannerView(context, attrs, defStyleAttr) {

    private val icon by bindView<LottieAnimationView>(R.id.referral_banner_claim_free_trial_icon)
    private val title by bindView<TextView>(R.id.referral_banner_claim_free_trial_title)
    private val root by bindView<MaterialCardView>(R.id.referral_banner_claim_free_trial_root_layout)

    lateinit var analyticsSender: AbstractAnalyticsTracker

    lateinit var referralResolver: ReferralResolver

    /**
     * Source of the referrer user whose name goes into the title.
     */
    lateinit var sessionPreferencesDataSource: UserDataStorage

    init {
        updateContent()
    }

    /**
     * The application context must implement ComponentProvider, or the cast throws
     * ClassCastException.
     */
    override fun initialize(context: Context) {
        (context.applicationContext as ComponentProvider).get(ReferralComponent::class.java).inject(this)
    }

    override fun getLayoutId(): Int = R.layout.view_referral_banner_dashboard_claim_free_trial

    /**
     * Runs only from init; unlike the course banner, this class has no refresh method.
     */
    private fun updateContent() {
        val refererUser = sessionPreferencesDataSource.getRefererUser()
        val refererUserName = refererUser?.name
        val context = getContext()
        icon.setAnimation("lottie/referral_crown_small.json")
        // The referrer's name is the single argument to the localized format string.
        title.text = String.format(context.getString(R.string.user_has_treated_you_to_30_days_of_premium_plus), refererUserName)
    }

    /**
     * Always reports the merchandising source page with trigger none rather than asking the
     * resolver.
     */
    fun sendCtaViewed() {
        analyticsSender.sendReferralCtaViewed(
            SourcePage.merchandising_banner_referral_friend,
            ReferralTriggerType.none
        )
    }

    fun animateViews() {
        icon.s()
    }

    /**
     * The given activity is the context for navigation; calling this again replaces the previous
     * listener.
     */
    fun setListener(activity: Activity) {
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mNavigator.openPaywallScreen(activity, SourcePage.merchandising_banner_referral_friend)
            }
        })
    }
}
