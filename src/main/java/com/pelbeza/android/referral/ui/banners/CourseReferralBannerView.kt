/*
 * Dashboard banner that invites the user to refer friends, with copy chosen by whether they have a
 * premium subscription. Content is set at construction and again whenever the host calls
 * refreshBanner. The host supplies two callbacks through setListener: tapping the card runs the
 * open callback, and tapping close runs the close callback, then logs the dismissal and tells the
 * resolver that the course banner was closed.
 */
package com.pelbeza.android.referral.ui.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelbeza.android.R
import com.pelbeza.android.base_di.ComponentProvider
import com.pelbeza.android.base_ui.view.BannerView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.referral.ReferralBannerType
import com.google.android.material.card.MaterialCardView
import unnamed.AbstractAnalyticsTracker
import unnamed.PremiumChecker
import unnamed.ReferralComponent
import unnamed.ReferralResolver
import unnamed.bindView

/**
 * Open for subclassing; JvmOverloads creates the one, two and three argument View constructors
 * that XML inflation needs.
 */
open class CourseReferralBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BannerView(context, attrs, defStyleAttr) {

    private val close by bindView<View>(R.id.referral_banner_close)
    private val icon by bindView<ImageView>(R.id.referral_banner_icon)
    private val title by bindView<TextView>(R.id.referral_banner_title)
    private val subtitle by bindView<TextView>(R.id.referral_banner_subtitle)
    private val root by bindView<MaterialCardView>(R.id.referral_banner_root_layout)

    /**
     * Lateinit fields filled by ReferralComponent in initialize and read from init through
     * updateContent.
     */
    lateinit var analyticsSender: AbstractAnalyticsTracker

    lateinit var premiumChecker: PremiumChecker

    lateinit var referralResolver: ReferralResolver

    init {
        updateContent()
    }

    override fun initialize(context: Context) {
        (context.applicationContext as ComponentProvider).get(ReferralComponent::class.java).inject(this)
    }

    override fun getLayoutId(): Int = R.layout.view_referral_banner_dashboard

    /**
     * For the host to call when premium status may have changed; it reruns the same branching as
     * init.
     */
    fun refreshBanner() {
        updateContent()
    }

    /**
     * Premium subscribers get the signpost icon and guest-pass copy, and everyone else gets the
     * free-year invitation text.
     */
    private fun updateContent() {
        if (premiumChecker.isUserPremiumWithSubscription) {
            icon.setImageResource(R.drawable.ic_premium_sign_post)
            title.text = context.getString(R.string.treat_your_friends)
            subtitle.text = context.getString(R.string.give_them_30_day_guest_pass)
        } else {
            title.text = context.getString(R.string.invite_your_friends)
            subtitle.text = context.getString(R.string.get_a_free_year_of_premium_plus)
        }
    }

    /**
     * The trigger comes from the resolver, so the same view event can carry different trigger
     * types.
     */
    fun sendCtaViewed() {
        analyticsSender.sendReferralCtaViewed(
            SourcePage.dashboard,
            referralResolver.getTrigger()
        )
    }

    /**
     * Each call replaces both click listeners with ones built from the new callbacks.
     */
    fun setListener(openReferral: () -> Unit, closeBanner: () -> Unit) {
        setCloseButtonListener(closeBanner)
        setBannerRootListener(openReferral)
    }

    private fun setBannerRootListener(onRootClick: () -> Unit) {
        root.setOnClickListener(RootClickListener(onRootClick))
    }

    private fun setCloseButtonListener(onClose: () -> Unit) {
        close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The host callback runs first, then analytics, then the resolver records that the
                // course banner type was closed.
                onClose.invoke()
                analyticsSender.sendReferralCtaDismissed(
                    SourcePage.dashboard,
                    referralResolver.getTrigger()
                )
                referralResolver.onReferralClosed(ReferralBannerType.course)
            }
        })
    }
}
