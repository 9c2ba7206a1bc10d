/*
 * Runs an onboarding landing screen that inflates one of two layouts depending on whether the
 * landing screen experiment returns the ORIGINAL variant. For ORIGINAL, two full-screen background
 * image views are stacked in a FrameLayout. A Handler reposts autoAdvanceRunnable every
 * SLIDE_DELAY to animate the current view with a scale pulse, slide and optional fade-in, and each
 * animation end loads the next image into that same view. For other variants, a ViewPager of three
 * messages advances every SLIDE_DELAY and wraps around. onPause clears the handler and the running
 * animator, and onResume resets the views and restarts the cycle, so the two calls must stay
 * paired.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.pelbeza.android.base_ui.view.circlerect.CircleRectView
import com.pelbeza.android.common.purchase.model.LandingScreenVariant
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.signup.onboarding.OnBoardingActivity
import com.rd.PageIndicatorView
import javax.inject.Inject

class OnboardingLandingFragment : BaseFragment() {

    private val logoView: ImageView by bindView(R.id.logo_image)
    private val landingScreenLayout: FrameLayout by bindView(R.id.landing_screen_background)
    private val debugSection: View by bindView(R.id.debugSection)
    private val abtestSection: View by bindView(R.id.abtestSection)
    private val layoutView: View by bindView(R.id.layoutContentView)
    private val loginButton: TextView by bindView(R.id.login)
    private val registerButton: View by bindView(R.id.register)
    /**
     * Nullable because the view may be absent from the inflated layout; every use goes through the
     * getter with a safe call.
     */
    private val messagesViewPager: ViewPager? by bindOptionalView(R.id.pelbeza_onboarding_messages_view_pager)
    private val messagesIndicator: PageIndicatorView? by bindOptionalView(R.id.pelbeza_onboarding_messages_indicator)

    /**
     * Created only in setupBackgroundImages, so both stay null for non-ORIGINAL variants and every
     * use guards with a safe call.
     */
    private var firstBackgroundView: CircleRectView? = null
    private var secondBackgroundView: CircleRectView? = null
    /**
     * Position in getLandingImages of the image most recently loaded; setup sets it to 1 because
     * images 0 and 1 are loaded directly, and onAnimationEnd advances it with wraparound.
     */
    private var landingImageIndex = 0
    /**
     * One handler is shared by both runnables, so onPause can drop every pending slide with a
     * single removeCallbacksAndMessages(null).
     */
    private val handler = Handler()
    /**
     * Only the most recently started set is kept, and that is the one onPause stops.
     */
    private var currentAnimator: AnimatorSet? = null

    /**
     * Animates whichever view getCurrentBackgroundView picks, with fade-in, then reposts itself;
     * when no background view exists it does nothing and the loop stops.
     */
    private val autoAdvanceRunnable = object : Runnable {
        override fun run() {
            val view = getCurrentBackgroundView()
            view?.let {
                animateBackground(it, true)
                scheduleNextSlide()
            }
        }
    }

    /**
     * Advances one page and wraps, e.g. with count 3 and current item 2, (2 + 1) % 3 = 0. It does
     * not repost itself; the scroll listener's scheduleNextSlide call does that.
     */
    private val pagerAdvanceRunnable = object : Runnable {
        override fun run() {
            val pager = getMessagesViewPager() ?: return
            pager.setCurrentItem((pager.currentItem + 1) % pager.adapter!!.count, true)
        }
    }

    @Inject
    lateinit var analyticsSender: AbstractAnalyticsTracker
    @Inject
    lateinit var landingScreenExperiment: LandingScreenExperiment
    @Inject
    lateinit var interfaceLanguage: Language
    @Inject
    lateinit var applicationDataSource: ApplicationDataSource
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Injection must run before analyticsSender is touched on the next line.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LandingFragmentInjector.inject(this)
        analyticsSender.sendLandingScreenViewed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The variant is read again in onViewCreated and scheduleNextSlide, so all three must see
        // the same answer for the layout and behaviour to match.
        return if (isNewVariant()) {
            inflater.inflate(R.layout.fragment_new_onboarding, container, false)
        } else {
            inflater.inflate(R.layout.fragment_onboarding, container, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Listeners are removed before cancel because cancelling an Animator still delivers
     * onAnimationEnd, which would otherwise advance the index and load a new image while paused.
     */
    override fun onPause() {
        handler.removeCallbacksAndMessages(null)
        currentAnimator?.removeAllListeners()
        currentAnimator?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (activity as OnBoardingActivity).updateStatusBar(this)
        // Restarts the cycle that onPause stopped; it also runs on the first resume, after
        // onViewCreated has built the views.
        resetBackgroundViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDebugVisibility()

        applyChineseLogo()

        applyStatusBarPadding()

        setupClickListeners()

        // Setup only builds views; the timed cycle for ORIGINAL starts in onResume through
        // resetBackgroundViews.
        if (isNewVariant()) {
            setupMessagesPager()
            scheduleNextSlide()
        } else {
            setupBackgroundImages()
        }
    }

    private fun setLowElevation(view: View) {
        view.translationZ = view.resources.getDimension(R.dimen.generic_elevation_tiny)
    }

    private fun setMediumElevation(view: View) {
        view.translationZ = view.resources.getDimension(R.dimen.generic_elevation_medium)
    }

    private fun setupBackgroundImages() {
        val activity = requireActivity()
        val height = activity.getScreenHeight().toInt()
        val width = activity.getScreenWidth().toInt()

        // Both views use the full screen size; only the first gets low elevation here, and
        // resetBackgroundViews sets the second's elevation and alpha.
        firstBackgroundView = LandingScreenHelper.createBackgroundImageView(activity, height, width)
        setLowElevation(firstBackgroundView!!)
        secondBackgroundView = LandingScreenHelper.createBackgroundImageView(activity, height, width)

        landingImageIndex = 1
        imageLoader.load(getLandingImages()[0], firstBackgroundView!!)
        imageLoader.load(getLandingImages()[1], secondBackgroundView!!)

        landingScreenLayout.addView(firstBackgroundView)
        landingScreenLayout.addView(secondBackgroundView)
    }

    private fun setupMessagesPager() {
        val messagesViewPager = getMessagesViewPager()
        messagesViewPager?.let { pager ->
            val messages = listOf(R.string.onboarding_learn_a_language_in_10_minutes_a_day, R.string.onboarding_our_community_allows_you_to_practise_with_native_speakers, R.string.onboarding_personalised_study_plans_that_fit_your_schedule)
            // The binder takes the image at the same position as the message, so the landing image
            // list needs at least as many entries as messages.
            pager.adapter = OnboardingMessagesAdapter(
                requireActivity(), R.layout.onboarding_messages_view_item_layout, messages
            ) { position, itemViewResId, view ->
                val textView = view.findViewById<TextView>(R.id.onboarding_messages_view_item_text)
                textView.text = getString(itemViewResId).fromHtml()
                val imageView = view.findViewById<ImageView>(R.id.onboarding_images_view_item)
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        getLandingImages()[position]
                    )
                )
            }
            // onPageScrolled fires repeatedly during a drag or animated scroll, so each call
            // reposts the timer and the countdown restarts from the last movement.
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    scheduleNextSlide()
                    // Zero pixel offset means the pager is resting on a page rather than between
                    // two, which is when the view is reported.
                    if (positionOffsetPixels == 0) {
                        analyticsSender.sendLandingScreenViewed(position)

                    }
                }
            })

            // Keeps all message pages alive, so swiping never rebuilds them.
            pager.offscreenPageLimit = messages.size
            getMessagesIndicator()?.setViewPager(pager)
        }
    }

    /**
     * A transparent second view means it was just prepared by loadBackgroundImage and is waiting
     * to fade in; otherwise the first view is treated as current.
     */
    private fun getCurrentBackgroundView(): CircleRectView? {
        return if (secondBackgroundView?.alpha == 0f) secondBackgroundView else firstBackgroundView
    }

    private fun getLandingImages() = LandingScreenHelper.getLandingImageBackground(interfaceLanguage, isNewVariant())

    private fun getLogoView() = logoView

    private fun getDebugSection() = debugSection

    /**
     * Compares by reference, so any view other than firstBackgroundView maps to
     * firstBackgroundView.
     */
    private fun getOtherBackgroundView(view: ImageView): CircleRectView? {
        return if (view == firstBackgroundView) secondBackgroundView else firstBackgroundView
    }

    private fun getLandingScreenLayout() = landingScreenLayout

    private fun getLayoutView() = layoutView

    private fun getLoginButton() = loginButton

    private fun getMessagesIndicator() = messagesIndicator

    private fun getMessagesViewPager() = messagesViewPager

    private fun getRegisterButton() = registerButton

    private fun getAbtestSection() = abtestSection

    /**
     * Grows the X scale to 1.05 times its current value over SLIDE_DURATION, e.g. 1.0 becomes 1.05
     * over 7000 ms.
     */
    private fun createPulseAnimatorFromScaleX(view: ImageView): ObjectAnimator = buildScaleX(view, view.scaleX, 1.05f * view.scaleX, SLIDE_DURATION.toLong())

    private fun createFadeInAnimator(view: ImageView): ObjectAnimator = buildFadeIn(view, 2000L)

    /**
     * Uses the same generic_spacing_20 distance that loadBackgroundImage adds to the view's x
     * before each new image.
     */
    private fun createSlideInAnimator(view: ImageView): ObjectAnimator = buildTranslateXaxisLeft(view, resources.getDimensionPixelSize(R.dimen.generic_spacing_20), SLIDE_DURATION.toLong())

    // Grows the Y scale by 5% over SLIDE_DURATION, like the X pulse
    private fun createPulseAnimatorFromScaleY(view: ImageView): ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, view.scaleY, 1.05f * view.scaleY).setDuration(SLIDE_DURATION.toLong())

    /**
     * Any variant other than ORIGINAL counts as new, including variants added later.
     */
    private fun isNewVariant() = landingScreenExperiment.getVariant() != LandingScreenVariant.ORIGINAL

    private fun openStagingProductionSwitcher() {
        navigator.openStagingProductionSwitcherScreen(requireActivity())
    }

    private fun openLoginScreen() {
        (activity as OnBoardingActivity).openLoginFragment()
    }

    private fun openRegisterScreen() {
        (activity as OnBoardingActivity).onRegisterButtonClicked()
    }

    private fun loadBackgroundImage(view: ImageView) {
        // The animation end can arrive after the fragment is detached, and the resources calls
        // below need it attached.
        if (!isAdded) return

        getOtherBackgroundView(view)?.let { setLowElevation(it) }

        // Hidden, raised above the other view, shifted right and unscaled, so the next fade-in,
        // slide and pulse start from a known state.
        view.alpha = 0f
        setMediumElevation(view)
        view.x = view.x + resources.getDimensionPixelSize(R.dimen.generic_spacing_20)
        view.scaleX = 1f
        view.scaleY = 1f

        // Reads the index that onAnimationEnd just advanced.
        val target = getLandingImages()[landingImageIndex]
        imageLoader.load(target, view)
    }

    private fun applyChineseLogo() {
        if (applicationDataSource.isChineseApp()) {
            getLogoView().setImageResource(R.drawable.logo_chinese_landscape_white)
        }
    }

    private fun setupClickListeners() {
        getLoginButton().setOnClickListener { openLoginScreen() }
        getRegisterButton().setOnClickListener { openRegisterScreen() }
        getDebugSection().setOnClickListener { openStagingProductionSwitcher() }
        getAbtestSection().setOnClickListener {
            navigator.openAbTestScreen(requireActivity())
        }
    }

    private fun setupDebugVisibility() {
        if (applicationDataSource.isDebuggable) {
            makeVisible(getDebugSection())
            makeVisible(getAbtestSection())
        } else {
            makeGone(getDebugSection())
            makeGone(getAbtestSection())
        }
    }

    private fun applyStatusBarPadding() {
        // Top padding equal to the status bar height keeps the content below it.
        getLayoutView().setPadding(0, getStatusBarHeight(this.resources), 0, 0)

    }

    /**
     * Puts the first view opaque and low and the second transparent and raised, then pulses the
     * first without a fade because it is already visible. For non-ORIGINAL variants both are null
     * and only the timer is scheduled.
     */
    private fun resetBackgroundViews() {
        firstBackgroundView?.let {
            setLowElevation(it)
            it.alpha = 1f
        }

        secondBackgroundView?.let {
            setMediumElevation(it)
            it.alpha = 0f
        }

        firstBackgroundView?.let { animateBackground(it, false) }
        scheduleNextSlide()
    }

    private fun animateBackground(view: ImageView, needsToLoadNewBackground: Boolean) {
        val fadeIn = createFadeInAnimator(view)
        val scaleX = createPulseAnimatorFromScaleX(view)
        val scaleY = createPulseAnimatorFromScaleY(view)
        val slide = createSlideInAnimator(view)

        val animator = AnimatorSet()
        if (needsToLoadNewBackground) {
            // The fade-in is included only when loadBackgroundImage has set the view to alpha 0.
            animator.playTogether(fadeIn, scaleX, scaleY, slide)
        } else {
            animator.playTogether(scaleX, scaleY, slide)
        }

        animator.addListener(object : AnimatorCallbacks {
            override fun onAnimationEnd(animator: Animator) {
                // An older set can still end while paused; nothing advances until resumed.
                if (!isResumed) return
                // Wraps around, e.g. with three images 2 becomes 3 and then resets to 0.
                landingImageIndex++
                if (landingImageIndex >= getLandingImages().size) {
                    landingImageIndex = 0
                }
                loadBackgroundImage(view)
            }
        })

        animator.start()
        // Stored so onPause can strip listeners from and cancel this set.
        currentAnimator = animator
    }

    private fun scheduleNextSlide() {
        if (isNewVariant()) {
            // Clearing first keeps at most one pager advance queued, even though onPageScrolled
            // calls this many times per scroll.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(pagerAdvanceRunnable, SLIDE_DELAY.toLong())
        } else {
            handler.postDelayed(autoAdvanceRunnable, SLIDE_DELAY.toLong())
        }

    }

    private companion object {
        /**
         * Both values are milliseconds: a slide starts every 5 s, and each pulse and slide
         * animation runs for 7 s.
         */
        const val SLIDE_DELAY = 5_000
        const val SLIDE_DURATION = 7_000
    }
}
