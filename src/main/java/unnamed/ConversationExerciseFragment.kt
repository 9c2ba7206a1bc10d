/*
 * Shows a conversation exercise, where the learner answers a prompt by speaking or writing, and
 * sends that answer on to a presenter and to analytics. The exercise and the learning language are
 * stored in the fragment arguments by newInstance and read back on each access. Setup runs in a
 * fixed order: initViews wires listeners and builds the answer view, the exercise is then loaded
 * and drawn, and onViewCreated restores any saved answer state. The host activity is cast to
 * several view interfaces (LoadingView, ExercisesCompletedView), so it must implement each of them
 * for the matching calls to work.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.legacy.widget.Space
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.course.enums.ComponentTagType
import com.pelbeza.android.common.help_others.model.ConversationType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.exercises.view.ExerciseImageAudioView
import com.pelbeza.android.ui_model.exercises.UIConversationExercise
import com.pelbeza.android.ui_model.exercises.UIExercise
import java.io.IOException
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

/**
 * Acts as the view for ConversationExercisePresenter and as its own StringValidator. It forwards
 * speaking, writing, pausing and saved state to a ConversationAnswerPresenter that it builds
 * itself.
 */
class ConversationExerciseFragment : BaseExerciseFragment<UIExercise>(R.layout.conversation_exercise_fragment_layout), StringValidator, ConversationExerciseView, AudioPlaybackListener {

    @Inject
    lateinit var conversationExercisePresenter: ConversationExercisePresenter

    @Inject
    lateinit var resourceDataSource: ResourceStorage

    /**
     * Assigned only in initViews, so any lifecycle or click path that reads it before initViews
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var chooserConversationAnswerView: ConversationAnswerPresenter

    @Inject
    lateinit var analyticsSender: AbstractAnalyticsTracker

    /**
     * The bindView delegates resolve their ids against the fragment's view, so they are only
     * usable while that view exists.
     */
    private val imagesContainerLayout by bindView<LinearLayout>(R.id.images)

    private val instructionsTextView by bindView<TextView>(R.id.instructions)

    private val exerciseImageAudioView by bindView<ExerciseImageAudioView>(R.id.image_player)

    private val hintText by bindView<TextView>(R.id.hintText)

    private val hintLayout by bindView<View>(R.id.hintLayout)

    private val hintAction by bindView<TextView>(R.id.hintAction)

    private val writeContainer by bindView<RelativeLayout>(R.id.write)

    private val containerText by bindView<TextView>(R.id.container_text)

    private val spacePadding by bindView<Space>(R.id.space_padding)

    private val descriptionAudio by bindView<TextView>(R.id.description_audio)

    private val audioViewContainer by bindView<LinearLayout>(R.id.audio_view_container)

    private val contentView by bindView<CardView>(R.id.content_view)

    /**
     * Reads the arguments Bundle on every access instead of caching, so it always matches what
     * newInstance stored.
     */
    private val exercise: UIExercise
        get() = BundleHelper.getExercise(arguments)

    override fun checkPermissions() = requestAudioPermission()

    /**
     * Returns true only when the host implements ExercisesView and reports that the user has
     * become premium; any other host gives false.
     */
    private fun isPremiumUser(): Boolean {
        if (activity is ExercisesView) {
            val purchaseActivity = activity as BasePurchaseActivity?
            if (purchaseActivity!!.hasUserBecomePremium())
                return true
        }
        return false
    }

    override fun onFriendsLoaded() {
        // The premium flag is computed at call time, so an upgrade made during the exercise is
        // passed to the friends screen.
        navigator.openFriendsScreenToSendExercise(this, exercise.id, BundleHelper.getLearningLanguage(arguments)!!, isPremiumUser())
    }

    /**
     * With RECORD_AUDIO already granted, speaking starts at once. Otherwise permission is
     * requested with code 1, which onRequestPermissionsResult matches.
     */
    private fun requestAudioPermission() {
        if (arePermissionsGranted(requireActivity(), Manifest.permission.RECORD_AUDIO)) {
            chooserConversationAnswerView.onSpeakClicked()
        } else if (!arePermissionsGranted(requireActivity(), Manifest.permission.RECORD_AUDIO)) {
            requestPermissions(getAudioPermissions(), 1)
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            showAudioPermissionSnackbar()
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            onPermissionDenied()
        }
    }

    private fun onPermissionDenied() = finishExercise()

    /**
     * The host activity must implement LoadingView, or this cast throws.
     */
    private fun isLoadingInProgress() = (requireActivity() as LoadingView).isLoading

    /**
     * Compared against the fixed code the upgrade flow returns in onActivityResult.
     */
    private fun isUpgradeRequestCode(requestCode: Int) = requestCode == 10002

    private fun isSubscriptionRequestCode(requestCode: Int) = requestCode == 100

    override fun showErrorSubmittingExercise() {}

    /**
     * Only recomputes hint visibility after a save error. It casts, so a non-conversation exercise
     * throws here.
     */
    override fun showErrorSavingWritingExercise() = updateHintVisibility(exercise as UIConversationExercise)

    override fun showSendingConversationScreen() {
        navigator.openSendingConversationToCommunity(this)
    }

    /**
     * Reports the exercise id and score to the host with an empty string as the third argument.
     * The host must implement ExercisesCompletedView.
     */
    override fun finishExercise() {
        val completedView = requireActivity() as ExercisesCompletedView
        completedView.onExerciseFinished(mExercise.id, mExercise.uiExerciseScoreValue, "")
    }

    override fun stopAudio() = exerciseImageAudioView.stopAudioPlayer()

    override fun onMainPlayerAudioPlaying() {

    }

    override fun loadFriends() {
        // The language comes from the answer as currently built, not directly from the arguments.
        val language = chooserConversationAnswerView.getAnswer(BundleHelper.getLearningLanguage(arguments), mExercise.id).language
        conversationExercisePresenter.loadFriends(language)
    }

    override fun onExerciseLoadFinished(exercise: UIExercise) {
        populateExercise(exercise as UIConversationExercise)
    }

    /**
     * Listeners are attached before the answer view exists. This works because their handlers only
     * run on later clicks, after the assignment below.
     */
    override fun initViews(root: View) {
        setupClickListeners(root)
        hideSpeakChallengeViews()
        chooserConversationAnswerView = ConversationAnswerPresenter(root, analyticsSender, BundleHelper.getLearningLanguage(arguments)!!, exercise.id)
    }

    /**
     * The audio or text section is chosen first, then hint and instructions are filled, and only
     * after that is the answer view created with the exercise.
     */
    private fun populateExercise(exercise: UIConversationExercise) {
        updateAudioSection(exercise)
        populateHint(exercise)
        populateInstructions(exercise)
        updateHintVisibility(exercise)
        chooserConversationAnswerView.onCreate(exercise, BundleHelper.getLearningLanguage(arguments))
    }

    override fun inject() {
        ConversationExerciseInjector.inject(this)
    }

    /**
     * The presenter is told first, then the base class, and last the analytics event with the
     * answer's remote id, type and audio duration.
     */
    private fun submitConversationAnswer(conversationAnswer: ConversationAnswer) {
        conversationExercisePresenter.onExerciseSubmitted(conversationAnswer)
        onAnswerSubmitted()
        val remoteId = conversationAnswer.remoteId
        val answerType = conversationAnswer.answerType
        val audioDurationInSeconds = conversationAnswer.audioDurationInSeconds
        analyticsSender.sendEventConversationExerciseSent(remoteId, answerType, audioDurationInSeconds, SourcePage.lesson, mExercise.componentTagType.toString())
    }

    override fun onConversationExerciseSubmitted() {
        val language = chooserConversationAnswerView.getAnswer(BundleHelper.getLearningLanguage(arguments), mExercise.id).language
        conversationExercisePresenter.onConversartionExerciseFinished(language)
    }

    /**
     * Ends the exercise when either the upgrade or the subscription code comes back. Results with
     * any other request code are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isUpgradeRequestCode(requestCode) || isSubscriptionRequestCode(requestCode)) {
            finishExercise()
        }
    }

    /**
     * Resumes only when there is audio and the host is not loading, so playback does not start
     * underneath a loading screen.
     */
    override fun playAudio() {
        if (exerciseImageAudioView.hasAudio() && !isLoadingInProgress())
            exerciseImageAudioView.resumeAudioPlayer()
    }

    override fun updatePhoneticsViews() {
        super.updatePhoneticsViews()
        instructionsTextView.invalidate()
    }

    /**
     * The answer view is paused before the base class pauses.
     */
    override fun onPause() {
        chooserConversationAnswerView.onPause()
        super.onPause()
    }

    /**
     * Code 1 matches requestAudioPermission. On a grant, speaking starts. If Android still allows
     * a rationale, the rationale snackbar is shown. If not, which means the user has blocked
     * further prompts, the settings snackbar is shown.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1) {
            if (hasUserGrantedPermissions(grantResults))
                chooserConversationAnswerView.onSpeakClicked()
            else if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO))
                createAudioPermissionSnackbar(requireActivity(), requireView()).show()
            else
                createAudioPermissionSettingsSnackbar(requireActivity(), requireView()).show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Answer state is written after the base class saves, into the same Bundle.
        chooserConversationAnswerView.saveInstanceState(outState)
    }

    /**
     * Restores answer state only after a recreation. The started event is sent on every view
     * creation, including after a restore.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            chooserConversationAnswerView.restoreInstanceState(savedInstanceState)
        }
        analyticsSender.sendConversationExerciseStarted(SourcePage.lesson, mExercise.componentTagType.toString())
    }

    private fun showAudioPermissionSnackbar() {
        view?.let {
            createAudioPermissionSnackbar(this, it).show()
        }
    }

    override fun closeView() = finishExercise()

    /**
     * A null or empty audioUrl shows the text card with all images. Any other value shows the
     * audio player instead.
     */
    private fun updateAudioSection(exercise: UIConversationExercise) {
        if (exercise.audioUrl.isNullOrEmpty()) {
            showTextLayout()
            populateImages(exercise)
        } else {
            showAudioViews()
            populateAudio(exercise)
        }
    }

    private fun populateInstructions(exercise: UIConversationExercise) {
        // Both text views get the same instruction because only one of their containers is visible
        // at a time.
        instructionsTextView.text = exercise.instruction
        descriptionAudio.text = exercise.instruction
    }

    /**
     * Speak challenges hide the text and write controls, so only speaking is offered.
     */
    private fun hideSpeakChallengeViews() {
        if (mExercise.componentTagType == ComponentTagType.SPEAK_CHALLENGE) {
            hideTextAndWriteViews()
        }
    }

    /**
     * isBlank treats null, "" and "   " alike, so each of them hides the hint row.
     */
    private fun updateHintVisibility(uiExercise: UIConversationExercise) {
        if (StringUtils.isBlank(uiExercise.hint)) {
            hintLayout.visibility = View.GONE
        } else {
            hintLayout.visibility = View.VISIBLE
        }
    }

    private fun setupClickListeners(view: View) {
        view.findViewById<View>(R.id.submit).setOnClickListener{ submitAnswer() }
        view.findViewById<View>(R.id.send).setOnClickListener{ sendAnswer() }
        hintLayout.setOnClickListener{ toggleHint() }
        view.findViewById<View>(R.id.write_button).setOnClickListener{ startWriting() }
        view.findViewById<View>(R.id.speak_button).setOnClickListener{ startSpeaking() }
    }

    /**
     * The answer view and the presenter are torn down before the base class destroys the view.
     */
    override fun onDestroyView() {
        chooserConversationAnswerView.onDestroy()
        conversationExercisePresenter.onDestroy()
        super.onDestroyView()
    }

    private fun showTextLayout() {
        makeVisible(contentView)
        makeGone(audioViewContainer)
    }

    /**
     * Speaking goes through the presenter, which can trigger the permission check. Writing goes
     * straight to the answer view.
     */
    private fun startSpeaking() {
        conversationExercisePresenter.onSpeakingButtonClicked()
        analyticsSender.sendEventConversationExerciseOptionChosen(mExercise.componentTagType.toString(), mExercise.id, ConversationType.SPOKEN)
    }

    private fun startWriting() {
        chooserConversationAnswerView.onWriteClicked()
        analyticsSender.sendEventConversationExerciseOptionChosen(mExercise.componentTagType.toString(), mExercise.id, ConversationType.WRITTEN)
    }

    private fun showHint() {
        makeVisible(hintText)
        hintAction.setText(R.string.hide_hint)
        analyticsSender.sendEventConversationHintShown(exercise.id)
    }

    private fun showHintButton() {
        hintAction.setText(R.string.show_hint)
        makeGone(hintText)
    }

    private fun showAudioViews() {
        makeVisible(audioViewContainer)
        makeGone(contentView)
    }

    private fun hideTextAndWriteViews() {
        makeGone(containerText)
        makeGone(spacePadding)
        makeGone(writeContainer)
    }

    private fun sendAnswer() {
        val conversationAnswer = chooserConversationAnswerView.getAnswer(BundleHelper.getLearningLanguage(arguments), mExercise.id)
        submitConversationAnswer(conversationAnswer)
    }

    private fun submitAnswer() {
        val conversationAnswer = chooserConversationAnswerView.getAnswer(BundleHelper.getLearningLanguage(arguments), mExercise.id)
        submitConversationAnswer(conversationAnswer)
    }

    /**
     * The current visibility of hintText is the only toggle state. Visible collapses the hint, and
     * anything else expands it and logs a hint-shown event.
     */
    private fun toggleHint() {
        if (hintText.visibility == View.VISIBLE) {
            showHintButton()
        } else {
            showHint()
        }
    }

    private fun populateHint(uiConversationExercise: UIConversationExercise) {
        hintText.text = uiConversationExercise.hint
    }

    /**
     * Uses only the first image. With an empty image list the audio view is left unpopulated even
     * though the audio section is shown.
     */
    private fun populateAudio(uiConversationExercise: UIConversationExercise) {
        if (uiConversationExercise.imageUrlList.isNotEmpty()) {
            exerciseImageAudioView.populate(uiConversationExercise.audioUrl, uiConversationExercise.imageUrlList.first())
        }
    }

    /**
     * "  hi " is valid and "   " is not, because only whitespace is stripped before the blank
     * check.
     */
    override fun isValid(string: String): Boolean {
        return StringUtils.isNotBlank(string.trim { it <= ' ' })
    }

    /**
     * Clears old views first so that repopulating does not add duplicates. An image whose drawable
     * fails to load is logged and skipped, and the rest are still added.
     */
    private fun populateImages(uiExercise: UIConversationExercise) {
        imagesContainerLayout.removeAllViews()
        for (imageUrl in uiExercise.imageUrlList) {
            try {
                val imageView = createImageView(imageUrl)
                imagesContainerLayout.addView(imageView)
            } catch (e: IOException) {
                Logger.e(e, "Can't set up pictures")
            }
        }
    }

    /**
     * Inflates with attachToRoot false, so populateImages decides when to add the view. The
     * IOException comes from loading the drawable.
     */
    @Throws(IOException::class)
    private fun createImageView(imageUrl: String): ImageView {
        val imageView = LayoutInflater.from(activity).inflate(R.layout.writing_image_view, imagesContainerLayout, false) as ImageView
        imageView.setImageDrawable(resourceDataSource.getDrawable(imageUrl))
        return imageView
    }

    companion object {

        /**
         * Puts the exercise and the language into the arguments Bundle, where the exercise getter
         * and BundleHelper.getLearningLanguage read them back.
         */
        @JvmStatic
        fun newInstance(exercise: UIExercise, language: Language): ConversationExerciseFragment {
            val conversationExerciseFragment = ConversationExerciseFragment()
            val bundle = Bundle()
            BundleHelper.putExercise(bundle, exercise)
            BundleHelper.putLearningLanguage(bundle, language)
            conversationExerciseFragment.arguments = bundle
            return conversationExerciseFragment
        }
    }

}
