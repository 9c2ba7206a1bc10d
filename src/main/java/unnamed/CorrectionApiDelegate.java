/*
 * Implements CorrectionRepository by passing every call, arguments unchanged, to a
 * CorrectionRemote and returning its async result as is. It adds no caching, validation or error
 * mapping.
 */
package unnamed;

import com.pelbeza.android.common.help_others.model.UserVote;

public class CorrectionApiDelegate implements CorrectionRepository{

    /**
     * The only collaborator; all six methods forward to it with the same arguments in the same
     * order.
     */
    public final CorrectionRemote service;

    public CorrectionApiDelegate(CorrectionRemote service) {
        this.service = service;
    }

    /**
     * There is no try block, so anything the remote throws reaches the caller; other failures
     * arrive through the returned AsyncResult.
     */
    @Override
    public AsyncResult<CorrectionSentData> sendCorrection(CorrectionRequest correctionRequest) {
        return service.sendCorrection(correctionRequest);
    }

    @Override
    public AsyncResult<String> sendReplyForCorrection(String userId, String replyId, String replyText, float noteForReply) {
        return service.sendReplyForCorrection(userId,replyId,replyText, noteForReply);
    }

    @Override
    public AsyncCompletion sendCorrectionRate(String referrerUserId, int rateValue) {
        return service.sendCorrectionRate(referrerUserId,rateValue);
    }

    @Override
    public AsyncResult<UserVote> sendVoteForCorrectionOrReply(String exerciseId, int voteValue) {
        return service.sendVoteForCorrectionOrReply(exerciseId,voteValue);
    }

    @Override
    public AsyncCompletion sendBestCorrectionAward(String exerciseId, String replyId) {
        return service.sendBestCorrectionAward(exerciseId,replyId);
    }

    @Override
    public AsyncCompletion removeBestCorrectionAward(String idToRemove) {
        return service.removeBestCorrectionAward(idToRemove);
    }
}
