/*
 * Shows a bottom sheet of languages and their course packs, and decides what happens when the
 * learner taps one. onCreate reads the source page and learning language from the intent, then
 * builds the sheet, toolbar and list before asking the presenter for the overview. The presenter
 * answers through showCourseOverview, which fills the adapter, scrolls to the current language and
 * may open the locked-language dialog. A tap passes through ordered checks before a course loads,
 * and purchasedCoursePack keeps a locked pick across a purchase so onUserBecomePremium can resume
 * it.
 */
package com.pelbeza.android.course_overview

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.course_overview.download.DownloadedLessonsService
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier
import com.google.android.material.bottomsheet.BottomSheetBehavior
import unnamed.CourseOverviewAdapter
import unnamed.CourseOverviewInjector
import unnamed.CourseSelectionPresenter
import unnamed.CourseSelectionView2
import unnamed.DialogUtils
import unnamed.ImageLoader2
import unnamed.IntentExtras
import unnamed.LanguageClickListener
import unnamed.LessonDownloadController
import unnamed.LessonDownloadDialogFragment
import unnamed.LockedLanguageDialogFragment
import unnamed.OfflineChecker
import unnamed.PremiumChecker
import unnamed.R
import unnamed.UiCourseOverview
import unnamed.UiCoursePack
import unnamed.bindView
import unnamed.doDelayed
import unnamed.fadeIn
import unnamed.fadeOut
import unnamed.makeGone
import unnamed.makeVisible
import unnamed.showLockedLanguageFeatureDialog

/**
 * Acts as the presenter's view and as the download controller handed to
 * LessonDownloadDialogFragment through newInstance(this, ...).
 */
class CourseOverviewActivity : BasePurchaseActivity(), CourseSelectionView2, LessonDownloadController {

    private val loadingView: View by bindView(R.id.loading_view)
    private val languagesRecyclerView: RecyclerView by bindView(R.id.languages_recyclerview)
    private val bottomSheet: NestedScrollView by bindView(R.id.bottom_sheet)
    private val background: View by bindView(R.id.background)

    /**
     * These lateinit fields are not assigned anywhere in this class, so they must be set before
     * onCreate reads them, or access throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader2
    lateinit var interfaceLanguage: Language

    /**
     * Null until initBottomSheet runs, which is why scrollToItem uses a safe call.
     */
    private var bottomSheetBehaviour: BottomSheetBehavior<View>? = null

    /**
     * Read from the intent in onCreate and attached to every analytics event this screen sends.
     */
    private lateinit var sourcePage: SourcePage
    /**
     * Created in initRecyclerView; refreshOfflineLanguages checks isInitialized before touching
     * it.
     */
    private lateinit var adapter: CourseOverviewAdapter
    lateinit var offlineChecker: OfflineChecker
    lateinit var premiumChecker: PremiumChecker
    lateinit var presenter: CourseSelectionPresenter

    /**
     * Null until the first onResume; onPause uses a safe call so unregistering is skipped before
     * that.
     */
    private var connectivityManager: ConnectivityManager? = null
    /**
     * The language and course id of the last locked course the user tried to open, read by
     * onUserBecomePremium after a purchase.
     */
    private var purchasedCoursePack: Pair<Language, String>? = null

    private val courseSelectionListener = object : LanguageClickListener {
        // True only in a split app when the tapped language is not the last learning language;
        // such taps leave for the flagship app or its store listing.
        private fun isSplitAppAndDifferentFromLastLanguage(language: Language): Boolean {
            return applicationDataSource.isSplitApp() && language != sessionPreferencesDataSource.getLastLearningLanguage()
        }

        // A course not stored on the device cannot open while offline, but a persisted one opens
        // regardless of connectivity.
        private fun isOfflineAndNotPersisted(persisted: Boolean): Boolean = !persisted && offlineChecker.isOffline()

        private fun loadCourse(course: UiCoursePack, language: Language) {
            analyticsSender.sendCourseSelected(course.id, sourcePage, language)
            presenter.loadNewCourse(language, course.id)
        }

        // Premium-but-not-Plus users switching to another language first confirm in a dialog whose
        // callback loads the course; the same language loads at once.
        private fun showLockedCourseConfirmation(course: UiCoursePack, language: Language) {
            if (language != sessionPreferencesDataSource.getLastLearningLanguage()) {
                showLockedLanguageFeatureDialog(this@CourseOverviewActivity) { loadCourse(course, language) }
            } else {
                loadCourse(course, language)
            }
        }

        private fun preparePurchase(language: Language, courseId: String) {
            purchasedCoursePack = language to courseId
            showLockedLanguageDialog(language)
        }

        // The first matching branch wins. A locked course tapped while offline shows the purchase
        // dialog, not the network warning, because access is checked first. A split-app tap on
        // another language goes to the flagship app even if the course is locked.
        override fun onCourseClicked(language: Language, course: UiCoursePack, persisted: Boolean) {
            when {
                isSplitAppAndDifferentFromLastLanguage(language) -> navigator.openFlagshipOrFlagshipStoreListing(this@CourseOverviewActivity)
                !course.isAccessAllowed -> preparePurchase(language, course.id)
                isOfflineAndNotPersisted(persisted) -> onNotPersistedLanguageClicked()
                // While lessons are downloading, the dialog takes over, and
                // stopLessonDownloadService is the path that stops the service and loads the
                // course.
                isDownloadServiceRunning() -> showCourseDialog(language, course.id)
                premiumChecker.isUserPremiumAndNotPremiumPlus() -> showLockedCourseConfirmation(course, language)
                else -> loadCourse(course, language)
            }
        }

        // Turns a list position into a scroll offset inside the sheet by subtracting the xxxlarge
        // spacing from the child's y, leaving a margin above it. For example, a child at y=900
        // with 64px spacing gives scrollToY=836.
        override fun scrollToItem(position: Int) {
            val scrollViewDimensionPx = resources.getDimensionPixelSize(R.dimen.generic_spacing_xxxlarge)

            val childView = languagesRecyclerView.getChildAt(position)
            val scrollToY = (childView.y - scrollViewDimensionPx).toInt()

            bottomSheetBehaviour?.N(BottomSheetBehavior.STATE_EXPANDED)

            doDelayed { bottomSheet.H(0, scrollToY) }
        }
    }

    /**
     * Connectivity callbacks arrive off the main thread, so both post to the main looper before
     * updating the adapter.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        @SuppressLint("NewApi")
        override fun onAvailable(network: Network) {
            Handler(Looper.getMainLooper()).post {
                refreshOfflineLanguages()
            }
        }

        override fun onLost(network: Network) {
            Handler(Looper.getMainLooper()).post {
                refreshOfflineLanguages()
            }
        }
    }

    /**
     * The title switches once the sheet scrolls past the "learn other languages" header. A missing
     * child gives y=0f, which counts as not laid out and keeps "you are learning". For example, a
     * header at y=1200 with scrollY=1300 shows learn_another_language.
     */
    private fun currentTitleRes(): Int {
        val itemPosition = adapter.getLearnOtherLanguagesItemPosition()
        val learnOtherLanguageTitleY = languagesRecyclerView.getChildAt(itemPosition)?.y ?: 0f

        return if (bottomSheet.scrollY > learnOtherLanguageTitleY && learnOtherLanguageTitleY != 0f) {
            R.string.learn_another_language
        } else {
            R.string.you_are_learning
        }
    }

    /**
     * With change animations off, item updates such as the offline refresh rebind in place instead
     * of cross-fading.
     */
    private fun initRecyclerView() {
        adapter = CourseOverviewAdapter(imageLoader)
        with(languagesRecyclerView) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CourseOverviewActivity)
            adapter = this@CourseOverviewActivity.adapter
            // The list scrolls inside the NestedScrollView, so the title is recomputed on every
            // scroll change of the sheet rather than of the RecyclerView.
            bottomSheet.viewTreeObserver.addOnScrollChangedListener { toolbar?.title = getString(currentTitleRes()) }
        }
    }

    private fun initBottomSheet() {
        bottomSheetBehaviour = BottomSheetBehavior.from<View>(bottomSheet).apply {
            C(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                // Dragging hides the toolbar and expanding shows it, while hiding the sheet
                // finishes the activity, so swiping the sheet away closes the screen.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> hideToolbar()
                        BottomSheetBehavior.STATE_EXPANDED -> showToolbar()
                        BottomSheetBehavior.STATE_HIDDEN -> finish()
                        else -> { /* Does nothing */
                        }
                    }
                }
            })
        }
    }

    /**
     * Runs on every onResume and is paired with unregistering in onPause, so at most one
     * registration is live at a time.
     */
    private fun registerConnectivityCallback() {
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager?.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
    }

    private fun setupViews() {
        initBottomSheet()
        initToolbar()

        // A tap outside the sheet closes the screen, just as hiding the sheet does.
        background.setOnClickListener { finish() }
    }

    /**
     * Scans every running service, uncapped by Integer.MAX_VALUE, for the DownloadedLessonsService
     * class name, and returns false when none matches.
     */
    private fun isDownloadServiceRunning(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (DownloadedLessonsService::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }

    private fun scrollToPosition(position: Int) {
        // Position 0 is already at the top, so nothing scrolls; the 200ms delay lets the list lay
        // out children before scrollToItem reads their y.
        if (position > 0) doDelayed(200) { courseSelectionListener.scrollToItem(position) }
    }

    private fun sendCourseSelectionViewed() {
        analyticsSender.sendCourseSelectionViewed(sourcePage)
    }

    private fun showCourseDialog(language: Language, courseId: String) {
        DialogUtils.showDialogFragment(this, LessonDownloadDialogFragment.newInstance(this, language, courseId), LessonDownloadDialogFragment::class.java.simpleName)
    }

    private fun showLockedLanguageDialog(language: Language) {
        DialogUtils.showDialogFragment(this, LockedLanguageDialogFragment.newInstance(language), LockedLanguageDialogFragment::class.java.simpleName)
    }

    /**
     * When the screen opens with a locked course preselected by the intent, the purchase dialog
     * appears immediately and the pick is remembered just as preparePurchase does.
     */
    private fun checkLockedCourse(language: Language, course: UiCoursePack?) {
        if (course != null && !course.isAccessAllowed) {
            purchasedCoursePack = language to course.id
            showLockedLanguageDialog(language)
        }
    }

    private fun refreshOfflineLanguages() {
        if (::adapter.isInitialized) {
            adapter.updateOfflineLanguages(offlineChecker.isOnline())
        }
    }

    override fun getTitleText() = getString(R.string.section_languages)

    /**
     * Returns RESULT_OK with the placement_test_extra flag set to isPlacementTest, then closes.
     */
    override fun close(isPlacementTest: Boolean) {
        val resultIntent = Intent()
        resultIntent.putExtra("placement_test_extra", isPlacementTest)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun hideLoading() {
        languagesRecyclerView.fadeIn()
        languagesRecyclerView.makeVisible()
        loadingView.makeGone()
    }

    fun hideToolbar() {
        // Fades only from full opacity, so repeated drag callbacks don't restart a fade that is
        // already running.
        if (toolbar?.alpha == 1F) toolbar?.fadeOut(200)
    }

    fun initToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.t(true)
        supportActionBar?.w(R.drawable.ic_clear_blue)
        supportActionBar?.y(true)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        supportActionBar?.C(getString(R.string.you_are_learning))
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
    }

    /**
     * The result is set to OK before loading, so leaving without a choice still returns OK. The
     * presenter call comes last because its answer needs the adapter that initRecyclerView
     * creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sourcePage = IntentExtras.getSourcePage(intent)
        sendCourseSelectionViewed()
        setupViews()
        initRecyclerView()
        setResult(Activity.RESULT_OK)
        presenter.loadCourseOverview(IntentExtras.getLearningLanguage(intent))
    }

    override fun onNotPersistedLanguageClicked() {
        AlertToast.makeText(this, R.string.error_network_needed, AlertToast.Style.WARNING)
    }

    override fun onPause() {
        super.onPause()
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }

    override fun onResume() {
        super.onResume()
        registerConnectivityCallback()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    /**
     * After a purchase, a remembered locked pick continues through the placement-test check,
     * called with the course id first and the language second. With no pick remembered, the screen
     * closes.
     */
    override fun onUserBecomePremium(tier: Tier) {
        super.onUserBecomePremium(tier)
        purchasedCoursePack?.let {
            showLoading()
            presenter.checkLanguagePlacementTest(it.second, it.first)
        } ?: run { finish() }
    }

    /**
     * The course is the pack from extra_course_pack_id within the shown language, null when
     * absent. indexOfFirst yields -1 for a language missing from the map, and maxOf clamps it to 0
     * so no scroll happens. For example, languages [en, fr, de] with fr give index 1, so the list
     * scrolls.
     */
    override fun showCourseOverview(language: Language, courseOverview: UiCourseOverview) {
        val extraCourseId = intent.getStringExtra("extra_course_pack_id") ?: ""
        val course = courseOverview.courses[language]?.find { it.id == extraCourseId }
        val languageIndex = maxOf(0, courseOverview.courses.toList().indexOfFirst { it.first == language })
        adapter.populate(courseOverview, extraCourseId, languageIndex, courseSelectionListener)
        scrollToPosition(languageIndex)
        checkLockedCourse(language, course)
    }

    override fun showErrorChangingLanguage() {
        AlertToast.makeText(this, R.string.error_network_needed, Toast.LENGTH_LONG).show()
    }

    override fun showLoading() {
        loadingView.makeVisible()
        languagesRecyclerView.fadeOut()
    }

    fun showToolbar() {
        toolbar?.let { it.fadeIn(200) }
    }

    /**
     * Stops the download service before loading, so the new course doesn't start while lessons are
     * still downloading.
     */
    override fun stopLessonDownloadService(language: Language, courseId: String) {
        stopService(Intent(this, DownloadedLessonsService::class.java))
        presenter.loadNewCourse(language, courseId)
    }

    override fun injectDependencies() {
        CourseOverviewInjector.inject(this)
    }

    override fun initViews3() {
        setContentView(R.layout.activity_course_overview)
    }
}
