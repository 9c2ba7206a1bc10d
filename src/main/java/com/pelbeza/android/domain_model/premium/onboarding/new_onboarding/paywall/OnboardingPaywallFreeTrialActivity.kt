/*
 * Shows the free-trial onboarding paywall: it binds its views, fills a four-page ViewPager of
 * animated selling points, and fills in the trial copy when the presenter calls updateScreenCopy.
 * onCreate creates the auto-scroll runnable before presenter.init and setupViews, because the
 * pager listener and the pause and resume callbacks all use it. One Handler on the main thread
 * drives paging: onResume posts the runnable after 5000 ms, onPause removes it, and any pager
 * scroll clears the queue and posts it again. The skip button and skipScreen both go to
 * presenter.onSkipPaywall, and the buy button calls purchase.
 */
package com.pelbeza.android.domain_model.premium.onboarding.new_onboarding.paywall

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.pelbeza.android.R
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.premium.onboarding.new_onboarding.BaseOnboardingPaywallActivity
import com.rd.PageIndicatorView
import unnamed.FreeTrial
import unnamed.OnboardingMessagesAdapter
import unnamed.OnboardingPaywallView
import unnamed.OnboardingStep
import unnamed.PaywallInjector
import unnamed.autoScrollToNextPosition
import unnamed.bindView
import unnamed.doDelayedList
import unnamed.fadeIn
import unnamed.fromHtml
import unnamed.makeGone
import unnamed.makeVisible
import unnamed.setElevationOnNestedScroll
import unnamed.toOnboardingStep

class OnboardingPaywallFreeTrialActivity : BaseOnboardingPaywallActivity(), OnboardingPaywallView {

    private val startFreeTrialButton: Button by bindView(R.id.onboarding_paywall_free_trial_buy)
    private val skipButton: View by bindView(R.id.onboarding_paywall_free_trial_skip_button)
    private val freeTrialToolbar: Toolbar by bindView(R.id.onboarding_paywall_free_trial_toolbar)
    private val premiumContentViewPager: ViewPager by bindView(R.id.onboarding_paywall_free_trial_view_pager)
    private val premiumContentViewPagerIndicator: PageIndicatorView by bindView(R.id.onboarding_paywall_free_trial_view_pager_view_pager_indicator)
    private val youWontBeChargedTodayLabel: View by bindView(R.id.onboarding_paywall_free_trial_you_wont_be_charged_today_label)
    private val pricesInfoLabel: TextView by bindView(R.id.onboarding_paywall_free_trial_prices_disclaimer)
    private val titleRating: View by bindView(R.id.onboarding_paywall_free_trial_title_rating)
    private val title: TextView by bindView(R.id.onboarding_paywall_free_trial_title)
    private val subtitle: TextView by bindView(R.id.onboarding_paywall_free_trial_subtitle)
    private val loadingView: View by bindView(R.id.loading_view_background)
    private val contentView: NestedScrollView by bindView(R.id.scroll_root)

    /**
     * The no-argument Handler uses the creating thread's Looper, which is the main thread for an
     * Activity field, so posted paging runs on the UI thread.
     */
    private val autoScrollHandler = Handler()
    /**
     * lateinit: reading this before initUpdateViewPagerRunnable runs throws
     * UninitializedPropertyAccessException, so onCreate must set it before any listener or
     * lifecycle callback uses it.
     */
    private lateinit var updateViewPagerRunnable: Runnable

    private fun initUpdateViewPagerRunnable() {
        updateViewPagerRunnable = premiumContentViewPager.autoScrollToNextPosition(autoScrollHandler)
    }

    /**
     * Fills one inflated pager page: the asset path goes to the Lottie view, and the string
     * resource is parsed as HTML before it is shown.
     */
    private fun setupPagerItem(lottie: String, stringRes: Int, view: View) {
        val lottieAnimation = view.findViewById<LottieAnimationView>(R.id.onboarding_paywall_free_trial_view_pager_lottie_view)
        val label = view.findViewById<TextView>(R.id.onboarding_paywall_free_trial_view_pager_label)
        lottieAnimation.setAnimation(lottie)
        label.text = getString(stringRes).fromHtml()
    }

    override fun displayScreen() {
        // Each lambda fades in one view, and the list is handed to doDelayedList with 300. The
        // list order is the order in which these views are handed over, from the rating and title
        // first down to the store reviews last.
        listOf<() -> Unit>(
                { titleRating.fadeIn() },
                { title.fadeIn() },
                { subtitle.fadeIn() },
                { premiumContentViewPager.fadeIn() },
                { premiumContentViewPagerIndicator.fadeIn() },
                { startFreeTrialButton.fadeIn() },
                { youWontBeChargedTodayLabel.fadeIn() },
                { pricesInfoLabel.fadeIn() },
                { commonAreaHowFreeTrialWorks.fadeIn() },
                { commonAreaWhyPeopleLoveItTitle.fadeIn() },
                { commonAreaDarkStarsRating.fadeIn() },
                { commonAreaPlayStoreCommentsViewPager.fadeIn() },
                { commonAreaPlayStoreCommentsPagerIndicator.fadeIn() },
                { commonAreaPlayStoreReviews.fadeIn() }
        ).doDelayedList(300)
    }

    /**
     * Supplies the price disclaimer TextView to the base paywall class.
     */
    override fun getPriceDisclaimerLabel(): TextView = pricesInfoLabel

    override fun getSourcePage(): SourcePage = SourcePage.free_trial_onboarding

    override fun hideLoading() = loadingView.makeGone()

    override fun initViews() {
        setContentView(R.layout.experiment_onboarding_paywall_free_trial_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The runnable is built only after super.onCreate returns, and before presenter.init, so
        // presenter callbacks that reach the pager or lifecycle code find it set.
        super.onCreate(savedInstanceState)
        initUpdateViewPagerRunnable()
        presenter.init()
        setupViews()
    }

    override fun onPause() {
        super.onPause()
        // Removes only this runnable, so no page change runs while the screen is paused.
        autoScrollHandler.removeCallbacks(updateViewPagerRunnable)
    }

    override fun onResume() {
        super.onResume()
        // The first automatic page change comes 5000 ms after each resume.
        autoScrollHandler.postDelayed(updateViewPagerRunnable,5000)
    }

    override fun openNextStep(step: OnboardingStep) {
        navigator.toOnboardingStep(this, step)
    }

    override fun showLoading() = loadingView.makeVisible()

    override fun skipScreen() {
        presenter.onSkipPaywall()
    }

    override fun injectDependencies() {
        PaywallInjector.inject(this)
    }

    /**
     * Both the subtitle and the button text get the day count as a string. For example, days = 14
     * gives the two-weeks title, while 7, 30 or any other value falls back to the first-week
     * title.
     */
    override fun updateScreenCopy(period: FreeTrial) {
        val duration = period.days.toString()
        subtitle.text = getString(R.string.try_all_of_pelbeza_for_free_for_days, duration)
        startFreeTrialButton.text = getString(R.string.free_trial_start_your_x_day, duration)
        val title = when (period.days) {
            14 -> getString(R.string.your_first_two_weeks_are_on_us)
            else -> getString(R.string.your_first_week_is_on_us)
        }
        this.title.text = title
    }

    override fun updateSubscriptionToServer() {
        presenter.uploadPurchaseToServer()
    }

    private fun setupViews() {
        skipButton.setOnClickListener {
            presenter.onSkipPaywall()
        }

        startFreeTrialButton.setOnClickListener {
            purchase()
        }

        setElevationOnNestedScroll(contentView, freeTrialToolbar)
        // The toolbar is set up after the scroll elevation is wired to the same toolbar.
        setUpToolbar(freeTrialToolbar, R.color.pelbeza_light_lime)
        setupViewPager()
    }

    private fun setupViewPager() {

        premiumContentViewPager.apply {
            // Four pages, each a pair of a Lottie asset path and a string resource. The item
            // binder ignores its first argument and passes the pair's parts to setupPagerItem.
            adapter = OnboardingMessagesAdapter(this@OnboardingPaywallFreeTrialActivity, R.layout.onboarding_paywall_free_trial_view_pager_layout,
                    listOf(
                            "lottie/onboarding_paywall_chat.json" to R.string.learn_to_speak_like_a_local_by_interacting_with_native_speakers,
                            "lottie/onboarding_paywall_zoom.json" to R.string.review_anytime_with_grammar_and_vocabulary_training,
                            "lottie/onboarding_paywall_stars.json" to R.string.trusted_by_millions_of_learners_all_over_the_world,
                            "lottie/onboarding_paywall_studyplan.json" to R.string.reach_your_goals_with_your_personalised_study_plan
                    ),
                    { _, item, view -> setupPagerItem(item.first, item.second, view) })
        }

        premiumContentViewPager.addOnPageChangeListener(object : ViewPager
        .SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)  {
                // restart the auto-scroll delay whenever the pager moves
                autoScrollHandler.removeCallbacksAndMessages(null)
                autoScrollHandler.postDelayed(updateViewPagerRunnable ,5000)
            }
        })
        // The indicator is bound after the adapter is set, so it follows the four pages.
        premiumContentViewPagerIndicator.setViewPager(premiumContentViewPager)

    }
}
