/*
 * Shows the detail screen for one unit. It reads the unit and lesson identifiers from the
 * launching intent, hosts a fragment tagged "UNIT_DETAIL_TAG", and leaves loading and navigation
 * to the injected presenter, which calls back through the UnitDetailView overrides. Unit content
 * appears only once the unit has arrived and, when a shared view was passed, the shared-element
 * enter transition has ended; whichever of the two happens second calls showUnitContent and the
 * fragment's initViews. A CircleRectView built at runtime carries the "background" transition
 * name. The companion object builds the intent and starts the screen for result.
 */
package com.pelbeza.android.unit_details.ui

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.transition.Transition
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.base_ui.view.circlerect.CircleRectView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.course.enums.ComponentIcon
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.unit_details.ui.views.BannerNextUpUnitDetailView
import com.rd.PageIndicatorView
import javax.inject.Inject
import unnamed.AppDialogFragment
import unnamed.AudioRes
import unnamed.AudioResource
import unnamed.BaseUnitDetailFragment
import unnamed.ColorRes
import unnamed.ComponentUiMapper
import unnamed.ContextualPaywallExperiment
import unnamed.CourseProgressUseCase
import unnamed.DialogUtils
import unnamed.DimenRes
import unnamed.GetLastCachedUnitUseCase
import unnamed.IdRes
import unnamed.ImageLoader
import unnamed.IntentExtras
import unnamed.LayoutRes
import unnamed.StringRes
import unnamed.UiActivity
import unnamed.UiComponent
import unnamed.UiUnit
import unnamed.UiUnitHelper
import unnamed.UnitComponent
import unnamed.UnitDetailParallaxFragment
import unnamed.UnitDetailPresenter
import unnamed.UnitDetailView
import unnamed.UnitInjector
import unnamed.UnitLaunchData
import unnamed.UnitWithProgressMapper
import unnamed.bindView
import unnamed.TransitionListenerFactory
import unnamed.doDelayed
import unnamed.isVisible
import unnamed.makeGone
import unnamed.makeVisible

class UnitDetailActivity : BasePurchaseActivity(), UnitDetailView {

    @Inject
    lateinit var presenter: UnitDetailPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var courseComponentUiMapper: ComponentUiMapper

    @Inject
    lateinit var contextualLessonPaywallExperiment: ContextualPaywallExperiment

    @Inject
    lateinit var audioPlayer: KAudioPlayer

    @Inject
    lateinit var unitUiDomainMapper: UnitWithProgressMapper

    @Inject
    lateinit var interfaceLanguage: Language

    internal val circlePageIndicator: PageIndicatorView by bindView(IdRes.page_indicator)
    private val background: FrameLayout by bindView(IdRes.background)
    private val bannerNextUpUnit: BannerNextUpUnitDetailView by bindView(IdRes.banner_next_unit)
    private val contentContainer: View by bindView(IdRes.fragment_content_container)
    private val loadingView: View by bindView(IdRes.loading_view)

    private lateinit var fragment: BaseUnitDetailFragment
    private lateinit var unitId: String
    private lateinit var lessonId: String
    /**
     * Defaults to true and is overwritten from the intent. When false, showUnitInfo shows the
     * content at once instead of waiting for the enter transition.
     */
    private var hasSharedView = true
    private var lessonNumber: Int = 0
    private var unit: UiUnit? = null
    /**
     * Blocks repeated activity taps while one is being handled. It is cleared again by onResume,
     * by both error callbacks and by onPaywallOpened.
     */
    private var isActivityClickPending: Boolean = false
    /**
     * Captured from the toolbar's window insets. It is reused for the page indicator's bottom
     * margin and for the banner's target position in animateBannerUp.
     */
    private var systemWindowBottomInset: Int = 0
    lateinit var backgroundImage: CircleRectView
    /**
     * Set once the enter transition ends, or straight away when restoring. showUnitInfo reads it
     * to decide whether content can be shown now.
     */
    private var enterFinished: Boolean = false
    /**
     * Kept so onBackPressed can cancel a fade that is still running.
     */
    private var foregroundAnimator: ObjectAnimator? = null
    private var lessonName = ""
    private lateinit var unitType: ComponentType
    /**
     * Only set on the dialog branch of showPaywall, so onUserBecomePremium can dismiss it.
     */
    private var paywallDialog: AppDialogFragment? = null

    /**
     * The same code 7912 is also sent back through setResult in onActivityResult, which passes the
     * result on to this screen's caller.
     */
    private fun isExitResult(resultCode: Int) = resultCode == 7912

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lessonId = IntentExtras.getComponentId(intent)
        unitId = IntentExtras.getUnitId(intent)

        hasSharedView = IntentExtras.getHasSharedView(intent)
        IntentExtras.getBucketId(intent)
        lessonNumber = IntentExtras.getLessonNumber(intent)
        lessonName = IntentExtras.getLessonName(intent)
        unitType = IntentExtras.getComponentType(intent)

        // The shared-element enter transition lasts 250 ms.
        window.sharedElementEnterTransition.duration = 250L
        // On a fresh start the fragment is created and the presenter starts loading. On
        // recreation, the views are rebuilt from the cached UiUnit and presenter.onCreated is not
        // called. If the saved bundle lacks KEY_UNIT_CACHE, neither branch rebuilds anything.
        if (savedInstanceState == null) {
            initFragment()
            presenter.onCreated(unitId, lessonId)
        } else {
            if (hasSavedUnitState(savedInstanceState)) {
                restoreFromSavedState(savedInstanceState)
            }
        }
    }

    /**
     * Returns false when the bundle is null.
     */
    private fun hasSavedUnitState(savedInstanceState: Bundle?) = savedInstanceState?.containsKey(KEY_UNIT_CACHE) ?: false

    /**
     * The fragment is looked up by its tag rather than created, because the fragment manager
     * restores it with the activity. Setting enterFinished to true means any later showUnitInfo
     * shows content without waiting for a transition.
     */
    private fun restoreFromSavedState(savedInstanceState: Bundle?) {
        fragment = findFragmentByTag("UNIT_DETAIL_TAG") as BaseUnitDetailFragment
        unit = savedInstanceState?.getSerializable(KEY_UNIT_CACHE) as UiUnit
        enterFinished = true
        setupBackgroundImage(IntentExtras.getUrl(intent))
        setupParallax()
        initToolbar()
        showUnitContent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The unit is stored only once it has loaded. A screen recreated before that has no
        // KEY_UNIT_CACHE and skips restoreFromSavedState.
        unit?.let { outState.putSerializable(KEY_UNIT_CACHE, it) }
        super.onSaveInstanceState(outState)
    }

    override fun injectDependencies() {
        UnitInjector.inject(this)
    }

    override fun initViews() {
        setContentView(LayoutRes.unit_detail_activity)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * The order matters: setupBackgroundImage must create backgroundImage before setupParallax
     * hands it to the fragment. Setting the foreground alpha to 0 makes fadeInForeground start
     * from fully transparent.
     */
    private fun initFragment() {
        fragment = createUnitDetailFragment() as BaseUnitDetailFragment
        openFragment(fragment, false, "UNIT_DETAIL_TAG")

        background.foreground.alpha = 0

        val url = IntentExtras.getUrl(intent)
        setupBackgroundImage(url)
        setupParallax()
        initToolbar()
        setupSharedElementTransition()
    }

    private fun setupParallax() {
        // Only a UnitDetailParallaxFragment receives the image; other BaseUnitDetailFragment types
        // are skipped.
        if (fragment is UnitDetailParallaxFragment)
            (fragment as UnitDetailParallaxFragment).setupParallaxImage(backgroundImage)
    }

    /**
     * getRealSize includes the system bars, so this is the full display height in pixels.
     */
    private fun getScreenHeight(): Float {
        val size = Point()
        windowManager.defaultDisplay.getRealSize(size)
        return size.y.toFloat()
    }

    private fun getCornerRadius() = resources.getDimensionPixelSize(DimenRes.generic_spacing_small_medium)

    /**
     * Requires unit to be non-null, because updateToolbarTitles dereferences it. Every caller here
     * runs only after unit has been set.
     */
    private fun showUnitContent() {
        updateToolbarTitles()
        fadeInForeground()
    }

    /**
     * When the transition ends, the listener sets enterFinished. If the unit is already loaded, it
     * shows the content and removes itself. If not, it stays attached, and showUnitInfo later
     * shows the content because enterFinished is then true.
     */
    private fun setupSharedElementTransition() {
        window.sharedElementEnterTransition.addListener(
                TransitionListenerFactory.createTransitionListener(
                        onTransitionEnd = { _: Transition, transitionListener: Transition.TransitionListener ->
                            enterFinished = true
                            unit?.let {
                                showUnitContent()
                                fragment.initViews(it, backgroundImage)
                                window.sharedElementEnterTransition.removeListener(transitionListener)
                            }
                        }))
    }

    private fun updateToolbarTitles() {
        val magicalSection = resources.getString(StringRes.lesson_for_matter, lessonNumber)
        // A negative lessonNumber drops the prefix. For example, -1 with lessonName "Basics" gives
        // the title "Basics". Zero or above gives the formatted lesson_for_matter string, then " -
        // ", then the name.
        toolbar!!.title = if (lessonNumber < 0) lessonName else "$magicalSection - $lessonName"
        toolbar!!.subtitle = unit!!.title
    }

    private fun fadeInForeground() {
        // Animates the foreground drawable's alpha from 0 to 255 over 450 ms.
        foregroundAnimator = ObjectAnimator.ofInt(background.foreground, "alpha", 0, 255)
        foregroundAnimator?.duration = BLACK_ALPHA_DURATION_MILLIS
        foregroundAnimator?.start()
    }

    /**
     * The image is a square whose sides equal the screen height, so it covers the full height. The
     * radii start at 0; onBackPressed sets them again for the return transition.
     */
    private fun setupBackgroundImage(url: String) {
        val screenHeight = getScreenHeight().toInt()

        backgroundImage = CircleRectView(this)
        backgroundImage.setCircleRadius(0)
        backgroundImage.setCornerRadius(0F)
        backgroundImage.layoutParams = ViewGroup.LayoutParams(screenHeight, screenHeight)
        // Must match the "background" name passed to makeSceneTransitionAnimation in
        // startActivityWithSharedElement.
        backgroundImage.transitionName = "background"
        // The enter transition is postponed here, and the callback given to the image load starts
        // it again.
        supportPostponeEnterTransition()
        imageLoader.load(backgroundImage, url, ColorRes.pelbeza_blue) { supportStartPostponedEnterTransition() }

        background.addView(backgroundImage)
    }

    override fun showLoader() {
        loadingView.makeVisible()
        contentContainer.makeGone()
    }

    override fun hideLoading() {
        // Swaps views only if the loader is showing, so the frequent calls from onResume and the
        // error callbacks leave a visible content container alone.
        if (loadingView.isVisible()) {
            loadingView.makeGone()
            contentContainer.makeVisible()
        }
    }

    fun initToolbar() {
        setToolbar(findViewById<Toolbar>(IdRes.toolbar))
        // The top inset becomes the toolbar's top margin. The bottom inset becomes the page
        // indicator's bottom margin and is stored for animateBannerUp. The listener returns the
        // insets with their system window parts consumed.
        toolbar!!.setOnApplyWindowInsetsListener { view, insets ->
            systemWindowBottomInset = insets.systemWindowInsetBottom

            val actionsLayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            actionsLayoutParams.setMargins(0, insets.systemWindowInsetTop, 0, 0)

            val pageIndicatorViewLayoutParams = circlePageIndicator.layoutParams as ConstraintLayout.LayoutParams
            pageIndicatorViewLayoutParams.setMargins(0, 0, 0, systemWindowBottomInset)

            insets.consumeSystemWindowInsets()
        }
    }

    override fun showErrorCheckingActivity() {
        // Clears the tap guard so the user can try the activity again.
        isActivityClickPending = false
        hideLoading()
        AlertToast.makeText(this, getString(StringRes.error_content_download), Toast.LENGTH_SHORT).show()
    }

    override fun showErrorOpeningOffline() {
        isActivityClickPending = false
        hideLoading()
        AlertToast.makeText(this, StringRes.required_internet_connection, Toast.LENGTH_LONG).show()
    }

    fun onActivityClicked(activity: UiComponent) {
        // A second tap is ignored until the guard is cleared. The component must be a UiActivity,
        // or the cast below throws.
        if (isActivityClickPending) return
        isActivityClickPending = true

        presenter.onActivityClicked(
                activity.id,
                activity.isAccessAllowed,
                (activity as UiActivity).icon,
                interfaceLanguage
        )
    }

    fun onPaywallOpened() {
        // Clears the guard when the tap opened a paywall instead of an activity.
        isActivityClickPending = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Does not return after finish(), so the premium check below still runs.
        if (isExitResult(resultCode)) {
            setResult(7912, data)
            finish()
        }
        // Reloads the unit only for request code 5648 when the returned data carries a
        // "premium_tier.key" extra.
        if (isPremiumRequestCode(requestCode) && hasPremiumTierExtra(data)) {
            presenter.loadUnitWithProgress(unitId, lessonId, true)
        }
    }

    private fun isPremiumRequestCode(requestCode: Int) = requestCode == 5648

    /**
     * Null data gives false.
     */
    private fun hasPremiumTierExtra(data: Intent?) = data?.getSerializableExtra("premium_tier.key") != null

    override fun updateProgress(result: CourseProgressUseCase.ProgressResult, lastLearningLanguage: Language) {
        fragment.updateProgress(result, lastLearningLanguage)
    }

    override fun showErrorLoadingUnit() {
        // The screen closes whenever the unit fails to load.
        AlertToast.makeText(this, StringRes.error_comms)
        finish()
    }

    override fun showUnitInfo(unitWithProgress: GetLastCachedUnitUseCase.UnitWithProgress, lastLearningLanguage: Language) {
        hideLoading()
        // If the enter transition is still running with a shared view, only the unit is stored
        // here, and the transition listener shows it when the transition ends.
        unit = unitUiDomainMapper.lowerToUpperLayer(unitWithProgress, lastLearningLanguage).unit

        if (enterFinished || !hasSharedView) {
            showUnitContent()
            fragment.initViews(unit!!, backgroundImage)
        }
        if (IntentExtras.shouldOpenFirstActivity(intent)) {
            openFirstActivity()
        }
    }

    private fun openFirstActivity() {
        // The flag is cleared in the intent first, so a later showUnitInfo does not open the first
        // activity a second time. The same applies after recreation or a premium reload. A unit
        // with no children opens nothing.
        IntentExtras.putShouldOpenFirstActivity(intent, false)
        unit?.children?.firstOrNull()?.let { onActivityClicked(it) }
    }

    /**
     * Lets callers check the lateinit field before touching it. It exists only after
     * setupBackgroundImage has run.
     */
    fun isBackgroundImageInitalized(): Boolean {
        return ::backgroundImage.isInitialized
    }

    fun reloadProgress() {
        presenter.reloadProgress(lessonId, unitId)
    }

    override fun openComponent(componentId: String, learningLanguage: Language) {
        getNavigator().openExercisesScreen(this, componentId, learningLanguage, unitType)
    }

    override fun showUpNextBanner(lessonId: String, unitDomain: UnitComponent?, lastLearningLanguage: Language, delay: Int) {
        // A null unit shows no banner. The delay is in seconds; for example, 2 waits 2000 ms.
        if (unitDomain == null)
            return

        doDelayed(delay * 1000L) {
            populateNextUnitBanner(unitDomain)
        }
    }

    override fun saveLastAccessedUnitAndActivity(activityId: String) {
        presenter.saveLastAccessedUnitAndActivity(unitId, activityId)
    }

    override fun showPaywall(courseLanguage: Language, componentId: String, practiceIcon: ComponentIcon) {
        // The fragment is notified first. With the experiment enabled, a paywall activity opens;
        // otherwise a dialog opens and is kept in paywallDialog.
        fragment.onPaywallOpened()
        if (contextualLessonPaywallExperiment.isEnabled()) {
            getNavigator().openLockedLessonPaywallActivity(this)
        } else {
            paywallDialog = getNavigator().newInstanceExerciseLockedPaywallRedirectDialog(componentId, courseLanguage, practiceIcon.type, practiceIcon, true)
            DialogUtils.showDialogFragment(this, paywallDialog!!)
        }
    }

    private fun populateNextUnitBanner(unitDomain: UnitComponent) {
        // The mapper's result must be a UiUnit for the cast to succeed.
        val uiUnit = courseComponentUiMapper.lowerToUpperLayer(unitDomain, interfaceLanguage) as UiUnit

        bannerNextUpUnit.makeVisible()
        // Tapping the banner opens the next unit at its first uncompleted activity index, computed
        // from the mapped UiUnit.
        bannerNextUpUnit.setOnClickListener {
            openNextUnit(unitDomain.parentRemoteId,
                    unitDomain.remoteId,
                    UiUnitHelper.findFirstUncompletedActivityIndex(uiUnit),
                    unitDomain.children.size,
                    unitDomain.bigImageUrl,
                    uiUnit.topicId,
                    uiUnit.componentType)
        }

        bannerNextUpUnit.populate(uiUnit, imageLoader)
        animateBannerUp(bannerNextUpUnit)
        // A completion sound plays as the banner appears.
        audioPlayer.loadAndPlay(AudioResource.create(AudioRes.unit_detail_unit_completed))
    }

    override fun showLessonCompleteBanner(lessonId: String, delay: Int) {
        // The delay is in seconds, and lessonId is not used.
        doDelayed(delay * 1000L) {
            finishAfterTransition()
        }
    }

    /**
     * Example: with a 2000 px screen, a 300 px banner and a 100 px bottom inset, the banner starts
     * at y 2000 and slides to 2000-300-100 = 1600. The content moves up by (300-100)/6, which is
     * 33 after integer division.
     */
    private fun animateBannerUp(banner: ViewGroup) {
        val screenHeight = getScreenHeight()
        val displacementFromTop = screenHeight - banner.height - systemWindowBottomInset
        val displacementFromBottom = contentContainer.y - (banner.height - systemWindowBottomInset) / 6

        banner.y = screenHeight
        banner.animate().y(displacementFromTop).start()
        contentContainer.animate().y(displacementFromBottom).start()
    }

    private fun openNextUnit(lessonId: String, unitId: String, currentActivity: Int, unitChildrenSize: Int, unitImageUrl: String, unitTopicId: String, unitType: ComponentType) {
        // This screen finishes before the next one opens. Its backgroundImage, lessonNumber and
        // lessonName are passed along in UnitLaunchData, and the source page is dashboard.
        finish()
        getNavigator().openUnitDetail(this, UnitLaunchData(
                backgroundImage,
                null,
                lessonId, unitId,
                unitType, 0,
                lessonNumber,
                lessonName,
                unitImageUrl,
                currentActivity,
                unitChildrenSize,
                unitTopicId), SourcePage.dashboard.name)
    }

    private fun createUnitDetailFragment(): Fragment {
        // The current activity index and children count come from the launching intent and go
        // straight to the navigator's parallax fragment factory.
        val unitCurrentActivity = IntentExtras.getCurrentActivity(intent)
        val unitChildrenSize = IntentExtras.getUnitChildrenSize(intent)
        return getNavigator().newInstanceUnitDetailParallaxFragment(lessonId, unitCurrentActivity, unitChildrenSize)
    }

    override fun sendUnitDetailViewedEvent(unitId: String, lessonId: String) {
        // This can be null when the screen was started by launchForResultAndOpenFirstActivity,
        // because that path puts no EXTRA_SOURCE_PAGE.
        val sourcePage = intent.getStringExtra(EXTRA_SOURCE_PAGE)
        getAnalyticsSender().sendUnitDetailViewed(lessonId, unitId, sourcePage, IntentExtras.getUnitTopicId(intent))
    }

    override fun onResume() {
        super.onResume()
        // Coming back from an opened activity hides any loader and allows taps again.
        hideLoading()
        isActivityClickPending = false
    }

    override fun onBackPressed() {
        // After super starts the exit, the fade is cancelled, the foreground is cleared, and both
        // radii are set from generic_spacing_small_medium. The returning image is then rounded.
        super.onBackPressed()
        foregroundAnimator?.cancel()

        background.foreground.alpha = 0
        backgroundImage.setCircleRadius(getCornerRadius())
        backgroundImage.setCornerRadius(getCornerRadius().toFloat())
    }

    override fun onUserBecomePremium(tier: Tier) {
        super.onUserBecomePremium(tier)
        // The loader shows until the presenter reports back, and the paywall dialog, if one was
        // opened, is dismissed even after state has been saved.
        showLoader()
        paywallDialog?.dismissAllowingStateLoss()
        presenter.loadUnitWithProgress(unitId, lessonId, true)
    }

    companion object {
        const val EXTRA_SOURCE_PAGE = "key_source_page"
        const val KEY_UNIT_CACHE = "key_unit_cache"
        const val BLACK_ALPHA_DURATION_MILLIS = 450L

        @JvmStatic
        fun launchForResult(ctx: Activity, data: UnitLaunchData, sourcePage: String) {
            buildIntent(ctx, data).apply {
                putExtra(EXTRA_SOURCE_PAGE, sourcePage)
            }.also {
                startActivityWithSharedElement(data, ctx, it)
            }
        }

        @JvmStatic
        fun launchForResultAndOpenFirstActivity(ctx: Activity, data: UnitLaunchData) {
            buildFirstActivityIntent(ctx, data, shouldOpenFirstActivity = true).also {
                startActivityWithSharedElement(data, ctx, it)
            }
        }

        fun buildFirstActivityIntent(activity: Activity, data: UnitLaunchData, shouldOpenFirstActivity: Boolean): Intent {
            return buildIntent(activity, data).apply {
                IntentExtras.putShouldOpenFirstActivity(this, shouldOpenFirstActivity)
            }
        }

        /**
         * Both branches use request code 2342. With a shared view, the scene transition uses the
         * "background" name that setupBackgroundImage gives the new screen's image.
         */
        private fun startActivityWithSharedElement(data: UnitLaunchData, activity: Activity, plan: Intent) {
            if (data.sharedView == null) {
                activity.startActivityForResult(plan, 2342)
            } else {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, data.sharedView!!, "background")
                activity.startActivityForResult(plan, 2342, options.toBundle())
            }
        }

        fun buildIntent(ctx: Context, data: UnitLaunchData): Intent {
            return Intent(ctx, UnitDetailActivity::class.java).apply {
                IntentExtras.putUnitId(this, data.unitId)
                IntentExtras.putComponentType(this, data.unitType)
                IntentExtras.putComponentId(this, data.lessonId)
                IntentExtras.putBucketId(this, data.bucket)
                IntentExtras.putLessonNumber(this, data.lessonNumber)
                IntentExtras.putLessonName(this, data.lessonTitle)
                // hasSharedView is derived from whether a shared view exists, so onCreate knows
                // whether to wait for the transition.
                IntentExtras.putHasSharedView(this, data.sharedView != null)
                IntentExtras.putUrl(this, data.imageUrl)
                IntentExtras.putCurrentActivity(this, data.currentActivity)
                IntentExtras.putUnitChildrenSize(this, data.childrenSize)
                IntentExtras.putUnitTopicId(this, data.topicId)
            }
        }
    }

}
