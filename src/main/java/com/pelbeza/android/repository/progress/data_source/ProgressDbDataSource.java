package com.pelbeza.android.repository.progress.data_source;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.common.data_exception.DatabaseException;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.common.progress.model.Progress;
import com.pelbeza.android.common.progress.model.UserInteractionWithComponent;
import com.pelbeza.android.common.progress.model.UserProgress;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.Flowable;

/**
 * Local storage for progress, user events, writing answers and certificates.
 */
public interface ProgressDbDataSource {

    Maybe<UserProgress> loadUserProgress(Language language);

    void saveComponentAsFinished(String remoteId, Language lastLearningLanguage);

    Progress loadComponentProgress(String remoteId, Language language);

    Completable saveUserEvent(UserInteractionWithComponent interaction);

    /**
     * ProgressRepository sends everything returned here to the API in one call.
     */
    Flowable<List<UserInteractionWithComponent>> loadNotSyncedEvents();

    /**
     * Clears every stored event. It is called after a successful sync and from wipeProgress.
     */
    void clearAllUserEvents();

    Maybe<ConversationExerciseAnswer> loadWritingExerciseAnswer(String exerciseId,
                                                              Language courseLanguage);

    /**
     * ProgressRepository wraps a DatabaseException from here in
     * CantSaveConversationExerciseException.
     */
    void saveWritingExercise(ConversationExerciseAnswer conversationExerciseAnswer)
            throws DatabaseException;

    Single<List<ConversationExerciseAnswer>> loadWritingExerciseAnswers();

    void deleteWritingExerciseAnswer(ConversationExerciseAnswer answer);

    void persistCertificateResult(Language language,
                                  CertificateResult certificateResult) throws DatabaseException;

    /**
     * ProgressRepository flags a language as synced only after this returns.
     */
    void persistUserProgress(UserProgress progress);
}
