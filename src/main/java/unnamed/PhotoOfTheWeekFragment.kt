/*
 * Shows a photo-of-the-week conversation exercise (an image, instructions and an optional hint)
 * and lets the learner answer it in writing or by speaking. initViews creates the
 * ConversationAnswerPresenter, and the other callbacks then hand back presses, saved state, pause
 * and teardown to it. When loading finishes, onExerciseLoadFinished fills the views. Speaking goes
 * through an audio permission check, and if the system is asked, its answer comes back in
 * onRequestPermissionsResult. Submitting checks connectivity, shows loading, passes the answer to
 * photoOfTheWeekPresenter and logs analytics, and finishing reports the score to the host
 * activity.
 */
package unnamed

import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.course.enums.ComponentTagType
import com.pelbeza.android.common.help_others.model.ConversationType
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.exercises.UIPhotoOfTheWeekExercise

import org.apache.commons.lang3.StringUtils

/**
 * The injected fields are lateinit, so analyticsSender must be set before initViews reads it, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
class PhotoOfTheWeekFragment() : BaseExerciseFragment2<UIExercise>(R.layout.fragment_photo_of_the_week), StringValidator, ConversationExerciseView {
    private lateinit var photoOfTheWeekImage: ImageView

    private lateinit var instructionsTextView: TextView

    private lateinit var hintText: TextView

    private lateinit var hintLayout: View

    /**
     * Created in initViews, so callbacks that read it, such as onBackPressed, onSaveInstanceState,
     * onPause and onDestroyView, depend on initViews having run first.
     */
    private lateinit var chooserConversationAnswerView: ConversationAnswerPresenter

    lateinit var analyticsSender: AnalyticsSender

    lateinit var imageLoader: ImageLoader2

    lateinit var offlineChecker: OfflineChecker

    lateinit var photoOfTheWeekPresenter: PhotoOfTheWeekPresenter

    override fun finishExercise() {
        // Sends the exercise id, its score and an empty string to the host. The activity must
        // implement ExercisesCompletedView, or the cast throws.
        val uiExerciseScoreValue = mExercise.getUIExerciseScoreValue()
        (requireActivity() as ExercisesCompletedView).onExerciseFinished(mExercise.id, uiExerciseScoreValue, "")
    }

    private val exercise: UIExercise
        get() {
            // Read again from the fragment arguments on every access, separately from the base
            // class's mExercise. initViews uses it only for its id.
            val exercise = BundleHelper.getExercise(arguments)
            return exercise
        }

    override fun isValid(string: String): Boolean {
        // Characters at or below the space code point are trimmed before the blank check, so "
        // \t\n" gives false and " a " gives true.
        return StringUtils.isNotBlank(string.trim { it <= ' ' })
    }

    override fun loadFriends() {}

    override fun onBackPressed(): Boolean {
        // Whatever the answer presenter returns for the back press is passed straight on to the
        // caller.
        return chooserConversationAnswerView.onBackPressed()
    }

    override fun closeView() {
        finishExercise()
    }

    override fun onConversationExerciseSubmitted() {}
    override fun onExerciseLoadFinished(exercise: UIExercise) {
        showExercise(exercise as UIPhotoOfTheWeekExercise)
    }

    override fun onFriendsLoaded() {}
    override fun showErrorSavingWritingExercise() {}

    override fun showErrorSubmittingExercise() {
        AlertToast.makeText(requireActivity(), R.string.error_unspecified, Toast.LENGTH_SHORT, AlertToast.Style.WARNING).show()
    }

    override fun showSendingConversationScreen() {}

    /**
     * After the base class updates phonetics, the instructions view is invalidated so it redraws.
     */
    override fun updatePhoneticsViews() {
        super.updatePhoneticsViews()
        instructionsTextView.invalidate()
    }

    private fun onSpeakButtonClicked() {
        // Speaking is routed through the exercise presenter, while writing goes straight to the
        // answer view. Both record the PHOTO_CHALLENGE source and the exercise id.
        photoOfTheWeekPresenter.onSpeakingButtonClicked()
        val source = ComponentTagType.PHOTO_CHALLENGE.toString()
        val eventIdentifier = mExercise.id
        analyticsSender.sendEventConversationExerciseOptionChosen(source, eventIdentifier, ConversationType.SPOKEN)
    }

    private fun onWriteButtonClicked() {
        chooserConversationAnswerView.onWriteClicked()
        val source = ComponentTagType.PHOTO_CHALLENGE.toString()
        val eventIdentifier = mExercise.id
        analyticsSender.sendEventConversationExerciseOptionChosen(source, eventIdentifier, ConversationType.WRITTEN)
    }

    private fun showAudioPermissionSnackbar() {
        // Does nothing if the fragment's view is already gone.
        view?.let {
            createAudioPermissionSnackbar(this, it).show()
        }
    }

    private fun checkAudioPermission() {
        val context = requireActivity()
        val isPermissionAlreadyGranted = context.arePermissionsGranted(RECORD_AUDIO)
        val shouldIShowRequestPermissionRationale = shouldShowRequestPermissionRationale(RECORD_AUDIO)
        // If RECORD_AUDIO is already granted, speaking starts at once. Otherwise the system
        // permission dialog is requested with AUDIO_PERMISSIONS_REQUEST, and its outcome arrives
        // in onRequestPermissionsResult.
        if (isPermissionAlreadyGranted) {
            chooserConversationAnswerView.onSpeakClicked()
        } else if (isPermissionAlreadyGranted.not()) {
            requestPermissions(getAudioPermissions(), AUDIO_PERMISSIONS_REQUEST)
        } else if (shouldIShowRequestPermissionRationale) {
            showAudioPermissionSnackbar()
        } else {
            closeOnPermissionDenied()
        }
    }

    private fun closeOnPermissionDenied() {
        finishExercise()
    }

    /**
     * This entry point for the base class leads into the audio permission flow.
     */
    override fun checkPermissions(){
        checkAudioPermission()
    }

    override fun inject() {
        inject(this)
    }

    override fun initViews(root: View) {
        photoOfTheWeekImage = root.findViewById(R.id.photo_of_week_image)
        instructionsTextView = root.findViewById(R.id.instructions)
        hintText = root.findViewById(R.id.hintText)
        hintLayout = root.findViewById(R.id.hintLayout)
        val hintAction = root.findViewById<TextView>(R.id.hintAction)
        // The !! throws if the arguments hold no learning language. Later reads pass the value on
        // as nullable.
        val lastLearningLanguage = BundleHelper.getLearningLanguage(arguments)!!
        val exerciseId = exercise.id
        chooserConversationAnswerView = ConversationAnswerPresenter(root, analyticsSender, lastLearningLanguage, exerciseId)
        // The submit and send buttons both lead to submitExercise with the same answer lookup.
        root.findViewById<View>(R.id.submit).setOnClickListener { submitAnswer() }
        root.findViewById<View>(R.id.send).setOnClickListener { sendAnswer() }
        root.findViewById<View>(R.id.write_button).setOnClickListener { onWriteButtonClicked() }
        root.findViewById<View>(R.id.speak_button).setOnClickListener { onSpeakButtonClicked() }
    }

    private fun submitExercise(fb: ConversationAnswer) {
        // When offline, only the warning toast appears and nothing is submitted. When online,
        // loading is shown before the presenter call, and the analytics event uses the answer's
        // remote id, answer type and audio duration.
        if (offlineChecker.isOnline()) {
            (requireActivity() as ExercisesView).showLoading()
            photoOfTheWeekPresenter.onExerciseSubmitted(fb)
            onExerciseAnswerSent()
            analyticsSender.sendEventConversationExerciseSent(fb.remoteId, fb.answerType, fb.audioDurationInSeconds, SourcePage.photo_of_the_week, ChallengeType.PhotoOfTheWeek.toEventName())
        } else {
            showErrorSubmittingExercise()
        }
    }

    private fun submitAnswer() {
        val lastLearningLanguage = BundleHelper.getLearningLanguage(arguments)
        submitExercise(chooserConversationAnswerView.getAnswer(lastLearningLanguage, mExercise.id))
    }

    private fun sendAnswer() {
        val lastLearningLanguage = BundleHelper.getLearningLanguage(arguments)
        submitExercise(chooserConversationAnswerView.getAnswer(lastLearningLanguage, mExercise.id))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Other request codes are ignored. When permission is granted, speaking starts.
        if (requestCode == AUDIO_PERMISSIONS_REQUEST) {
            if (grantResults.hasUserGrantedPermissions()) {
                chooserConversationAnswerView.onSpeakClicked()
            } else {
                // After a denial, the rationale snackbar appears if Android still allows asking.
                // Otherwise, for example after "don't ask again", a snackbar pointing to settings
                // appears instead.
                if (shouldShowRequestPermissionRationale(RECORD_AUDIO)) {
                    createAudioPermissionSnackbar(requireActivity(), requireView()).show()
                } else {
                    createAudioPermissionSettingsSnackbar(requireActivity(), requireView()).show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only REQUEST_RECORDING ends the exercise. The result code and data are not looked at.
        if (isRecordingRequest(requestCode)) {
            finishExercise()
        }
    }

    private fun isRecordingRequest(requestCode: Int): Boolean {
        return requestCode == REQUEST_RECORDING
    }

    private fun showExercise(exercise: UIPhotoOfTheWeekExercise) {
        // The hint text is set before its visibility is decided, and the answer view is set up
        // last with the learning language from the arguments.
        showImage(exercise)
        showHint(exercise)
        showInstructions(exercise)
        updateHintVisibility(exercise)
        chooserConversationAnswerView.onCreate(exercise, BundleHelper.getLearningLanguage(arguments))
    }

    private fun showInstructions(exercise: UIPhotoOfTheWeekExercise) {
        instructionsTextView.text = exercise.instruction
    }

    private fun updateHintVisibility(exercise: UIPhotoOfTheWeekExercise) {
        // isBlank is true for null, empty or whitespace-only text, so a hint of "  " hides the
        // whole hint layout.
        if (StringUtils.isBlank(exercise.hint)) {
            makeGone(hintLayout)
        } else {
            makeVisible(hintLayout)
        }
    }

    private fun showHint(exercise: UIPhotoOfTheWeekExercise) {
        hintText.text = exercise.hint
    }

    private fun showImage(exercise: UIPhotoOfTheWeekExercise) {
        // Only the first image URL is shown. An empty list shows no image.
        val stringImagePath = exercise.imageUrlList.firstOrNull() ?: return
        imageLoader.load(stringImagePath, photoOfTheWeekImage)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The answer view's state is written after the base class saves its own, and onViewCreated
        // reads it back.
        super.onSaveInstanceState(outState)
        chooserConversationAnswerView.saveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // State is restored only on recreation. The start analytics event is sent on every view
        // creation, recreations included.
        if (savedInstanceState != null) {
            chooserConversationAnswerView.restoreInstanceState(savedInstanceState)
        }
        analyticsSender.sendConversationExerciseStarted(SourcePage.photo_of_the_week, ChallengeType.PhotoOfTheWeek.toEventName())
    }

    override fun onPause() {
        // The answer view is paused before the base class pauses.
        chooserConversationAnswerView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Both presenters are torn down before the base view is destroyed.
        chooserConversationAnswerView.onDestroy()
        photoOfTheWeekPresenter.onDestroy()
        super.onDestroyView()
    }

    companion object {
        /**
         * The permission request passes 1 and the answer comes back with that code.
         * onActivityResult finishes the exercise only when it receives 10002.
         */
        private const val AUDIO_PERMISSIONS_REQUEST = 1
        private const val REQUEST_RECORDING = 10002
    }
}
