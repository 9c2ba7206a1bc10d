package com.pelbeza.android.repository.help_others.data_source;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;
import com.pelbeza.android.common.help_others.model.SocialSummary;

import java.util.List;

import unnamed.DelayedBooleanObservable;

/**
 * API source for social exercises and corrections. The paged loaders take a page size and a
 * cursor.
 */
public interface SocialApiDataSource {

    DelayedBooleanObservable<List<SocialSummary>> loadUserExercises(String loggedUserId, List<Language> language, int numberPerPage, String cursor);

    DelayedBooleanObservable<List<SocialSummary>> loadUserCorrections(String loggedUserId, List<Language> language, int numberPerPage, String cursor, String exerciseFilter);

    /**
     * Unlike the user loaders, the languages arrive here as one string, not as a list of Language.
     */
    DelayedBooleanObservable<List<SocialSummary>> loadSocialExercises(String languages, int numberPerPage, boolean onlyFriends, String cursor);

    DelayedBooleanObservable<SocialExerciseDetails> loadExercise(String exerciseId);

    DelayedBooleanObservable<Boolean> sendFlaggedAbuse(String exerciseId, String flaggedExerciseId, String reason);
}
