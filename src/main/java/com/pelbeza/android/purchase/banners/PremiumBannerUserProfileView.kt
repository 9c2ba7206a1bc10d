/*
 * Static premium banner for the user profile that only supplies its layout. On click, it runs the
 * base banner handling and then opens the paywall attributed to the merch banner source page. Its
 * dependencies come from the premium component through `initialize`.
 */
package com.pelbeza.android.purchase.banners

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType
import com.pelbeza.android.base_ui.view.BannerView
import com.pelbeza.android.common.analytics.SourcePage
import unnamed.ComponentProvider
import unnamed.LayoutResources
import unnamed.PremiumComponent

/**
 * `attrs` is non-nullable here, so the view can only be built with an attribute set, such as when
 * inflated from XML.
 */
class PremiumBannerUserProfileView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : BannerView(ctx, attrs, defStyleAttr) {

    override fun getLayoutId(): Int {
        return LayoutResources.merchandising_banner_user_profile
    }

    override fun onClicked(activity: FragmentActivity, type: UpgradeOverlaysComponentType?) {
        super.onClicked(activity, type)
        mNavigator.openPaywallScreen(activity, SourcePage.merch_banner)
    }

    override fun initialize(context: Context) {
        (context.applicationContext as ComponentProvider)
            .get(PremiumComponent::class.java)
            .inject(this)
    }
}
