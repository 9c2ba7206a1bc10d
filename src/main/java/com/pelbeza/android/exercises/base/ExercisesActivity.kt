/*
 * Runs one learning activity as a series of exercise screens, placing one fragment per exercise,
 * or one pager fragment for a collection, in the content container. The launch extras and
 * ExercisesPresenter supply what to load. The view callbacks (showLoading, showDownloading,
 * showExercise, showPaywallRedirect, showResultScreen and the rest) drive what is on screen.
 * Exercise fragments report back through onExerciseAnswered and onExerciseFinished, which fill the
 * score and reload maps that the progress totals and fragment reuse depend on. Session fields such
 * as activity id, session id, scores and start time are written in onSaveInstanceState and read
 * back in restoreState, so a recreated activity carries on the same session. onCreate must have
 * read the launch values before the callbacks run, because they assert learningLanguage and
 * activityId non-null.
 */
package com.pelbeza.android.exercises.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.base_ui.DialogInfo
import com.pelbeza.android.common.analytics.DialogAction
import com.pelbeza.android.common.analytics.ExerciseActivityFlow
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.course.enums.ComponentIcon
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.common.referral.ReferralTriggerType
import com.pelbeza.android.common.vocab.GrammarActivityType
import com.pelbeza.android.common.vocab.SmartReviewType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.exercises.R
import com.pelbeza.android.exercises.view.ActivityProgressBar
import com.pelbeza.android.exercises.view.ShowRecapButton
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.exercises.UIExerciseScoreValue
import com.pelbeza.android.ui_model.exercises.comprehension.UIComprehensionTextExercise
import com.pelbeza.android.ui_model.exercises.comprehension.UIComprehensionVideoExercise
import com.pelbeza.android.ui_model.unlock_lesson.ScreenType
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.AccountHoldDialogTag
import io.reactivex.functions.Action
import unnamed.ActivityComponentIdentifier
import unnamed.ActivityInfo
import unnamed.AppDialogFragment
import unnamed.ApplicationDataSource
import unnamed.BundleArguments
import unnamed.BundleExtras
import unnamed.Component
import unnamed.ComponentExerciseUIDomainMapper
import unnamed.ComprehensionVideoExerciseFragment
import io.reactivex.functions.Consumer
import unnamed.DailyFreeLessonExperiment
import unnamed.DialogClickListener
import unnamed.DialogUtils
import io.reactivex.disposables.Disposable
import unnamed.DownloadCallback
import unnamed.DownloadingDialogFragment
import unnamed.Exercise
import unnamed.ExerciseFragment
import unnamed.ExerciseFragmentFactory
import unnamed.ExerciseScore
import unnamed.ExerciseState
import unnamed.ExercisesActivityCallbacks
import unnamed.ExercisesActivityInjector
import unnamed.ExercisesCompletedView
import unnamed.ExercisesPresenter
import unnamed.ExercisesView
import unnamed.GenericWarningDialog
import unnamed.KeyboardUtils
import unnamed.Logger
import unnamed.MainThreadSchedulers
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import unnamed.ProgressState
import unnamed.ReferralResolver
import unnamed.TipsView
import unnamed.UserAccount
import unnamed.ViewBindings
import unnamed.ViewPagerExerciseFragment
import unnamed.dimStatusBarIcons
import unnamed.doDelayed
import unnamed.getInflater
import unnamed.getThemeAttributeValue
import unnamed.isDarkMode
import unnamed.isVisible
import unnamed.makeGone
import unnamed.makeVisible
import unnamed.userFirstLessonTooltip

/**
 * Implements the view, download-progress, dialog-click and fragment-callback interfaces in one
 * class, so every callback reads and writes the same session fields declared near the end of the
 * class.
 */
class ExercisesActivity : BasePurchaseActivity(), ExercisesView, DownloadCallback, ExercisesCompletedView, DownloadingDialogFragment.Listener, ActivityInfo, DialogClickListener, ExercisesActivityCallbacks, TipsView {
    override fun inject() {
        ExercisesActivityInjector.inject(this)
    }

    override fun setupContentView() {
        setContentView(R.layout.activity_exercise)
    }

    /**
     * Paints the status bar with the theme's surface background attribute and, only in light mode,
     * restyles the toolbar, which is asserted non-null here.
     */
    private fun applyStatusBarColor() {
        val colorSurfaceBackground =
            this.getThemeAttributeValue(R.attr.colorSurfaceBackground)
        window.statusBarColor = colorSurfaceBackground
        if (!isDarkMode(this)) {
            KeyboardUtils.styleToolbar(toolbar!!)
        }
    }

    /**
     * Restores full opacity and clickability; disableIdontKnowButton is the counterpart at alpha
     * 0.5. Both do nothing while the menu has not been built and the view is still null.
     */
    private fun enableIdontKnowButton() {
        idontKnowButtonView?.isEnabled = true
        idontKnowButtonView?.alpha = 1f
    }

    override val titleText: String
        get() = getString(R.string.empty)

    /**
     * Whatever fragment currently sits in the content container; the I-don't-know, recap,
     * back-press, phonetics and debug pass/fail handling all branch on its type.
     */
    private val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(contentViewId)

    /**
     * Anchor for the dropdown popup; showMenuTooltip looks up the same view id for its tooltip.
     */
    private val dropDownMenuAnchor: View by ViewBindings.bindView(this, R.id.tooltip_achor_view)

    private val fragmentContainer by ViewBindings.bindView<View>(this, R.id.fragment_content_container)

    /**
     * loadingView and fragmentContainer are toggled as a pair: showLoading hides the container and
     * shows the spinner, hideLoading does the reverse, and isLoading reads the spinner's
     * visibility.
     */
    private val loadingView by ViewBindings.bindView<View>(this,R.id.loading_view)
    private val progressBar: ActivityProgressBar by ViewBindings.bindView(this, R.id.exercise_progress_bar)
    private val recapButton: ShowRecapButton by ViewBindings.bindView(this, R.id.recap_button)

    /**
     * Recomputed on each read as the sum of correctAnswerCount over every stored score. Example:
     * scores a = 3 correct of 4 and b = 1 of 2 give 4 here and 6 from totalAnswers.
     */
    private val totalCorrectAnswers: Int
        get() {
            var totalCorrectAnswers = 0
            for (exerciseScoreValue in exerciseScores.values) {
                totalCorrectAnswers += exerciseScoreValue.correctAnswerCount
            }
            return totalCorrectAnswers
        }

    /**
     * Finds the dialog by the tag that showExerciseLockedPaywallRedirect uses; returns null when
     * nothing is under that tag or it is not an AppDialogFragment, which makes hidePaywallRedirect
     * a no-op.
     */
    val paywallRedirectDialog: AppDialogFragment?
        get() {
            val fragment = supportFragmentManager.findFragmentByTag(EXERCISE_LOCKED_PAYWALL_REDIRECT_DIALOG_TAG)
            return if (fragment !is AppDialogFragment) null else fragment
        }


    /**
     * Grammar-review components report as smart_review_grammar; every other type, including a null
     * componentType, reports as smart_review.
     */
    private val smartReviewSourcePage: SourcePage
        private get() = if (componentType == ComponentType.grammar_review) SourcePage.smart_review_grammar else SourcePage.smart_review

    /**
     * Same loop as totalCorrectAnswers but over totalAnswerCount; the two totals together form the
     * ExerciseScore sent per finished exercise and at activity completion.
     */
    private val totalAnswers: Int
        get() {
            var totalAnswers = 0
            for (exerciseScoreValue in exerciseScores.values) {
                totalAnswers += exerciseScoreValue.totalAnswerCount
            }
            return totalAnswers
        }

    /**
     * Runs on every menu rebuild from onPrepareOptionsMenu. The item is visible only in smart
     * review. A click forwards to the exercise fragment and disables the button until showExercise
     * enables it for the next exercise. When the container holds anything other than an
     * ExerciseFragment, such as a pager or the upgrade overlay, the button starts disabled.
     */
    private fun setupIdontKnowButton(menu: Menu) {
        val buttonItem = menu.findItem(R.id.action_exercise_i_dont_know)
        buttonItem.isVisible = isSmartReview()
        idontKnowButtonView = buttonItem.actionView
        idontKnowButtonView!!.setOnClickListener {
            forwardIdontKnowToFragment()
            disableIdontKnowButton()
        }
        if (currentFragment !is ExerciseFragment<*>) {
            disableIdontKnowButton()
        }
    }

    private fun setupRecapButton() {
        recapButton.setOnClickListener { handleRecapButtonClick() }
    }

    /**
     * True only when the extra is present and set to true; launchPhotoOfTheWeekExercise does not
     * write it, so that flow reads false.
     */
    private val isFromUnitDetail: Boolean
        get() = intent.hasExtra(FROM_UNIT_DETAIL) && intent.getBooleanExtra(FROM_UNIT_DETAIL, false)

    /**
     * Photo of the week has no follow-up activity, so it returns at once. Otherwise the presenter
     * lazy-loads the next activity, keyed by activity id plus both languages. This runs after a
     * download completes and when onLazyLoadNextActivity is called.
     */
    private fun loadNextActivity() {
        if (isPhotoOfTheWeek) {
            return
        }

        val activityId = this.activityId
        val courseComponentId =
            ActivityComponentIdentifier(activityId, learningLanguage!!, interfaceLanguage)
        presenter.lazyLoadNextActivity(courseComponentId)
    }

    private fun forwardIdontKnowToFragment() {
        val fragment = currentFragment
        if (fragment is ExerciseFragment<*>) {
            val baseFragment: ExerciseFragment<*> = fragment
            baseFragment.onIDontKnowClicked()
        }
    }

    /**
     * Asks the single-exercise fragment first and the pager fragment second; if neither gives an
     * id, the presenter still gets null, together with whether the button is in video mode.
     */
    private fun handleRecapButtonClick() {
        val fragment = currentFragment
        var recapId: String? = null


        if (fragment is ExerciseFragment<*>) {
            recapId= fragment.getExerciseRecapId()
        }

        if (recapId == null) {
            val currentFragment = currentFragment
            if (currentFragment is ViewPagerExerciseFragment<*>) {
                recapId = currentFragment.getExerciseRecapId()
            }
        }

        presenter.onRecapButtonClicked(recapId, recapButton.isVideoRecap)
    }

    /**
     * The tag is the exercise id (or the overlay tag), which is how showExercise and
     * showExercisesCollection find and reuse a fragment later. Once state is saved the transaction
     * is left uncommitted, because commit after onSaveInstanceState throws IllegalStateException;
     * the previous fragment then stays on screen.
     */
    private fun replaceFragment(fragment: Fragment, currentFragmentTag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.exercise_in_right_enter,
            R.anim.exercise_out_left_exit
        )

        transaction.replace(contentViewId, fragment, currentFragmentTag)
        if (!supportFragmentManager.isStateSaved) {
            transaction.commit()
        }
    }

    /**
     * Mirror of onSaveInstanceState: every key read here has to match the key written there. The
     * presenter is reinitialised from its saved ExerciseState, and sessionId is read with !!, so a
     * Bundle without "session_id" throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun restoreState(savedInstanceState: Bundle) {
        activityStarted = savedInstanceState.getBoolean(EXTRA_ACTIVITY_STARTED)
        componentType = savedInstanceState.getSerializable(EXTRA_COMPONENT_TYPE) as ComponentType?
        insideCertificate = savedInstanceState.getBoolean(EXTRA_INSIDE_CERTIFICATE)
        componentIcon = savedInstanceState.getSerializable(EXTRA_COMPONENT_ICON) as ComponentIcon?
        lessonId = savedInstanceState.getString("extra_lesson_id")
        activityId = savedInstanceState.getString("extra_activity_id")
        parentRemoteId = savedInstanceState.getString("extra_parent_id", parentRemoteId)
        exerciseShownId = savedInstanceState.getString("extra_extrea_exercise_shown_id")
        // Both maps come back as unchecked casts from getSerializable, which is what the
        // suppression above covers; the target types are non-null, so a missing key makes the cast
        // throw.
        exerciseScores = savedInstanceState.getSerializable("extrea_exercise_score_value_map") as HashMap<String, UIExerciseScoreValue>
        reloadExerciseMap = savedInstanceState.getSerializable("extra_exercise_reload_map") as HashMap<String, Boolean>
        smartReviewType = savedInstanceState.getSerializable(SMART_REVIEW_TYPE) as? SmartReviewType
        presenter.init(savedInstanceState.getSerializable("activity_state.key") as ExerciseState?)
        sessionId = savedInstanceState.getString("session_id")!!
        activityStartTime = savedInstanceState.getLong("activity_start_time")
        hasProgress = savedInstanceState.getBoolean("extra_has_progress")
        sessionOrder = savedInstanceState.getInt(EXTRA_SESSION_ORDER)
        component = savedInstanceState.getSerializable("extra_component") as? Component
        exerciseType = savedInstanceState.getString(EXTRA_EXERCISE_TYPE)
        // Holds a View visibility constant, VISIBLE or GONE, which onResume applies to the tips
        // row.
        tipMenuOptionState = savedInstanceState.getInt("TIP_MENU_OPTION_STATE")
    }

    /**
     * Reapplies the stored visibility to the tips row; it has an effect only once
     * createDropDownMenu has found the row.
     */
    private fun updateTipsVisibility() {
        tipsContainer?.visibility = tipMenuOptionState
    }

    /**
     * Progress is sent only while a single-exercise fragment is shown in a normal lesson; smart
     * review, photo of the week and pager fragments skip it.
     */
    private fun sendUserProgressIfNeeded() {
        val fragment = currentFragment
        if (fragment is ExerciseFragment<*> && !isSmartReview() && !isPhotoOfTheWeek) {
            presenter.sendUserProgress()
        }
    }

    /**
     * Logs the quit-confirmation dialog being shown, with the same identifiers that
     * onPositiveDialogClick and onNegativeDialogClick send for the chosen button.
     */
    private fun sendDialogViewedEvent() {
        analyticsSender.sendExerciseActivityDialogViewed(activityType, component, exerciseShownId, exerciseType, activityId)
    }

    /**
     * Menu and report events carry the shown exercise id, so nothing is sent before
     * setShowingExercise has set it.
     */
    private fun sendMenuSelectedEvent() {
        if(exerciseShownId != null){
            analyticsSender.exerciseMenuSelected(exerciseShownId!!)
        }
    }

    private fun sendReportIssueEvent() {
        if(exerciseShownId != null){
            analyticsSender.exerciseReportIssueSelected(exerciseShownId!!)
        }
    }

    /**
     * Always sends the started event with the current course id and the category and topic extras.
     * It then sends either the end-of-level-test event, or, for launches from unit detail, the
     * unit-opened and lesson-opened events. The end argument is the lesson id, the same value
     * onActivityLoaded keeps in lessonId.
     */
    private fun sendActivityStartedAnalytics(component: Component, end: String?, isEndOfLevelTest: Boolean, course: String?) {
        val id = sessionPreferencesDataSource.getCurrentCourseId()
        analyticsSender.sendActivityStartedEvent(component,
            learningLanguage,
            id,
            sourcePage,
            smartReviewType,
            grammarActivityType,
            intent.getStringExtra(ExercisesActivity.EXTRA_CATEGORY_ID),
            intent.getStringExtra(ExercisesActivity.EXTRA_TOPIC_ID),
            this.sessionId
        )

        if (isEndOfLevelTest) {
            analyticsSender.sendEndOfLevelTestStarted(course, learningLanguage, id)
        } else if (isFromUnitDetail) {
            analyticsSender.sendUnitOpenedEvent(component.parentRemoteId, end, id, learningLanguage)
            analyticsSender.sendLessonOpened(end, learningLanguage, id)
        }
    }

    override fun close() {
        finish()
    }

    /**
     * Marks whether the exercise needs a freshly built fragment the next time it is shown; a later
     * call for the same id overwrites the earlier flag.
     */
    private fun setExerciseReload(exerciseId: String, shouldReload: Boolean) {
        reloadExerciseMap[exerciseId] = shouldReload
    }

    /**
     * Being an override, this is also reachable from exercise code through the callbacks
     * interface, not only from this class.
     */
    override fun disableIdontKnowButton() {
        idontKnowButtonView?.isEnabled = false
        idontKnowButtonView?.alpha = 0.5f
    }

    /**
     * Builds the popup once from onCreate, sized to its content and created focusable (last
     * argument true), so it takes input focus while shown.
     */
    private fun createDropDownMenu() {
        dropDownMenuView = getInflater(this)
            .inflate(R.layout.view_exercises_menu_popup, null, false)
        dropDownMenu = PopupWindow(
            dropDownMenuView,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        setupDropDownMenuListeners()
    }

    /**
     * The tips row asks the presenter to handle tips; the report row logs an event and opens the
     * issue report screen for the current lesson and exercise. Both rows dismiss the popup
     * afterwards. tipsContainer is kept in a field because showTipActionMenu, hideTipActionMenu
     * and onSaveInstanceState use it later.
     */
    private fun setupDropDownMenuListeners() {
        val reportContainer = dropDownMenuView?.findViewById<ConstraintLayout>(R.id.report_container)
        tipsContainer = dropDownMenuView?.findViewById(R.id.tips_container)
        tipsContainer?.setOnClickListener {
            presenter.onTipActionMenuClicked()
            dropDownMenu.dismiss()
        }
        reportContainer?.setOnClickListener {
            sendReportIssueEvent()
            navigator.openReportExerciseIssueActivity(this@ExercisesActivity, lessonId, exerciseShownId, learningLanguage)
            dropDownMenu.dismiss()
        }
    }

    /**
     * An exercise that was never recorded defaults to false, so a fragment already under its tag
     * is reused.
     */
    private fun shouldReloadExercise(exerciseId: String): Boolean {
        return reloadExerciseMap[exerciseId] ?: false
    }

    /**
     * These ActivityInfo getters return empty strings instead of null while the activity has not
     * been loaded yet.
     */
    override fun getActivityId(): String {
        return activityId ?: ""
    }

    override fun getActivityType(): String {
        return componentType?.apiName ?: ""
    }

    /**
     * The checks run in a fixed order: a certificate test reports CERTIFICATE even if a grammar or
     * smart review type is also set, grammar outranks smart review, and COURSE is the fallback.
     */
    override fun getExerciseActivityFlow(): String {
        return if (insideCertificate) {
            ExerciseActivityFlow.CERTIFICATE.name
        } else if (grammarActivityType != null) {
            ExerciseActivityFlow.GRAMMAR_REVIEW.name
        } else if (smartReviewType != null) {
            ExerciseActivityFlow.VOCAB_REVIEW.name
        } else ExerciseActivityFlow.COURSE.name
    }

    override fun getSessionId(): String {
        return sessionId ?: ""
    }

    /**
     * Increments before returning when asked. Example: with sessionOrder at 2, a call with true
     * returns 3, and a later call with false also returns 3. The counter is saved across
     * recreation.
     */
    override fun getSessionOrder(shouldIncrementOrder: Boolean): Int {
        if (shouldIncrementOrder) sessionOrder++
        return sessionOrder
    }

    /**
     * Reads the EXTRA_SOURCE_PAGE extra written by the activity launcher; when it is missing or of
     * another type, dashboard is used.
     */
    val sourcePage: SourcePage
        get() {
            val serializableExtra = intent.getSerializableExtra(EXTRA_SOURCE_PAGE)
            val sourcePage =
                if (serializableExtra is SourcePage) serializableExtra as SourcePage? else null
            return sourcePage ?: SourcePage.dashboard
        }

    /**
     * Logs the view event first, then shows the warning dialog; its buttons come back through
     * onPositiveDialogClick and onNegativeDialogClick.
     */
    private fun showGenericWarningDialog(info: DialogInfo) {
        sendDialogViewedEvent()
        val dialogFragment = GenericWarningDialog.newInstance(info)
        DialogUtils.showDialogFragment(this, dialogFragment, "GenericWarningDialog")
    }

    /**
     * Setting the field to Int.MAX_VALUE ends the threshold, and onDownloading forwards that value
     * to the presenter. The dismissal allows state loss, so it works after state is saved.
     * downloadingDialog keeps its reference, so showDownloading will not create a second dialog.
     */
    override fun hideDownloading() {
        minDownloadedMedias = Int.MAX_VALUE
        if (downloadingDialog != null && downloadingDialog!!.isAdded) downloadingDialog!!.dismissAllowingStateLoss()
    }

    override fun hideExerciseView() {
        fragmentContainer.makeGone()
    }

    override fun hideLoading() {
        fragmentContainer.makeVisible()
        loadingView.makeGone()
    }

    override fun hidePaywallRedirect() {
        paywallRedirectDialog?.dismissAllowingStateLoss()
    }

    /**
     * Stores GONE so onResume keeps the row hidden, hides the row if the popup has been built,
     * then invalidates the menu so it is rebuilt.
     */
    override fun hideTipActionMenu() {
        tipMenuOptionState = View.GONE
        if(tipsContainer != null){
            tipsContainer!!.makeGone()
        }
        supportInvalidateOptionsMenu()
    }

    private fun showDownloadErrorToast() {
        AlertToast.makeText(this, R.string.error_content_download, Toast.LENGTH_LONG).show()
    }

    /**
     * The exercise count becomes the bar's maximum; updateProgress(Int) animates positions on this
     * scale.
     */
    override fun initProgressBar(maxExercises: Int) {
        progressBar.max = maxExercises
    }

    override fun isLoading(): Boolean {
        return loadingView.isVisible()
    }

    /**
     * Asserts activityId, learningLanguage and componentType non-null, so it is valid only after
     * onActivityLoaded or restoreState has set them. It is shown under the tag that
     * paywallRedirectDialog looks up.
     */
    private fun showExerciseLockedPaywallRedirect() {
        val dialog = navigator.newInstanceExerciseLockedPaywallRedirectDialog(activityId!!, learningLanguage!!, componentType!!, componentIcon, false)
        DialogUtils.showDialogFragment(this, dialog, EXERCISE_LOCKED_PAYWALL_REDIRECT_DIALOG_TAG)
    }

    /**
     * Phonetics are switched on for the exercise only when the user preference is on and the
     * exercise has phonetics. hasPhonetics is kept for updatePhoneticsMenuItem, and the menu is
     * invalidated so the icon follows.
     */
    private fun applyPhoneticsState(uiExercise: UIExercise) {
        hasPhonetics = uiExercise.hasPhonetics()
        uiExercise.setPhoneticsState(sessionPreferencesDataSource.isShowPhonetics() && hasPhonetics)
        invalidateOptionsMenu()
    }

    /**
     * Smart review shows an upgrade overlay inside the content container instead of a dialog, and
     * disables the I-don't-know button first because the overlay is not an exercise.
     */
    private fun showSmartReviewUpgradeOverlay() {
        disableIdontKnowButton()
        val fragment = navigator.newInstanceSmartReviewUpgradeOverlay(smartReviewSourcePage, learningLanguage!!, componentType)
        replaceFragment(fragment, "SMART_REVIEW_UPGRADE_OVERLAY_TAG")
    }

    /**
     * Sends the music-stream volume as a fraction of its maximum; for example, volume 5 of 15
     * gives about 0.33. Setting volumeControlStream makes the hardware keys adjust that stream on
     * this screen. Photo of the week loads from the component in the launch bundle; every other
     * activity loads by activityId and resumes at exerciseShownId when one is set.
     */
    override fun loadExercises(isPhotoOfTheWeek: Boolean) {
        val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volume = am.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        volumeControlStream = AudioManager.STREAM_MUSIC
        val volumeProportion = volume.toFloat() / maxVolume
        if (isPhotoOfTheWeek) {
            presenter.loadPhotoOfTheWeekExercise(component!!, interfaceLanguage, learningLanguage!!, volumeProportion)
        } else {
            presenter.loadExercises(activityId!!, exerciseShownId, interfaceLanguage, learningLanguage!!, volumeProportion)
        }
    }

    override fun loadStatsProgressScreenDataRemote(activity: Component) {
        presenter.loadProgressStatsDataRemote(activity)
    }

    /**
     * Backs the debug pass and fail menu items and does nothing before an exercise is shown. A
     * pager fragment moves one page forward, or continues on its last page. Any other fragment
     * records the given result with an empty user answer and then updates progress.
     */
    private fun finishExerciseWithResult(result: Boolean) {
        KeyboardUtils.hideKeyboard(this)
        if (exerciseShownId == null) return
        val currentFragment = currentFragment
        if (currentFragment is ViewPagerExerciseFragment<*>) {
            val fragment = currentFragment as ViewPagerExerciseFragment<*>
            if (!fragment.isViewPagerAtLastPage) {
                fragment.swipeToNextPage()
            } else {
                fragment.onContinueButtonClicked()
            }
        } else {
            onExerciseFinished(exerciseShownId!!, UIExerciseScoreValue(result), "")
            updateProgress(result)
        }
    }

    /**
     * The icon follows the stored preference. The item is enabled only when the current exercise
     * has phonetics, and otherwise its icon is drawn at alpha 125 of 255.
     */
    private fun updatePhoneticsMenuItem(item: MenuItem?) {
        if (item == null) {
            return
        }
        val showPhonetics = sessionPreferencesDataSource.isShowPhonetics()
        val drawableRes =
            if (showPhonetics) R.drawable.ic_phonetics_selected else R.drawable.ic_phonetics_deselected
        item.isEnabled = hasPhonetics
        item.setIcon(drawableRes)
        item.icon.alpha = if (hasPhonetics) 255 else 125
    }

    /**
     * Stamps the start time and stores the component's ids, type, icon and lesson id for later
     * callbacks. It also disposes the download timer; disposal does not fire doOnComplete, so
     * canShowDownloadDialog stays false if the timer had not finished. An empty parent id is
     * logged as an error unless this is smart review.
     */
    override fun onActivityLoaded(
        component: Component,
        isEndOfLevelTest: Boolean,
        course: String?,
        end: String?
    ) {
        activityStartTime = clock.currentTimeMillis()
        this.component = component
        if (downloadTimerSubscription != null) downloadTimerSubscription!!.dispose()
        insideCertificate = isEndOfLevelTest
        activityId = component.remoteId
        componentType = component.componentType
        componentIcon = component.icon
        lessonId = end
        sendActivityStartedAnalytics(component, end, isEndOfLevelTest, course)
        parentRemoteId = component.parentRemoteId
        if (StringUtils.isEmpty(parentRemoteId) && !isSmartReview()) {
            Logger.e(
                RuntimeException(), "The parentId for this activity %s is null: %s", component.remoteId, component.toString())
        }
        // activityStarted is part of the saved state, so presenter.onActivityStarted runs once per
        // session and not again after recreation.
        if (!activityStarted) {
            presenter.onActivityStarted(component, learningLanguage!!, interfaceLanguage, isSmartReview())
            activityStarted = true
        }
    }

    /**
     * Request code 42 with result code 43 makes a comprehension video fragment retry from offline.
     * A cancelled result for request code 105 is handled like dismissing the paywall redirect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 42 && resultCode == 43) {
            val currentFragment = currentFragment
            if (currentFragment is ComprehensionVideoExerciseFragment) {
                (currentFragment as ComprehensionVideoExerciseFragment).retryFromOffline()
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 105) {
            onPaywallRedirectDismissed()
        }
    }

    /**
     * Order matters: the keyboard is hidden and progress sent first, then an exercise fragment may
     * take the press by returning true. Otherwise a warning dialog appears when an answer was
     * given or inside a certificate test. With neither, the presenter is told and the activity
     * closes. The dialog's quit button goes through onNegativeDialogClick, which calls
     * super.onBackPressed directly and skips these checks.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(this)
        sendUserProgressIfNeeded()
        if (currentFragment is ExerciseFragment<*>) {
            val fragment = currentFragment as ExerciseFragment<*>
            val preventExit = fragment.onBackPressed()
            if (preventExit) return
        }
        if (hasProgress) {
            val info = DialogInfo(
                getString(R.string.do_you_want_to_quit_the_lesson_dialog),
                getString(R.string.your_progress_will_not_be_saved_dialog),
                getString(R.string.continue_learning_dialog),
                getString(R.string.quit_dialog))
            showGenericWarningDialog(info)
        } else if (insideCertificate) {
            val info = DialogInfo(getString(R.string.warning),
                getString(R.string.leave_now_lose_progress),
                getString(R.string.keep_going),
                getString(R.string.exit_test))
            showGenericWarningDialog(info)
        } else {
            presenter.onClosingExercisesActivity()
            super.onBackPressed()
        }
    }

    override fun onCancelled() {
        finish()
    }

    /**
     * Without a support action bar the method returns right after super.onCreate and skips
     * everything below. On a fresh launch a random session id is created and loading starts. On
     * recreation the saved fields are restored instead, and nothing is reloaded here. In both
     * cases the recap button, status bar, download-dialog timer and dropdown menu are set up
     * afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionBar = supportActionBar ?: return
        actionBar.setHomeAsUpIndicator(R.drawable.ic_clear_blue)
        val bundle = intent.extras
        learningLanguage = BundleArguments.getLearningLanguage(bundle)
        // The source page from the bundle arguments wins; otherwise the EXTRA_SOURCE_PAGE extra,
        // or its dashboard default, is used.
        activitySourcePage = BundleArguments.getSourcePage(bundle) ?: sourcePage
        activityId = BundleArguments.getComponentId(bundle)
        exerciseType = BundleArguments.getExerciseType(bundle)
        component = BundleArguments.getComponent(bundle)
        // The resolved type is not stored here; componentType is set once the activity is loaded.
        bundle?.let { BundleExtras.getComponentType(it) } ?: ComponentType.unsupported
        parentRemoteId = intent.getStringExtra("from_parent")
        smartReviewType = intent.getSerializableExtra(SMART_REVIEW_TYPE) as? SmartReviewType
        grammarActivityType = intent.getSerializableExtra(EXTRA_GRAMMAR_TYPE) as? GrammarActivityType
        isPhotoOfTheWeek = intent.getBooleanExtra(EXTRA_PHOTO_OF_THE_WEEK, false)
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        } else {
            sessionId = UUID.randomUUID().toString()
            loadExercises(isPhotoOfTheWeek)
        }
        setupRecapButton()
        applyStatusBarColor()
        startTimerDownloadingDialog()
        createDropDownMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.actions_exercices, menu)
        return true
    }

    /**
     * Presenter teardown comes first, then the download timer is disposed so it can no longer flip
     * canShowDownloadDialog.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        if (downloadTimerSubscription != null) downloadTimerSubscription!!.dispose()
        super.onDestroy()
    }

    override fun onDismissFeedBackArea() {}
    /**
     * Closes the downloading dialog before asking for the next activity.
     */
    override fun onDownloadComplete(componentId: String) {
        hideDownloading()
        loadNextActivity()
    }

    /**
     * The downloader's counts are not shown here; the presenter gets the downloaded count and the
     * current minDownloadedMedias threshold, which is Int.MAX_VALUE after hideDownloading.
     */
    override fun onDownloading(componentId: String, downloadedResources: Int, totalToDownload: Int) {
        presenter.onMediaDownloaded(downloadedResources, minDownloadedMedias)
    }

    /**
     * A failed download shows a toast and closes the screen.
     */
    override fun onErrorDownloading(componentId: String) {
        showDownloadErrorToast()
        close()
    }

    /**
     * Any answer marks the session as having progress, which makes onBackPressed ask before
     * quitting; the score itself is stored only on finish.
     */
    override fun onExerciseAnswered(id: String, uiExerciseScoreValue: UIExerciseScoreValue) {
        hasProgress = true
    }

    /**
     * Stores the score under the exercise id and replaces any earlier one, so a retried exercise
     * counts once in the totals. A failed exercise is flagged so showExercise builds a new
     * fragment for it. Example: after a = 3 of 4 and b = 1 of 2, the presenter receives
     * ExerciseScore(4, 6).
     */
    override fun onExerciseFinished(id: String, uiExerciseScoreValue: UIExerciseScoreValue, userAnswer: String) {
        exerciseScores[id] = uiExerciseScoreValue
        setExerciseReload(id, !uiExerciseScoreValue.isPassed)
        val courseComponentIdentifier =
            ActivityComponentIdentifier(activityId, learningLanguage!!, interfaceLanguage)
        val exerciseScore = ExerciseScore(totalCorrectAnswers, totalAnswers)
        presenter.onExerciseFinished(
            id,
            courseComponentIdentifier,
            exerciseScore,
            uiExerciseScoreValue.isPassed,
            activityStartTime,
            component
        )
    }

    override fun onLazyLoadNextActivity() {
        loadNextActivity()
    }

    /**
     * Reports the attempt limit with the shown exercise, activity, parent and lesson ids.
     */
    override fun onLimitAttemptReached(component: Component) {
        analyticsSender.sendExerciseAttemptReached(exerciseShownId, activityId, parentRemoteId, lessonId)
    }

    /**
     * Quit button of the warning dialog: logs QUIT, notifies the presenter and leaves through
     * super.onBackPressed, bypassing this class's own onBackPressed checks.
     */
    override fun onNegativeDialogClick() {
        analyticsSender.sendExerciseActivityDialogSelected(DialogAction.QUIT, activityType, component, exerciseShownId, exerciseType, activityId)
        presenter.onClosingExercisesActivity()
        super.onBackPressed()
    }

    /**
     * Phonetics flips the stored preference, refreshes the icon and has an exercise fragment
     * redraw its phonetics. Pass and fail finish the current exercise. The menu item logs and
     * opens the popup under the anchor. Every item still falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_phonetics) {
            sessionPreferencesDataSource.setShowPhonetics(!sessionPreferencesDataSource.isShowPhonetics())
            updatePhoneticsMenuItem(item)
            val currentFragment = currentFragment
            (if ((currentFragment is ExerciseFragment<*>)) currentFragment as ExerciseFragment<*>? else null)?.updatePhoneticsViews()
        } else if (item.itemId == R.id.action_exercise_fail) {
            finishExerciseWithResult(false)
        } else if (item.itemId == R.id.action_exercise_pass) {
            finishExerciseWithResult(true)
        } else if (item.itemId == R.id.action_menu) {
            sendMenuSelectedEvent()
            dropDownMenu.showAsDropDown(dropDownMenuAnchor)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reached both from the dialog's dismissal callback and from a cancelled result for request
     * code 105.
     */
    override fun onPaywallRedirectDismissed() {
        val courseComponentId = ActivityComponentIdentifier(activityId, learningLanguage!!, interfaceLanguage)
        presenter.onSkipBlockedPracticeClicked(courseComponentId)
    }

    /**
     * Continue only logs the choice; the exercise on screen is left as it was.
     */
    override fun onPositiveDialogClick() {
        analyticsSender.sendExerciseActivityDialogSelected(DialogAction.CONTINUE, activityType, component, exerciseShownId, exerciseType, activityId)
    }

    /**
     * Runs again after each invalidateOptionsMenu call. Phonetics shows only for romanizable
     * learning languages, and pass and fail only in debuggable builds. learningLanguage is
     * asserted non-null, so this relies on onCreate having read it.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val phoneticsButton = menu.findItem(R.id.action_phonetics)
        phoneticsButton.isVisible = learningLanguage!!.isRomanizable
        val passMenu = menu.findItem(R.id.action_exercise_pass)
        passMenu.isVisible = applicationDataSourcePage.isDebuggable()
        val failMenu = menu.findItem(R.id.action_exercise_fail)
        failMenu.isVisible = applicationDataSourcePage.isDebuggable()
        setupIdontKnowButton(menu)
        if (learningLanguage!!.isRomanizable) {
            updatePhoneticsMenuItem(phoneticsButton)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Second step of showResultScreen: once progress is in place, the presenter works out which
     * result screen applies.
     */
    override fun onProgressSynced(courseComponentIdentifier: ActivityComponentIdentifier, activityComponent: Component) {
        presenter.loadResultScreenType(courseComponentIdentifier, interfaceLanguage, activityComponent)
    }

    /**
     * Reapplies the tip row visibility and dims the status bar icons each time the screen comes
     * back.
     */
    override fun onResume() {
        super.onResume()
        updateTipsVisibility()
        window.dimStatusBarIcons()
    }

    /**
     * Keys here have to stay in step with restoreState. For the tip row, its live visibility is
     * saved, falling back to GONE when the popup row was not found.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(EXTRA_ACTIVITY_STARTED, activityStarted)
        outState.putBoolean(EXTRA_INSIDE_CERTIFICATE, insideCertificate)
        outState.putSerializable(EXTRA_COMPONENT_TYPE, componentType)
        outState.putSerializable(EXTRA_COMPONENT_ICON, componentIcon)
        outState.putString("extra_lesson_id", lessonId)
        outState.putString("extra_activity_id", activityId)
        outState.putString("extra_parent_id", parentRemoteId)
        outState.putString("extra_extrea_exercise_shown_id", exerciseShownId)
        outState.putSerializable("extrea_exercise_score_value_map", exerciseScores)
        outState.putSerializable("activity_state.key", presenter.getActivityState())
        outState.putSerializable("extra_exercise_reload_map", reloadExerciseMap)
        outState.putSerializable(SMART_REVIEW_TYPE, smartReviewType)
        outState.putString("session_id", sessionId)
        outState.putLong("activity_start_time", activityStartTime)
        outState.putBoolean("extra_has_progress", hasProgress)
        outState.putInt(EXTRA_SESSION_ORDER, sessionOrder)
        outState.putSerializable(EXTRA_SESSION_ORDER, component)
        outState.putInt(EXTRA_SESSION_ORDER, sessionOrder)
        outState.putSerializable("extra_component", component)
        outState.putString(EXTRA_EXERCISE_TYPE, exerciseType)
        outState.putInt("TIP_MENU_OPTION_STATE", tipsContainer?.visibility ?: View.GONE)
        super.onSaveInstanceState(outState)
    }

    /**
     * After the base class handles the upgrade, the presenter is told with both languages.
     */
    override fun onUserBecomePremium(tier: Tier) {
        super.onUserBecomePremium(tier)
        presenter.onUserBecomePremium(learningLanguage!!, interfaceLanguage)
    }

    /**
     * In smart review the screen closes after an upgrade. Any other activity asks the presenter
     * again for premium content access, rebuilds the menu and dismisses the account-hold dialog if
     * one is shown.
     */
    override fun onUserUpdatedToPremium(
        loggedUser: UserAccount,
        courseLanguage: Language,
        interfaceLanguage: Language
    ) {
        if (isSmartReview()) {
            finish()
        } else {
            presenter.onPremiumContentAccessResponse(activityId!!, interfaceLanguage, learningLanguage!!)
            supportInvalidateOptionsMenu()
            DialogUtils.dismissDialogFragment(this@ExercisesActivity, AccountHoldDialogTag.TAG)
        }
    }

    /**
     * Each of these follow-up navigations closes this activity right after opening the next
     * screen.
     */
    override fun openFriendsOnboarding() {
        navigator.openFriendsOnboarding(this@ExercisesActivity,
            learningLanguage!!,
            true,
            SourcePage.conversation)
        close()
    }

    override fun openProgressStatsScreen(unitId: String) {
        navigator.openEndOfLessonStats(this, activityId!!, unitId, learningLanguage!!)
        close()
    }

    override fun openRewardScreen(unitId: String, resultScreenType: ProgressState) {
        navigator.openRewardScreen(this, activityId!!, unitId, learningLanguage!!, resultScreenType)
        close()
    }

    /**
     * Replaces the map instead of clearing it; totals read from it start again at zero.
     */
    override fun resetScore() {
        exerciseScores = HashMap<String, UIExerciseScoreValue>()
    }

    override fun retryLoadingExercise(currentAppTime: Int) {
        presenter.retryLoadingExercise(currentAppTime, learningLanguage!!, interfaceLanguage)
    }

    /**
     * Pass state and right-answer percentage come from the current totals. The presenter's attempt
     * data supplies its first two components. Conversation components also fire the
     * conversation_sent referral trigger.
     */
    override fun sendEventForCompletedActivity(component: Component) {
        val exerciseScore = ExerciseScore(totalCorrectAnswers, totalAnswers)
        val (first, second) = presenter.attemptData
        val id = sessionPreferencesDataSource.getCurrentCourseId()
        analyticsSender.sendActivityFinishedEvent(
            component,
            lessonId,
            learningLanguage,
            exerciseScore.isExercisePassed,
            exerciseScore.countRightAnswerPercentage(),
            first,
            second,
            id,
            sourcePage,
            smartReviewType,
            intent.getSerializableExtra(EXTRA_GRAMMAR_TYPE) as? GrammarActivityType,
            intent.getStringExtra(ExercisesActivity.EXTRA_CATEGORY_ID),
            intent.getStringExtra(ExercisesActivity.EXTRA_TOPIC_ID),
            sessionId,
            dailyFreeLessonExperiment.isLessonUnlockedByExperiment(lessonId))

        if (component.icon === ComponentIcon.CONVERSATION) {
            referralResolver.trigger(ReferralTriggerType.conversation_sent)
        }
    }

    override fun sendEventForCompletedLesson(component: Component) {
        val id = sessionPreferencesDataSource.getCurrentCourseId()
        analyticsSender.sendLessonFinishedEvent(component.remoteId, learningLanguage, id)
    }

    override fun sendEventForCompletedUnit(unit: Component) {
        val id = sessionPreferencesDataSource.getCurrentCourseId()
        analyticsSender.sendUnitFinishedEvent(unit.remoteId, learningLanguage, id)
    }

    /**
     * Threshold that onDownloading passes to the presenter with each progress update, until
     * hideDownloading resets it.
     */
    override fun setMinDownloadedMediasToStart(minDownloadedMedias: Int) {
        this.minDownloadedMedias = minDownloadedMedias
    }

    /**
     * Fades the bar with an alpha animation instead of changing visibility, so it keeps its layout
     * space.
     */
    override fun setProgressBarVisible(visible: Boolean) {
        val alpha = if (visible) 1 else 0
        progressBar.animate().alpha(alpha.toFloat()).start()
    }

    /**
     * The shown exercise id feeds analytics, issue reports, debug pass and fail, and
     * updateProgress(Boolean), and it is saved so a reload resumes at that exercise.
     */
    override fun setShowingExercise(showingExercise: String) {
        exerciseShownId = showingExercise
    }

    override fun showDailyLessonComplete() {
        navigator.openUnlockDailyLessonActivity(this, ScreenType.DAILY_LESSON_COMPLETE)
        finish()
    }

    /**
     * Nothing is shown until the start timer has completed. A dialog is created only when none
     * exists yet and this call's threshold is not Int.MAX_VALUE, and progress reaches it only
     * while it is visible. The minDownloadedMedias parameter shadows the field of the same name.
     */
    override fun showDownloading(
        totalDownloadedResources: Int,
        minDownloadedMedias: Int
    ) {
        if (!canShowDownloadDialog) {
            return
        }
        if (downloadingDialog == null && minDownloadedMedias != Int.MAX_VALUE) {
            downloadingDialog = DownloadingDialogFragment.newInstance()
            DialogUtils.showDialogFragment(this, downloadingDialog!!, DownloadingDialogFragment.TAG)
        }
        if (downloadingDialog != null && downloadingDialog!!.isVisible) {
            downloadingDialog!!.onComponentResourcesDownloadProgress(totalDownloadedResources, minDownloadedMedias)
        }
    }

    /**
     * Asset errors close the screen; showErrorLoadingExercises below shows a warning-style toast
     * and keeps it open.
     */
    override fun showErrorGettingAssets() {
        AlertToast.makeText(this, R.string.error_unspecified, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showErrorLoadingExercises() {
        AlertToast.makeText(this, R.string.error_unspecified, Toast.LENGTH_SHORT, AlertToast.Style.WARNING).show()
    }

    /**
     * In smart review a component without access is not shown. A fragment already tagged with this
     * exercise id is reused unless the exercise was flagged for reload after failing, in which
     * case a fresh one is built. A mapping failure is logged and closes the screen.
     */
    override fun showExercise(component: Component) {
        if (!component.isAccessAllowed && isSmartReview()) {
            return
        }
        try {
            clock.currentTimeMillis()
            val uiExercise = exerciseUIDomainMapper.map(component, learningLanguage!!, interfaceLanguage)
            val exerciseId = uiExercise.id
            exerciseType = uiExercise.componentType.readableName
            uiExercise.setInsideCollection(false)
            applyPhoneticsState(uiExercise)
            var fragment: ExerciseFragment<*>? = findFragmentByTag(exerciseId) as? ExerciseFragment<*>

            if (fragment != null) {
                if (shouldReloadExercise(exerciseId)) {
                    fragment = ExerciseFragmentFactory.getExerciseFragment(uiExercise, component.isAccessAllowed, learningLanguage, insideCertificate, activitySourcePage)
                }
            } else {
                fragment = ExerciseFragmentFactory.getExerciseFragment(
                    uiExercise,
                    component.isAccessAllowed,
                    learningLanguage,
                    insideCertificate, activitySourcePage
                )
            }

            // Clears the reload flag once the exercise is on screen, so showing it again reuses
            // this fragment until it fails again.
            setExerciseReload(exerciseId, false)
            enableIdontKnowButton()
            replaceFragment(requireNotNull(fragment), exerciseId)
        } catch (e: IllegalArgumentException) {
            Logger.e(e, "Cannot map exercise: " + component.remoteId + " with type: " + component.componentType)
            finish()
        }
    }

    /**
     * Maps every component, logging and skipping any the mapper rejects, and closes the screen
     * when none map. The pager is tagged with the first component's remote id, even if that one
     * failed to map, and is reused if a fragment already has that tag. Each component is cast to
     * Exercise to copy its entities.
     */
    override fun showExercisesCollection(components: List<Component>) {
        val uiExercises =  ArrayList<UIExercise>(components.size)
        for (component in components) {
            try {
                val uiExercise = exerciseUIDomainMapper.map(component, learningLanguage!!, interfaceLanguage)
                uiExercise.setExerciseEntities(ArrayList((component as Exercise).entities))
                uiExercise.setInsideCollection(true)
                applyPhoneticsState(uiExercise)
                uiExercises.add(uiExercise)
            } catch (e: IllegalArgumentException) {
                Logger.logException(e, "Cannot map exercise: " + component.remoteId + " with type: " + component.componentType)
            }
        }

        if (uiExercises.isEmpty()) {
            finish()
            return
        }

        val firstExercise = components[0]
        val tag = firstExercise.remoteId

        var fragment = findFragmentByTag(tag)
        if (fragment == null) {
            fragment = navigator.newInstanceFlashcardPagerFragment(uiExercises,
                firstExercise.isAccessAllowed,
                learningLanguage!!,
                insideCertificate,
                isSmartReview())
        }
        // The phonetics item stays usable when at least one exercise in the collection has
        // phonetics.
        hasPhonetics = !uiExercises.isEmpty() && uiExercises.any { it.hasPhonetics() }
        invalidateOptionsMenu()
        replaceFragment(fragment!!, tag)
    }

    override fun showLoading() {
        fragmentContainer.makeGone()
        loadingView.makeVisible()
    }

    override fun showLowVolumeMessage() {
        Toast.makeText(this, R.string.low_volume_detected, Toast.LENGTH_LONG).show()
    }

    /**
     * Shown through doDelayed and anchored to the same view as the dropdown menu.
     */
    override fun showMenuTooltip() {
        doDelayed {
            val anchor: View = findViewById(R.id.tooltip_achor_view)
            userFirstLessonTooltip(this, anchor).show()
        }
    }


    override fun showPaywallRedirect() {
        if (isSmartReview()) {
            showSmartReviewUpgradeOverlay()
        } else {
            showExerciseLockedPaywallRedirect()
        }
    }

    /**
     * Only a text comprehension exercise opens a recap, with its title asserted non-null; a null
     * component or another type only sends the analytics event.
     */
    override fun showRecapTextExercise(component: Component?) {
        analyticsSender.sendEventComprehensionRecapViewed("reading")
            if (component != null) {
                val uiExercise = exerciseUIDomainMapper.map(component,
                    learningLanguage!!,
                    interfaceLanguage)
                val recapExercise =
                    if ((uiExercise is UIComprehensionTextExercise)) uiExercise as UIComprehensionTextExercise else null
                if (recapExercise != null) {
                    val text = recapExercise.text
                    val title = recapExercise.title
                    navigator.openExerciseRecapText(this, title!!, text)
                }
            }
    }

    /**
     * Same flow as the text recap: only a video comprehension exercise opens its video full
     * screen.
     */
    override fun showRecapVideoExercise(component: Component?) {
        analyticsSender.sendEventComprehensionRecapViewed("video")
        if (component != null) {
            val uiExercise = exerciseUIDomainMapper.map(component,
                learningLanguage!!,
                interfaceLanguage)
            val recapExercise =
                if ((uiExercise is UIComprehensionVideoExercise)) uiExercise as UIComprehensionVideoExercise else null

            if (recapExercise != null) {
                val videoUrl = recapExercise.videoUrl
                navigator.openVideoFullScreen(this@ExercisesActivity, videoUrl)
            }
        }
    }

    override fun showResultForTest() {
        navigator.openCertificateRewardScreen(this, activityId, learningLanguage)
    }

    /**
     * Conversations and weekly challenges sync progress through the presenter first; other types
     * go straight to onProgressSynced.
     */
    override fun showResultScreen(courseComponentIdentifier: ActivityComponentIdentifier, activity: Component) {
        if (ComponentType.isConversation(activity) || ComponentType.isWeeklyChallenge(activity)) {
            presenter.syncProgressFirst(courseComponentIdentifier, activity, interfaceLanguage)
        } else {
            onProgressSynced(courseComponentIdentifier, activity)
        }
    }

    /**
     * Shows the offline dialog with the given app time and offline_mode as its source page.
     */
    override fun showRetryDialog(currentAppTime: Int) {
        val dialogFragment = navigator.newInstanceOfflineDialogFragment(this, currentAppTime, SourcePage.offline_mode)
        DialogUtils.showDialogFragment(this, dialogFragment, "PELBEZA_ALERT_DIALOG_TAG")
    }

    /**
     * Mirror of hideTipActionMenu: stores VISIBLE, shows the row if the popup has been built and
     * rebuilds the menu.
     */
    override fun showTipActionMenu() {
        tipMenuOptionState = View.VISIBLE
        if(tipsContainer != null){
            tipsContainer!!.makeVisible()
        }
        supportInvalidateOptionsMenu()
    }

    /**
     * Logs the summary event, maps every tip and opens the tips screen; an exception from the
     * mapper is not caught here.
     */
    override fun showTipList(tips: List<Component>) {
        analyticsSender.sendEventActivitySummaryShown(activityId)
        val uiExercises = ArrayList<UIExercise>()
        for (component in tips) {
            uiExercises.add(exerciseUIDomainMapper.map(component, learningLanguage!!, interfaceLanguage))
        }
        navigator.openExerciseTooltips(this, uiExercises)
    }

    // The downloading dialog may only appear once this short timer has completed.
    fun startTimerDownloadingDialog() {
        canShowDownloadDialog = false
        // Timing: startWith emits 0 immediately, and interval emits 0, 1, 2, 3 at about 1, 2, 3
        // and 4 seconds. takeWhile completes on the interval's 3, so the flag turns true about
        // four seconds after the start.
        downloadTimerSubscription = Observable.interval(1L, TimeUnit.SECONDS).startWith(0L).takeWhile(SecondsBelowThreeFilter).observeOn(MainThreadSchedulers.getMainScheduler())
            .doOnComplete(Action { canShowDownloadDialog = true }).subscribe(TimerTickConsumer)
    }

    /**
     * Flashcards always count as a correct result for progress.
     */
    override fun updateFlashCardProgress(exerciseId: String) {
        presenter.updateProgress(exerciseId, true)
    }

    /**
     * Overload taking an app time only animates the bar; the Boolean overload below asks the
     * presenter to update progress for the shown exercise, asserted non-null.
     */
    override fun updateProgress(currentAppTime: Int) {
        progressBar.animateProgressBar(currentAppTime)
    }

    override fun updateProgress(result: Boolean) {
        presenter.updateProgress(exerciseShownId!!, result)
    }

    /**
     * After 350 ms, a comprehension exercise that the presenter finds and that has a type fills
     * and shows the button; a non-comprehension exercise hides it. A comprehension exercise that
     * is missing or has no type leaves the button as it was.
     */
    override fun updateRecapButtonVisibility(isComprehensionType: Boolean, exerciseId: String?) {
        doDelayed(350L) {
            if (isComprehensionType) {
                val exercise = presenter.findExerciseById(exerciseId)
                if (exercise != null) {
                    val type = exercise.componentType
                    if (type != null) {
                        recapButton.populate(type)
                        recapButton.makeVisible()
                    }
                }
            } else {
                recapButton.makeGone()
            }
        }
    }

    /**
     * Depends on componentType, which stays null until onActivityLoaded or restoreState sets it.
     */
    override fun isSmartReview(): Boolean {
        return ComponentType.isSmartReview(componentType)
    }

    private var activityId: String? = null


    private var componentType: ComponentType? = null
    private var learningLanguage: Language? = null
    @Inject
    lateinit var referralResolver: ReferralResolver
    @Inject
    lateinit var dailyFreeLessonExperiment: DailyFreeLessonExperiment
    @Inject
    lateinit var exerciseUIDomainMapper: ComponentExerciseUIDomainMapper
    private var downloadingDialog: DownloadingDialogFragment? = null
    private var component: Component? = null
    /**
     * Score per exercise id, the source of both totals; saved and restored as a Serializable
     * HashMap.
     */
    private var exerciseScores: HashMap<String, UIExerciseScoreValue> = HashMap()
    /**
     * Stays false until the start timer completes; showDownloading checks it first.
     */
    private var canShowDownloadDialog = false
    /**
     * Int.MAX_VALUE stands for no threshold; showDownloading creates no dialog for that value.
     */
    private var minDownloadedMedias = Int.MAX_VALUE
    private var downloadTimerSubscription: Disposable? = null
    private var exerciseShownId: String? = null
    private var parentRemoteId: String? = null
    private var smartReviewType: SmartReviewType? = null
    private var grammarActivityType: GrammarActivityType? = null

    /**
     * Starts true, so the phonetics item is enabled before any exercise has been mapped.
     */
    private var hasPhonetics = true
    private var insideCertificate = false

    private var activityStartTime: Long = 0
    /**
     * Guards presenter.onActivityStarted so it runs once per session.
     */
    private var activityStarted = false
    /**
     * Set by the first answer; makes onBackPressed ask for confirmation before quitting.
     */
    private var hasProgress = false
    private var isPhotoOfTheWeek = false
    private var componentIcon: ComponentIcon? = null
    /**
     * Exercise id to whether its fragment must be rebuilt: set true after a failure, cleared when
     * the exercise is shown again.
     */
    private var reloadExerciseMap: HashMap<String, Boolean> = HashMap<String, Boolean>()
    private var idontKnowButtonView: View? = null
    private var activitySourcePage: SourcePage? = null
    @Inject
    lateinit var interfaceLanguage: Language
    private var sessionId: String? = null
    private var lessonId: String? = null
    private var exerciseType: String? = null
    private var sessionOrder = 0
    /**
     * Visibility constant for the tips row, kept here because the popup row may not exist when it
     * changes.
     */
    private var tipMenuOptionState = View.GONE
    private var tipsContainer: ConstraintLayout? = null

    @Inject
    lateinit var presenter: ExercisesPresenter

    @Inject
    lateinit var applicationDataSourcePage: ApplicationDataSource

    private var dropDownMenuView: View? = null
    private lateinit var dropDownMenu: PopupWindow

    /**
     * Extra keys shared by the launch helpers and by onCreate and restoreState; SMART_REVIEW_TYPE
     * and EXTRA_GRAMMAR_TYPE are also readable outside the class.
     */
    companion object {
        const val SMART_REVIEW_TYPE = "smart_review_type"
        const val EXTRA_GRAMMAR_TYPE = "extra_grammar_type"
        private const val EXERCISE_LOCKED_PAYWALL_REDIRECT_DIALOG_TAG = "EXERCISE_LOCKED_PAYWALL_REDIRECT_DIALOG_TAG"
        private const val EXTRA_CATEGORY_ID = "extra_category_id"
        private const val EXTRA_TOPIC_ID = "extra_topic_id"
        private const val EXTRA_INSIDE_CERTIFICATE = "extra_inside_certificate"
        private const val EXTRA_ACTIVITY_STARTED = "extra_activity_started"
        private const val EXTRA_COMPONENT_TYPE = "extra_component_type"
        private const val EXTRA_COMPONENT_ICON = "extra_component_icon"
        private const val EXTRA_SOURCE_PAGE = "extra_source_page"
        private const val EXTRA_SESSION_ORDER = "session_order"
        private const val EXTRA_PHOTO_OF_THE_WEEK = "extra_photo_of_the_week"
        private const val FROM_UNIT_DETAIL = "from_unit_detail"
        private const val EXTRA_EXERCISE_TYPE = "extra_exercise_type"

        /**
         * Builds the launch bundle with the component id, learning language, optional source page
         * and optional component type, which onCreate reads back through BundleArguments and
         * BundleExtras.
         */
        fun createBundle(componentId: String, learningLanguage: Language, sourcePage: SourcePage? = null, componentType: ComponentType? = null): Bundle {
            val bundle = Bundle()
            BundleArguments.putComponentId(bundle, componentId)
            BundleArguments.putLearningLanguage(bundle, learningLanguage)
            BundleArguments.putLearningLanguage(bundle, learningLanguage)
            BundleArguments.putSourcePage(bundle, sourcePage)
            BundleExtras.putComponentType(bundle, componentType)
            return bundle
        }

        /**
         * The source page travels as a separate EXTRA_SOURCE_PAGE extra, not in the bundle, and is
         * read by the sourcePage property. Optional extras such as smart review type are written
         * only when present. All result launches use request code 5648.
         */
        fun launchForResult(activity: Activity, componentId: String, learningLanguage: Language, sourcePage: SourcePage? = null, smartReviewType: SmartReviewType? = null, grammarType: GrammarActivityType? = null, categoryId: String? = null, topicId: String? = null, componentType: ComponentType? = null, fromUnitDetail: Boolean) {
            val intent = Intent(activity, ExercisesActivity::class.java)
            intent.putExtras(createBundle(componentId, learningLanguage, componentType = componentType))
            intent.putExtra(FROM_UNIT_DETAIL, fromUnitDetail)
            intent.putExtra(EXTRA_CATEGORY_ID, categoryId)
            intent.putExtra(EXTRA_GRAMMAR_TYPE, grammarType)
            intent.putExtra(EXTRA_TOPIC_ID, topicId)
            if (sourcePage != null) intent.putExtra(EXTRA_SOURCE_PAGE, sourcePage)
            if (smartReviewType != null) intent.putExtra(SMART_REVIEW_TYPE, smartReviewType)
            activity.startActivityForResult(intent, 5648)
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        /**
         * Fragment launch with source page fixed to lesson; the result goes back to the fragment.
         */
        fun launchForResult(fragment: Fragment, componentId: String, learningLanguage: Language, fromUnitDetail: Boolean) {
            val intent = Intent(fragment.context, ExercisesActivity::class.java)
            intent.putExtras(createBundle(componentId, learningLanguage, SourcePage.lesson))
            intent.putExtra(FROM_UNIT_DETAIL, fromUnitDetail)
            fragment.startActivityForResult(intent, 5648)
        }

        /**
         * FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result on to whatever started the
         * calling activity. from_parent becomes parentRemoteId in onCreate.
         */
        fun launchForwardingResult(context: Activity, componentId: String, from_parent: String?, learningLanguage: Language, isBecomePremium: Boolean, fromUnitDetail: Boolean) {
            val intent = Intent(context, ExercisesActivity::class.java)
            val extras = createBundle(componentId, learningLanguage, SourcePage.lesson)
            intent.putExtra("become_premium", isBecomePremium)
            intent.putExtra("from_parent", from_parent)
            intent.putExtras(extras)
            intent.putExtra(FROM_UNIT_DETAIL, fromUnitDetail)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            context.startActivity(intent)
        }

        /**
         * Puts the whole component in the bundle and sets the photo-of-the-week flag, so
         * loadExercises loads from the component instead of by id.
         */
        fun launchPhotoOfTheWeekExercise(fragment: Fragment, learningLanguage: Language, component: Component) {
            val intent = Intent(fragment.context, ExercisesActivity::class.java)
            val bundle = createBundle(component.remoteId, learningLanguage, SourcePage.photo_of_the_week)
            BundleArguments.putLearningLanguage(bundle, learningLanguage)
            BundleArguments.putComponent(bundle, component)
            intent.putExtras(bundle)
            intent.putExtra(EXTRA_PHOTO_OF_THE_WEEK, true)
            fragment.startActivityForResult(intent, 5648)
        }
    }

    /**
     * takeWhile predicate for the start timer: values 0, 1 and 2 pass, and 3 ends the stream.
     */
    private object SecondsBelowThreeFilter : Predicate<Long> {
        override  fun test(it: Long): Boolean {
            return it < 3
        }

    }

    /**
     * Subscriber for the start timer; individual ticks are ignored.
     */
    private object TimerTickConsumer : Consumer<Long> {
        override fun accept(aLong: Long) {
            // Only the completion of the timer is used.
        }

    }
}
