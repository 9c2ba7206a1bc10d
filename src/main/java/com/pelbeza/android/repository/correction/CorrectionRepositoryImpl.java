/*
 * Implements CorrectionRepository by passing every call, with its arguments unchanged, to one
 * CorrectionApiDataSource given at construction. It adds no caching, retry, threading or error
 * mapping. Each returned Completable or Observable is the data source's own stream, so when and on
 * which thread the work runs is decided by that source and by the subscriber. Errors reach the
 * caller exactly as the data source emits them.
 */
package com.pelbeza.android.repository.correction;

import com.pelbeza.android.common.correction.CorrectionRequest;
import com.pelbeza.android.common.help_others.model.UserVote;
import com.pelbeza.android.repository.correction.data_source.CorrectionApiDataSource;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class CorrectionRepositoryImpl implements CorrectionRepository {

    /**
     * The only collaborator; all six methods delegate to it, so replacing the data source changes
     * every correction call at once.
     */
    private final CorrectionApiDataSource apiDataSource;

    /**
     * CorrectionRepositoryImpl_Factory calls this constructor, either with a value resolved from a
     * Provider or with a data source passed in directly.
     */
    public CorrectionRepositoryImpl(CorrectionApiDataSource apiDataSource) {
        this.apiDataSource = apiDataSource;
    }

    @Override
    public Completable sendCorrection(CorrectionRequest correction) {
        return apiDataSource.sendCorrection(correction);
    }

    @Override
    public Completable sendCorrectionRate(String correctionId, int vote) {
        return apiDataSource.sendCorrectionRate(correctionId, vote);
    }

    @Override
    public Observable<UserVote> sendVoteForCorrectionOrReply(String id, int vote) {
        return apiDataSource.sendVoteForCorrectionOrReply(id, vote);
    }

    @Override
    public Observable<String> sendReplyForCorrection(String exerciseId, String correctionId, String description, float rating) {
        return apiDataSource.sendReplyForCorrection(exerciseId, correctionId, description, rating);
    }

    @Override
    public Completable sendBestCorrectionAward(String correctionId, String conversationExerciseId) {
        return apiDataSource.sendBestCorrectionAward(correctionId, conversationExerciseId);
    }

    @Override
    public Completable removeBestCorrectionAward(String correctionId, String conversationExerciseId) {
        return apiDataSource.removeBestCorrectionAward(correctionId, conversationExerciseId);
    }
}
