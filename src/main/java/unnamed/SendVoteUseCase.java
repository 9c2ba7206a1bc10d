/*
 * Sends a user's vote on a correction or reply through the repository and, for each vote the
 * resulting stream emits, triggers the thumbs-up referral when that vote is THUMBS_UP.
 */
package unnamed;

import com.pelbeza.android.common.help_others.model.UserVote;
import com.pelbeza.android.common.referral.ReferralTriggerType;

public class SendVoteUseCase extends UseCase<UserVote, SendVoteUseCase.SendVoteParams> {

    public final CorrectionRepository votingRepository;
    public final ReferralTriggerService referralTracker;

    public SendVoteUseCase(PostExecutionThread postExecutionThread,
            CorrectionRepository votingRepository, ReferralTriggerService referralTracker) {
        super(postExecutionThread);
        this.votingRepository = votingRepository;
        this.referralTracker = referralTracker;
    }

    @Override
    public EventStream<UserVote> buildUseCaseObservable(SendVoteParams argument) {
        return votingRepository
                .sendVoteForCorrectionOrReply(argument.getInteractionId(), argument.getVote())
                .doOnNext(this::triggerReferralIfThumbsUp);
    }

    public final void triggerReferralIfThumbsUp(UserVote vote) {
        // Any other vote passes through without triggering a referral.
        if (vote == UserVote.THUMBS_UP) {
            referralTracker.trigger(ReferralTriggerType.thumbs_up);
        }
    }

    public static class SendVoteParams extends BaseInteractionArgument {

        public final String interactionId;
        /**
         * The vote is held as a plain int and goes to the repository as is.
         */
        public final int vote;

        public SendVoteParams(String interactionId, int vote) {
            this.interactionId = interactionId;
            this.vote = vote;
        }

        public String getInteractionId() {
            return interactionId;
        }

        public int getVote() {
            return vote;
        }
    }
}
