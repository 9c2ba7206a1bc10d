/*
 * Declares the operations a dialogue fill-the-gaps exercise screen provides: advancing dialogues,
 * moving answer words between board and panel, audio playback, scrolling and feedback. The
 * interface itself enforces no order of calls.
 */
package unnamed

import com.pelbeza.android.ui_model.exercises.dialogue.UIDialogFillGapsExercise
import com.pelbeza.android.ui_model.exercises.dialogue.UIDialogueFillGap

interface DialogueExerciseView {
    /**
     * A delay of zero is the default.
     */
    fun loadNextDialogue(delay: Long = 0)

    fun setUpDialogueAudio(exercise: UIDialogFillGapsExercise)

    fun removeAnswerFromBoard(word: String)

    fun restoreAnswerOnBoard(word: String)

    fun showAnswerPanel()

    fun hideAnswerPanel()

    fun showSubmitButton()

    fun playAudioAtPosition(audioPosition: Int, shouldRestart: Boolean)

    fun setHasAudioEnabled(hasAudio: Boolean)

    fun scrollToBottom()

    fun showFeedback()

    fun playSoundCorrect()

    fun playSoundWrong()

    fun scrollListToGap(uiDialogFillGap: UIDialogueFillGap)

    fun updateWordPanel(listWords: List<String>)

    fun onExerciseAnswerSubmitted()

    fun updateListUi()

    fun showRetryFeedback()

    fun stopCurrentAudio()

    fun pauseAudio()

    fun actionWithDelay(feedbackDelay: Long, finalAction: () -> Unit)

}
