/*
 * Declares the correction operations as RxJava types: Completable where only completion or failure
 * is reported, and Observable where a result comes back (a UserVote after voting, a String after
 * replying). CorrectionRepositoryImpl is the implementation in this package.
 */
package com.pelbeza.android.repository.correction;

import com.pelbeza.android.common.correction.CorrectionRequest;
import com.pelbeza.android.common.help_others.model.UserVote;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface CorrectionRepository {

    Completable sendCorrection(CorrectionRequest correction);

    Completable sendCorrectionRate(String correctionId, int vote);

    Observable<UserVote> sendVoteForCorrectionOrReply(String id, int vote);

    Observable<String> sendReplyForCorrection(String exerciseId, String correctionId, String description, float rating);

    Completable sendBestCorrectionAward(String correctionId, String conversationExerciseId);

    Completable removeBestCorrectionAward(String correctionId, String conversationExerciseId);
}
