/*
 * Declares the remote calls ProgressRepository uses: progress and certificate streams, blocking
 * sends for exercise answers and events that throw ApiException, and progress stats as a Single.
 */
package com.pelbeza.android.repository.progress.data_source;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.common.progress.model.ProgressStats;
import com.pelbeza.android.common.progress.model.UserInteractionWithComponent;
import com.pelbeza.android.common.progress.model.UserProgress;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

public interface ProgressApiDataSource {

    /**
     * ProgressRepository writes every value emitted here to the local store and then marks the
     * language as synced.
     */
    Flowable<UserProgress> loadUserProgress(Language language);

    /**
     * Once this returns, ProgressRepository deletes the local answer. A thrown ApiException leaves
     * the answer stored.
     */
    void sendWritingExercise(String userId,
                             ConversationExerciseAnswer conversationExerciseAnswer) throws ApiException;

    /**
     * ProgressRepository deletes the sent local events only after this returns without throwing.
     */
    void saveUserEvents(String userId, List<UserInteractionWithComponent> events) throws ApiException;

    Flowable<CertificateResult> loadCertificate(String userId, Language lastLearningLanguage);

    /**
     * courseLanguage holds either one language's normalized string or several languages joined by
     * commas.
     */
    Single<ProgressStats> loadProgressStatsForLanguage(String userId, String currentCourseId,
                                                    String courseLanguage);
}
