/*
 * Shows one unit of a lesson, acting as the UnitDetailView that UnitDetailPresenter drives.
 * onContentCreate reads the lesson and unit data from the launching intent, then either builds the
 * screen and asks the presenter for the unit or restores it after recreation. The unit from
 * showUnitInfo is shown only after the shared-element enter transition ends, or at once when there
 * is none, so that transition and the load can finish in either order. The clickLocked flag drops
 * repeat taps until a resume, an error or the paywall releases it. Delayed banners are posted on
 * bannerHandler, and results coded RESULT_REDIRECT_TO_PRACTICE are passed back to the caller.
 */
package com.pelbeza.android.ui.newnavigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.Platform
import com.pelbeza.android.androidcommon.ui.course.UIOnboardingType
import com.pelbeza.android.androidcommon.ui.course.UiActivity
import com.pelbeza.android.androidcommon.ui.course.UiUnit
import com.pelbeza.android.androidcommon.ui.navigation.UnitClickData
import com.pelbeza.android.androidcommon.util.IntentHelper
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.audio.AudioResource
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.DefaultFragmentHostActivity
import com.pelbeza.android.base_ui.FragmentUtils
import com.pelbeza.android.base_ui.animation.createTransitionListener
import unnamed.bindView
import com.pelbeza.android.common.course.enums.ComponentIcon
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier
import com.pelbeza.android.common.course.model.Component
import com.pelbeza.android.common.course.model.UiComponent
import com.pelbeza.android.common.course.model.Unit
import com.pelbeza.android.data.storage.CourseImageDataSource
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.domain.course.LoadCachedProgressForUnitUseCase
import com.pelbeza.android.domain.progress.LoadProgressUseCase
import com.pelbeza.android.module.presentation.UnitDetailPresentationModule
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule
import com.pelbeza.android.parallax.ParallaxContextWrapper
import com.pelbeza.android.presentation.course.navigation.unitdetail.UnitDetailPresenter
import com.pelbeza.android.presentation.course.navigation.unitdetail.UnitDetailView
import com.pelbeza.android.presentation.purchase.UserPremiumView
import com.pelbeza.android.repository.ab_test.NewNavigationLayoutExperiment
import com.pelbeza.android.ui.common.dialog.paywallredirect.ExerciseLockedPaywallRedirect
import com.pelbeza.android.ui.course.mapper.CourseComponentUiDomainMapper
import com.pelbeza.android.ui.course.mapper.UnitUIDomainMapper
import com.pelbeza.android.ui.newnavigation.view.BannerLessonCompleteView
import com.pelbeza.android.ui.newnavigation.view.BannerNextUpUnitDetailView
import com.pelbeza.android.ui.newnavigation.view.circlerect.CircleRectView
import com.pelbeza.android.ui.on_boarding.PracticeOnboardingResolver
import com.rd.PageIndicatorView

/**
 * Implements UserPremiumView as well as UnitDetailView, so becoming premium reloads the unit
 * through onUserBecomePremium.
 */
class UnitDetailActivity : DefaultFragmentHostActivity(), UnitDetailView, UserPremiumView {
    private val alphaBg: View by bindView(R.id.alpha_bg)
    private val background: FrameLayout by bindView(R.id.alpha_bg_container)
    private val bannerCompleteLesson: BannerLessonCompleteView by bindView(
        R.id.banner_complete_lesson)
    private val bannerNextUpUnit: BannerNextUpUnitDetailView by bindView(
        R.id.banner_next_up_unit)
    private val contentContainer: View by bindView(R.id.content_container)
    private val loadingView: View by bindView(R.id.progress_view)
    lateinit var audioPlayer: KAudioPlayer
    /**
     * Created in loadBackgroundImage, which both the fresh-start and restore paths call;
     * isBackgroundImageInitalized lets outside callers check before touching it.
     */
    lateinit var backgroundImage: CircleRectView
    lateinit var courseComponentUiMapper: CourseComponentUiDomainMapper
    lateinit var imageLoader: CourseImageDataSource
    lateinit var interfaceLanguage: Language
    lateinit var layoutExperiment: NewNavigationLayoutExperiment
    lateinit var practiceOnboardingResolver: PracticeOnboardingResolver
    lateinit var presenter: UnitDetailPresenter
    lateinit var unitUiDomainMapper: UnitUIDomainMapper
    /**
     * Set by createFragment on a fresh start, or looked up by UNIT_DETAIL_TAG in restoreState.
     */
    private lateinit var fragment: UnitDetailFragment
    /**
     * Null until showUnitInfo maps it or restoreState reads it from the bundle; populateViews and
     * setupTitles force-unwrap it, so they run only once it is set.
     */
    private var unit: UiUnit? = null
    val circlePageIndicator: PageIndicatorView by bindView(R.id.indicator_unit_detail)
    private lateinit var lessonId: String
    private lateinit var unitId: String
    /**
     * A negative number makes setupTitles show the lesson name alone.
     */
    private var lessonNumber: Int = 0
    private var bucketId: Int = -1
    /**
     * When false, showUnitInfo fills the views at once instead of waiting for the enter transition
     * to end.
     */
    private var hasSharedView = true
    private var lessonName: String = ""
    /**
     * Bottom system window inset taken from the toolbar's insets listener; it stays 0 until insets
     * arrive, which makes banners end flush with the screen bottom.
     */
    private var bottomMargin: Int = 0
    /**
     * Set in onActivityClicked so a second tap is ignored while the first is handled; cleared in
     * onResume, onPaywallOpened and both error callbacks.
     */
    private var clickLocked: Boolean = false
    /**
     * Becomes true when the shared-element enter transition ends, or at once in restoreState,
     * where no transition runs.
     */
    private var enterFinished: Boolean = false
    /**
     * The no-argument Handler binds to the current thread's looper, here the main thread; its
     * pending banner runs are removed in onDestroy.
     */
    private val bannerHandler = Handler()

    /**
     * Intent values are read again on every creation; only a fresh start builds the fragment and
     * asks the presenter for the unit.
     */
    override fun onContentCreate(savedInstanceState: Bundle?) {
        lessonId = IntentHelper.getComponentId(intent)
        unitId = IntentHelper.getUnitId(intent)
        hasSharedView = IntentHelper.getHasSharedView(intent)
        bucketId = IntentHelper.getBucketId(intent)
        lessonNumber = IntentHelper.getLessonNumber(intent)
        lessonName = IntentHelper.getLessonName(intent)
        // The shared-element enter transition lasts 250 ms.
        window.sharedElementEnterTransition.duration = 250
        if (savedInstanceState == null) {
            setupFragment()
            presenter.onCreated(unitId, lessonId)
        } else {
            restoreState(savedInstanceState)
        }
    }

    private fun restoreState(savedInstanceState: Bundle) {
        // The fragment manager re-attaches the fragment on recreation, so it is found by the tag
        // setupFragment gave it rather than created again.
        fragment = supportFragmentManager.findFragmentByTag(UNIT_DETAIL_TAG) as UnitDetailFragment
        // A screen recreated before its unit came has none saved, and loads it again below.
        unit = savedInstanceState.getSerializable(KEY_UNIT_CACHE) as UiUnit?
        enterFinished = true
        val url = IntentHelper.getUrl(intent)
        loadBackgroundImage(url)
        setupToolbar()
        if (unit == null) presenter.onCreated(unitId, lessonId) else populateViews()
    }

    /**
     * Order matters: the fragment must exist before setupParallaxImage checks its type, and
     * loadBackgroundImage must run first so backgroundImage is there to hand over. alphaBg starts
     * transparent so fadeInBackground can raise it later.
     */
    private fun setupFragment() {
        fragment = createFragment()
        openFragment(fragment, false, UNIT_DETAIL_TAG)
        alphaBg.alpha = 0f
        val url = IntentHelper.getUrl(intent)
        loadBackgroundImage(url)
        setupParallaxImage()
        setupToolbar()
        addSharedTransitionListener()
        hideCirclePageIndicatorOnTablet()
    }

    /**
     * The tablet layout is used on tablets and also on phones when the layout experiment asks for
     * it.
     */
    private fun hideCirclePageIndicatorOnTablet() {
        if (isTabletLayout()) {
            circlePageIndicator.gone()
        }
    }

    override fun injectDependencies() {
        getMainModuleComponent(this)
            .getUpdateLoggedUserPresentationComponent(UpdateLoggedUserPresentationModule(this))
            .getUnitDetailPresentationComponent(UnitDetailPresentationModule(this))
            .inject(this)
    }

    override fun initViews() {
        setContentView(R.layout.activity_unit_detail_parallax)
    }

    /**
     * Every context use in this activity goes through ParallaxContextWrapper, as it wraps the base
     * before super.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(ParallaxContextWrapper(base))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The unit is saved only once loaded. Without it, restoreState loads it again.
        val activeUnit = unit
        if (activeUnit != null && outState != null) {
            outState.putSerializable(KEY_UNIT_CACHE, activeUnit)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Maps the loaded unit and keeps it in unit. If the enter transition is still running, only
     * the stored unit is kept and the transition's end action fills the views later.
     */
    override fun showUnitInfo(unitWithProgress: LoadCachedProgressForUnitUseCase.UnitWithProgress,
                              lastLearningLanguage: Language) {
        hideLoading()
        this.unit = unitUiDomainMapper.lowerToUpperLayer(unitWithProgress, lastLearningLanguage).unit
        if (enterFinished || !hasSharedView) {
            populateViews()
            fragment.initViews(this.unit!!, backgroundImage)
        }
        // openFirstActivityIfRequested clears this flag first, so the first activity opens at most
        // once per intent.
        if (IntentHelper.shouldOpenFirstActivity(intent)) {
            openFirstActivityIfRequested()
        }
    }

    override fun showErrorLoadingUnit() {
        AlertToast.makeText(this, R.string.error_unit_detail)
        finish()
    }

    /**
     * Any result coded RESULT_REDIRECT_TO_PRACTICE is forwarded to this screen's caller with the
     * same data and closes this screen; other results change nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isUnitResultCode(resultCode)) {
            setResult(RESULT_REDIRECT_TO_PRACTICE, data)
            finish()
        }
    }

    /**
     * showLoader hides the content until the reloaded unit comes back through showUnitInfo, which
     * calls hideLoading.
     */
    override fun onUserBecomePremium() {
        super.onUserBecomePremium()
        showLoader()
        presenter.loadUnitWithProgress(unitId, lessonId, true)
    }

    /**
     * The fragment is told before the locked-exercise paywall dialog is shown.
     */
    override fun showPaywall(courseLanguage: Language, componentId: String, type: ComponentType, icon: ComponentIcon?) {
        fragment.onPaywallOpened()
        FragmentUtils.showDialogFragment(this,
            ExerciseLockedPaywallRedirect.newInstance(this, componentId, courseLanguage, type,
                icon),
            ExerciseLockedPaywallRedirect.TAG)
    }

    /**
     * Loader and content are shown one at a time; hideLoading is the reverse.
     */
    override fun showLoader() {
        loadingView.visible()
        contentContainer.gone()
    }

    override fun hideLoading() {
        loadingView.gone()
        contentContainer.visible()
    }

    /**
     * Releases the click lock so the user can tap an activity again after the offline message.
     */
    override fun showErrorOpeningOffline() {
        clickLocked = false
        hideLoading()
        AlertToast.makeText(this, R.string.offline_countries_and_spain_community, Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Same as the offline case: unlock taps, show content, then a short toast.
     */
    override fun showErrorCheckingActivity() {
        clickLocked = false
        hideLoading()
        AlertToast.makeText(this, getString(R.string.error_opening_activity), Toast.LENGTH_SHORT)
            .show()
    }

    override fun openComponent(componentId: String, learningLanguage: Language) {
        navigator.openExercisesScreen(this, componentId, learningLanguage)
    }

    override fun updateProgress(result: LoadProgressUseCase.ProgressChangedEvent, lastLearningLanguage: Language) {
        fragment.updateProgress(result, lastLearningLanguage)
    }

    /**
     * The delay comes in seconds and is turned into milliseconds, so 2 becomes 2000L.
     */
    override fun showLessonCompleteBanner(lessonId: String, scrollDelaySeconds: Int) {
        bannerHandler.postDelayed({ showCompletedLessonBanner() }, scrollDelaySeconds * 1000L)
    }

    /**
     * Tapping this banner just closes the screen.
     */
    private fun showCompletedLessonBanner() {
        bannerCompleteLesson.visible()
        bannerCompleteLesson.setOnClickListener { closeScreen() }
        animateBannerIntoView(bannerCompleteLesson)
        audioPlayer.loadAndPlay(AudioResource.create(R.raw.lesson_finished))
    }

    /**
     * With no next unit no banner is scheduled.
     */
    override fun showUpNextBanner(lessonId: String, unit: Unit?,
                                  lastLearningLanguage: Language, scrollDelaySeconds: Int) {
        if (unit == null) return
        bannerHandler.postDelayed({
            showNextUpBanner(unit)
        }, scrollDelaySeconds * 1000L)
    }

    /**
     * The next unit is mapped in the interface language and cast to UiUnit. Tapping the banner
     * finishes this screen and opens the next unit's detail at activity 0 with its child count,
     * keeping the current lesson id.
     */
    private fun showNextUpBanner(unit: Unit) {
        val uiUnit = courseComponentUiMapper.lowerToUpperLayer(unit,
            interfaceLanguage) as UiUnit
        bannerNextUpUnit.visible()
        bannerNextUpUnit.setOnClickListener {
            openUnitDetail(lessonId, unit.remoteId, 0, uiUnit.children.size, "")
        }
        bannerNextUpUnit.populate(uiUnit)
        animateBannerIntoView(bannerNextUpUnit)
        audioPlayer.loadAndPlay(AudioResource.create(R.raw.next_up))
    }

    /**
     * The onboarding type is stored as seen before the onboarding screen opens.
     */
    override fun showExerciseOnboarding(component: Component,
                                        courseLanguage: Language) {
        val onboardingType = UIOnboardingType.obtainOnboardingType(component.componentType,
            component.icon)
        presenter.saveHasSeenOnboarding(onboardingType.name)
        navigator.openOnBoardingExerciseScreen(this, onboardingType, CourseComponentIdentifier(
            component.remoteId, courseLanguage, interfaceLanguage))
    }

    override fun sendUnitDetailViewedEvent(unitId: String, lessonId: String) {
        analyticsSender.sendUnitDetailViewed(lessonId, unitId)
    }

    override fun saveLastAccessedUnitAndActivity(activityId: String) {
        presenter.saveLastAccessedUnitAndActivity(unitId, activityId)
    }

    /**
     * After the default back handling, the background view's circle and corner radius go from the
     * 0 set in loadBackgroundImage to the unit_detail_image_circle_radius dimension.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        backgroundImage.setCircleRadius(getCircleRadius())
        backgroundImage.setCornerRadius(getCircleRadius().toFloat())
    }

    override fun onResume() {
        super.onResume()
        clickLocked = false
    }

    /**
     * Pending banner runs are removed so none fires on a destroyed screen.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        bannerHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Entry point for activity taps from the fragment and from openFirstActivityIfRequested. The
     * onboarding check passes false as its third argument, and the presenter decides what to open.
     */
    fun onActivityClicked(activity: UiComponent) {
        if (clickLocked) return
        clickLocked = true
        val componentType = activity.componentType
        val icon = (activity as UiActivity).icon
        val needsToShowOnboarding = practiceOnboardingResolver.needsToShowOnboarding(componentType,
            icon, false)
        presenter.onActivityClicked(activity.id, activity.isAccessAllowed(),
            activity.componentType, interfaceLanguage,
            isConversation(activity),
            needsToShowOnboarding)
    }

    fun onPaywallOpened() {
        clickLocked = false
    }

    fun reloadProgress() {
        presenter.reloadProgress(lessonId, unitId)
    }

    fun isBackgroundImageInitalized() = ::backgroundImage.isInitialized

    /**
     * The flag is written back into the intent before anything opens, so a later showUnitInfo or a
     * recreation does not repeat it. Nothing happens if the unit or its children are missing.
     */
    private fun openFirstActivityIfRequested() {
        IntentHelper.putShouldOpenFirstActivity(intent, false)
        unit?.children?.firstOrNull()?.let { onActivityClicked(it) }
    }

    private fun getCircleRadius(): Int {
        return resources.getDimensionPixelSize(R.dimen.unit_detail_image_circle_radius)
    }

    private fun populateViews() {
        setupTitles()
        fadeInBackground()
    }

    /**
     * For lessonNumber 3 and name Greetings the title is the formatted lesson_unit_detail_title
     * string plus " - Greetings"; for a negative number it is just Greetings. The subtitle is the
     * unit title.
     */
    private fun setupTitles() {
        var lesson = resources.getString(R.string.lesson_unit_detail_title, lessonNumber) +
            " - " + lessonName
        if (lessonNumber < 0) {
            lesson = lessonName
        }
        toolbar!!.setTitle(lesson)
        toolbar!!.subtitle = unit!!.title
    }

    override val fragmentContainerId: Int
        get() = R.id.content_container

    /**
     * Builds a square view whose side equals the real screen height, starting as a plain rectangle
     * with zero radii. Its transition name is background, and the enter transition is postponed
     * until the image load callback starts it again.
     */
    private fun loadBackgroundImage(url: String) {
        val screenHeight = getScreenHeight().toInt()
        backgroundImage = CircleRectView(this@UnitDetailActivity)
        backgroundImage.setCircleRadius(0)
        backgroundImage.setCornerRadius(0f)
        backgroundImage.layoutParams = ViewGroup.LayoutParams(screenHeight, screenHeight)
        backgroundImage.transitionName = "background"
        supportPostponeEnterTransition()
        imageLoader.load(backgroundImage, url, R.color.background_exercise) {
            supportStartPostponedEnterTransition()
        }
        background.addView(backgroundImage)
    }

    /**
     * Only the phone parallax fragment receives the background image; the tablet fragment does
     * not.
     */
    private fun setupParallaxImage() {
        if (fragment is UnitDetailParallaxFragment) {
            (fragment as UnitDetailParallaxFragment).setupParallaxImage(backgroundImage)
        }
    }

    /**
     * Adds an insets listener to the toolbar that records the bottom inset for banner placement
     * and returns the insets unchanged.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        toolbar!!.setOnApplyWindowInsetsListener { _, insets ->
            // keeps banners above the system navigation bar
            bottomMargin = insets.systemWindowInsetBottom
            insets
        }
    }

    /**
     * The end action covers both orders: if the unit has come it is shown now; if not,
     * enterFinished lets showUnitInfo show it when it arrives.
     */
    private fun addSharedTransitionListener() {
        window.sharedElementEnterTransition.addListener(
            createTransitionListener(endAction = { _, _ ->
                enterFinished = true
                if (hasSharedView) {
                    unit?.let {
                        populateViews()
                        fragment.initViews(it, backgroundImage)
                    }
                }
            }))
    }

    private fun isConversation(activity: UiComponent): Boolean {
        return activity is UiActivity && activity.isConversationActivity
    }

    /**
     * Takes the black layer from transparent to opaque over 450 ms.
     */
    private fun fadeInBackground() {
        alphaBg.animate().setDuration(BLACK_ALPHA_DURATION_MILLIS).alpha(1f).start()
    }

    /**
     * With a 2000 px screen, a 200 px banner and a 100 px margin, the banner starts at y 2000 and
     * slides to 1700. The content moves up by (200 - 100) / 6, which is 16 px with integer
     * division.
     */
    private fun animateBannerIntoView(view: ViewGroup) {
        val endTranslation = getScreenHeight() - view.height - bottomMargin
        val endContentTranslation = contentContainer.y - (view.height - bottomMargin) / 6
        view.y = getScreenHeight()
        view.animate().y(endTranslation).start()
        contentContainer.animate().y(endContentTranslation).start()
    }

    private fun closeScreen() {
        finish()
    }

    /**
     * Finishes first, then opens the new unit with the current background view, lesson number and
     * lesson name.
     */
    private fun openUnitDetail(lessonId: String, unitId: String, currentActivity: Int,
                               unitChildrenSize: Int, strengthSummary: String) {
        finish()
        navigator.openUnitDetail(this, UnitClickData(
            backgroundImage,
            null,
            lessonId,
            unitId,
            0,
            lessonNumber,
            lessonName,
            strengthSummary,
            currentActivity,
            unitChildrenSize
        ))
    }

    /**
     * Tablet layouts get the recycler fragment with no arguments; phones get the parallax fragment
     * built from the lesson id and the intent's current activity and child count.
     */
    private fun createFragment(): UnitDetailFragment {
        if (isTabletLayout()) {
            return UnitDetailRecyclerViewFragment.newInstance()
        } else {
            val currentActivity = IntentHelper.getCurrentActivity(intent)
            val unitChildrenSize = IntentHelper.getUnitChildrenSize(intent)
            return UnitDetailParallaxFragment.newInstance(lessonId, currentActivity,
                unitChildrenSize)
        }
    }

    private fun isTabletLayout(): Boolean {
        return Platform.isTablet(this) || layoutExperiment.shouldShowTabletLayoutOnPhone()
    }

    /**
     * Uses the display's real size, with system bars included, and returns its height.
     */
    private fun getScreenHeight(): Float {
        val size = Point()
        windowManager.defaultDisplay.getRealSize(size)
        return size.y.toFloat()
    }

    private fun isUnitResultCode(resultCode: Int) =
        resultCode == RESULT_REDIRECT_TO_PRACTICE

    /**
     * RESULT_REDIRECT_TO_PRACTICE serves both as the request code in launch and as the result code
     * checked in onActivityResult.
     */
    companion object {
        const val KEY_UNIT_CACHE = "key_unit_cache"
        const val BLACK_ALPHA_DURATION_MILLIS = 450L
        private const val UNIT_DETAIL_TAG = "UNIT_DETAIL_TAG"
        private const val RESULT_REDIRECT_TO_PRACTICE = 7912

        @JvmStatic
        fun launchForResult(activity: Activity, data: UnitClickData) {
            launch(activity, data, false)
        }

        @JvmStatic
        fun launchForResultAndOpenFirstActivity(activity: Activity, data: UnitClickData) {
            launch(activity, data, true)
        }

        /**
         * Stores the click data and the open-first flag in the intent, then starts this screen for
         * a result.
         */
        private fun launch(activity: Activity, data: UnitClickData, openFirstActivity: Boolean) {
            val intent = Intent(activity, UnitDetailActivity::class.java)
            IntentHelper.putUnitClickData(intent, data)
            IntentHelper.putShouldOpenFirstActivity(intent, openFirstActivity)
            activity.startActivityForResult(intent, RESULT_REDIRECT_TO_PRACTICE)
        }
    }
}
