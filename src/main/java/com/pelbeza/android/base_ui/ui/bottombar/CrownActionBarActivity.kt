/*
 * Base activity for screens that load promotions and show the matching offer.
 * crownActionBarPresenter is lateinit and is read in onStart, so injectDependencies (via
 * CrownActionBarActivityInjector) must set it before then or access throws. Each onStart loads
 * promotions and each onStop calls the presenter's onDestroy. The PromotionView callbacks open a
 * discount dialog, a limited-time discount dialog or the premium interstitial screen through
 * navigator.
 */
package com.pelbeza.android.base_ui.ui.bottombar

import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.premium.Tier
import unnamed.CrownActionBarActivityInjector
import unnamed.DialogUtils
import unnamed.IntentExtras
import unnamed.PromotionView
import unnamed.PromotionsPresenter

abstract class CrownActionBarActivity : BasePurchaseActivity(), PromotionView {

    lateinit var crownActionBarPresenter: PromotionsPresenter

    override fun isStartedFromDeeplink(): Boolean = IntentExtras.isFromDeeplink(intent)

    override fun onStart() {
        super.onStart()
        crownActionBarPresenter.loadPromotions()
    }

    override fun onStop() {
        super.onStop()
        crownActionBarPresenter.onDestroy()
    }

    override fun onUserBecomePremium(tier: Tier) {
        super.onUserBecomePremium(tier)
        // Makes the options menu be rebuilt, so it can reflect the user's new premium tier.
        invalidateOptionsMenu()
    }

    override fun showCartAbandonment(discountPercentage: Int) {
        // Passes the discount percentage on to the dialog, with the cart-abandonment source page.
        DialogUtils.showDialogFragment(
            this,
            navigator.newInstanceDiscountOfferDialogFragment(SourcePage.cart_abandonment, discountPercentage)
        )
    }

    override fun showDay2Streak(isNewUser: Boolean) {
        // Unlike the cart-abandonment dialog, this one is shown with an explicit fragment tag.
        DialogUtils.showDialogFragment(
            this,
            navigator.newInstanceD2LimitedTimeDiscountDialog(isNewUser),
            "GenericPurchaseUpgradeTag"
        )
    }

    override fun showPremiumInterstitialView() {
        navigator.openPremiumInterstitialScreen(this)
    }

    override fun injectDependencies() {
        CrownActionBarActivityInjector.inject(this)
    }
}
