/*
 * Drives the screen for correcting another user's exercise. It picks a written or an audio
 * correction layout from the exercise type, keeps the send button enabled only while there is some
 * input or a star rating above zero, and sends the correction through the use case with an
 * observer. onCorrectionSent and onErrorSendingCorrection end the sending state that onSendClicked
 * starts. The only mutable state, correctionContainsFeedback, must be set through
 * setCorrectionContainsFeedback before onCorrectionSent runs, because that method reads it to
 * decide whether to report the feedback event.
 */
package unnamed

import com.pelbeza.android.common.help_others.model.ConversationType
import com.pelbeza.android.ui_model.social.UiCorrectionResultData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

class CorrectOthersPresenter(
    compositeSubscription: CompositeSubscription,
    private val view: CorrectOthersView,
    private val mSendCorrectionUseCase: SendCorrectionUseCase,
    private val sessionPreferencesDataSource: UserDataStorage,
    private val saveInteractionInfoInCacheUseCase: SaveInteractionInfoInCacheUseCase
) : BasePresenter2(compositeSubscription) {

    /**
     * Read only in onCorrectionSent. It stays false unless setCorrectionContainsFeedback is
     * called.
     */
    private var correctionContainsFeedback: Boolean = false

    fun onUiReady(exerciseDetails: SocialExerciseDetails) {
        // A star vote the view already holds makes the button usable at once. This method never
        // disables the button.
        if (view.getStarsVote() > 0) {
            view.enableSendButton()
        }
        // Any other conversation type falls into the empty branch, so the view keeps whatever
        // layout it already has.
        when (exerciseDetails.type) {
            ConversationType.WRITTEN -> showWrittenCorrection(exerciseDetails)
            ConversationType.SPOKEN -> showAudioOnlyCorrection()
            ConversationType.PICTURE -> showCorrectionForExercise(exerciseDetails)
            else -> {}
        }
    }

    /**
     * Picture exercises choose by content. A non-null voice gives the audio layout; otherwise the
     * written layout is shown, prefilled with the answer.
     */
    private fun showCorrectionForExercise(exerciseDetails: SocialExerciseDetails) {
        if (exerciseDetails.voice != null) {
            showAudioOnlyCorrection()
        } else {
            showWrittenCorrection(exerciseDetails)
        }
    }

    private fun showWrittenCorrection(exerciseDetails: SocialExerciseDetails) {
        view.hideExercisePlayer()
        view.showWrittenCorrection()
        // Prefills the original answer. wasTextCorrectionAdded compares the edited text against
        // this answer to detect a change.
        view.populateCorrectionText(exerciseDetails.answer)
    }

    private fun showAudioOnlyCorrection() {
        view.hideWrittenCorrection()
        view.showAudioCorrection()
    }

    fun onErrorSendingCorrection(error: Throwable?, starsVote: Int) {
        view.hideSending()
        view.showSendCorrectionFailedError(error)

        // Re-enables sending only with a vote above zero, the same rule as onStarRatingEdited.
        // With zero stars the button stays disabled from onSendClicked.
        if (starsVote > 0) {
            enableSend()
        }
    }

    private fun enableSend() {
        view.enableSendButton()
    }

    private fun disableSend() {
        view.disableSendButton()
    }

    fun onSendClicked(correctionRequest: CorrectionRequest, starsVote: Int) {
        // Disabling before the request starts keeps a second tap from sending the same correction
        // twice.
        disableSend()
        view.showSending()
        view.hideKeyboard()
        addSubscription(mSendCorrectionUseCase.execute(CorrectionSentObserver(view, correctionRequest, starsVote), SendCorrectionUseCase.SendCorrectionArgument(correctionRequest, starsVote)))
    }

    fun onCorrectionSent(starsVote: Int, comment: String?, correctionSentData: UiCorrectionResultData) {
        view.sendStarsVoteSentEvent(starsVote)
        view.hideSending()

        view.closeWithSuccessfulResult(correctionSentData)
        // The daily counter goes up only on this success path, never in onErrorSendingCorrection.
        sessionPreferencesDataSource.incrementCorrectionsSentToday()

        if (correctionContainsFeedback) {
            view.sendCorrectionSentEvent()
        }
        // isNotEmpty is false for null and "", but a whitespace-only comment still fires this
        // event. wasTextCorrectionAdded uses isNotBlank and would not count that comment.
        if (StringUtils.isNotEmpty(comment)) {
            view.sendAddedCommentEvent()
        }
    }

    fun onStarRatingEdited(rating: Float) {
        if (rating > 0) {
            enableSend()
        } else {
            disableSend()
        }
    }

    fun saveInteractionInCache(tier: Int?, exerciseId: String): Job {
        // The returned Job lets the caller wait for or cancel the cache write.
        return launch(coroutineContext) {
            val uiInteractionInfo = UiInteractionInfo(tier, exerciseId, true)
            saveInteractionInfoInCacheUseCase.execute(uiInteractionInfo.toDomain())
        }
    }

    fun setCorrectionContainsFeedback(correctionContainsFeedback: Boolean) {
        this.correctionContainsFeedback = correctionContainsFeedback
    }

    fun shouldEnableSendButton(uiCorrectionPayload: UiCorrectionPayload) {
        if (hasCorrectionInput(uiCorrectionPayload)) {
            enableSend()
        } else {
            disableSend()
        }
    }

    /**
     * Any one signal is enough: edited text or a comment, a rating above zero, or an audio
     * recording.
     */
    private fun hasCorrectionInput(correctionPayload: UiCorrectionPayload) =
        wasTextCorrectionAdded(correctionPayload) || correctionPayload.rating > 0 || correctionPayload.wasAudioCorrectionAdded

    fun wasTextCorrectionAdded(uiCorrectionPayload: UiCorrectionPayload) =
        uiCorrectionPayload.comment.isNotBlank() || uiCorrectionPayload.socialExerciseDetails?.answer != uiCorrectionPayload.updatedCorrection
}
