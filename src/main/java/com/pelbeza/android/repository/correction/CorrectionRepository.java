package com.pelbeza.android.repository.correction;

import com.pelbeza.android.common.correction.CorrectionRequest;
import com.pelbeza.android.common.help_others.model.UserVote;

import unnamed.hse;
import unnamed.hsr;

/**
 * Every method has a matching one in CorrectionApiDataSource, and CorrectionRepositoryImpl
 * forwards each call unchanged.
 */
public interface CorrectionRepository {

    hse sendCorrection(CorrectionRequest correction);

    hse sendCorrectionRate(String correctionId, int vote);

    hsr<UserVote> sendVoteForCorrectionOrReply(String id, int vote);

    hsr<String> sendReplyForCorrection(String exerciseId, String correctionId, String description, float rating);

    hse sendBestCorrectionAward(String correctionId, String conversationExerciseId);

    hse removeBestCorrectionAward(String correctionId, String conversationExerciseId);
}
