/*
 * Declares the reactive contract for reading other users' social exercises and corrections,
 * loading one exercise's details, and reporting abuse. Each result arrives through an RxJava
 * Observable. The paged lists take a page size plus a cursor string, and the two user-scoped lists
 * also filter by a list of languages.
 */
package com.pelbeza.android.repository.help_others.data_source;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;
import com.pelbeza.android.common.help_others.model.SocialSummary;

import java.util.List;

import io.reactivex.Observable;

public interface SocialApiDataSource {

    Observable<List<SocialSummary>> loadUserExercises(String loggedUserId, List<Language> language, int numberPerPage, String cursor);

    Observable<List<SocialSummary>> loadUserCorrections(String loggedUserId, List<Language> language, int numberPerPage, String cursor, String exerciseFilter);

    /**
     * Unlike the two user-scoped loaders, languages arrive here as a single String, and
     * onlyFriends narrows the feed.
     */
    Observable<List<SocialSummary>> loadSocialExercises(String languages, int numberPerPage, boolean onlyFriends, String cursor);

    Observable<SocialExerciseDetails> loadExercise(String exerciseId);

    Observable<Boolean> sendFlaggedAbuse(String exerciseId, String flaggedExerciseId, String reason);
}
