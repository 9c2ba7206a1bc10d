/*
 * Runs a speak-the-phrase exercise: the user hears the prompt audio, taps record, and Android's
 * SpeechRecognizer, bound to the Google recognition service, turns the speech into text that the
 * exercise model checks. The presenter drives recording and receives recognizer callbacks, since
 * it is registered as the RecognitionListener. It calls back into this fragment through
 * SpeechExerciseView for amplitude, partial results, final answer, timeout and errors. The
 * fragment keeps a recording flag and the nullable recognizer between calls, updates question
 * highlighting and the feedback area, and sends analytics events for start, pass, fail, retry and
 * skip. Recording needs the RECORD_AUDIO permission, a network connection and an installed Google
 * recognition service.
 */
package unnamed

import android.Manifest
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.exercises.speechrecognition.speech_waves.SpeechWaves
import com.pelbeza.android.exercises.view.ExerciseImageAudioView
import com.pelbeza.android.exercises.view.SpeechExerciseFeedbackAreaView
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.exercises.UISpeechRecognitionExercise
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import unnamed.ProviderInstaller

class SpeechRecognitionExerciseFragment : ExerciseFragment<UISpeechRecognitionExercise>(R.layout.fragment_speech_recognition), SpeechExerciseView, AudioPlaybackListener {

    companion object {
        /**
         * Both values go into the arguments bundle; getProperties, buildAnswerProperties and
         * startNativeSpeechRecognition read the learning language back with !!, so it must be set
         * here.
         */
        fun newInstance(uiExercise: UIExercise, learningLanguage: Language): BaseExerciseFragment2<*> {
            val fragment = SpeechRecognitionExerciseFragment()

            val args = Bundle()
            BundleHelper.putExercise(args, uiExercise)
            BundleHelper.putLearningLanguage(args, learningLanguage)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var presenter: SpeechRecognitionPresenter

    lateinit var analyticsSender: AbstractAnalyticsTracker

    private lateinit var instructionTextView: TextView
    private lateinit var entityQuestion: TextView
    private lateinit var speechWaves: SpeechWaves
    /**
     * Created fresh on each startNativeSpeechRecognition and set back to null by stopNativeSpeech,
     * so a non-null value means a recognizer is live.
     */
    private var speechRecognizer: SpeechRecognizer? = null
    private lateinit var recordButton: ImageButton
    private lateinit var phoneticsView: TextView
    private lateinit var exerciseImageAudioView: ExerciseImageAudioView
    private lateinit var skipExerciseView: TextView
    private var speechRecognized: Boolean = false
    private var exerciseComplete: Boolean = false
    /**
     * Set true only in startRecordingIfPermitted and cleared by onRecordingStopped or
     * onSpeechRecognized; startRecording uses it to ignore repeated taps.
     */
    private var recording = false
    /**
     * Filled by onSpeechRecognized so the pass/fail analytics can include the recognized text.
     */
    private var userAnswer: String? = null
    private lateinit var speechWavesButton: View
    private lateinit var scrollView: ScrollView

    /**
     * Lazy because the fragment must be attached before the color can be resolved; it is first
     * used when a highlight is drawn.
     */
    private val greenColor by lazy { ContextCompat.getColor(requireActivity(), R.color.pelbeza_green) }

    /**
     * Returns the state before any request, so on a first tap without permission it asks the
     * system and returns false, and the caller does nothing until the user taps again.
     */
    private fun hasRecordAudioPermission(): Boolean {
        val isRecordAudioPermissionGranted = arePermissionsGranted(requireActivity(), Manifest.permission.RECORD_AUDIO)
        if (!isRecordAudioPermissionGranted)
            requestAudioPermission(this)
        return isRecordAudioPermissionGranted
    }


    /**
     * Same keys as getProperties plus text_received; for example, after recognizing "hola" the map
     * holds exercise_id, language_selected and text_received=hola, while before any answer the
     * last key is absent.
     */
    private fun buildAnswerProperties(): HashMap<String, String> {
        val properties = HashMap<String, String>()
        val exercise = BundleHelper.getExercise(requireArguments())

        properties["exercise_id"] = exercise.id
        properties["language_selected"] = BundleHelper.getLearningLanguage(arguments)!!.toString()
        userAnswer?.let {
            properties["text_received"] = it
        }

        return properties
    }

    /**
     * Both going to the store and dismissing stop the recording state so the record button is
     * usable again; cancelling skips the exercise instead.
     */
    private fun showEnableGoogleAppDialog() {
        val enableDialog = EnableGoogleAppDialog.newInstance(requireContext(),
                object : EnableGoogleAppDialog.Listener {
                    override fun onGoToGooglePlay() {
                        onRecordingStopped()
                        openGooglePlay()
                    }

                    override fun onDismissed() {
                        onRecordingStopped()
                    }

                    override fun onCancelClicked() {
                        skipExercise()
                    }
                })
        DialogUtils.showDialogFragment(this, enableDialog, EnableGoogleAppDialog::class.java.simpleName)
    }

    /**
     * Shown when startListening throws SecurityException; the settings button only opens input
     * method settings and leaves the exercise as it is.
     */
    private fun showEnableGoogleVoiceTypingDialog() {
        val dialog = EnableGoogleVoiceTypingDialog.newInstance(requireContext())
        dialog.listener = object : EnableGoogleVoiceTypingDialog.Listener {
            override fun onGoToSettingsClicked() {
                startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
            }

            override fun onCancelClicked() {
                skipExercise()
            }
        }
        DialogUtils.showDialogFragment(this, dialog, EnableGoogleVoiceTypingDialog::class.java.simpleName)
    }

    /**
     * Lists services that handle the RecognitionService interface and matches by service class
     * name, so a recognizer under another class name does not count.
     */
    private fun isGoogleRecognitionServiceInstalled(): Boolean {
        val installedSpeechRecognizers = requireContext().packageManager.queryIntentServices(Intent(RecognitionService.SERVICE_INTERFACE), 0)
        return installedSpeechRecognizers.map { it.serviceInfo.name }.contains("com.google.android.voicesearch.serviceapi.GoogleRecognitionService")
    }

    /**
     * Both checks must pass; otherwise startNativeSpeechRecognition shows the dialog pointing to
     * the Google app.
     */
    fun canUseNativeSpeechRecognition(): Boolean {
        return SpeechRecognizer.isRecognitionAvailable(context) && isGoogleRecognitionServiceInstalled()
    }

    fun showQuestionText(spannable: SpannableStringBuilder) {
        entityQuestion.text = spannable
    }

    /**
     * A detached fragment (null context) counts as online, so it is never skipped for lack of
     * network.
     */
    private fun isOffline() = context != null && !isNetworkAvailable(
        context!!
    )

    private fun openGooglePlay() =
            startActivity(Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://details?id=com.google.android.googlequicksearchbox")))

    /**
     * Returns the screen to its idle "tap to speak" state and tells the presenter to stop.
     * Clearing isTimedOut means a later attempt is not reported as a timeout again.
     */
    private fun resetRecordingUi() {
        speechWaves.stop()
        onRecordingStopped()
        fadeOutSoftly(speechWaves)
        exerciseImageAudioView.enablePlayButton()
        instructionTextView.text = getString(R.string.tap_to_speak)
        makeVisible(instructionTextView)
        makeVisible(skipExerciseView)
        mExercise.isTimedOut = false
    }

    /**
     * Fills the views, then starts the prompt audio; startRecording refuses while that audio is
     * playing.
     */
    override fun onExerciseLoadFinished(exercise: UISpeechRecognitionExercise) {
        populateExerciseViews()
        this.playAudio()
    }

    /**
     * Taps are ignored without permission (which is then requested), while already recording,
     * while the prompt audio plays, or while the feedback area is missing or shown. The last guard
     * means a retry has to go through tryAgain first.
     */
    private fun startRecording() {
        if (hasRecordAudioPermission() && !recording) {
            if (exerciseImageAudioView.isPlaying || getFeedbackArea() == null || isVisible(getFeedbackArea()!!))
                return
            makeInvisible(instructionTextView)
            startRecordingIfPermitted()
            animateStartRecording(speechWavesButton, recordButton, speechWaves)
        }
    }

    private fun populateExerciseViews() {
        exerciseImageAudioView.populate(mExercise.audioUrl, mExercise.imageUrl)
        entityQuestion.text = mExercise.question
        phoneticsView.text = mExercise.phoneticsText
    }

    /**
     * Colors the whole question green after a correct answer, replacing any partial highlighting.
     */
    private fun highlightQuestion() {
        val questionString = mExercise.question
        val spannable = SpannableStringBuilder(questionString)
        val foregroundSpanQuestion = ForegroundColorSpan(greenColor)
        spannable.setSpan(foregroundSpanQuestion, 0, mExercise.question.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        showQuestionText(spannable)
    }

    /**
     * addFailure counts attempts; populateFeedbackArea then passes isThirdTry so the feedback view
     * can change its options on the third failure.
     */
    private fun handleIncorrectAnswer() {
        mExercise.isPassed = false
        mExercise.answerStatus = AnswerStatus.INCORRECT()
        clearFeedback()

        mExercise.addFailure()
        analyticsSender.sendSpeakingExerciseFailed(buildAnswerProperties())
        populateFeedbackArea()
        exerciseImageAudioView.enablePlayButton()
    }

    /**
     * Order matters: the pass state is set before populateFeedbackArea so the mapped feedback and
     * the isPassed flag reflect success.
     */
    private fun handleCorrectAnswer() {

        mExercise.setPassed()
        mExercise.answerStatus = AnswerStatus.CORRECT
        clearFeedback()
        mSoundPlayer.playSoundRight()

        populateFeedbackArea()

        highlightQuestion()
        analyticsSender.sendSpeakingExercisePassed(buildAnswerProperties())
        exerciseImageAudioView.enablePlayButton()
    }

    /**
     * Offline, the user sees a warning and the exercise is skipped. Otherwise the start event is
     * sent and the presenter is started.
     */
    private fun startSpeechExercise() {
        if (isOffline()) {
            AlertToast.makeText(requireActivity(), R.string.no_internet_connection,
                Toast.LENGTH_SHORT, AlertToast.Style.WARNING).show()
            this.skipExercise()
        } else {
            analyticsSender.sendSpeakingExerciseStarted(getProperties())
            presenter.onCreate()
        }
    }

    /**
     * Checks the permission again. The presenter only learns of the recording after the play
     * button is disabled, and the skip link hides for the length of the take.
     */
    private fun startRecordingIfPermitted() {
        if (arePermissionsGranted(requireActivity(), Manifest.permission.RECORD_AUDIO)) {
            exerciseImageAudioView.disablePlayButton()
            presenter.recordButtonClicked()
            makeInvisible(skipExerciseView)
            recording = true
        } else {
            hasRecordAudioPermission()
        }
    }

    override fun addExtraBottomPadding() {
        addExtraBottomPaddingToScrollView(scrollView)
    }

    /**
     * Shared by resetRecordingUi and the Google app dialog; it re-enables the record button
     * through showSpeechRecognitionIsReady and stops the presenter.
     */
    private fun onRecordingStopped() {
        recording = false
        showSpeechRecognitionIsReady()
        presenter.stopRecording()
    }

    /**
     * Resets text and answer state, then animates the scroll view's bottom margin from the
     * feedback area's height down to 0 over 300 ms. For a 240px area the margin drops 240→0 with
     * deceleration, scrolling to the bottom on each frame. getFeedbackArea() must be non-null
     * here.
     */
    private fun tryAgain() {
        entityQuestion.text = mExercise.question
        resetAnswerState()
        analyticsSender.sendSpeakingExerciseTriedAgain(buildAnswerProperties())

        val height = getFeedbackArea()!!.height
        val anim = ValueAnimator.ofInt(height, 0)
        anim.interpolator = DecelerateInterpolator()
        anim.duration = 300L
        anim.addUpdateListener { valueAnimator ->
            val `val` = valueAnimator.animatedValue as Int
            val layoutParams = scrollView.layoutParams as FrameLayout.LayoutParams
            layoutParams.bottomMargin = `val`
            scrollView.layoutParams = layoutParams
            scrollView.smoothScrollTo(scrollView.scrollY, scrollView.bottom)
        }
        anim.start()
    }

    /**
     * Each partial result that appears in the question (ignoring case) is colored at its first
     * occurrence only, via indexOf. Spans pile up on one builder, so several matches stay
     * highlighted together; empty strings are skipped because they would match at index 0.
     */
    private fun highlightPartialResults(partialResults: ArrayList<String>) {
        val questionString = mExercise.question
        val spannable = SpannableStringBuilder(questionString)
        for (question in partialResults) {
            if (question.isNotEmpty() && mExercise.question.contains(question, ignoreCase = true)) {
                val foregroundSpanQuestion = ForegroundColorSpan(greenColor)
                spannable.setSpan(foregroundSpanQuestion,
                        mExercise.question.indexOf(question, ignoreCase = true),
                        mExercise.question.indexOf(question, ignoreCase = true) + question.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                showQuestionText(spannable)
            }

        }
    }

    /**
     * Base analytics properties used for start and skip events; requires both arguments set by
     * newInstance.
     */
    fun getProperties(): HashMap<String, String> {
        val properties = HashMap<String, String>()
        val exercise = BundleHelper.getExercise(requireArguments())

        properties["exercise_id"] = exercise.id
        properties["language_selected"] = BundleHelper.getLearningLanguage(arguments)!!.toString()

        return properties
    }

    fun goToNextExercise() {
        completeExercise()
        moveToNextExercise()
    }

    /**
     * The feedback area starts hidden; startRecording treats a visible area as an unresolved
     * answer.
     */
    override fun initFeedbackArea(view: View) {
        feedbackArea = view.findViewById(R.id.speech_feedback_area)
        if (feedbackArea != null)
            makeGone(feedbackArea as View)
    }

    override fun initViews(view: View) {
        recordButton = view.findViewById(R.id.speech_exercise_record_button)
        exerciseImageAudioView = view.findViewById(R.id.image_player)
        instructionTextView = view.findViewById(R.id.instruction_speeach_text)
        speechWaves = view.findViewById(R.id.speech_waves)
        entityQuestion = view.findViewById(R.id.entity_question)
        phoneticsView = view.findViewById(R.id.phonetics)
        skipExerciseView = view.findViewById(R.id.speech_exercise_cant_speak_text)
        speechWavesButton = view.findViewById(R.id.speech_waves_button)
        scrollView = view.findViewById(R.id.scroll_view)

        instructionTextView.text = getString(R.string.tap_to_speak)
        skipExerciseView.setOnClickListener {
            skipExercise()
        }
        // Tapping the waves cancels a recording in progress: the rotate animation runs first, then
        // the UI and presenter reset.
        speechWavesButton.setOnClickListener {
            dismissRotate(recordButton, speechWavesButton) {
                resetRecordingUi()
            }
        }
        recordButton.setOnClickListener { startRecording() }
        exerciseImageAudioView.setAudioPlaybackListener(this)
    }

    override fun inject() {
        Injector.inject(this)
    }

    override fun onAmplitudeUpdate(amplitude: Float) {
        speechWaves.onAmplitudeUpdate(amplitude)
    }

    /**
     * Stops audio and recording before the view is torn down so no callback touches released
     * views.
     */
    override fun onDestroyView() {
        exerciseImageAudioView.stopAudioPlayer()
        presenter.stopRecording()
        super.onDestroyView()
    }

    override fun onMainPlayerAudioPlaying() {
    }

    /**
     * Only request code 1 is handled. Granting plays the prompt audio rather than starting a
     * recording, so the user taps record again. A denial shows a rationale snackbar when the
     * system allows asking again, otherwise a snackbar leading to settings; both need a live view.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            1 -> {
                if (hasUserGrantedPermissions(grantResults)) {
                    playAudio()
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    if (view != null)
                        createAudioPermissionSnackbar(this).show()
                } else {
                    if (view != null)
                        createAudioPermissionSettingsSnackbar(this).show()
                }
            }
        }
    }

    /**
     * These keys are read back in onViewCreated; other exercise state is not saved here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("extra_key_exercise_complete", exerciseComplete)
        outState.putBoolean("extra_key_speech_recognized", speechRecognized)
        super.onSaveInstanceState(outState)
    }

    /**
     * The recording flag and presenter are stopped at once, but grading touches views, so it is
     * posted to the UI thread. Grading uses the exercise's isAnswerCorrect with the learning
     * language.
     */
    override fun onSpeechRecognized(answer: String, partialResults: ArrayList<String>?) {
        recording = false
        presenter.stopRecording()
        userAnswer = answer
        requireActivity().runOnUiThread {
            if (mExercise.isAnswerCorrect(BundleHelper.getLearningLanguage(arguments), answer)) {
                handleCorrectAnswer()
            } else {
                handleIncorrectAnswer()
            }
        }
    }

    /**
     * Null partial lists are ignored; non-null ones add to the live highlighting of the question.
     */
    override fun onSpeechRecognizedPartialResults(partialResults: ArrayList<String>?) {
        if (partialResults != null)
            highlightPartialResults(partialResults)
    }

    /**
     * isTimedOut is set before populateFeedbackArea so the feedback mapping can show the timeout
     * case. The event is reported as a failure, but no failure is added.
     */
    override fun onSpeechTimeout() {
        clearFeedback()
        mExercise.isTimedOut = true
        analyticsSender.sendSpeakingExerciseFailed(buildAnswerProperties())
        populateFeedbackArea()
    }

    /**
     * Restores the two flags saved in onSaveInstanceState, refreshes the security provider, and
     * starts the exercise only if it was not skipped earlier.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            speechRecognized = savedInstanceState.getBoolean("extra_key_speech_recognized")
            exerciseComplete = savedInstanceState.getBoolean("extra_key_exercise_complete")
        }
        updateAndroidSecurityProvider()
        if (!mExercise.wasSkippedBefore()) {
            startSpeechExercise()
        }
    }

    /**
     * Does nothing for exercises without audio.
     */
    override fun playAudio() {
        if (exerciseImageAudioView.hasAudio()) {
            exerciseImageAudioView.resumeAudioPlayer()
        }
    }

    /**
     * Any recording is ended first through the same rotate-and-reset path as the waves button. The
     * feedback view then gets callbacks for next, try again and skip. A feedback area of another
     * type is left unpopulated.
     */
    override fun populateFeedbackArea() {
        speechWaves.stop()
        dismissRotate(recordButton, speechWavesButton) {
            resetRecordingUi()
        }
        val speechFeedbackView = feedbackArea as? SpeechExerciseFeedbackAreaView
        if (speechFeedbackView != null) {

            val feedbackInfo = FeedbackInfoMapper.getFeedbackInfo(mExercise, mSessionPreferences.lastLearningLanguage)
            speechFeedbackView.populate(
                    feedbackInfo,
                    mExercise.isThirdTry(),
                    mExercise.isPassed,
                    { moveToNextExercise() },
                    { tryAgain() },
                    { skipExercise() })
        }
    }

    override fun showError() {
        Toast.makeText(getHostActivity(), R.string.error_unspecified, Toast.LENGTH_SHORT).show()
    }

    /**
     * The record button is re-enabled only when the prompt audio is not playing.
     */
    override fun showSpeechRecognitionIsReady() {
        speechRecognized = true
        if (!exerciseImageAudioView.isPlaying)
            recordButton.isEnabled = true
    }

    /**
     * The 400 ms delay lets the sound play before goToNextExercise completes the exercise and
     * moves on.
     */
    override fun skipExercise() {
        mSoundPlayer.playSoundRight()
        presenter.stopRecording()
        analyticsSender.sendSpeakingExerciseSkipped(getProperties())

        doDelayedFragment(this, 400L) { goToNextExercise() }
    }

    override fun startAnimatingSpeech() {
        speechWaves.start()
    }

    /**
     * The recognizer is bound to an explicit component rather than the system default. Partial
     * results are requested, which drives onSpeechRecognizedPartialResults through the presenter.
     * A SecurityException on start leads to the voice typing dialog; when the service is
     * unavailable, the Google app dialog is shown instead.
     */
    override fun startNativeSpeechRecognition() {
        if (canUseNativeSpeechRecognition()) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context,
                    ComponentName.unflattenFromString("com.google.android.googlequicksearchbox/com.google.android.voicesearch.serviceapi.GoogleRecognitionService"))
            speechRecognizer?.setRecognitionListener(presenter)

            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, BundleHelper.getLearningLanguage(arguments)!!.toSpeechRecognitionCode())
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, requireContext().packageName)
            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            try {
                speechRecognizer?.startListening(intent)
            } catch (e: SecurityException) {
                showEnableGoogleVoiceTypingDialog()
            }
        } else
            showEnableGoogleAppDialog()
    }

    /**
     * Stops and cancels before destroy; errors from destroy are only logged. Nulling the field
     * makes repeat calls no-ops and forces a new recognizer on the next start.
     */
    override fun stopNativeSpeech() {
        if (speechRecognizer != null) {
            speechRecognizer?.stopListening()
            speechRecognizer?.cancel()
            try {
                speechRecognizer?.destroy()
            } catch (e: Exception) {
                Logger.e(e, "An error occoured with Native Speech Recogn")
            }
            speechRecognizer = null
        }
    }

    /**
     * A repairable Play services problem shows the library's error dialog. When Play services is
     * unavailable, the provider stays as it is and the exercise still proceeds.
     */
    fun updateAndroidSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(requireContext())
        } catch (e: GooglePlayServicesRepairableException) {
            GoogleApiErrorHandler.showErrorDialog(e.connectionStatusCode, getHostActivity(), 0)
        } catch (e: GooglePlayServicesNotAvailableException) {
            // Non-recoverable: the provider will not be updated.
        }
    }

    /**
     * Passes the exercise's phonetics setting on to the feedback area as well, when one is
     * present.
     */
    override fun updatePhoneticsViews() {
        super.updatePhoneticsViews()
        if (feedbackArea != null)
            feedbackArea!!.showPhonetics(mExercise.isPhonetics)
    }
}
