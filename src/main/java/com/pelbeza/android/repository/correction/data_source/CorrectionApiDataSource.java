package com.pelbeza.android.repository.correction.data_source;

import com.pelbeza.android.common.correction.CorrectionRequest;
import com.pelbeza.android.common.help_others.model.UserVote;

import unnamed.hse;
import unnamed.hsr;

/**
 * The method set mirrors CorrectionRepository one to one, so a change here needs the same change
 * there and in CorrectionRepositoryImpl.
 */
public interface CorrectionApiDataSource {

    hse sendCorrection(CorrectionRequest correction);

    hse sendCorrectionRate(String correctionId, int vote);

    hsr<UserVote> sendVoteForCorrectionOrReply(String id, int vote);

    hsr<String> sendReplyForCorrection(String exerciseId, String correctionId, String description, float rating);

    hse sendBestCorrectionAward(String correctionId, String conversationExerciseId);

    hse removeBestCorrectionAward(String correctionId, String conversationExerciseId);
}
