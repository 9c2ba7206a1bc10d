/*
 * Shows a referral invitation card whose wording, icon and decorative bubbles depend on whether
 * the user has a premium subscription. Construction binds the inflated child views first, then
 * injects dependencies, fills the content and logs an upgrade-overlay-viewed event. A tap anywhere
 * on the card or its button logs a call-to-action event and opens the referral screen.
 */
package com.pelbeza.android.social.discover.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType
import com.pelbeza.android.common.analytics.SourcePage

import javax.inject.Inject

import unnamed.NavigatorHolder
import unnamed.LayoutIds
import unnamed.StringResources
import unnamed.Navigator
import unnamed.AnalyticsSender
import unnamed.PremiumChecker
import unnamed.IconDrawables
import unnamed.DiscoverReferralCardInjector
import unnamed.ViewIds
import unnamed.SessionPreferencesDataSource
import unnamed.makeGone
import unnamed.makeVisible

class DiscoverSocialReferralCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var rootLayout : View
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var icon: ImageView
    private lateinit var goButton: Button
    private lateinit var bubbleTopLeft: View
    private lateinit var bubbleTopRight: View
    private lateinit var bubbleMiddleLeft: View
    private lateinit var bubbleBottomRight: View
    /**
     * Initialised before the init block runs, because property initializers and init blocks run in
     * declaration order.
     */
    private val navigator: Navigator = NavigatorHolder.navigate()

    @Inject
    lateinit var premiumChecker: PremiumChecker

    @Inject
    lateinit var sessionPreferences: SessionPreferencesDataSource

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    /**
     * Injection must come before updateCardContent and the analytics call, since both read
     * injected lateinit fields that would otherwise throw when accessed.
     */
    init {
        initViews()
        DiscoverReferralCardInjector.inject(this)
        updateCardContent()
        // Calling properties here works even though it is declared below, because it is a getter
        // with no backing field to initialise.
        analyticsSender.sendEventUpgradeOverlayViewed(properties)
    }

    /**
     * A fresh map is built on every access, so callers never share or mutate a common instance.
     */
    private val properties: HashMap<String, String>
        get() {
            val properties = HashMap<String, String>()
            properties["ecommerce_origin"] = SourcePage.merch_discover_card.toString()
            properties["component_type"] = UpgradeOverlaysComponentType.social_discover.toString()
            return properties
        }

    private fun initViews() {
        // Passing this as the root attaches the inflated layout as children of this FrameLayout,
        // so the returned view is this view.
        val view: View = View.inflate(context, LayoutIds.view_discover_help_others_referral_card, this)
        rootLayout = view.findViewById(ViewIds.root_layout)
        goButton = view.findViewById(ViewIds.go_button)
        title = view.findViewById(ViewIds.title)
        subtitle = view.findViewById(ViewIds.subtitle)
        icon = view.findViewById(ViewIds.icon)
        bubbleTopLeft = view.findViewById(ViewIds.referral_bubble_top_left)
        bubbleTopRight = view.findViewById(ViewIds.referral_bubble_top_right)
        bubbleMiddleLeft = view.findViewById(ViewIds.referral_bubble_middle_left)
        bubbleBottomRight = view.findViewById(ViewIds.referral_bubble_bottom_right)

        // The button and the root layout share one handler, making the whole card tappable with
        // identical behaviour.
        goButton.setOnClickListener { onReferralCardClicked() }
        rootLayout.setOnClickListener { onReferralCardClicked() }
    }

    private fun onReferralCardClicked() {
        // The trigger type is read from session preferences at click time, not at construction.
        analyticsSender.sendEventReferralCtaSelected(SourcePage.social, sessionPreferences.getReferralTriggeredType())
        // Requires the view's context to be a FragmentActivity; any other context makes this cast
        // throw.
        navigator.openReferralScreen(context as FragmentActivity, SourcePage.social)
    }

    // Texts, icon and bubble layout depend on whether the user has a premium subscription
    private fun updateCardContent() {
        // Only the premium branch sets the icon; the other branch keeps whatever the layout
        // defines. Each branch shows a complementary pair of bubbles and hides the other two.
        if (premiumChecker.isUserPremiumWithSubscription) {
            icon.setImageResource(IconDrawables.ic_premium_sign_post_with_stars)
            title.text = context.getString(StringResources.treat_your_friends)
            subtitle.text = context.getString(StringResources.give_them_30_day_guest_pass)
            makeGone(bubbleTopLeft)
            makeVisible(bubbleTopRight)
            makeVisible(bubbleMiddleLeft)
            makeGone(bubbleBottomRight)
        }
        else {
            makeVisible(bubbleTopLeft)
            makeGone(bubbleTopRight)
            makeGone(bubbleMiddleLeft)
            makeVisible(bubbleBottomRight)
            title.text = context.getString(StringResources.invite_your_friends)
            subtitle.text = context.getString(StringResources.get_a_free_year_of_premium_plus)
        }
    }
}
