/*
 * Base screen for an onboarding paywall that sells one free-trial subscription through Google
 * Play, while a carousel of user quotes advances on its own. onCreate sends the viewed event,
 * builds the auto-scroll runnable and wires the carousel. The presenter then calls
 * onFreeTrialLoaded, which stores freeTrialProduct. purchase, the result handlers and every
 * analytics call except the viewed event read that field, so they must not run before the product
 * loads. A successful purchase shows loading and hands off to the subclass's
 * updateSubscriptionToServer; onPurchaseUploaded then opens the welcome screen and closes this
 * one.
 */
package com.pelbeza.android.domain_model.premium.onboarding.new_onboarding

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.profile.model.PaymentProvider
import com.pelbeza.android.common.purchase.exception.GooglePurchaseFailedException
import com.pelbeza.android.domain_model.premium.LearnerTier
import com.pelbeza.android.domain_model.premium.PremiumWelcomeOrigin
import com.pelbeza.android.domain_model.premium.PurchaseErrorException
import com.pelbeza.android.domain_model.premium.Tier
import com.rd.PageIndicatorView
import javax.inject.Inject
import unnamed.CancelledPurchaseResult
import unnamed.Event
import unnamed.FailurePurchaseResult
import unnamed.FreeTrial
import unnamed.Logger5
import unnamed.OnboardingMessagesAdapter
import unnamed.OnboardingStep
import unnamed.PaymentSubscriptionMapper
import unnamed.PaywallPresenter
import unnamed.PaywallView
import unnamed.PurchaseResult
import unnamed.R
import unnamed.SubscriptionProduct
import unnamed.SubscriptionUiDomainMapper
import unnamed.SuccessPurchaseResult
import unnamed.autoScrollToNextPosition
import unnamed.bindView
import unnamed.changeStatusBarColor
import unnamed.fromHtml
import unnamed.isDarkMode
import unnamed.toEvent

abstract class BaseOnboardingPaywallActivity : BaseActionBarActivity(), PaywallView {

    /**
     * Protected so subclasses can show, hide or restyle these shared sections.
     */
    protected val commonAreaHowFreeTrialWorks: View by bindView(R.id.onboarding_paywall_common_area_how_free_trial_works)
    protected val commonAreaWhyPeopleLoveItTitle: View by bindView(R.id.onboarding_paywall_common_area_why_people_love_it)
    protected val commonAreaDarkStarsRating: View by bindView(R.id.onboarding_paywall_common_area_dark_stars_rating)

    /**
     * Pager for the quote carousel; the auto-scroll runnable and the page listener both drive it.
     */
    private val commonAreaPlayStoreCommentsViewPager: ViewPager by bindView(R.id.onboarding_paywall_common_area_play_store_comments_view_pager)
    private val commonAreaPlayStoreCommentsPagerIndicator: PageIndicatorView by bindView(R.id.onboarding_paywall_common_area_play_store_comments_pager_indicator)
    private val commonAreaPlayStoreReviews: View by bindView(R.id.onboarding_paywall_common_area_play_store_reviews)

    /**
     * Filled in by onFreeTrialLoaded with the trial length from the loaded product.
     */
    private val commonAreaDaysTitle: TextView by bindView(R.id.onboarding_paywall_free_trial_progress_background_days_title)

    @Inject
    lateinit var presenter: PaywallPresenter

    /**
     * Formats the price strings for the disclaimer in onFreeTrialLoaded.
     */
    @Inject
    lateinit var googlePurchaseMapper: SubscriptionUiDomainMapper

    /**
     * Same type as googlePurchaseMapper, but used only to read discountAmount for the
     * subscription-clicked event.
     */
    @Inject
    lateinit var mapper: SubscriptionUiDomainMapper

    /**
     * Its buy result is observed with this activity as the lifecycle owner.
     */
    @Inject
    lateinit var googlePlayClient: PaymentSubscriptionMapper

    /**
     * Set from the latest window insets and used as the toolbar's top margin.
     */
    private var topInset = 0

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * activity.
     */
    private val handler = Handler()

    override val titleText: String
        get() = ""

    abstract val sourcePage: SourcePage

    /**
     * Assigned in onCreate through startAutoScroll. onResume and the page listener post it, and
     * onResume always runs after onCreate.
     */
    private lateinit var updateViewPagerRunnable: Runnable

    /**
     * startAutoScroll must come before setUpReasonsCarousel, because the carousel's page listener
     * posts updateViewPagerRunnable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendPaywallViewedEvent()
        startAutoScroll()
        setUpReasonsCarousel()
    }

    override fun onResume() {
        super.onResume()
        // The first automatic advance comes 5 seconds after the screen becomes visible.
        handler.postDelayed(updateViewPagerRunnable, 5000L)
    }

    override fun onPause() {
        super.onPause()
        // Stops pending advances while the screen is not in the foreground.
        handler.removeCallbacks(updateViewPagerRunnable)
    }

    private fun startAutoScroll() {
        updateViewPagerRunnable = commonAreaPlayStoreCommentsViewPager.autoScrollToNextPosition(handler)
    }

    /**
     * Assigned only in onFreeTrialLoaded. Reading it earlier, for example by tapping purchase
     * before prices arrive, throws UninitializedPropertyAccessException.
     */
    private lateinit var freeTrialProduct: SubscriptionProduct

    abstract val priceDisclaimerLabel: TextView

    /**
     * Example: a 7-day trial gives daysNumber "7", which goes into both the HTML disclaimer and
     * the day_x title. The screen is revealed only after the copy is filled.
     */
    override fun onFreeTrialLoaded(subscription: SubscriptionProduct) {
        freeTrialProduct = subscription
        updateScreenCopy(freeTrialProduct.freeTrialDays)
        val formattedProduct = googlePurchaseMapper.lowerToUpperLayer(freeTrialProduct)
        val daysNumber = freeTrialProduct.freeTrialDays.days.toString()
        priceDisclaimerLabel.text = getString(
            R.string.free_for_days_then_year_month,
            daysNumber,
            formattedProduct.formattedPriceTotal,
            formattedProduct.formattedPrice
        ).fromHtml
        commonAreaDaysTitle.text = getString(R.string.day_x, daysNumber)
        displayScreen()
    }

    abstract fun updateScreenCopy(freeTrial: FreeTrial)

    /**
     * Three fixed string resources; the adapter receives resource ids, not text.
     */
    private fun setUpReasonsCarousel() {
        val data = listOf(
            R.string.im_studying_french_and_i_love_the_translated_dialogues,
            R.string.i_love_how_easy_it_is_to_use_and_how_amazing_the_community_is,
            R.string.no_matter_the_language_you_are_learning_it_teaches_you
        )
        // The item binder uses setText with the resource id, so each page shows the localized
        // quote.
        commonAreaPlayStoreCommentsViewPager.adapter = OnboardingMessagesAdapter(
            context = this,
            layoutResId = R.layout.reasons_to_love_pelbeza_item_layout,
            data = data
        ) { position, item, view ->
            view.findViewById<TextView>(R.id.reasons_to_love_pelbeza_item_text).setText(item)
        }
        // onPageScrolled fires for both swipes and automatic advances.
        commonAreaPlayStoreCommentsViewPager.addOnPageChangeListener((object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Restart the auto-scroll countdown whenever the pager moves
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(updateViewPagerRunnable, 5000L)
            }
        }))
        // Keeps the dot indicator in sync with the pager position.
        commonAreaPlayStoreCommentsPagerIndicator.setViewPager(commonAreaPlayStoreCommentsViewPager)
    }

    abstract fun displayScreen()

    abstract fun skipScreen()

    /**
     * The click event is sent before buy starts, whatever the purchase outcome.
     */
    fun purchase() {
        sendSubscriptionClickedEvent()
        googlePlayClient.buy(freeTrialProduct.subscriptionId, this)
            .observe(
                this
            ) { result -> handlePurchaseResult(result) }
    }

    abstract override fun openNextStep(step: OnboardingStep)

    private fun sendPaywallViewedEvent() {
        analyticsSender.sendPaywallViewedEvent(sourcePage, null, true, LearnerTier.serious)
    }

    /**
     * A null content is ignored. Result types other than the three checked here are ignored as
     * well.
     */
    private fun handlePurchaseResult(result: Event<out PurchaseResult>) {
        val purchaseResult = result.contentIfNotHandled
        if (purchaseResult != null) {
            if (purchaseResult is SuccessPurchaseResult) {
                // Success only starts the server update; navigation waits for onPurchaseUploaded.
                startSubscriptionUpdate()
            } else if (purchaseResult is CancelledPurchaseResult) {
                // A cancel ends the loading state and sends no failure event.
                onLoadingDone()
            } else if (purchaseResult is FailurePurchaseResult) {
                handlePurchaseError(purchaseResult)
            }
        }
    }

    /**
     * Builds the logged exception around an empty Throwable; the store's errorMessage goes only to
     * analytics.
     */
    private fun handlePurchaseError(failurePurchaseResult: FailurePurchaseResult) {
        hideLoading()
        val exception = GooglePurchaseFailedException(Throwable())
        AlertToast.makeText(this, getString(R.string.purchase_error_purchase_failed), Toast.LENGTH_SHORT)
            .show()
        Timber.e(exception, exception.message)
        sendPurchaseFailedEvent(failurePurchaseResult.errorMessage)
    }

    private fun onLoadingDone() {
        hideLoading()
    }

    private fun sendFreeTrialStartedEvent() {
        analyticsSender.sendFreeTrialStartedEvent(
            freeTrialProduct.subscriptionId,
            freeTrialProduct,
            sourcePage,
            freeTrialProduct.discountAmountString,
            PaymentProvider.GOOGLE_PLAY,
            freeTrialProduct.freeTrialDays.eventString,
            freeTrialProduct.subscriptionTier.toEvent()
        )
    }

    /**
     * Only sends the free-trial-started event.
     */
    private fun onFreeTrialFinished() {
        sendFreeTrialStartedEvent()
    }

    abstract override fun showLoading()

    abstract override fun hideLoading()

    abstract fun updateSubscriptionToServer()

    /**
     * Loading is shown before the subclass starts the upload, so the screen stays busy until a
     * callback changes it.
     */
    private fun startSubscriptionUpdate() {
        showLoading()
        updateSubscriptionToServer()
    }

    /**
     * displayScreen is called only from onFreeTrialLoaded, so after this error the screen is not
     * revealed by this class.
     */
    override fun onFreeTrialLoadingError() {
        AlertToast.makeText(this, getString(R.string.error_network_needed), Toast.LENGTH_SHORT).show()
        analyticsSender.sendPricesLoadingFailed()
    }

    /**
     * The welcome screen opens and the event is sent before finish closes this activity.
     */
    override fun onPurchaseUploaded(tier: Tier) {
        navigator.openWelcomeToPremium(this, PremiumWelcomeOrigin.FREE_TRIAL, tier)
        onFreeTrialFinished()
        finish()
    }

    override fun onPurchaseError(exception: PurchaseErrorException) {
        sendPurchaseFailedEvent(exception.message)
        AlertToast.makeText(this, getString(R.string.purchase_error_upload_failed), Toast.LENGTH_SHORT)
            .show()
    }

    private fun sendPurchaseFailedEvent(error: String?) {
        analyticsSender.sendPurchaseFailedEvent(
            freeTrialProduct.subscriptionId,
            freeTrialProduct,
            sourcePage,
            freeTrialProduct.discountAmountString,
            PaymentProvider.GOOGLE_PLAY,
            freeTrialProduct.isFreeTrial,
            freeTrialProduct.subscriptionTier.toEvent(),
            error
        )
    }

    /**
     * The second argument is derived from !isDarkMode, so it differs between light and dark
     * themes.
     */
    protected fun setUpToolbar(toolbar: Toolbar, statusBarColor: Int) {
        changeStatusBarColor(statusBarColor, !isDarkMode)
        setSupportActionBar(toolbar)
        // The same params object is edited on every insets pass and assigned back so the new
        // margin takes effect.
        val params = toolbar.layoutParams as ConstraintLayout.LayoutParams
        toolbar.setOnApplyWindowInsetsListener { view, windowInsets ->
            topInset = windowInsets.systemWindowInsetTop
            params.setMargins(0, topInset, 0, 0)
            view.layoutParams = params
            // Consuming the insets stops them from being dispatched further down the view tree
            // after the toolbar uses them.
            windowInsets.consumeSystemWindowInsets()
        }
        setUpActionBar()
    }

    /**
     * The three false flags are fixed for this screen; the period and tier come from the loaded
     * product.
     */
    private fun sendSubscriptionClickedEvent() {
        val period = freeTrialProduct.subscriptionPeriod
        val formattedSubscription: String =
            mapper.lowerToUpperLayer(freeTrialProduct).discountAmount
        analyticsSender.sendSubscriptionClickedEvent(
            period,
            sourcePage,
            formattedSubscription,
            PaymentProvider.GOOGLE_PLAY,
            freeTrialProduct.isFreeTrial,
            false,
            false,
            false,
            freeTrialProduct.subscriptionTier.toEvent()
        )
    }
}
