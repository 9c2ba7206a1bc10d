/*
 * Declares loading of social exercises, one exercise's details and a user's exercises or
 * corrections, plus reporting abuse as a Boolean stream.
 */
package com.pelbeza.android.repository.help_others;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;
import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.common.profile.model.UserProfileExercises;

import java.util.List;

import io.reactivex.Observable;

public interface SocialRepository {
    Observable<SocialExerciseDetails> loadExercise(String exerciseId);

    /**
     * Takes the languages as one string, while the per-user loads take a list of Language values.
     */
    Observable<List<SocialSummary>> loadSocialExercises(String languages, int limit, boolean flag, String type);

    /**
     * Differs from loadUserExercises only by the extra filter.
     */
    Observable<UserProfileExercises> loadUserCorrections(String userId, List<Language> languages, int limit, String type, String filter);

    Observable<UserProfileExercises> loadUserExercises(String userId, List<Language> languages, int limit, String type);

    Observable<Boolean> sendFlaggedAbuse(String entityId, String type, String reason);
}
