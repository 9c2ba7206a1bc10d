/*
 * Screen contract for correcting another user's exercise: it switches between written and audio
 * correction, fills in exercise content, controls the send button and progress, reads back the
 * stars vote and saved text, and sends events after a successful send.
 */
package com.pelbeza.android.presentation.help_others.correct;

import com.pelbeza.android.common.help_others.model.SocialExerciseVoiceAudio;

import java.util.List;

public interface CorrectOthersView extends CorrectionSentView {
    void showWrittenCorrection();

    void populateCorrectionText(String str);

    /**
     * May return null, which CorrectOthersPresenter treats as no saved text.
     */
    String getSavedCorrectionText();

    void hideWrittenCorrection();

    void populateImages(List<String> list);

    void populateExerciseDescription(String str);

    void showExercisePlayer(SocialExerciseVoiceAudio socialExerciseVoiceAudio);

    void hideExercisePlayer();

    void populateRatingQuestion(String str);

    void enableSendButton();

    void disableSendButton();

    int getStarsVote();

    void showAudioCorrection();

    void hideAudioCorrection();

    void hideKeyboard();

    void showSending();

    void hideSending();

    void closeWithSuccessfulResult();

    void sendStarsVoteSentEvent(int starsVote);

    void sendCorrectionSentEvent();

    void sendAddedCommentEvent();

    void showSendCorrectionFailedError(Throwable th);
}
