/*
 * Runs the exercises screen for one practice activity. It reads the component id and learning
 * language from the launching intent and asks the injected presenter to load the exercises. It
 * then renders whatever the presenter pushes back through the view callbacks: single exercise
 * fragments, a flashcard pager for collections, download progress, the paywall, tips, and
 * navigation to onboarding, result or reward screens. Per-exercise scores and reload flags live in
 * maps keyed by exercise id; the scores are summed into correct and total counts for score
 * evaluation and analytics, and both maps are saved in the instance state with the component
 * metadata. Many callbacks dereference learningLanguage, componentId, componentType or
 * componentIcon with !!, so onContentCreate must read the intent and onActivityLoaded must record
 * the component before those callbacks run. Companion helpers build the launch intents that
 * onContentCreate later reads.
 */
package com.pelbeza.android.ui.course.exercise

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.pelbeza.android.PelbezaApplication
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.Platform
import com.pelbeza.android.androidcommon.ui.course.UIOnboardingType
import com.pelbeza.android.androidcommon.ui.exercise.UIDialogFillGapsExercise
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise
import com.pelbeza.android.androidcommon.ui.exercise.UIExerciseScoreValue
import com.pelbeza.android.androidcommon.ui.reward.RewardScreenData
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.androidcommon.util.UIUtils
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.audio.view.PelbezaToolTip
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.PelbezaAlertDialog
import com.pelbeza.android.base_ui.DefaultFragmentHostActivity
import com.pelbeza.android.base_ui.FragmentUtils
import unnamed.bindView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.course.enums.ComponentIcon
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.common.course.enums.GroupLevel
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier
import com.pelbeza.android.common.course.model.Component
import com.pelbeza.android.common.course.model.Exercise
import com.pelbeza.android.common.progress.model.ProgressStats
import com.pelbeza.android.common.reward.ActivityScoreEvaluator
import com.pelbeza.android.domain.IdlingResourceHolder
import com.pelbeza.android.exercises.ExerciseFragment
import com.pelbeza.android.exercises.ExercisesCompletedView
import com.pelbeza.android.exercises.dialog.ActivityDownloadDialogFragment
import com.pelbeza.android.exercises.dialog.DebugInfoDialogFragment
import com.pelbeza.android.exercises.fragment.tip.GrammarTipListDialogFragment
import com.pelbeza.android.exercises.mapper.ExerciseUIDomainMapper
import com.pelbeza.android.exercises.model.UIComprehensionTextExercise
import com.pelbeza.android.exercises.view.ActivityProgressBar
import com.pelbeza.android.module.presentation.ExercisesActivityPresentationModule
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule
import com.pelbeza.android.old_ui.exercise.ExerciseFragmentFactory
import com.pelbeza.android.old_ui.exercise.viewpager.FlashcardPagerFragment
import com.pelbeza.android.presentation.course.navigation.DownloadComponentView
import com.pelbeza.android.presentation.course.practice.ExercisesPresenter
import com.pelbeza.android.presentation.course.practice.ExercisesView
import com.pelbeza.android.presentation.purchase.UserPremiumView
import com.pelbeza.android.repository.ab_test.DayZero50DiscountAbTest
import com.pelbeza.android.repository.ab_test.DayZeroTrigger
import com.pelbeza.android.ui.common.dialog.McGrawHillTestLeavingDialogFragment
import com.pelbeza.android.ui.common.dialog.OfflineDialogFragment
import com.pelbeza.android.ui.common.dialog.paywallredirect.ExerciseLockedPaywallRedirect
import com.pelbeza.android.ui.newnavigation.UnitDetailActivity
import com.pelbeza.android.ui.on_boarding.PracticeOnboardingResolver
import com.pelbeza.android.ui.progress_stats.toUiProgressStatsFor
import com.pelbeza.android.ui.course.exercise.ShowRecapExerciseActivityKt.launchShowRecapExerciseActivity
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import androidx.fragment.app.DialogFragment

/**
 * Acts as the view for several presenter contracts at once, so the presenter drives loading,
 * downloading, premium checks and completion through the overrides below.
 */
class ExercisesActivity : DefaultFragmentHostActivity(), ExercisesCompletedView,
        ActivityDownloadDialogFragment.Listener, DownloadComponentView, ExercisesView, UserPremiumView {

    /**
     * Owns the exercise flow; each user action and lifecycle event is forwarded here, and it calls
     * back into the view methods of this class.
     */
    @Inject
    lateinit var presenter: ExercisesPresenter
    /**
     * Decremented once loading has finished in onActivityLoaded, so anything waiting on the holder
     * is told that the exercises are ready.
     */
    @Inject
    lateinit var idlingResourceHolder: IdlingResourceHolder
    /**
     * Turns domain components into UI exercises; map throws IllegalArgumentException for
     * components it cannot handle, which callers catch in different ways.
     */
    @Inject
    lateinit var exerciseUIDomainMapper: ExerciseUIDomainMapper
    @Inject
    lateinit var dayZero50DiscountAbTest: DayZero50DiscountAbTest
    @Inject
    lateinit var interfaceLanguage: Language
    @Inject
    lateinit var practiceOnboardingResolver: PracticeOnboardingResolver

    /**
     * The loading view and the fragment container are toggled as opposites by showLoading and
     * hideLoading, so only one of them is visible at a time.
     */
    private val loadingView: View by bindView(R.id.fragment_loading_view)
    /**
     * Faded in and out by alpha in setProgressBarVisible; its maximum and value are set by
     * initProgressBar and updateProgress.
     */
    private val progressBar: ActivityProgressBar by bindView(R.id.progress_bar)
    private val fragmentContainer: View by bindView(R.id.fragment_container)
    /**
     * Shows or hides the recap button; clicking it asks the presenter for the recap of the
     * exercise currently displayed.
     */
    private val showTextButton: View by bindView(R.id.show_text_btn)

    private var componentId: String? = null
    private var learningLanguage: Language? = null
    /**
     * Latest score per exercise id; a retry of the same exercise overwrites its entry, so the
     * summed counts never count an exercise twice.
     */
    private var exerciseScores = hashMapOf<String, UIExerciseScoreValue>()
    private var lessonId: String? = null
    private var componentType: ComponentType? = null
    /**
     * True for an exercise id means its last attempt failed, and the next showExercise builds a
     * new fragment instead of reusing the old one.
     */
    private var exerciseReloadMap = hashMapOf<String, Boolean>()
    private var componentIcon: ComponentIcon? = null
    private var insideCertificate: Boolean = false
    /**
     * Id of the exercise on screen, set by setShowingExercise; updateProgress and handleContinue
     * depend on it.
     */
    private var exerciseShownId: String? = null
    /**
     * Saved in the instance state, so presenter.onActivityStarted runs once per activity even
     * across recreation.
     */
    private var activityStarted: Boolean = false
    private var parentId: String? = null
    /**
     * Read in onPrepareOptionsMenu; changing it only takes effect after the menu is invalidated.
     */
    private var tipActionVisible: Boolean = false
    /**
     * Kept from its first creation in showDownloading until hideDownloading clears it, so a single
     * dialog receives every progress update.
     */
    private var downloadDialog: ActivityDownloadDialogFragment? = null
    /**
     * MAX_VALUE means no start threshold has been received yet; setMinDownloadedMediasToStart sets
     * it and hideDownloading restores it.
     */
    private var minDownloadedMedias: Int = Integer.MAX_VALUE
    private var grammarTooltip: PelbezaToolTip? = null

    /**
     * Everything below runs only when an action bar exists; without one, the fields stay unset and
     * the presenter is never initialised.
     */
    override fun onContentCreate(savedInstanceState: Bundle?) {
        super.onContentCreate(savedInstanceState)
        if (supportActionBar != null) {
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_btn_color_primary)
            // The intent is always read first, so restoreState can fall back on the intent's
            // parentId when the saved bundle has none.
            learningLanguage = BundleHelper.getLearningLanguage(intent.extras)
            componentId = BundleHelper.getComponentId(intent.extras)
            parentId = intent.getStringExtra(FROM_PARENT)
            // A fresh start loads exercises here, while a recreation only restores fields;
            // presenter.init is told which of the two happened.
            if (savedInstanceState != null) {
                restoreState(savedInstanceState)
            } else {
                loadExercises()
            }
            initListeners()
            setupToolbar()
            presenter.init(savedInstanceState == null)
        }
    }

    /**
     * The two maps come back from getSerializable untyped, so they are cast to the HashMap types
     * written in onSaveInstanceState.
     */
    @Suppress("UNCHECKED_CAST")
    private fun restoreState(savedInstanceState: Bundle) {
        activityStarted = savedInstanceState.getBoolean(EXTRA_ACTIVITY_STARTED)
        componentType = savedInstanceState.getSerializable(EXTRA_COMPONENT_TYPE) as ComponentType?
        insideCertificate = savedInstanceState.getBoolean(EXTRA_INSIDE_CERTIFICATE)
        componentIcon = savedInstanceState.getSerializable(EXTRA_COMPONENT_ICON) as ComponentIcon?
        lessonId = savedInstanceState.getString(EXTRA_LESSON_ID)
        // The default keeps the parentId from the FROM_PARENT intent extra when the bundle has no
        // saved value for this key.
        parentId = savedInstanceState.getString(EXTRA_PARENT_ID, parentId)
        componentId = savedInstanceState.getString(EXTRA_ACTIVITY_ID)
        exerciseShownId = savedInstanceState.getString(EXTRA_EXTREA_EXERCISE_SHOWN_ID)
        // These keys must match those used in onSaveInstanceState; if an entry is missing, the
        // cast to a non-null map fails.
        exerciseScores = savedInstanceState.getSerializable(EXTREA_EXERCISE_SCORE_VALUE_MAP) as HashMap<String, UIExerciseScoreValue>
        exerciseReloadMap = savedInstanceState.getSerializable(EXTRA_EXERCISE_RELOAD_MAP) as HashMap<String, Boolean>
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, because the system can clear the low-profile flag while the
        // activity is in the background.
        setLowProfileUi()
    }

    /**
     * Writes the same keys that restoreState reads, so the two methods must change together; the
     * fields are stored before super saves its own state.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putBoolean(EXTRA_ACTIVITY_STARTED, activityStarted)
        savedInstanceState.putBoolean(EXTRA_INSIDE_CERTIFICATE, insideCertificate)
        savedInstanceState.putSerializable(EXTRA_COMPONENT_TYPE, componentType)
        savedInstanceState.putSerializable(EXTRA_COMPONENT_ICON, componentIcon)
        savedInstanceState.putString(EXTRA_LESSON_ID, lessonId)
        savedInstanceState.putString(EXTRA_ACTIVITY_ID, componentId)
        savedInstanceState.putString(EXTRA_PARENT_ID, parentId)
        savedInstanceState.putString(EXTRA_EXTREA_EXERCISE_SHOWN_ID, exerciseShownId)
        savedInstanceState.putSerializable(EXTREA_EXERCISE_SCORE_VALUE_MAP, exerciseScores)
        savedInstanceState.putSerializable(EXTRA_EXERCISE_RELOAD_MAP, exerciseReloadMap)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun initViews() {
        setContentView(R.layout.default_fragment_host_layout)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.action_tip).isVisible = tipActionVisible
        // The phonetics toggle appears only for romanizable learning languages, and its icon is
        // refreshed to match the stored preference on each menu preparation.
        menu.findItem(R.id.action_phonetics).isVisible = learningLanguage!!.isRomanizable
        // Debug-only actions are kept hidden in every build
        menu.findItem(R.id.action_debug_info).isVisible = Platform.isDebuggable(this) && false
        menu.findItem(R.id.action_exercise_pass).isVisible = Platform.isDebuggable(this) && false
        menu.findItem(R.id.action_exercise_fail).isVisible = Platform.isDebuggable(this) && false

        if (learningLanguage!!.isRomanizable) {
            updatePhoneticsIcon(menu.findItem(R.id.action_phonetics))
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.exercises_menu, menu)
        return true
    }

    /**
     * Every branch falls through to the super call, so its return value is what the method returns
     * whichever item was handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_debug_info -> FragmentUtils.showDialogFragment(this,
                    DebugInfoDialogFragment.newInstance(exerciseShownId, learningLanguage), DebugInfoDialogFragment::class.java.canonicalName)
            // Pass and fail reuse the continue path with a fixed outcome, as though the exercise
            // had been answered that way.
            R.id.action_exercise_pass -> handleContinue(true)
            R.id.action_exercise_fail -> handleContinue(false)
            R.id.action_tip -> {
                presenter.onTipActionMenuClicked()
            }
            R.id.action_phonetics -> {
                // Flips the stored phonetics preference first and then redraws the icon, which
                // reads that same preference.
                sessionPreferencesDataSource.setShowPhonetics(!sessionPreferencesDataSource.isShowPhonetics())
                updatePhoneticsIcon(item)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override val titleText: String
        get() = getString(R.string.empty)

    /**
     * The current exercise fragment gets the first chance to consume back. Inside a certificate
     * test a confirmation dialog is shown instead of leaving. Otherwise the presenter is told
     * before the activity closes.
     */
    override fun onBackPressed() {
        if (currentFragment is ExerciseFragment<*> && (currentFragment as ExerciseFragment<*>).onBackPressed()) {
            return
        } else if (insideCertificate) {
            FragmentUtils.showDialogFragment(this, McGrawHillTestLeavingDialogFragment.newInstance(this),
                    PelbezaAlertDialog.TAG)
        } else {
            presenter.onClosingExercisesActivity()
            super.onBackPressed()
        }
    }

    override fun injectDependencies() {
        (application as PelbezaApplication).mainModuleComponent
                .getUpdateLoggedUserPresentationComponent(UpdateLoggedUserPresentationModule(this))
                .getExercisesActivityPresentationComponent(ExercisesActivityPresentationModule(this))
                .inject(this)
    }

    /**
     * Without a component id nothing is loaded; the error is logged with the lesson and shown
     * exercise ids for context.
     */
    override fun loadExercises() {
        if (componentId == null) {
            Timber.e(Exception(), "ActivityId is null for this lessondId %s and exercise shown id %s", lessonId, exerciseShownId)
            return
        }

        // The presenter receives the music volume as a fraction of its maximum, for example 5 out
        // of 15 gives about 0.33.
        val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Makes the hardware volume keys adjust the music stream while this screen is in the
        // foreground.
        volumeControlStream = AudioManager.STREAM_MUSIC

        presenter.loadExercises(componentId!!, exerciseShownId, interfaceLanguage, learningLanguage!!, currentVolume.toFloat() / maxVolume)
    }

    /**
     * Records whether the onboarding was seen, opens the onboarding screen for the component's
     * type and icon, and then closes this screen.
     */
    override fun showExerciseOnboarding(component: Component, courseLanguage: Language, hasSeen: Boolean) {
        val onboardingType = UIOnboardingType.obtainOnboardingType(component.componentType, component.icon)
        presenter.saveHasSeenOnboarding(onboardingType.name, hasSeen)
        navigator.openOnBoardingExerciseScreen(this,
                onboardingType,
                CourseComponentIdentifier(component.remoteId, courseLanguage, interfaceLanguage))
        finish()
    }

    override fun showLoading() {
        fragmentContainer.gone()
        loadingView.visible()
    }

    override fun hideLoading() {
        fragmentContainer.visible()
        loadingView.gone()
    }

    /**
     * Only shows a toast; the activity stays open, unlike showErrorGettingAssets.
     */
    override fun showErrorLoadingExercises() {
        AlertToast.makeText(this, R.string.error_loading_lesson, Toast.LENGTH_LONG).show()
    }

    override fun close() {
        finish()
    }

    /**
     * Maps one component into a standalone exercise and shows it. An IllegalArgumentException from
     * the mapper is logged and closes the screen.
     */
    override fun showExercise(component: Component) {
        try {
            val uiExercise = exerciseUIDomainMapper.map(component, learningLanguage!!, interfaceLanguage)
            uiExercise.exerciseBaseEntity = (component as Exercise).exerciseBaseEntity
            uiExercise.isInsideCollection = false
            uiExercise.setPhoneticsState(sessionPreferencesDataSource.isShowPhonetics)

            // Only dialog fill-gaps exercises are told whether the presenter allows another
            // attempt.
            if (uiExercise is UIDialogFillGapsExercise) {
                uiExercise.setCanBeRetried(presenter.canRetryExercise(uiExercise.id))
            }

            val exerciseFragment = createAndAddExerciseFragment(component, uiExercise)
            // The reload flag is cleared once the fragment is chosen, so a later showExercise for
            // the same id reuses this fragment until a failure sets the flag again.
            setExerciseReloaded(uiExercise.id, false)
            showFragment(exerciseFragment, uiExercise.id)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Cannot map exercise: " + component.remoteId + " with type: " + component.componentType)
            finish()
        }

    }

    /**
     * Maps every component of a collection, skipping those the mapper rejects after a debug log,
     * and shows the rest in a flashcard pager.
     */
    override fun showExercisesCollection(componentList: List<Component>) {
        val uiExercises = ArrayList<UIExercise>(componentList.size)
        for (component in componentList) {
            try {
                val uiExercise = exerciseUIDomainMapper.map(component, learningLanguage!!, interfaceLanguage)
                uiExercise.exerciseBaseEntity = (component as Exercise).exerciseBaseEntity
                uiExercise.isInsideCollection = true
                uiExercise.setPhoneticsState(sessionPreferencesDataSource.isShowPhonetics)

                uiExercises.add(uiExercise)
            } catch (e: IllegalArgumentException) {
                Timber.d(e, "Cannot map exercise: " + component.remoteId + " with type: " + component.componentType)
            }

        }

        // The empty check comes before componentList[0], so an empty list or one where every
        // mapping failed closes the screen without indexing.
        if (uiExercises.isEmpty()) {
            finish()
            return
        }

        val component = componentList[0]
        // The pager is tagged with the first component's remote id, so an existing pager, for
        // example after recreation, is reused rather than rebuilt.
        val fragment = supportFragmentManager.findFragmentByTag(component.remoteId) as? FlashcardPagerFragment
        showFragment(fragment ?: FlashcardPagerFragment.newInstance(uiExercises, component.isAccessAllowed, learningLanguage!!, insideCertificate, isVocabReview), component.remoteId)
    }

    override fun showResultScreen(courseComponentIdentifier: CourseComponentIdentifier, activityComponent: Component) {
        presenter.loadResultScreen(courseComponentIdentifier, interfaceLanguage, activityComponent)
    }

    override fun setProgressBarVisible(visible: Boolean) {
        // Only the alpha is animated; the view keeps its visibility and layout space.
        progressBar.animate().alpha(if (visible) 1f else 0f).start()
    }

    override fun showResultForTest() {
        navigator.openCertificateRewardScreen(this, componentId, learningLanguage)
    }

    override fun resetScore() {
        // Replaces the map with an empty one, so correctAnswerCount and totalExercisesCount both
        // fall to zero.
        exerciseScores = hashMapOf()
    }

    override fun showTipActionMenu() {
        tipActionVisible = true
        // Invalidating makes the system call onPrepareOptionsMenu again, which reads
        // tipActionVisible.
        supportInvalidateOptionsMenu()
    }

    override fun hideTipActionMenu() {
        tipActionVisible = false
        supportInvalidateOptionsMenu()
    }

    /**
     * Maps each tip and shows them together in one dialog; mapper exceptions are not caught here.
     */
    override fun showTipList(tips: List<Component>) {
        val uiExercises = ArrayList<UIExercise>()
        for (tip in tips) {
            uiExercises.add(exerciseUIDomainMapper.map(tip, learningLanguage!!, interfaceLanguage))
        }
        FragmentUtils.showDialogFragment(this, GrammarTipListDialogFragment.newInstance(uiExercises),
                GrammarTipListDialogFragment::class.java.canonicalName)
    }

    override fun initProgressBar(max: Int) {
        progressBar.setMax(max)
    }

    override fun updateProgress(progress: Int) {
        progressBar.animateProgressBar(progress)
    }

    override fun showGrammarTooltip() {
        // Waits 500 ms on the current thread's looper before building the tooltip, which anchors
        // to the tip menu item's view.
        Handler().postDelayed({ this.showGrammarTooltipView() }, 500)
    }

    fun showGrammarTooltipView() {
        grammarTooltip =
                PelbezaToolTip(this, findViewById<View>(R.id.action_tip), getString(R.string.tooltip_grammar_message),
                        4500, R.dimen.grammar_tooltip_max_width)
        grammarTooltip!!.show()
    }

    /**
     * Records the loaded component's metadata that later callbacks rely on. It sends the started
     * analytics every time it runs, but notifies the presenter only on the first call.
     */
    override fun onActivityLoaded(component: Component, insideCertificate: Boolean, level: GroupLevel?, lessonId: String?) {
        this.insideCertificate = insideCertificate
        componentId = component.remoteId
        componentType = component.componentType
        componentIcon = component.icon
        this.lessonId = lessonId
        sendActivityStartedEvent(component, this.lessonId, insideCertificate, level)
        parentId = component.parentRemoteId
        // An empty parentId is only logged; openRewardScreen later dereferences parentId with !!.
        if (StringUtils.isEmpty(parentId)) {
            Timber.e(RuntimeException(), "The parentId for this activity %s is null: %s", component.remoteId, component.toString())
        }
        if (!activityStarted) {
            presenter.onActivityStarted(component, learningLanguage!!, interfaceLanguage, isVocabReview)
            activityStarted = true
        }
        idlingResourceHolder.decrement("Loading activity exercises finished")
    }

    /**
     * Delegates to the resolver using the component's type and its icon; forced is passed through
     * unchanged.
     */
    override fun needsToShowOnboarding(component: Component, forced: Boolean): Boolean {
        val componentType = component.componentType
        return practiceOnboardingResolver.needsToShowOnboarding(componentType, ComponentIcon.fromComponent(component), forced)
    }

    override fun resetHasSeenCertificateOnboarding() {
        presenter.resetHasSeenCertificateOnboarding()
    }

    /**
     * Needs componentId, learningLanguage and componentType to be set already, which
     * onActivityLoaded does.
     */
    override fun showPaywallRedirect() {
        FragmentUtils.showDialogFragment(this,
                ExerciseLockedPaywallRedirect.newInstance(this, componentId!!, learningLanguage!!, componentType!!, componentIcon),
                ExerciseLockedPaywallRedirect.TAG)
    }

    override fun hidePaywallRedirect() {
        // Finds the dialog by tag, so it works after recreation too; state loss is allowed so that
        // a dismiss after the state is saved does not throw.
        paywallRedirectDialog?.dismissAllowingStateLoss()
    }

    /**
     * The dialog is created once and reused. Progress is forwarded only while the dialog reports
     * itself visible, so updates that arrive before it is shown are dropped.
     */
    override fun showDownloading(currentUnitIndex: Int, totalUnits: Int) {
        if (downloadDialog == null) {
            downloadDialog = ActivityDownloadDialogFragment.newInstance()
            FragmentUtils.showDialogFragment(this, downloadDialog!!, ActivityDownloadDialogFragment.TAG)
        }
        if (downloadDialog!!.isVisible) {
            downloadDialog!!.onComponentResourcesDownloadProgress(currentUnitIndex, totalUnits)
        }
    }

    /**
     * Resets the start threshold and drops the dialog reference, so the next showDownloading
     * creates a new dialog.
     */
    override fun hideDownloading() {
        minDownloadedMedias = Integer.MAX_VALUE
        if (downloadDialog != null && downloadDialog!!.isAdded) {
            downloadDialog!!.dismissAllowingStateLoss()
        }
        downloadDialog = null
    }

    /**
     * Asks the presenter to re-check access to the component and refreshes the menu. It also
     * dismisses any dialog under the shared alert tag, which the offline and test-leaving dialogs
     * use too.
     */
    override fun onUserBecomePremium() {
        super.onUserBecomePremium()
        presenter.onPremiumContentAccessResponse(componentId!!, interfaceLanguage, learningLanguage!!)
        supportInvalidateOptionsMenu()
        FragmentUtils.dismissDialogFragment(this, PelbezaAlertDialog.TAG)
    }

    /**
     * Conversation activities do not raise the finished-activity counter. Pass status and
     * percentage come from the summed answer counts of all exercises, and the attempt counts come
     * from the presenter.
     */
    override fun sendEventForCompletedActivity(component: Component) {
        if (dayZero50DiscountAbTest.shouldIncreaseCounter(DayZeroTrigger.AFTER_FIRST_ACTIVITY)) {
            sessionPreferencesDataSource.increaseD0finishedActivityOrLessonCounter()
        }

        if (!ComponentType.isConversationActivity(component)) {
            sessionPreferencesDataSource.increaseFinishedActivity()
        }
        val evaluator = ActivityScoreEvaluator(correctAnswerCount, totalExercisesCount)
        val (attempts, maxAttempts) = presenter.attemptData

        analyticsSender.sendActivityFinishedEvent(component, lessonId, learningLanguage, evaluator.isExercisePassed,
                evaluator.countRightAnswerPercentage(), attempts, maxAttempts)
    }

    /**
     * Raises the day-zero counter only when the A/B test says so for the first-lesson trigger, and
     * then sends the lesson-finished event.
     */
    override fun sendEventForCompletedLesson(component: Component) {
        if (dayZero50DiscountAbTest.shouldIncreaseCounter(DayZeroTrigger.AFTER_FIRST_LESSON)) {
            sessionPreferencesDataSource.increaseD0finishedActivityOrLessonCounter()
        }

        analyticsSender.sendLessonFinishedEvent(component.remoteId)
    }

    override fun sendEventForCompletedUnit(unit: Component) {
        analyticsSender.sendUnitFinishedEvent(unit.remoteId)
    }

    /**
     * Unlike showErrorLoadingExercises, this error also closes the screen.
     */
    override fun showErrorGettingAssets() {
        AlertToast.makeText(this, R.string.error_loading_lesson, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showRetryDialog(retryCount: Int) {
        FragmentUtils.showDialogFragment(this,
                OfflineDialogFragment.newInstance(this, retryCount, SourcePage.offline_mode),
                PelbezaAlertDialog.TAG)
    }

    override fun showLowVolumeMessage() {
        Toast.makeText(this, R.string.low_volume_activated, Toast.LENGTH_LONG).show()
    }

    override fun setMinDownloadedMediasToStart(minDownloadedMedias: Int) {
        this.minDownloadedMedias = minDownloadedMedias
    }

    /**
     * Only the downloaded count and the stored threshold reach the presenter; the component id and
     * total are ignored here.
     */
    override fun onDownloading(componentId: String, downloadedMedias: Int, totalMedias: Int) {
        presenter.onMediaDownloaded(downloadedMedias, minDownloadedMedias)
    }

    override fun onDownloadComplete(componentId: String) {
        hideDownloading()
    }

    override fun onErrorDownloading(componentId: String) {
        showErrorToast()
        close()
    }

    /**
     * Called from outside with the index of the exercise to load again, using the current
     * languages.
     */
    fun retryLoadingExercise(index: Int) {
        presenter.retryLoadingExercise(index, learningLanguage!!, interfaceLanguage)
    }

    /**
     * Stores the score, marks a failed exercise for reload, and passes the presenter an evaluator
     * over all scores so far. For example, scores of 3/4 and 1/2 give 4 correct out of 6.
     */
    override fun onExerciseFinished(id: String, uiExerciseScoreValue: UIExerciseScoreValue) {
        exerciseScores[id] = uiExerciseScoreValue
        setExerciseReloaded(id, !uiExerciseScoreValue.isPassed)

        val componentLanguage = CourseComponentIdentifier(componentId, learningLanguage!!, interfaceLanguage)
        val evaluator = ActivityScoreEvaluator(correctAnswerCount, totalExercisesCount)
        presenter.onExerciseFinished(id, componentLanguage, evaluator, uiExerciseScoreValue.isPassed)
    }

    override fun onCancelled() {
        finish()
    }

    /**
     * The component may be null; it is passed through to the presenter with the learning language.
     */
    override fun loadStatsProgressScreenData(component: Component?) {
        presenter.loadProgressStatsData(component, learningLanguage!!)
    }

    /**
     * Null stats are passed on as null. The reward data needs componentIcon and componentType to
     * be set, and the screen closes after navigating.
     */
    override fun openProgressStatsScreen(stats: ProgressStats?) {
        val uiProgressStats = if (stats != null) stats.toUiProgressStatsFor(learningLanguage!!) else null
        val rewardScreenData = RewardScreenData(correctAnswerCount, totalExercisesCount, componentIcon!!, componentType!!)
        navigator.openProgressStats(this, uiProgressStats, componentId!!, parentId, learningLanguage!!, rewardScreenData)
        close()
    }

    /**
     * Unlike the progress-stats path, this requires a non-null parentId.
     */
    override fun openRewardScreen() {
        val rewardScreenData = RewardScreenData(correctAnswerCount, totalExercisesCount, componentIcon!!, componentType!!)
        navigator.openRewardScreen(this, componentId!!, parentId!!, learningLanguage!!, rewardScreenData)
        close()
    }

    override fun openFriendsOnboarding() {
        navigator.openFriendsOnboarding(this, learningLanguage!!, true, SourcePage.conversation)
        close()
    }

    override fun hideExerciseView() {
        fragmentContainer.gone()
    }

    private val paywallRedirectDialog: DialogFragment?
        get() = supportFragmentManager.findFragmentByTag(ExerciseLockedPaywallRedirect.TAG) as? DialogFragment

    /**
     * Tells the presenter the blocked practice was skipped when the paywall redirect is dismissed.
     */
    fun onPaywallRedirectDismissed() {
        presenter.onSkipBlockedPracticeClicked(CourseComponentIdentifier(componentId, learningLanguage!!, interfaceLanguage))
    }

    /**
     * Notifies the presenter and closes the screen when the user confirms leaving the certificate
     * test.
     */
    fun onMcGrawHillTestAbandoned() {
        presenter.onClosingExercisesActivity()
        finish()
    }

    override fun setShowingExercise(showingExercise: String) {
        exerciseShownId = showingExercise
    }

    /**
     * Flashcard progress always counts as passed.
     */
    override fun updateFlashCardProgress(exerciseId: String) {
        presenter.updateProgress(exerciseId, true)
    }

    /**
     * Requires setShowingExercise to have run, since the shown exercise id is dereferenced.
     */
    override fun updateProgress(passed: Boolean) {
        presenter.updateProgress(exerciseShownId!!, passed)
    }

    override fun updateShowRecapButtonVisibility(visible: Boolean) {
        showTextButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onLimitAttemptReached(component: Component){
        analyticsSender.sendExerciseAttemptReached(exerciseShownId, componentId, parentId, lessonId)
    }

    /**
     * Looked up in the contentViewId container, which is also where showFragment places fragments.
     */
    private val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(contentViewId)

    /**
     * Checks both fragment types that offer a recap id; the current fragment can match only one of
     * them.
     */
    fun onShowTextButtonClicked() {
        val fragment = currentFragment as? ExerciseFragment<*>
        fragment?.let {
            presenter.onShowTextButtonClicked(it.exerciseRecapId)
        }
        val flashCardFragment = currentFragment as? FlashcardPagerFragment
        flashCardFragment?.let {
            presenter.onShowTextButtonClicked(it.exerciseRecapId)
        }
    }

    /**
     * Opens the recap only when the component maps to a comprehension text exercise; that
     * exercise's title must be non-null.
     */
    override fun showRecapExerciseComponent(component: Component?) {
        component?.let {
            exerciseUIDomainMapper.map(it, learningLanguage!!, interfaceLanguage)?.let {
                val recapComponent = it as? UIComprehensionTextExercise
                recapComponent?.let {
                    launchShowRecapExerciseActivity(this, it.title!!, it.text)
                }
            }
        }
    }

    /**
     * An id with no entry counts as not reloaded.
     */
    private fun isExerciseReloaded(id: String): Boolean {
        return exerciseReloadMap.get(id) != null && exerciseReloadMap.get(id) ?: false
    }

    private fun setExerciseReloaded(id: String, reloaded: Boolean) {
        exerciseReloadMap.put(id, reloaded)
    }

    /**
     * Hides the keyboard and does nothing if no exercise is shown. A flashcard pager moves to its
     * next page, or runs its continue action on the last page; any other exercise is scored with
     * the given outcome and progress is updated.
     */
    private fun handleContinue(passed: Boolean) {
        UIUtils.hideKeyboard(this)
        if (exerciseShownId == null) {
            return
        }
        val fragment = currentFragment
        if (fragment is FlashcardPagerFragment) {
            val flashcardPagerFragment = fragment as FlashcardPagerFragment
            if (!flashcardPagerFragment.isViewPagerAtLastPage()) {
                flashcardPagerFragment.swipeToNextPage()
            } else {
                flashcardPagerFragment.onContinueButtonClicked()
            }
        } else {
            onExerciseFinished(exerciseShownId!!, UIExerciseScoreValue(passed))
            updateProgress(passed)
        }
    }

    /**
     * Level-test analytics are sent only for certificate activities, before the general
     * practice-started event.
     */
    private fun sendActivityStartedEvent(component: Component, lessonId: String?, isLevelTest: Boolean,
                                         groupLevel: GroupLevel?) {
        if (isLevelTest) {
            analyticsSender.sendEndOfLevelTestStarted(groupLevel)
        }

        sendPracticeStartedEvent(component, lessonId)
    }

    /**
     * Unit and lesson opened events are sent only when the screen was launched from the unit
     * detail screen.
     */
    private fun sendPracticeStartedEvent(component: Component, lessonId: String?) {
        analyticsSender.sendPracticeStartedEvent(component, learningLanguage)

        if (isFromUnitDetail) {
            analyticsSender.sendUnitOpenedEvent(component.getParentRemoteId(), lessonId)
            analyticsSender.sendLessonOpened(lessonId)
        }
    }

    /**
     * A null item is ignored, because findItem can return null when the menu lacks the phonetics
     * action.
     */
    private fun updatePhoneticsIcon(item: MenuItem?) {
        if (item == null) {
            return
        }
        if (sessionPreferencesDataSource.isShowPhonetics) {
            item.setIcon(R.drawable.ic_translation_on)
        } else {
            item.setIcon(R.drawable.ic_translation_off)
        }
    }

    private fun showErrorToast() {
        AlertToast.makeText(this, R.string.error_content_download, Toast.LENGTH_LONG).show()
    }

    /**
     * Lets the base class build the toolbar first, then applies light status bar styling using the
     * toolbar.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        UIUtils.setLightStatusBar(toolbar!!)
    }

    private fun setLowProfileUi() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
    }

    override val fragmentContainerId: Int
        get() = R.id.fragment_container

    override fun onExerciseAnswered(id: String, uiExerciseScoreValue: UIExerciseScoreValue) {
        // do nothing
    }

    private val isVocabReview: Boolean
        get() = ComponentType.isVocabReview(componentType)

    /**
     * Both launch paths set this extra from the caller's type; when it is missing the value counts
     * as false.
     */
    private val isFromUnitDetail: Boolean
        get() = intent.hasExtra(FROM_UNIT_DETAIL) && intent.getBooleanExtra(FROM_UNIT_DETAIL, false)

    /**
     * Swaps in the fragment with fade animations under the given tag, so later lookups by exercise
     * or component id find it. The commit is skipped once state is saved, because committing then
     * would throw.
     */
    private fun showFragment(exerciseFragment: Fragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(com.pelbeza.android.old_ui.R.anim.fade_in_delay,
                com.pelbeza.android.old_ui.R.anim.fade_out)
        transaction.replace(contentViewId, exerciseFragment, tag)
        if (!supportFragmentManager.isStateSaved) {
            transaction.commit()
        }
    }

    /**
     * Only chooses a fragment, reusing the one tagged with the exercise id unless that exercise is
     * marked for reload. Adding it to the screen is left to showFragment.
     */
    private fun createAndAddExerciseFragment(component: Component, uiExercise: UIExercise): Fragment {
        val exerciseFragment = supportFragmentManager.findFragmentByTag(uiExercise.id) as? ExerciseFragment<*>
        return if (exerciseFragment != null) {
            if (isExerciseReloaded(uiExercise.id)) {
                ExerciseFragmentFactory.getExerciseFragment(uiExercise, component.isAccessAllowed, learningLanguage, insideCertificate)
            } else {
                exerciseFragment
            }

        } else {
            ExerciseFragmentFactory.getExerciseFragment(uiExercise, component.isAccessAllowed, learningLanguage, insideCertificate)
        }
    }

    /**
     * Sums the answer counts of each exercise, so this counts answers rather than exercises:
     * scores of 3/4 and 1/2 give 6.
     */
    private val totalExercisesCount: Int
        get() {
            var count = 0
            for (uiExerciseScoreValue in exerciseScores.values) {
                count += uiExerciseScoreValue.totalAnswerCount
            }
            return count
        }

    /**
     * Summed the same way as totalExercisesCount, over the same map, so the two totals always
     * match each other.
     */
    private val correctAnswerCount: Int
        get() {
            var count = 0
            for (uiExerciseScoreValue in exerciseScores.values) {
                count += uiExerciseScoreValue.correctAnswerCount
            }
            return count
        }

    private fun initListeners() {
        showTextButton.setOnClickListener { onShowTextButtonClicked() }
    }

    companion object {
        /**
         * Request code the launchForResult helpers use, so callers can recognise this screen's
         * result.
         */
        const val REQUEST_CODE = 5648

        private const val FROM_PARENT = "from_parent"
        private const val FROM_UNIT_DETAIL = "from_unit_detail"
        private const val BECOME_PREMIUM = "become_premium"
        private const val EXTRA_ACTIVITY_STARTED = "extra_activity_started"
        private const val EXTRA_COMPONENT_TYPE = "extra_component_type"
        private const val EXTRA_INSIDE_CERTIFICATE = "extra_inside_certificate"
        private const val EXTRA_COMPONENT_ICON = "extra_component_icon"
        private const val EXTRA_LESSON_ID = "extra_lesson_id"
        private const val EXTRA_ACTIVITY_ID = "extra_activity_id"
        private const val EXTRA_EXTREA_EXERCISE_SHOWN_ID = "extra_extrea_exercise_shown_id"
        private const val EXTREA_EXERCISE_SCORE_VALUE_MAP = "extrea_exercise_score_value_map"
        private const val EXTRA_EXERCISE_RELOAD_MAP = "extra_exercise_reload_map"
        private const val EXTRA_PARENT_ID = "extra_parent_id"

        /**
         * The caller's type decides the unit-detail flag read by isFromUnitDetail. This overload
         * also applies an enter transition that the fragment overload does not.
         */
        fun launchForResult(activity: Activity, componentId: String, learningLanguage: Language) {
            val intent = Intent(activity, ExercisesActivity::class.java)
            intent.putExtras(createBundle(componentId, learningLanguage))
            intent.putExtra(FROM_UNIT_DETAIL, activity is UnitDetailActivity)
            activity.startActivityForResult(intent, REQUEST_CODE)
            activity.overridePendingTransition(com.pelbeza.android.base_ui.R.anim.slide_no_move, com.pelbeza.android.base_ui.R.anim.slide_from_right)
        }

        /**
         * FLAG_ACTIVITY_FORWARD_RESULT hands the caller's pending result target to this screen, so
         * its result goes to whoever started the caller.
         */
        fun launchForwardingResult(activity: Activity, componentId: String, learningLanguage: Language) {
            val intent = Intent(activity, ExercisesActivity::class.java)
            intent.putExtras(createBundle(componentId, learningLanguage))
            intent.putExtra(FROM_UNIT_DETAIL, activity is UnitDetailActivity)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            activity.startActivity(intent)
        }

        fun launchForResult(fragment: Fragment, componentId: String, learningLanguage: Language) {
            val intent = Intent(fragment.context, ExercisesActivity::class.java)
            intent.putExtras(createBundle(componentId, learningLanguage))
            intent.putExtra(FROM_UNIT_DETAIL, fragment.activity is UnitDetailActivity)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * Also passes the parent id read in onContentCreate, and the premium flag, besides the
         * common bundle.
         */
        fun launchForwardingResult(context: Activity, componentId: String, parentId: String?,
                                   learningLanguage: Language, becomePremium: Boolean) {
            val intent = Intent(context, ExercisesActivity::class.java)
            val bundle = createBundle(componentId, learningLanguage)
            intent.putExtra(BECOME_PREMIUM, becomePremium)
            intent.putExtra(FROM_PARENT, parentId)
            intent.putExtras(bundle)
            intent.putExtra(FROM_UNIT_DETAIL, context is UnitDetailActivity)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            context.startActivity(intent)
        }

        /**
         * Written with the BundleHelper helpers whose getters onContentCreate uses to read the id
         * and language back.
         */
        fun createBundle(componentId: String, learningLanguage: Language): Bundle {
            val bundle = Bundle()
            BundleHelper.putComponentId(bundle, componentId)
            BundleHelper.putLearningLanguage(bundle, learningLanguage)
            return bundle
        }
    }

}
