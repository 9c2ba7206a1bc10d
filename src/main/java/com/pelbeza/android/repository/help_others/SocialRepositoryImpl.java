/*
 * Exposes social exercise data by delegating every call to one API data source. Three of the calls
 * return the source's stream unchanged. The two per-user loads map each API result into
 * UserProfileExercises through a different factory method. There is no caching or local fallback.
 */
package com.pelbeza.android.repository.help_others;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;
import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.common.profile.model.UserProfileExercises;
import com.pelbeza.android.repository.help_others.data_source.SocialApiDataSource;

import java.util.List;

import io.reactivex.Observable;

public class SocialRepositoryImpl implements SocialRepository {
    private final SocialApiDataSource apiDataSource;

    public SocialRepositoryImpl(SocialApiDataSource socialApiDataSource) {
        this.apiDataSource = socialApiDataSource;
    }

    @Override // com.pelbeza.android.repository.help_others.SocialRepository
    public Observable<SocialExerciseDetails> loadExercise(String exerciseId) {
        // Passes the id through without a null check, unlike the friend repository.
        return this.apiDataSource.loadExercise(exerciseId);
    }

    @Override // com.pelbeza.android.repository.help_others.SocialRepository
    public Observable<List<SocialSummary>> loadSocialExercises(String languages, int limit, boolean flag, String type) {
        return this.apiDataSource.loadSocialExercises(languages, limit, flag, type);
    }

    @Override // com.pelbeza.android.repository.help_others.SocialRepository
    public Observable<Boolean> sendFlaggedAbuse(String entityId, String type, String reason) {
        // The Boolean emitted comes straight from the data source, with no interpretation here.
        return this.apiDataSource.sendFlaggedAbuse(entityId, type, reason);
    }

    @Override // com.pelbeza.android.repository.help_others.SocialRepository
    public Observable<UserProfileExercises> loadUserExercises(String userId, List<Language> languages, int limit, String type) {
        // Each emitted API result is wrapped by UserProfileExercises.newExercises, and the mapping
        // happens for every item the source emits.
        return this.apiDataSource.loadUserExercises(userId, languages, limit, type).map(UserProfileExercises::newExercises);
    }

    @Override // com.pelbeza.android.repository.help_others.SocialRepository
    public Observable<UserProfileExercises> loadUserCorrections(String userId, List<Language> languages, int limit, String type, String filter) {
        // Same shape as loadUserExercises, but the result is wrapped by newCorrections, so the two
        // streams differ in which factory builds the UserProfileExercises.
        return this.apiDataSource.loadUserCorrections(userId, languages, limit, type, filter).map(UserProfileExercises::newCorrections);
    }
}
