/*
 * Provides the shared referral screen: the share link card, toolbar, how-it-works link and
 * analytics. Subclasses supply the extra cards, fill them with referral data and choose which
 * views animate. onCreate sets everything up, then asks the presenter to load data. The presenter
 * answers through the ReferralView callbacks showReferralData or showReferralError. Shown data is
 * animated in by wrapping each view in a ReferralFadeInAction and handing the list to
 * doDelayedList.
 */
package com.pelbeza.android.referral

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.common.analytics.ReferralSharingOption
import com.pelbeza.android.R
import com.pelbeza.android.referral.ui.cards.ReferralShareLinkCardView
import javax.inject.Inject
import unnamed.ColorResolver
import unnamed.ImageLoader
import unnamed.IntentExtras
import unnamed.PremiumChecker
import unnamed.ReferralView
import unnamed.UserReferralData
import unnamed.bindView
import unnamed.doDelayedList
import unnamed.inject
import unnamed.ReferralPresenter

abstract class ReferralActivity : BaseActionBarActivity(), ReferralView {
    abstract fun populateReferrals(referrals: List<UserReferralData>)
    abstract fun animateCards(): MutableList<View>
    abstract fun initExtraCards()

    val shareLinkCard by bindView<ReferralShareLinkCardView>(R.id.share_card)
    val headerContainer by bindView<FrameLayout>(R.id.header)
    val extraCardsContainer by bindView<LinearLayout>(R.id.friends_container)
    val howDoesItWorksView by bindView<TextView>(R.id.how_does_it_work)

    @Inject
    lateinit var presenter: ReferralPresenter

    @Inject
    lateinit var premiumChecker: PremiumChecker

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * The page view is tracked before loading starts. The load request comes last, so the
     * presenter's callbacks find the cards and listeners already set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        initShareCard()
        initExtraCards()
        trackReferralPageView()
        setHowItWorksClickListener()
        presenter.loadReferralData()
    }

    fun setHowItWorksClickListener() {
        howDoesItWorksView.setOnClickListener { navigator.openReferralHowItWorksScreen(this) }
    }

    fun initShareCard() {
        shareLinkCard.setLinkText(sessionPreferencesDataSource.loadUserReferralShortLink())
        // The first lambda is the native share action and the second the copy link action; both
        // only record the option through shareReferralLink.
        shareLinkCard.setListeners(
                { shareReferralLink(ReferralSharingOption.native_share) },
                { shareReferralLink(ReferralSharingOption.copy_link) })
    }

    fun shareReferralLink(option: ReferralSharingOption) {
        val sourcePage = IntentExtras.getSourcePage(intent)
        // The source page is read from the launching intent on each share.
        analyticsSender.sendReferralLinkShared(option, sourcePage, sessionPreferencesDataSource.getReferralTriggeredType())
    }

    fun trackReferralPageView() {
        analyticsSender.sendReferralPageViewed(IntentExtras.getSourcePage(intent), sessionPreferencesDataSource.getReferralTriggeredType())
    }

    fun initToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_white)
        toolbar.setBackgroundColor(ColorResolver.getColor(this, R.color.pelbeza_blue))
        // Pads the toolbar by the top system inset, as done in ReferralInsetsListener.
        toolbar.setOnApplyWindowInsetsListener(ReferralInsetsListener)
        toolbar.title = ""
    }

    override fun injectDependencies() {
        inject(this)
    }

    override fun inflateViews() {
        setContentView(R.layout.activity_referral)
    }

    override fun openProfilePage(userId: String) {
        navigator.openUserProfileActivitySecondLevel(this, userId)
    }

    override fun getToolbarTitle() = ""

    override fun showReferralData(referrals: List<UserReferralData>) {
        populateReferrals(referrals)
        // The list is mutable so the how-it-works link can be appended, which makes it the last
        // view to fade in.
        val animations = animateCards()
        animations.add(howDoesItWorksView)
        // Each view gets a ReferralFadeInAction, and the list is passed to doDelayedList with 200L
        // as its delay.
        doDelayedList(animations.map { ReferralFadeInAction(it) }, 200L)
    }

    override fun showReferralError() {
        AlertToast.makeText(this, R.string.error_comms, Toast.LENGTH_SHORT).show()
    }
}
