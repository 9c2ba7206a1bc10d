/*
 * Runs a dialogue fill-the-gaps exercise: a RecyclerView shows the script lines, a word board
 * offers the answers, and a playlist audio player voices each line. Taps on answers, gaps and
 * script lines go to the presenter along with the current exercise, and the presenter calls back
 * through the view methods here to move answers, scroll, highlight lines and show the submit
 * button or feedback. The adapter reports each newly revealed line through itemLoaded, and the
 * start of playback reports the playing line, so both paths end in highlightAndScroll. The audio
 * player exists only after setUpDialogueAudio, so the audio calls here reach it through null
 * checks.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.exercises.dialogue.DialogueFillGapsAdapter
import com.pelbeza.android.exercises.dialogue.WordBoardPanelView
import com.pelbeza.android.exercises.view.TryAgainExerciseFeedbackAreaView
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.exercises.dialogue.UIDialogFillGapsExercise
import com.pelbeza.android.ui_model.exercises.dialogue.UIDialogueFillGap
import kotlin.math.min

class DialogueFillGapsFragment : BaseExerciseFragment<UIDialogFillGapsExercise>(R.layout.fragment_dialogue_fill_gaps), DialogueExerciseView, AudioPlayerListener, DialogueFillGapsAdapter.ItemLoadedCallback {

    /**
     * Stays null until setUpDialogueAudio builds it; stopped and released in onDestroyView.
     */
    private var audioPlayer: AudioPlaylistPresenter? = null
    /**
     * Set by setHasAudioEnabled and passed to the presenter with answer taps, audio completion and
     * the end of the thinking animation.
     */
    private var hasSound = true
    private val scriptView by bindView<RecyclerView>(R.id.dialogue_script)
    private val wordBoardPanelView by bindView<WordBoardPanelView>(R.id.wordboardPanel)
    val submitButton by bindView<Button>(R.id.submit_button)

    lateinit var imageLoader: ImageLoader
    lateinit var dialogueFillGapsPresenter: DialogueFillGapsPresenter
    lateinit var adapter: DialogueFillGapsAdapter

    /**
     * Adapter callback for a newly revealed line, which is then highlighted and scrolled to.
     */
    override fun itemLoaded(index: Int) = highlightAndScroll(index)

    override fun initFeedbackArea(feedbackAreaView: View) {
        feedbackArea = feedbackAreaView.findViewById(R.id.try_again_feedback_area)
        feedbackArea?.let { it.makeGone() }
    }

    private fun createAnswerListener() = object : WordBoardPanelView.AnswerListener {
        override fun onAnswerTapped(answer: String) {
            dialogueFillGapsPresenter.onAnswerTapped(answer, mExercise, hasSound)
        }
    }

    private fun createGapListener() = object : DialogueFillGapsAdapter.DialogueGapListener {
        override fun onGapClicked(gap: UIDialogueFillGap) {
            dialogueFillGapsPresenter.onGapClicked(mExercise, gap)
        }
    }

    /**
     * Only manual clicks replay a line, and they pass skipTimer as true.
     */
    private fun createScriptListener() = object : DialogueFillGapsAdapter.ScriptClickListener {
        override fun onScriptClicked(index: Int, manualClick: Boolean) {
            if (manualClick) playAudioAtPosition(index, true)
        }
    }

    override fun inject() {
        Injector.inject(this)
    }

    /**
     * Stops and releases the player before the base class tears the views down.
     */
    override fun onDestroyView() {
        audioPlayer?.forceStop()
        audioPlayer?.onDestroy()
        super.onDestroyView()
    }

    private fun highlightAndScroll(index: Int) {
        adapter.updateHighlight(index)
        // Targets the row after the highlighted one so the next line comes into view, capped at
        // itemCount: with 10 items, index 4 scrolls to 5 and index 12 is capped to 10.
        scriptView.smoothScrollToPosition(min(adapter.itemCount, index + 1))
    }

    override fun updateWordPanel(answers: List<String>) {
        wordBoardPanelView.removeAllAnswers()
        wordBoardPanelView.setAnswers(answers)
    }

    override fun scrollListToGap(gap: UIDialogueFillGap) = scriptView.scrollToPosition(gap.lineIndex)

    override fun updateAudioIndex(indexOfCurrentSoundResource: Int) {
        // The index is handed to the player only while it is playing; otherwise the call has no
        // effect.
        if (audioPlayer != null && audioPlayer!!.isPlaying) {
            audioPlayer!!.indexOfCurrentSoundResource = indexOfCurrentSoundResource
        }
    }

    override fun scrollToBottom() {
        // Scrolls one row past latestPosition so the row after the latest line is brought into
        // view.
        scriptView.scrollToPosition(mExercise.latestPosition + 1)
    }

    override fun updateListUi() = adapter.notifyDataSetChanged()

    override fun loadNextDialogue(delay: Long) {
        // The presenter is told at once, while the adapter reveals the next line only after the
        // delay, with the volume checked just before.
        dialogueFillGapsPresenter.readyToLoadNextDialogue(mExercise)
        doDelayedFragment(this, delay) {
            adjustStreamVolume()
            adapter.loadNextItem()
        }
    }

    private fun adjustStreamVolume() {
        val audioManager = (this.requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        // The volume is reported as a fraction of the maximum: a level of 5 out of 15 gives about
        // 0.33.
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        // Also makes the activity's hardware volume keys control the music stream.
        this.requireActivity().volumeControlStream = AudioManager.STREAM_MUSIC
        val volume = currentVolume / maxVolume
        dialogueFillGapsPresenter.checkVolume(volume)
    }

    override fun actionWithDelay(delay: Long, operation: () -> Unit) = doDelayedFragment(this, delay, operation)

    override fun removeAnswerFromBoard(answer: String) = wordBoardPanelView.removeAnswerFromWordBoard(answer)

    override fun restoreAnswerOnBoard(answer: String) {
        // The panel is made visible before the answer is put back on it.
        showAnswerPanel()
        wordBoardPanelView.addAnswerOnWordboard(answer)
    }

    override fun showAnswerPanel() = wordBoardPanelView.let {
        it.visibility = View.VISIBLE
        scriptView.scrollToPosition(mExercise.latestPosition + 1)
    }

    override fun hideAnswerPanel() {
        wordBoardPanelView.visibility = View.GONE
    }

    override fun setHasAudioEnabled(hasAudioEnabled: Boolean) {
        this.hasSound = hasAudioEnabled
    }

    override fun onCurrentAudioFileFinished() {
        // Clears the adapter's now-playing marker before the presenter decides what follows.
        adapter.clearAudioNowPlaying()
        dialogueFillGapsPresenter.audioFinishedPlaying(mExercise, hasSound)
    }

    override fun onAudioPlayerPlay(currentIndex: Int) {
        super.onAudioPlayerPlay(currentIndex)

        highlightAndScroll(currentIndex)
    }

    override fun pauseAudio() {
        audioPlayer?.forceStop()
    }

    /**
     * Runs in order: stop audio, refill the board with every available answer, rebuild the
     * exercise state and activate its first gap, hide submit, then start revealing lines again.
     */
    private fun resetExercise() {
        audioPlayer?.forceStop()
        wordBoardPanelView.removeAllAnswers()
        wordBoardPanelView.setAnswers(mExercise.availableAnswers)
        mExercise.setupExercise()
        mExercise.activateFirstGap()
        submitButton.makeGone()
        loadNextDialogue()
    }

    override fun updatePhoneticsViews() {
        // Runs only when the adapter allows a reload; it applies the phonetics setting, returns
        // the selection to the first line and restarts the whole exercise.
        if (adapter.canReload()) {
            super.updatePhoneticsViews()
            adapter.setShowPhonetics(mExercise.isPhonetics)
            adapter.currentSelection = 0
            resetExercise()
        }
    }

    override fun showRetryFeedback() {
        adapter.setRetryMode()
        populateFeedbackArea()
    }

    override fun showFeedback() {
        adapter.setFeedbackMode()
        populateFeedbackArea()
    }

    override fun playAudio() {
    }

    override fun onExerciseAnswerSubmitted() {
        // The analytics event with the exercise id and passed flag is sent before the base class
        // finishes the exercise.
        sendSubmittedEvent(mExercise)
        super.finishExercise()
    }

    private fun sendSubmittedEvent(exercise: UIExercise) = mAnalyticsSender.sendDialogueFillGapsSubmittedEvent(exercise.id, exercise.isPassed)

    override fun onThinkingAnimationFinished() {
        dialogueFillGapsPresenter.thinkingAnimationFinished(mExercise, hasSound)
    }

    override fun playSoundWrong() {
        mSoundPlayer.playSoundWrong()
    }

    override fun playSoundCorrect() {
        mSoundPlayer.playSoundRight()
    }

    /**
     * Adds one audio resource per script line in script order, so a playlist index equals a line
     * index; highlightAndScroll and playAudioAtPosition both depend on this.
     */
    override fun setUpDialogueAudio(uiExercise: UIDialogFillGapsExercise) {
        val audioList = ArrayList<AudioResource>()
        for (line in uiExercise.getScripts()) {
            audioList.add(AudioResource.create(line.soundAudioUrl))
        }
        audioPlayer = createAudioPlaylistPresenter(true)
        audioPlayer!!.addResources(audioList)
        audioPlayer!!.setPlaylistListener(this)
    }

    override fun onExerciseLoadFinished(uiExercise: UIDialogFillGapsExercise) {
        dialogueFillGapsPresenter.onExerciseLoadFinished(uiExercise)
        // Highlights the line the player is currently on, if a player exists, before lines start
        // being revealed.
        audioPlayer?.let { highlightAndScroll(it.indexOfCurrentSoundResource) }
        loadNextDialogue()
    }

    override fun initViews(view: View) {
        setupAdapter()
        wordBoardPanelView.setOnAnswerClickedListener(createAnswerListener())
        // The button hides itself before validation, and the certificate flag from the arguments
        // goes to the presenter with the exercise.
        submitButton.setOnClickListener {
            submitButton.makeGone()
            dialogueFillGapsPresenter.validateResult(mExercise, BundleHelper.isInsideCertificate(arguments))
        }
    }

    private fun setupAdapter() {
        adapter = DialogueFillGapsAdapter(requireActivity(), mInterfaceLanguage, imageLoader, mExercise, BundleHelper.getLearningLanguage(arguments), BundleHelper.isInsideCertificate(arguments), this, createGapListener(), createScriptListener())
        adapter.setShowPhonetics(mExercise.isPhonetics)
        scriptView.layoutManager = LinearLayoutManager(fragmentActivity)
        scriptView.adapter = adapter
    }

    override fun populateFeedbackArea() {
        submitButton.makeGone()
        (feedbackArea as? TryAgainExerciseFeedbackAreaView)?.let {
            // The flag passed second is true when the exercise has no interactions left or runs
            // inside a certificate; the first callback continues the exercise, the second clears
            // incorrect answers and hides this feedback area.
            it.populate(FeedbackInfoMapper.getFeedbackInfo(mExercise, mSessionPreferences.lastLearningLanguage),
                    mExercise.noMoreAvailableInteractions() || BundleHelper.isInsideCertificate(arguments), {
                continueExercise()
            }, {
                resetAllIncorrectAnswers()
                (feedbackArea as? TryAgainExerciseFeedbackAreaView)?.let { feedback ->
                    feedback.makeGone()
                }
            })
        }
    }

    /**
     * Has the presenter drop wrong answers, shows the board again, returns the adapter to fill-in
     * mode and then moves to the next open gap.
     */
    override fun resetAllIncorrectAnswers() {
        dialogueFillGapsPresenter.removeIncorrectAnswers(mExercise)
        wordBoardPanelView.makeVisible()
        adapter.setFillInMode()
        dialogueFillGapsPresenter.goToNextAvailableGap(mExercise)
    }

    override fun onResume() {
        super.onResume()
        // On each resume the presenter is asked to resume the exercise's audio.
        dialogueFillGapsPresenter.resumeAudio(mExercise)
    }

    override fun playAudioAtPosition(position: Int, skipTimer: Boolean) {
        // Marks the line as played and redraws that row, then stops any current playback before
        // playing from the chosen position.
        adapter.markAudioPlayed(position)
        adapter.notifyItemChanged(position)
        audioPlayer?.let {
            it.forceStop()
            it.forcePlay(position, false, skipTimer)
        }
    }

    override fun showSubmitButton() {
        // Scrolls to the bottom first so the button appears after the last line, then fades it in
        // over 300 ms.
        scrollToBottom()
        submitButton.fadeIn(300L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On recreation the exercise state is set up again before the base class builds the views.
        if (savedInstanceState != null) {
            mExercise.setupExercise()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

        @JvmStatic
        fun newInstance(uiExercise: UIExercise, accessAllowed: Boolean, learningLanguage: Language, insideCertificate: Boolean): DialogueFillGapsFragment = DialogueFillGapsFragment().apply {
            val args = Bundle()
            BundleHelper.putExercise(args, uiExercise)
            BundleHelper.putAccessAllowed(args, accessAllowed)
            BundleHelper.putLearningLanguage(args, learningLanguage)
            BundleHelper.putInsideCertificate(args, insideCertificate)
            arguments = args
        }
    }
}
