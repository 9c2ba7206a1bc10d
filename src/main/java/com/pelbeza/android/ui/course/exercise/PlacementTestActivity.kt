/*
 * Runs a timed placement test. The presenter loads components, and showExercises maps them to UI
 * exercises. loadExerciseAt shows each exercise as a fragment with its own countdown. Answers,
 * "don't know" clicks, debug pass/fail buttons and timeouts each add a PlacementTestExerciseResult
 * to one set. onExerciseFinished then loads the next index or, after the last exercise, hands the
 * results and the passed count to the presenter. The exercises, position, start time, timeout
 * flag, results and transaction id are saved in the instance state bundle, so a recreated activity
 * resumes the current exercise with the time it has left.
 */
package com.pelbeza.android.ui.course.exercise

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise
import com.pelbeza.android.androidcommon.ui.exercise.UIExerciseScoreValue
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.androidcommon.util.UIUtils
import com.pelbeza.android.api.exceptions.BackendErrorException
import com.pelbeza.android.api.exceptions.InternetConnectionException
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.base_ui.FragmentUtils
import com.pelbeza.android.common.analytics.ExerciseActivityFlow
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.common.course.model.Component
import com.pelbeza.android.common.course.model.PlacementTestExerciseResult
import com.pelbeza.android.common.course.model.PlacementTestResult
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.domain.BaseObservableObserver
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.en.R
import com.pelbeza.android.exercises.ExercisesCompletedView
import com.pelbeza.android.exercises.mapper.ExerciseUIDomainMapper
import com.pelbeza.android.module.presentation.PlacementTestPresentationModule
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule
import com.pelbeza.android.old_ui.exercise.ExerciseFragmentFactory
import com.pelbeza.android.presentation.placement.PlacementTestPresenter
import com.pelbeza.android.presentation.placement.PlacementTestView
import com.pelbeza.android.ui.common.util.ExercisesUtils
import com.pelbeza.android.ui.course.events.PlacementTestErrors
import com.pelbeza.android.ui.course.exercise.model.TimeRanOutDialogFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import unnamed.isDarkMode
import unnamed.getThemeAttributeValue
import unnamed.dimStatusBarIcons
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible

/**
 * Serves as the presenter's view, as the receiver of exercise completion callbacks and as the
 * handler for the continue action of the time-ran-out dialog.
 */
class PlacementTestActivity : BasePurchaseActivity(),
    PlacementTestView,
    ExercisesCompletedView,
    TimeRanOutDialogFragment.TimeRanOutCallback {

    @Inject
    lateinit var placementTestPresenter: PlacementTestPresenter

    @Inject
    lateinit var exerciseUIDomainMapper: ExerciseUIDomainMapper

    @Inject
    lateinit var interfaceLanguage: Language

    private lateinit var loadingView: View
    private lateinit var timeLimitView: TextView
    private lateinit var debugOptionLayout: View
    private lateinit var debugOptionPass: View
    private lateinit var debugOptionFail: View
    private lateinit var timeLayout: View
    private lateinit var fragmentContainer: View
    private lateinit var dontKnowLayout: View
    private lateinit var dontKnowButton: View
    private var componentType: ComponentType? = null
    /**
     * Counter advanced only by getSessionOrder(true); it is saved and restored with the instance
     * state.
     */
    private var sessionOrder: Int = 0
    private var transactionId: String? = null
    /**
     * Wall-clock time at which the current exercise was loaded. It is used as the start time of
     * every result and to work out the remaining time after recreation.
     */
    private var startTimeOfExerciseInMillis: Long = 0
    /**
     * Index in exercises of the exercise on screen.
     */
    private var position: Int = 0
    /**
     * Set when the countdown completes and cleared each time a new timer starts. Every result
     * recorded for the current exercise carries it.
     */
    private var timeOut: Boolean = false
    private var numExercisesCompleted: Int = 0
    private var timerSubscription: Disposable? = null
    /**
     * Created only on a fresh start and never written to the bundle, so after a restore it stays
     * null and getSessionId returns "".
     */
    private var sessionId: String? = null
    /**
     * Empty until the presenter delivers the test. onCreate and retryLoading use that emptiness to
     * decide whether to ask for the test again.
     */
    private var exercises: ArrayList<UIExercise> = arrayListOf()

    /**
     * Results gathered over the whole test and copied into a list when the last exercise finishes.
     */
    private var placementTestExerciseResults: HashSet<PlacementTestExerciseResult> =
        HashSet<PlacementTestExerciseResult>()

    override fun updateProgress(isLoading: Boolean) {

    }

    public override fun injectDependencies() {
        getMainModuleComponent(this).getUpdateLoggedUserPresentationComponent(
            UpdateLoggedUserPresentationModule(this)
        )
            .getPlacementTestPresentationComponent(PlacementTestPresentationModule(this))
            .inject(this)
    }

    /**
     * Reports the music stream volume as a fraction of its maximum; for example, 3 of 15 gives
     * 0.2. The presenter decides whether to call showLowVolumeMessage. The volume keys are also
     * pointed at the music stream.
     */
    private fun checkDeviceVolume() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        setVolumeControlStream(AudioManager.STREAM_MUSIC)
        placementTestPresenter.checkVolume(current.toFloat() / max)
    }

    private fun setupSystemBars() {
        val color = getThemeAttributeValue(this, R.attr.colorSurfaceBackground)

        window.statusBarColor = color
        if (!isDarkMode) {
            UIUtils.setLightStatusBar(toolbar!!)
        }
    }

    /**
     * On each tick the remaining seconds are redrawn. On completion the exercise is marked as
     * timed out, 0:00 is shown, the time-ran-out dialog opens and a failed result is recorded for
     * the current position.
     */
    private fun createTimerObserver(): BaseObservableObserver<Long> {
        return object : BaseObservableObserver<Long>() {
            override fun onNext(timeRemaining: Long) {
                updateTimerText(timeRemaining)
            }

            override fun onComplete() {
                timeOut = true
                updateTimerText(0)
                showTimeExpiredDialog()
                // The result is recorded with timeOut already true. The test only moves on when
                // the dialog's continue callback calls finishExerciseAsTimedOut.
                placementTestExerciseResults.add(
                    PlacementTestExerciseResult(
                        getExerciseByPosition(
                            position
                        ).id,
                        false,
                        startTimeOfExerciseInMillis,
                        System.currentTimeMillis(),
                        timeOut,
                        false
                    )
                )
            }
        }
    }

    private fun enableDontKnowButton() {
        dontKnowButton.isEnabled = true
        dontKnowButton.alpha = 1f
    }

    private fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(fragmentContainerId)
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside the list.
     */
    private fun getExerciseByPosition(position: Int): UIExercise {
        return exercises[position]
    }

    // Falls back to the first exercise when the id is not in the list
    private fun indexOfExercise(exerciseId: String): Int {
        val index = exercises.indexOfFirst { it.id == exerciseId }
        // For example, an unknown id returns 0, so onExerciseFinished would then load index 1.
        return if (index == -1) 0 else index
    }

    /**
     * For example, 75 seconds gives "1:15" and 9 gives "0:09".
     */
    private fun formatTime(seconds: Long): String {
        val min = seconds / 60
        val sec = seconds % 60
        return String.format(Locale.getDefault(), "%d:%02d", min, sec)
    }

    override val titleText: String
        get() = ""

    private fun getExerciseIdByPosition(position: Int): String {
        return exercises[position].id
    }

    /**
     * Read from the launch intent on every access; throws IllegalArgumentException when the extras
     * hold no learning language.
     */
    private val learningLanguage: Language
        get() {
            val extras = intent.extras
            return BundleHelper.getLearningLanguage(extras)
                ?: throw IllegalArgumentException("Required value was null.")
        }

    /**
     * Counts only the results whose isPassed is true.
     */
    private fun getPassedResultsCount(): Int = placementTestExerciseResults.filter { 
        it.isPassed == true
    }.size

    /**
     * Reached after the time-ran-out dialog. It reports the current exercise as failed, so the
     * test moves on or finishes.
     */
    private fun finishExerciseAsTimedOut() {
        onExerciseFinished(getExerciseIdByPosition(position), UIExerciseScoreValue(false))
    }

    /**
     * True for both null and "", so it stays true until showExercises stores the first transaction
     * id.
     */
    private fun isTransactionIdEmpty(): Boolean {
        return StringUtils.isEmpty(transactionId)
    }

    /**
     * With 5 exercises, only the id at index 4 counts as last. An unknown id maps to index 0, so
     * it counts as last only in a one-item list.
     */
    private fun isLastExercise(exerciseId: String): Boolean {
        return indexOfExercise(exerciseId) == (exercises.count() - 1)
    }

    /**
     * Runs only when Android passes a saved bundle. The keys must match those written in
     * saveState.
     */
    private fun restoreState(bundle: Bundle?) {
        if (bundle != null) {
            // Unchecked casts; they rely on the bundle holding the types that saveState wrote
            // under these keys.
            exercises = bundle.getSerializable("extra_exercises") as ArrayList<UIExercise>
            placementTestExerciseResults = bundle.getSerializable(
                "extra_placement_test_exercise_results"
            ) as HashSet<PlacementTestExerciseResult>
            transactionId = bundle.getString("extra_transaction_id")
            startTimeOfExerciseInMillis = bundle.getLong("extra_start_time_of_exercise_in_millis")
            position = bundle.getInt("extra_position")
            timeOut = bundle.getBoolean("extra_time_out")
            numExercisesCompleted = bundle.getInt("extra_num_exercises_completed")
            sessionOrder = bundle.getInt("extra_session_order")

            placementTestPresenter.restorePresenter(learningLanguage)
        }
    }

    private fun saveState(bundle: Bundle) {
        bundle.putSerializable("extra_exercises", exercises)
        bundle.putSerializable("extra_placement_test_exercise_results", placementTestExerciseResults)
        bundle.putString("extra_transaction_id", transactionId)
        bundle.putLong("extra_start_time_of_exercise_in_millis", startTimeOfExerciseInMillis)
        bundle.putInt("extra_position", position)
        bundle.putBoolean("extra_time_out", timeOut)
        bundle.putInt("extra_num_exercises_completed", numExercisesCompleted)
        bundle.putInt("extra_session_order", sessionOrder)
    }

    /**
     * The debug buttons record a pass or a fail. The don't-know button records a fail with
     * isDontKnowClicked set. All three then move on through submitResult.
     */
    private fun bindViews() {
        loadingView = findViewById(R.id.loading_view)
        timeLimitView = findViewById(R.id.time)
        debugOptionLayout = findViewById(R.id.debug_option_layout)
        timeLayout = findViewById(R.id.time_layout)
        fragmentContainer = findViewById(R.id.fragment_content_container)
        debugOptionPass = findViewById(R.id.debug_option_pass)
        debugOptionFail = findViewById(R.id.debug_option_fail)
        dontKnowLayout = findViewById(R.id.dont_know_layout)
        dontKnowButton = findViewById(R.id.dont_know)

        debugOptionPass.setOnClickListener { submitResult(true, false) }
        debugOptionFail.setOnClickListener { submitResult(false, false) }
        dontKnowButton.setOnClickListener { submitResult(false, true) }
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_clear_blue)
            UIUtils.setLightStatusBar(toolbar!!)
        }
    }

    /**
     * The position, start time and countdown are reset before the fragment is built, so the timer
     * restarts even when the same fragment stays on screen.
     */
    private fun loadExerciseAt(position: Int) {
        this.position = position
        val exercise = exercises[position]
        startTimeOfExerciseInMillis = System.currentTimeMillis()
        startTimer(exercise.timeLimit)

        try {
            val exerciseFragment = ExerciseFragmentFactory.getExerciseFragment(
                exercise,
                true,
                learningLanguage,
                false
            )
            // The fragment is replaced, and the don't-know button re-enabled, only when the new
            // fragment belongs to a different exercise than the one shown.
            if (!ExercisesUtils.areFragmentsOfSameExercise(exerciseFragment, getCurrentFragment())) {
                enableDontKnowButton()
                openFragment(
                    exerciseFragment,
                    false,
                    "",
                    R.anim.exercise_in_right_enter,
                    R.anim.exercise_out_left_exit
                )
            }
        } catch (e: IllegalArgumentException) {
            // A component that the factory cannot turn into a fragment closes the whole test
            // without sending any results.
            Timber.e(e, "Cannot map exercise: " + exercise.id + " with type: " + exercise.componentType)
            finish()
        }
    }

    private fun showTimeExpiredDialog() {
        val exercise = getExerciseByPosition(position)
        analyticsSender.sendPlacementTestTimeExpired(exercise.id, transactionId)

        val dialog = TimeRanOutDialogFragment.newInstance()
        // Not cancelable, so the user has to take the continue action, which moves the test on.
        dialog.setCancelable(false)

        FragmentUtils.showDialogFragment(this, dialog, TimeRanOutDialogFragment::class.java.simpleName)
    }

    /**
     * Records a result for the current exercise, then moves on the same way a normal finish does.
     */
    private fun submitResult(isPassed: Boolean, isDontKnowClicked: Boolean) {
        placementTestExerciseResults.add(
            PlacementTestExerciseResult(
                exercises[position].id,
                isPassed,
                startTimeOfExerciseInMillis,
                System.currentTimeMillis(),
                timeOut,
                isDontKnowClicked
            )
        )
        onExerciseFinished(exercises[position].id, UIExerciseScoreValue(isPassed))
    }

    /**
     * Shows the timer and don't-know areas, disposes any earlier countdown and clears timeOut
     * before the new countdown starts.
     */
    private fun startTimer(timeLimitInSeconds: Long) {
        timeLayout.visible()
        dontKnowLayout.visible()
        cancelTimer()
        timeOut = false

        // Ticks every second and emits the seconds left until the limit is reached
        val timer =
            Observable.interval(
                0L,
                1L,
                TimeUnit.SECONDS
            )
                .takeWhile(SecondsNotEqualPredicate(timeLimitInSeconds))
                .map(RemainingSecondsMapper(timeLimitInSeconds))
                .observeOn(AndroidSchedulers.mainThread())
        // With a limit of 3, interval emits 0, 1, 2, 3 and takeWhile stops at 3, so the observer
        // shows 3, 2, 1 and then completes with 0:00. A limit of 0 completes at once, which opens
        // the timeout dialog straight away.
        val observer = createTimerObserver()
        timer.subscribe(observer)

        // The observer is kept as the Disposable, so cancelTimer can stop this countdown.
        timerSubscription = observer
    }

    private fun cancelTimer() {
        // Does nothing before the first timer starts.
        timerSubscription?.dispose()
    }

    private fun updateTimerText(timeRemainingInSeconds: Long) {
        // Below 10 seconds the text turns red. For example, 9 shows a red "0:09", while 10 stays
        // dark grey.
        if (timeRemainingInSeconds < 10) {
            timeLimitView.setTextColor(ContextCompat.getColor(this, R.color.pelbeza_red))
        } else {
            timeLimitView.setTextColor(ContextCompat.getColor(this, R.color.pelbeza_grey_dark))
        }

        timeLimitView.text = formatTime(timeRemainingInSeconds)
    }

    fun getActivityType(): String {
        // Returns "" when componentType is unset.
        return componentType?.apiName ?: ""
    }

    fun getExerciseActivityFlow(): String {
        return ExerciseActivityFlow.PLACEMENT_TEST.name
    }

    fun getSessionId(): String {
        return sessionId ?: ""
    }

    /**
     * Increments before reading. With sessionOrder at 2, getSessionOrder(true) returns 3 and
     * getSessionOrder(false) returns 2.
     */
    fun getSessionOrder(increment: Boolean): Int {
        if (increment) {
            sessionOrder++
        }
        return sessionOrder
    }

    override fun hideLoading() {
        fragmentContainer.visible()
        loadingView.gone()
    }

    override fun initViews() {
        setContentView(R.layout.activity_placement_test)
    }

    /**
     * super is never called, so back opens a quit dialog instead of closing. The tag check stops a
     * second dialog from stacking on another back press.
     */
    override fun onBackPressed() {
        UIUtils.hideKeyboard(this)

        if (supportFragmentManager.findFragmentByTag(
                QuitPlacementTestDialogFragment::class.java.simpleName
            ) == null
        ) {
            val dialog = QuitPlacementTestDialogFragment.newInstance(
                transactionId,
                learningLanguage,
                numExercisesCompleted
            )
            dialog.show(supportFragmentManager, QuitPlacementTestDialogFragment::class.java.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        checkDeviceVolume()
        // Restoring before the emptiness check lets a recreated activity skip reloading the test.
        restoreState(savedInstanceState)

        // An empty list means the test is not loaded yet, so a new session id is made and the
        // presenter is asked for the test.
        if (exercises.isEmpty()) {
            sessionId = UUID.randomUUID().toString()
            placementTestPresenter.onCreate(learningLanguage, interfaceLanguage)
        } else {
            // If the countdown had already run out, only 0:00 is drawn and no new timer starts.
            if (timeOut) {
                updateTimerText(0)
            } else {
                // The remaining time is the limit minus the whole seconds elapsed, floored at 0.
                // For example, a 60 s limit with 25,700 ms elapsed gives 60 - 25 = 35 s.
                startTimer(
                    (exercises[position].timeLimit - (System.currentTimeMillis() -
                            startTimeOfExerciseInMillis) / 1000).coerceAtLeast(0L)
                )
            }
        }
        setupSystemBars()
    }

    override fun onDestroy() {
        placementTestPresenter.onDestroy()
        // Disposing here stops further ticks from updating views after destruction.
        cancelTimer()
        super.onDestroy()
    }

    fun onDismissFeedBackArea() {}

    /**
     * Stops the countdown, hides the timer and don't-know controls and records the answer. It does
     * not move on; that happens through onExerciseFinished.
     */
    override fun onExerciseAnswered(id: String, score: UIExerciseScoreValue) {
        cancelTimer()
        numExercisesCompleted++
        timeLayout.gone()
        dontKnowLayout.gone()

        placementTestExerciseResults.add(
            PlacementTestExerciseResult(
                id,
                score.isPassed,
                startTimeOfExerciseInMillis,
                System.currentTimeMillis(),
                timeOut,
                false
            )
        )
    }

    /**
     * The shared step for moving on. The results go to the presenter only when the given id is the
     * last one. Otherwise the exercise after that id is loaded; for example, finishing index 2 of
     * 5 loads index 3.
     */
    override fun onExerciseFinished(exerciseId: String, score: UIExerciseScoreValue?) {
        UIUtils.hideKeyboard(this)
        if (isLastExercise(exerciseId)) {
            placementTestPresenter.onTestFinished(
                transactionId,
                getPassedResultsCount(),
                ArrayList(placementTestExerciseResults),
                learningLanguage,
                interfaceLanguage
            )
        } else {
            loadExerciseAt(indexOfExercise(exerciseId) + 1)
        }
    }

    override fun onResume() {
        super.onResume()
        window.dimStatusBarIcons()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onTimeRanOutContinueClicked() {
        finishExerciseAsTimedOut()
    }

    /**
     * With no exercises, the load failed, so loading is requested again. Otherwise the current
     * exercise is finished without a score, which moves on or submits the test.
     */
    fun retryLoading() {
        if (exercises.isEmpty()) {
            placementTestPresenter.onCreate(learningLanguage, interfaceLanguage)
        } else {
            onExerciseFinished(getExerciseIdByPosition(position), null)
        }
    }

    override fun setShowingExercise(exerciseId: String) {}

    override fun showErrorLoadingPlacementTest(throwable: Throwable) {
        Timber.e(throwable, "Error loading placement test")
        var dialog = NetworkErrorPlacementTestDialogFragment.newInstance(
            transactionId,
            learningLanguage,
            NetworkErrorPlacementTestDialogFragment.Reason.BACKEND
        )

        // The dialog defaults to the BACKEND reason. Only InternetConnectionException switches it
        // to CONNECTION. Throwables that are neither type show the backend dialog without an
        // analytics event.
        when (throwable) {
            is InternetConnectionException -> {
                analyticsSender.sendPlacementTestError(PlacementTestErrors.CONNECTION_LOST.toString())
                dialog = NetworkErrorPlacementTestDialogFragment.newInstance(
                    transactionId,
                    learningLanguage,
                    NetworkErrorPlacementTestDialogFragment.Reason.CONNECTION
                )
            }
            is BackendErrorException -> {
                analyticsSender.sendPlacementTestError(PlacementTestErrors.SERVER_ERROR.toString())
            }
        }

        dialog.setCancelable(false)
        FragmentUtils.showDialogFragment(
            this,
            dialog,
            NetworkErrorPlacementTestDialogFragment::class.java.simpleName
        )
    }

    override fun showExercises(
        exercises: List<Component>,
        transactionId: String,
        courseLanguage: Language
    ) {
        // The started event is sent only when no transaction id was stored before this delivery.
        if (isTransactionIdEmpty()) {
            analyticsSender.sendPlacementTestStarted(transactionId, courseLanguage)
        }

        this.transactionId = transactionId
        // Clearing here means a repeated delivery restarts at the first exercise with no earlier
        // results carried over.
        this.exercises.clear()
        placementTestExerciseResults.clear()

        for (exercise in exercises) {
            this.exercises.add(
                exerciseUIDomainMapper.map(
                    exercise,
                    learningLanguage,
                    interfaceLanguage
                )
            )
        }

        loadExerciseAt(0)
    }

    override fun showLoading() {
        fragmentContainer.gone()
        loadingView.visible()
    }

    override fun showLowVolumeMessage() {
        Toast.makeText(this, R.string.low_volume_detected, Toast.LENGTH_LONG).show()
    }

    override fun showResultScreen(placementTestResult: PlacementTestResult) {
        analyticsSender.sendPlacementTestFinished(
            transactionId,
            placementTestResult.resultLesson,
            placementTestResult.resultLevel
        )
        navigator.openPlacementTestResultScreen(this, placementTestResult, learningLanguage)
        // Finishing removes the test from the back stack, so back from the result screen does not
        // return here.
        finish()
    }

    override fun updateShowRecapButtonVisibility(visible: Boolean) {}

    /**
     * Dims and disables the button; enableDontKnowButton undoes both when a new exercise fragment
     * opens.
     */
    fun disableIdontKnowButton() {
        dontKnowButton.isEnabled = false
        dontKnowButton.alpha = 0.5f
    }

    companion object {

        /**
         * Only the learning language is passed; the learningLanguage getter throws if it is
         * missing.
         */
        fun launch(context: Activity, learningLanguage: Language) {
            val intent = Intent(context, PlacementTestActivity::class.java)
            val bundle = Bundle()
            BundleHelper.putLearningLanguage(bundle, learningLanguage)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
