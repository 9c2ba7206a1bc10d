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
import com.pelbeza.android.api.exceptions.BackendErrorException
import com.pelbeza.android.api.exceptions.InternetConnectionException
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.common.analytics.ExerciseActivityFlow
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.common.course.enums.PlacementTestErrors
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.en.R
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.exercises.UIExerciseScoreValue
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.BaseObserver
import unnamed.BundleArguments
import unnamed.ComponentExerciseUIDomainMapper
import unnamed.Component
import unnamed.DialogUtils
import unnamed.ExerciseFragmentFactory
import unnamed.ExercisesCompletedView
import unnamed.FragmentExerciseComparator
import unnamed.KeyboardUtils
import unnamed.PlacementTestAnswer
import unnamed.PlacementTestExercisesView
import unnamed.PlacementTestPresentationModule
import unnamed.PlacementTestPresenter
import unnamed.PlacementTestResult
import unnamed.QuitPlacementTestDialog
import unnamed.TimeRanOutDialog
import unnamed.UpdateLoggedUserPresentationModule
import unnamed.dn8
import unnamed.getMainModuleComponent
import unnamed.q7
import unnamed.qn8
import unnamed.qo9
import unnamed.un8
import unnamed.isDarkMode
import unnamed.getThemeAttributeValue
import unnamed.dimStatusBarIcons
import unnamed.makeGone
import unnamed.makeVisible

/**
 * Runs the timed placement test one exercise at a time, collects an answer per exercise, and hands
 * all answers to the presenter once the last exercise is finished.
 */
class PlacementTestActivity : BasePurchaseActivity(),
    PlacementTestExercisesView,
    ExercisesCompletedView,
    TimeRanOutDialog.Listener {

    @Inject
    lateinit var placementTestPresenter: PlacementTestPresenter

    @Inject
    lateinit var exerciseUIDomainMapper: ComponentExerciseUIDomainMapper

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
    private var sessionOrder: Int = 0
    private var transactionId: String? = null
    private var startTimeOfExerciseInMillis: Long = 0
    private var position: Int = 0
    private var timeOut: Boolean = false
    private var numExercisesCompleted: Int = 0
    private var timerSubscription: un8? = null
    private var sessionId: String? = null
    private var exercises: ArrayList<UIExercise> = arrayListOf()

    /**
     * Answers from submitResult, onExerciseAnswered and timer expiry all land here; showExercises
     * clears it when a new test arrives.
     */
    private var placementTestExerciseResults: HashSet<PlacementTestAnswer> =
        HashSet<PlacementTestAnswer>()

    override fun updateProgress(isLoading: Boolean) {

    }

    public override fun injectDependencies() {
        getMainModuleComponent(this).getUpdateLoggedUserPresentationComponent(
            UpdateLoggedUserPresentationModule(this)
        )
            .getPlacementTestPresentationComponent(PlacementTestPresentationModule(this))
            .inject(this)
    }

    private fun checkDeviceVolume() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        // Makes the hardware volume keys adjust the same music stream whose level is measured.
        setVolumeControlStream(AudioManager.STREAM_MUSIC)
        // Passes the volume as a fraction of the maximum, e.g. 3 of 15 gives 0.2.
        placementTestPresenter.checkVolume(current.toFloat() / max)
    }

    private fun setupSystemBars() {
        val color = getThemeAttributeValue(this, R.attr.colorSurfaceBackground)

        window.statusBarColor = color
        if (!isDarkMode(this)) {
            KeyboardUtils.tintToolbar(toolbar!!)
        }
    }

    private fun createTimerObserver(): BaseObserver<Long> {
        return object : BaseObserver<Long>() {
            override fun onNext(timeRemaining: Long) {
                updateTimerText(timeRemaining)
            }

            /**
             * timeOut is set first so that the answer recorded below carries the timed-out flag.
             */
            override fun onComplete() {
                timeOut = true
                updateTimerText(0)
                showTimeExpiredDialog()
                // A timed-out exercise is stored as failed; continuing from the dialog only
                // advances, it adds no second answer.
                placementTestExerciseResults.add(
                    PlacementTestAnswer(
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

    private fun getExerciseByPosition(position: Int): UIExercise {
        return exercises[position]
    }

    // Falls back to the first exercise when the id is not in the list
    private fun indexOfExercise(exerciseId: String): Int {
        val index = exercises.indexOfFirst { it.id == exerciseId }
        // With an unknown id, isLastExercise compares 0 with the last index, and
        // onExerciseFinished moves on to index 1.
        return if (index == -1) 0 else index
    }

    /**
     * For example, 75 gives "1:15" and 9 gives "0:09".
     */
    private fun formatTime(seconds: Long): String {
        val min = seconds / 60
        val sec = seconds % 60
        return String.format(Locale.getDefault(), "%d:%02d", min, sec)
    }

    override fun getTitleText2(): String {
        return ""
    }

    private fun getExerciseIdByPosition(position: Int): String {
        return exercises[position].id
    }

    /**
     * Throws when the intent lacks the language, so the activity must be started through launch().
     */
    private val learningLanguage: Language
        get() {
            val extras = intent.extras
            return BundleArguments.getLearningLanguage(extras)
                ?: throw IllegalArgumentException("Required value was null.")
        }

    private fun getPassedResultsCount(): Int = placementTestExerciseResults.filter { 
        it.isPassed == true
    }.size

    /**
     * Adds no answer itself; the timer's onComplete has already recorded one.
     */
    private fun finishExerciseAsTimedOut() {
        onExerciseFinished(getExerciseIdByPosition(position), UIExerciseScoreValue(false), "")
    }

    private fun isTransactionIdEmpty(): Boolean {
        // True for both null and "".
        return StringUtils.isEmpty(transactionId)
    }

    private fun isLastExercise(exerciseId: String): Boolean {
        // With an empty list the last index is -1, so this is always false.
        return indexOfExercise(exerciseId) == (exercises.count() - 1)
    }

    /**
     * Keys must match saveState. The presenter is restored only when there is saved state.
     */
    private fun restoreState(bundle: Bundle?) {
        if (bundle != null) {
            exercises = bundle.getSerializable("extra_exercises") as ArrayList<UIExercise>
            placementTestExerciseResults = bundle.getSerializable(
                "extra_placement_test_exercise_results"
            ) as HashSet<PlacementTestAnswer>
            transactionId = bundle.getString("extra_transaction_id")
            startTimeOfExerciseInMillis = bundle.getLong("extra_start_time_of_exercise_in_millis")
            position = bundle.getInt("extra_position")
            timeOut = bundle.getBoolean("extra_time_out")
            numExercisesCompleted = bundle.getInt("extra_num_exercises_completed")
            sessionOrder = bundle.getInt("extra_session_order")

            placementTestPresenter.restorePresenter(learningLanguage)
        }
    }

    /**
     * Exercises and answers are stored as Serializable, so their element types must stay
     * serializable.
     */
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

        // The debug buttons and "don't know" all record an answer and advance; "don't know" counts
        // as a failure with its own flag.
        debugOptionPass.setOnClickListener { submitResult(true, false) }
        debugOptionFail.setOnClickListener { submitResult(false, false) }
        dontKnowButton.setOnClickListener { submitResult(false, true) }
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.w(R.drawable.ic_clear_blue)
            KeyboardUtils.tintToolbar(toolbar!!)
        }
    }

    private fun loadExerciseAt(position: Int) {
        // Position and start time are set before the timer starts, so saved state and recorded
        // answers refer to this exercise.
        this.position = position
        val exercise = exercises[position]
        startTimeOfExerciseInMillis = System.currentTimeMillis()
        startTimer(exercise.timeLimit)

        try {
            val exerciseFragment = ExerciseFragmentFactory.getExerciseFragment(
                exercise,
                true,
                learningLanguage,
                false,
                SourcePage.lesson
            )
            // The fragment is replaced only when it shows a different exercise, and only then is
            // "don't know" re-enabled.
            if (!FragmentExerciseComparator.areFragmentsOfSameExercise(exerciseFragment, getCurrentFragment())) {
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
            // An exercise that cannot be mapped to a fragment ends the whole test.
            qo9.e(e, "Cannot map exercise: " + exercise.id + " with type: " + exercise.componentType)
            finish()
        }
    }

    private fun showTimeExpiredDialog() {
        val exercise = getExerciseByPosition(position)
        analyticsSender.sendPlacementTestTimeExpired(exercise.id, transactionId)

        val dialog = TimeRanOutDialog.newInstance()
        // Not cancelable, so the user must press continue, which is what advances past the
        // timed-out exercise.
        dialog.setCancelable(false)

        DialogUtils.showDialogFragment(this, dialog, TimeRanOutDialog::class.java.simpleName)
    }

    private fun submitResult(isPassed: Boolean, isDontKnowClicked: Boolean) {
        placementTestExerciseResults.add(
            PlacementTestAnswer(
                exercises[position].id,
                isPassed,
                startTimeOfExerciseInMillis,
                System.currentTimeMillis(),
                timeOut,
                isDontKnowClicked
            )
        )
        // The answer is recorded before advancing, because the last exercise hands the collected
        // answers to the presenter straight away.
        onExerciseFinished(exercises[position].id, UIExerciseScoreValue(isPassed), "")
    }

    private fun startTimer(timeLimitInSeconds: Long) {
        timeLayout.makeVisible()
        dontKnowLayout.makeVisible()
        // Any previous timer is disposed first so two countdowns never drive the same view.
        cancelTimer()
        // A fresh exercise starts as not timed out.
        timeOut = false

        // Ticks every second and emits the seconds left until the limit is reached
        val timer =
            dn8.L(
                0L,
                1L,
                TimeUnit.SECONDS
            )
                .l0(SecondsNotEqualPredicate(timeLimitInSeconds))
                .P(RemainingSecondsMapper(timeLimitInSeconds))
                .Q(qn8.a())
        val observer = createTimerObserver()
        timer.h0(observer)

        // Kept so that cancelTimer can dispose the running countdown.
        timerSubscription = observer as un8
    }

    private fun cancelTimer() {
        // No-op before the first timer. The reference is kept, so later calls dispose the same
        // observer again.
        timerSubscription?.dispose()
    }

    private fun updateTimerText(timeRemainingInSeconds: Long) {
        // The last nine seconds and below are shown in red.
        if (timeRemainingInSeconds < 10) {
            timeLimitView.setTextColor(q7.d(this, R.color.pelbeza_red))
        } else {
            timeLimitView.setTextColor(q7.d(this, R.color.pelbeza_grey_dark))
        }

        timeLimitView.text = formatTime(timeRemainingInSeconds)
    }

    override fun getActivityType(): String {
        return componentType?.apiName ?: ""
    }

    override fun getExerciseActivityFlow(): String {
        return ExerciseActivityFlow.PLACEMENT_TEST.name
    }

    override fun getSessionId(): String {
        return sessionId ?: ""
    }

    /**
     * When increment is true the counter grows before it is returned; the value survives
     * recreation through saveState.
     */
    override fun getSessionOrder(increment: Boolean): Int {
        if (increment) {
            sessionOrder++
        }
        return sessionOrder
    }

    override fun hideLoading() {
        fragmentContainer.makeVisible()
        loadingView.makeGone()
    }

    override fun initViews3() {
        setContentView(R.layout.activity_placement_test)
    }

    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(this)

        // Repeated back presses show only one quit dialog; back never closes the activity
        // directly.
        if (supportFragmentManager.findFragmentByTag(
                QuitPlacementTestDialog::class.java.simpleName
            ) == null
        ) {
            val dialog = QuitPlacementTestDialog.newInstance(
                transactionId,
                learningLanguage,
                numExercisesCompleted
            )
            dialog.show(supportFragmentManager, QuitPlacementTestDialog::class.java.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        checkDeviceVolume()
        // State is restored after the views are bound because the timer code below writes to them.
        restoreState(savedInstanceState)

        // An empty list means there is no test yet, either a first launch or recreation before
        // exercises arrived.
        if (exercises.isEmpty()) {
            sessionId = UUID.randomUUID().toString()
            placementTestPresenter.onCreate(learningLanguage, interfaceLanguage)
        } else {
            // After expiry only zero is shown; the timer is not restarted.
            if (timeOut) {
                updateTimerText(0)
            } else {
                // Remaining time is the limit minus whole elapsed seconds, e.g. a 60 s limit
                // started 25,400 ms ago gives 60 - 25 = 35.
                startTimer(
                    exercises[position].timeLimit - (System.currentTimeMillis() -
                            startTimeOfExerciseInMillis) / 1000
                )
            }
        }
        setupSystemBars()
    }

    override fun onDestroy() {
        placementTestPresenter.onDestroy()
        // Stops the countdown so no timer callback reaches views after destruction.
        cancelTimer()
        super.onDestroy()
    }

    override fun onDismissFeedBackArea() {}

    override fun onExerciseAnswered(id: String, score: UIExerciseScoreValue) {
        // Answering stops the clock; moving to the next exercise happens later in
        // onExerciseFinished.
        cancelTimer()
        numExercisesCompleted++
        timeLayout.makeGone()
        dontKnowLayout.makeGone()

        placementTestExerciseResults.add(
            PlacementTestAnswer(
                id,
                score.isPassed,
                startTimeOfExerciseInMillis,
                System.currentTimeMillis(),
                timeOut,
                false
            )
        )
    }

    override fun onExerciseFinished(exerciseId: String, score: UIExerciseScoreValue?, userAnswer: String) {
        KeyboardUtils.hideKeyboard(this)
        if (isLastExercise(exerciseId)) {
            // Hands over a copy of the answers as a list along with the count of passed ones.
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
        dimStatusBarIcons(window)
    }

    /**
     * State is written before super so it is part of what gets saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onTimeRanOutContinueClicked() {
        finishExerciseAsTimedOut()
    }

    fun retryLoading() {
        // Without exercises the test is requested again; otherwise the current exercise is skipped
        // with no score.
        if (exercises.isEmpty()) {
            placementTestPresenter.onCreate(learningLanguage, interfaceLanguage)
        } else {
            onExerciseFinished(getExerciseIdByPosition(position), null, "")
        }
    }

    override fun setShowingExercise(exerciseId: String) {}

    override fun showErrorLoadingPlacementTest(throwable: Throwable) {
        qo9.k(throwable, "Error loading placement test")
        // Defaults to the backend reason; other throwables get this dialog without an analytics
        // event.
        var dialog = NetworkErrorPlacementTestDialogFragment.newInstance(
            transactionId,
            learningLanguage,
            NetworkErrorPlacementTestDialogFragment.Reason.BACKEND
        )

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
        DialogUtils.showDialogFragment(
            this,
            dialog,
            NetworkErrorPlacementTestDialogFragment::class.java.simpleName
        )
    }

    override fun showExercises(
        component: Component,
        transactionId: String,
        courseLanguage: Language
    ) {
        // Checked before assigning the new id, so the started event is sent only when no
        // transaction was known yet.
        if (isTransactionIdEmpty()) {
            analyticsSender.sendPlacementTestStarted(transactionId, courseLanguage)
        }

        this.transactionId = transactionId
        val exercises = component.children
        this.componentType = component.componentType
        this.exercises.clear()
        // Answers from any earlier test are dropped so they are not mixed with the new exercises.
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
        fragmentContainer.makeGone()
        loadingView.makeVisible()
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
        // Closes the test so back does not return to it from the result screen.
        finish()
    }

    override fun updateRecapButtonVisibility(isVisible: Boolean, componentId: String) {}

    override fun disableIdontKnowButton() {
        dontKnowButton.isEnabled = false
        // Half alpha marks the button as disabled.
        dontKnowButton.alpha = 0.5f
    }

    companion object {

        fun launch(context: Activity, learningLanguage: Language) {
            val intent = Intent(context, PlacementTestActivity::class.java)
            val bundle = Bundle()
            // Supplies the learning language that the learningLanguage getter requires.
            BundleArguments.putLearningLanguage(bundle, learningLanguage)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
