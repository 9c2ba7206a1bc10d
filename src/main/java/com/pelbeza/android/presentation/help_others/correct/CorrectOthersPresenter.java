/*
 * Drives the screen where a user corrects another user's exercise and rates it with stars.
 * onUiReady fills the screen from the exercise details, onStarRatingEdited ties the send button to
 * a positive rating, and onSendClicked submits the correction through SendCorrectionUseCase. The
 * observer reports to the view; onCorrectionSent and onErrorSendingCorrection handle the outcome.
 */
package com.pelbeza.android.presentation.help_others.correct;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.common.correction.CorrectionRequest;
import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.detail.SendCorrectionUseCase;
import com.pelbeza.android.domain.help_others.detail.SendCorrectionUseCase;

import org.apache.commons.lang3.StringUtils;

public class CorrectOthersPresenter extends BasePresenter {
    private final CorrectOthersView view;
    private final SendCorrectionUseCase sendCorrectionUseCase;

    public CorrectOthersPresenter(PelbezaCompositeSubscription compositeSubscription, CorrectOthersView view, SendCorrectionUseCase sendCorrectionUseCase) {
        super(compositeSubscription);
        this.view = view;
        this.sendCorrectionUseCase = sendCorrectionUseCase;
    }

    public void onUiReady(SocialExerciseDetails details) {
        this.view.populateImages(details.getImages());
        this.view.populateExerciseDescription(details.getInstructionText());
        this.view.populateRatingQuestion(details.getAuthorName());
        // A rating the view already holds enables sending at once, by the same rule as
        // onStarRatingEdited.
        if (this.view.getStarsVote() > 0) {
            this.view.enableSendButton();
        }
        switch (details.getType()) {
            case WRITTEN:
                this.view.hideExercisePlayer();
                this.view.hideAudioCorrection();
                this.view.showWrittenCorrection();
                String savedCorrectionText = this.view.getSavedCorrectionText();
                // Text saved in the view wins over the exercise's own answer. Only null falls
                // back, so a saved empty string stays empty.
                if (savedCorrectionText == null) {
                    this.view.populateCorrectionText(details.getAnswer());
                    return;
                } else {
                    this.view.populateCorrectionText(savedCorrectionText);
                    return;
                }
            case SPOKEN:
                this.view.hideWrittenCorrection();
                this.view.showExercisePlayer(details.getVoice());
                this.view.showAudioCorrection();
                return;
            // Types other than WRITTEN and SPOKEN leave both correction areas as they are.
            default:
                return;
        }
    }

    public void onStarRatingEdited(float stars) {
        // Any positive rating, even 0.5, enables sending; 0 disables it.
        if (stars > 0.0f) {
            this.view.enableSendButton();
        } else {
            this.view.disableSendButton();
        }
    }

    public void onSendClicked(CorrectionRequest correctionRequest, int vote) {
        // The button stays disabled while the request runs, and only onErrorSendingCorrection can
        // turn it back on.
        this.view.disableSendButton();
        this.view.showSending();
        this.view.hideKeyboard();
        addSubscription(this.sendCorrectionUseCase.execute(new CorrectionSentObserver(this.view, correctionRequest, vote), new SendCorrectionUseCase.InteractionArgument(correctionRequest, vote)));
    }

    public void onCorrectionSent(int vote, String comment) {
        this.view.sendStarsVoteSentEvent(vote);
        this.view.sendCorrectionSentEvent();
        this.view.hideSending();
        this.view.closeWithSuccessfulResult();
        // The comment event fires only for a non-empty comment; null and "" both skip it.
        if (StringUtils.isNotEmpty(comment)) {
            this.view.sendAddedCommentEvent();
        }
    }

    public void onErrorSendingCorrection(Throwable error, int vote) {
        this.view.hideSending();
        this.view.showSendCorrectionFailedError(error);
        // Re-enabling follows the same positive-vote rule, so a failed send with vote 0 leaves the
        // button off.
        if (vote > 0) {
            this.view.enableSendButton();
        }
    }
}
