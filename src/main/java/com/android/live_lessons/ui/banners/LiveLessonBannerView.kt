/*
 * Shows a dismissible dashboard banner for live lessons, with its title and subtitle chosen by the
 * variant the injected resolver reports. After initialize injects the resolver, analytics sender
 * and premium checker, bindBanner fills in the texts and animation. Callers wire the click actions
 * with setListener, show or hide the banner with refreshVisibility, and send the view and click
 * analytics themselves.
 */
package com.android.live_lessons.ui.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.pelbeza.android.base_ui.view.BannerView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.live.LiveBannerType
import com.pelbeza.android.common.purchase.model.LiveBannerVariant
import com.google.android.material.card.MaterialCardView
import unnamed.AnalyticsSender
import unnamed.ComponentProvider
import unnamed.LiveBannerResolver
import unnamed.LiveLessonBannerComponent
import unnamed.PremiumChecker
import unnamed.R
import unnamed.bindView
import unnamed.makeGone
import unnamed.makeVisible

open class LiveLessonBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BannerView(context, attrs, defStyleAttr) {

    /**
     * Each view is looked up lazily by id inside the layout returned by getLayoutId.
     */
    private val close: View by bindView(R.id.live_banner_close)
    private val icon: LottieAnimationView by bindView(R.id.live_banner_icon)
    private val title: TextView by bindView(R.id.live_banner_title)
    private val subtitle: TextView by bindView(R.id.live_banner_subtitle)
    private val root: MaterialCardView by bindView(R.id.live_banner_root_layout)
    lateinit var liveBannerResolver: LiveBannerResolver
    lateinit var analyticsSender: AnalyticsSender
    lateinit var premiumChecker: PremiumChecker

    /**
     * bindBanner reads the lateinit liveBannerResolver, so the injection in initialize must
     * already have happened when this block runs; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    init {
        bindBanner()
    }

    private fun setBannerRootListener(navigateToLiveBannerWeb: () -> Unit) {
        root.setOnClickListener(BannerRootClickListener(navigateToLiveBannerWeb))
    }

    private fun setCloseButtonListener(closeBanner: () -> Unit) {
        // The caller's closeBanner runs first, then the close goes to analytics and to the
        // resolver. The resolver is always told LiveBannerType.course, whatever type was passed to
        // refreshVisibility.
        close.setOnClickListener {
            closeBanner()
            analyticsSender.sendLiveLessonAdClosed(SourcePage.dashboard)
            liveBannerResolver.onLiveBannerClosed(LiveBannerType.course)
        }
    }

    fun animateViews() {
        icon.s()
    }

    override fun initialize(context: Context) {
        // The application object must implement ComponentProvider, or this cast throws
        // ClassCastException.
        val componentProvider = context.applicationContext as ComponentProvider
        val component = componentProvider[LiveLessonBannerComponent::class.java]
        component.inject(this)
    }

    fun bindBanner() {
        // The Lottie asset is set again on every bind, including each time refreshVisibility shows
        // the banner.
        icon.setAnimation("lottie/live_banner_dashboard.json")
        // VARIANT2 gives the accountability copy and VARIANT3 the deeper copy; any other variant
        // falls back to the default copy.
        when (liveBannerResolver.getBannerVariant()) {
            LiveBannerVariant.VARIANT2 -> bindAccountabilityText()
            LiveBannerVariant.VARIANT3 -> bindDeeperText()
            else -> bindDefaultText()
        }
    }

    fun refreshVisibility(type: LiveBannerType) {
        // The texts are bound again before showing, so a variant change since construction shows
        // up. When the banner is hidden, its texts are left as they were.
        if (liveBannerResolver.shouldShowLiveBanner(type)) {
            bindBanner()
            makeVisible()
        } else {
            makeGone()
        }
    }

    /**
     * The root click listener does not call this, so callers must send it alongside their
     * navigation action.
     */
    fun trackClick() {
        analyticsSender.sendLiveLessonAdClicked(SourcePage.dashboard)
    }

    fun bindDefaultText() {
        title.text = context.getString(R.string.get_fluent_in_half_the_time)
        subtitle.text = context.getString(R.string.book_minutes_live_lesson)
    }

    fun bindAccountabilityText() {
        title.text = context.getString(R.string.need_some_accountability)
        subtitle.text = context.getString(R.string.let_live_tutors_keep_track)
    }

    override fun getLayoutId() = R.layout.live_lesson_banner_dashboard

    fun bindDeeperText() {
        title.text = context.getString(R.string.want_go_deeper)
        subtitle.text = context.getString(R.string.increase_quality_of_your_language)
    }

    /**
     * The source page is always dashboard; callers decide when the banner counts as viewed.
     */
    fun sendCtaViewed() {
        analyticsSender.sendLiveLessonAdViewed(SourcePage.dashboard)
    }

    /**
     * Each call replaces any listeners set earlier on the close button and the root card.
     */
    fun setListener(navigateToLiveBannerWeb: () -> Unit, closeBanner: () -> Unit) {
        setCloseButtonListener(closeBanner)
        setBannerRootListener(navigateToLiveBannerWeb)
    }
}
