/*
 * Declares the local store that ProgressRepository reads and writes: user progress per language,
 * finished components, queued interaction events, writing-exercise answers waiting to be sent, and
 * certificate results.
 */
package com.pelbeza.android.repository.progress.data_source;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.common.data_exception.DatabaseException;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.common.progress.model.Progress;
import com.pelbeza.android.common.progress.model.UserInteractionWithComponent;
import com.pelbeza.android.common.progress.model.UserProgress;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface ProgressDbDataSource {

    /**
     * Serves two purposes: it is the cached first emission in loadUserProgress and the fallback
     * when the API stream fails.
     */
    Flowable<UserProgress> loadUserProgress(Language language);

    void saveComponentAsFinished(String remoteId, Language lastLearningLanguage);

    Progress loadComponentProgress(String remoteId, Language language);

    Completable saveUserEvent(UserInteractionWithComponent interaction);

    /**
     * Read once per syncUserEvents call. An empty list leads to no API call.
     */
    Single<List<UserInteractionWithComponent>> loadNotSyncedEvents();

    /**
     * Clears every stored event. It is called from wipeProgress.
     */
    void clearAllUserEvents();

    /**
     * Deletes the stored events matching the given ones, as sent after a successful sync; events
     * saved since they were loaded stay.
     */
    void deleteUserEvents(List<UserInteractionWithComponent> events);

    Flowable<ConversationExerciseAnswer> loadWritingExerciseAnswer(String exerciseId,
                                                              Language courseLanguage);

    /**
     * Answers saved here stay until deleteWritingExerciseAnswer runs after a successful send.
     */
    void saveWritingExercise(ConversationExerciseAnswer conversationExerciseAnswer)
            throws DatabaseException;

    Maybe<List<ConversationExerciseAnswer>> loadWritingExerciseAnswers();

    void deleteWritingExerciseAnswer(ConversationExerciseAnswer answer);

    /**
     * Called from a doOnNext in loadCertificate, so a DatabaseException here ends that Flowable
     * with an error.
     */
    void persistCertificateResult(Language language,
                                  CertificateResult certificateResult) throws DatabaseException;

    /**
     * Runs before the language is marked as synced, so if it throws, the mark is not set.
     */
    void persistUserProgress(UserProgress progress);
}
