/*
 * Sends a vote on a correction or a reply, named by its interaction id, through the correction
 * repository. The repository's Observable of UserVote is returned unchanged. The nested
 * InteractionArgument pairs the id with an integer vote, which is forwarded without any check.
 */
package com.pelbeza.android.domain.help_others.detail;

import com.pelbeza.android.common.help_others.model.UserVote;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.correction.CorrectionRepository;

import io.reactivex.Observable;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class SendVoteToSocialUseCase extends ObservableUseCase<UserVote, SendVoteToSocialUseCase.InteractionArgument> {
    private final CorrectionRepository correctionRepository;

    public SendVoteToSocialUseCase(PostExecutionThread postExecutionThread, CorrectionRepository correctionRepository) {
        super(postExecutionThread);
        this.correctionRepository = correctionRepository;
    }

    @Override
    public Observable<UserVote> buildUseCaseObservable(SendVoteToSocialUseCase.InteractionArgument argument) {
        // The vote is not range-checked here, so which values are allowed is decided by the
        // repository.
        return this.correctionRepository.sendVoteForCorrectionOrReply(argument.getInteractionId(), argument.getVote());
    }

    public static class InteractionArgument extends BaseInteractionArgument {
        private final String interactionId;
        private final int vote;

        /**
         * Keeps both values exactly as given; nothing is copied or normalised.
         */
        public InteractionArgument(String interactionId, int vote) {
            this.interactionId = interactionId;
            this.vote = vote;
        }

        public String getInteractionId() {
            return this.interactionId;
        }

        public int getVote() {
            return this.vote;
        }
    }
}
