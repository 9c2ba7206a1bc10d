/*
 * Declares the data-source calls that CorrectionRepositoryImpl forwards to one for one. The
 * signatures match CorrectionRepository: Completable where only completion or failure is reported,
 * and Observable where a UserVote or a String result is emitted.
 */
package com.pelbeza.android.repository.correction.data_source;

import com.pelbeza.android.common.correction.CorrectionRequest;
import com.pelbeza.android.common.help_others.model.UserVote;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface CorrectionApiDataSource {

    Completable sendCorrection(CorrectionRequest correction);

    Completable sendCorrectionRate(String correctionId, int vote);

    Observable<UserVote> sendVoteForCorrectionOrReply(String id, int vote);

    Observable<String> sendReplyForCorrection(String exerciseId, String correctionId, String description, float rating);

    Completable sendBestCorrectionAward(String correctionId, String conversationExerciseId);

    Completable removeBestCorrectionAward(String correctionId, String conversationExerciseId);
}
