/*
 * Keeps a learner's course progress in step between a local store and a remote API, using RxJava
 * streams for reads and plain calls for writes. A read of user progress goes to the API first.
 * Each value the API emits is written to the local store and marks that language as synced, and an
 * API error falls back to the stored copy. Once a language is marked, later reads emit the stored
 * copy before the API result. Interaction events and writing-exercise answers are saved locally
 * first, then pushed to the API and deleted locally only after the push returns.
 */
package com.pelbeza.android.repository.progress;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.data_exception.DatabaseException;
import com.pelbeza.android.common.progress.exception.CantSaveConversationExerciseException;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.common.progress.model.Progress;
import com.pelbeza.android.common.progress.model.ProgressStats;
import com.pelbeza.android.common.progress.model.UserInteractionWithComponent;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.progress.data_source.ProgressApiDataSource;
import com.pelbeza.android.repository.progress.data_source.ProgressDbDataSource;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import org.reactivestreams.Publisher;
import timber.log.Timber;

public class ProgressRepository {

    /**
     * Static, so every instance shares it. After initSyncedLanguages it holds an entry for each
     * Language value, so get returns a non-null Boolean for any non-null language, which the
     * unboxing in loadUserProgress depends on. Only persistFetchedUserProgress sets an entry to
     * true, and wipeProgress resets all of them.
     */
    private static Map<Language, Boolean> progressSyncedByLanguage;

    private final ProgressDbDataSource dbDataSource;
    private final ProgressApiDataSource apiDataSource;
    private final SessionPreferencesDataSource sessionPreferences;

    /**
     * This set will store the ids of the {@link ConversationExerciseAnswer} that are being
     * synced at the moment.
     */
    private final Set<String> pendingAnswerIds;

    static {
        // Fills the flag map when the class loads, before any constructor or read can use it.
        initSyncedLanguages();
    }

    public ProgressRepository(ProgressDbDataSource dbDatasource,
                              ProgressApiDataSource apiDataSource,
                              SessionPreferencesDataSource sessionPreferencesDataSource) {
        this.dbDataSource = dbDatasource;
        this.apiDataSource = apiDataSource;
        this.sessionPreferences = sessionPreferencesDataSource;
        this.pendingAnswerIds = new HashSet<>();
    }

    /**
     * The flag is read when this method is called, not when the stream is subscribed. Example: on
     * the first call for a language the flag is false, so only the API stream with its local
     * fallback is returned. Once that stream has emitted, a second call returns the stored
     * progress and then the fresh API result; concatWith keeps the stored copy first.
     */
    public Observable<UserProgress> loadUserProgress(final Language language) {
        Observable<UserProgress> userProgressObservable = updateUserProgress(language);
        if (progressSyncedByLanguage.get(language)) {
            return dbDataSource.loadUserProgress(language)
                    .toObservable()
                    .doOnError((Consumer<Throwable>) e -> Timber.e(e, "Error saving"))
                    .concatWith(userProgressObservable);
        } else {
            return userProgressObservable;
        }
    }

    public Progress loadComponentProgress(String remoteId, Language language) {
        return dbDataSource.loadComponentProgress(remoteId, language);
    }

    /**
     * Clears the stored events and sets every language back to unsynced, so the next
     * loadUserProgress goes to the API alone again.
     */
    public void wipeProgress() {
        dbDataSource.clearAllUserEvents();
        initSyncedLanguages();
    }

    /**
     * Any error from the API stream switches to the stored progress for that language, including
     * an error thrown while persisting a fetched value in doOnNext.
     */
    public Observable<UserProgress> updateUserProgress(final Language language) {
        return fetchUserProgressFromApi(language)
                .onErrorResumeNext((Throwable error) -> loadUserProgressFromDb(language, error)).toObservable();
    }

    public void saveComponentAsFinished(String remoteId, Language language) {
        dbDataSource.saveComponentAsFinished(remoteId, language);
    }

    public Completable saveUserInteractionWithComponent(UserInteractionWithComponent interaction) {
        return dbDataSource.saveUserEvent(interaction);
    }

    /**
     * Loads the queued events once and sends them as one batch. An ApiException thrown in
     * saveEventsToApi becomes the error of the returned Completable.
     */
    public Completable syncUserEvents() {
        return dbDataSource.loadNotSyncedEvents()
                .flatMapCompletable(events -> Completable.fromAction(() -> saveEventsToApi(events)));
    }

    /**
     * An invalid answer is still saved and is only reported through Timber.e. A DatabaseException is
     * rethrown as CantSaveConversationExerciseException.
     */
    public void saveWritingExercise(ConversationExerciseAnswer conversationExerciseAnswer)
            throws CantSaveConversationExerciseException {
        try {
            if (conversationExerciseAnswer.isInvalid()) {
                Timber.e(new RuntimeException(
                        "Saving an exercise that is invalid  " + conversationExerciseAnswer), "Invalid exercise");
            }
            dbDataSource.saveWritingExercise(conversationExerciseAnswer);
        } catch (DatabaseException e) {
            throw new CantSaveConversationExerciseException(e);
        }
    }

    public Maybe<List<ConversationExerciseAnswer>> loadNotSyncedWritingExerciseAnswers() {
        return dbDataSource.loadWritingExerciseAnswers();
    }

    /**
     * The id set skips an answer whose send is already under way, so repeated calls for the same
     * remote id do not send it twice at once. On an ApiException the id is removed so a later call
     * can retry. The answer stays stored, because the delete runs only after a successful send.
     */
    public void sendNotSyncedWritingExerciseAnswer(ConversationExerciseAnswer answer) {
        try {
            if (!pendingAnswerIds.contains(answer.getRemoteId())) {
                sendPendingWritingExercise(answer);
            }
        } catch (ApiException e) {
            pendingAnswerIds.remove(answer.getRemoteId());
            Timber.e(e, "Something went wrong");
        }
    }

    /**
     * Each certificate the API emits is stored for that language before it is passed on, and a
     * DatabaseException from storing ends the Flowable with an error.
     */
    public Flowable<CertificateResult> loadCertificate(String userId, Language lastLearningLanguage) {
        return apiDataSource.loadCertificate(userId, lastLearningLanguage).doOnNext(certificateResult -> persistCertificate(lastLearningLanguage, certificateResult));
    }

    public Flowable<ConversationExerciseAnswer> loadWritingExerciseAnswer(String exerciseId,
                                                                     Language lastLearningLanguage) {
        return dbDataSource.loadWritingExerciseAnswer(exerciseId, lastLearningLanguage);
    }

    public Single<ProgressStats> loadProgressStatsForLanguage(String userId, String currentCourseId,
                                                           Language courseLanguage) {
        return apiDataSource.loadProgressStatsForLanguage(userId, currentCourseId, courseLanguage.toNormalizedString());
    }

    /**
     * Sends every language in one request: StringUtils.join joins each Language's toString with
     * commas, so a list of two languages becomes one string with a single comma between them.
     */
    public Observable<ProgressStats> loadProgressStats(String userId, String currentCourseId,
                                                       List<Language> allLearningLanguage) {
        return apiDataSource.loadProgressStatsForLanguage(userId, currentCourseId,
                StringUtils.join(allLearningLanguage, ",")).toObservable();
    }

    /**
     * Fallback for updateUserProgress: the failed API stream is replaced by the stored progress
     * for the same language.
     */
    private Publisher loadUserProgressFromDb(Language language, Throwable error) throws Exception {
        return dbDataSource.loadUserProgress(language);
    }

    /**
     * Replaces the map with a new one rather than clearing it, and sets every Language value to
     * false.
     */
    private static void initSyncedLanguages() {
        progressSyncedByLanguage = new HashMap<>();
        for (Language language : Language.values()) {
            progressSyncedByLanguage.put(language, false);
        }
    }

    /**
     * An empty list makes no API call. The sent events are deleted only after saveUserEvents
     * returns without throwing, so a failed sync keeps them for the next try, and events saved
     * while the call runs stay for the next sync.
     */
    private void saveEventsToApi(List<UserInteractionWithComponent> userInteractionWithComponents)
            throws ApiException {
        if (!userInteractionWithComponents.isEmpty()) {
            apiDataSource.saveUserEvents(sessionPreferences.getLoggedUserId(), userInteractionWithComponents);
            dbDataSource.deleteUserEvents(userInteractionWithComponents);
        }
    }

    /**
     * The id is added before the network call and removed only after the local delete, so the set
     * covers the whole send. A failure in between leaves the id for the caller to remove, as
     * sendNotSyncedWritingExerciseAnswer does for ApiException.
     */
    private void sendPendingWritingExercise(ConversationExerciseAnswer answer) throws ApiException {
        this.pendingAnswerIds.add(answer.getRemoteId());
        this.apiDataSource.sendWritingExercise(sessionPreferences.getLoggedUserId(), answer);
        this.dbDataSource.deleteWritingExerciseAnswer(answer);
        this.pendingAnswerIds.remove(answer.getRemoteId());
    }

    private Flowable<UserProgress> fetchUserProgressFromApi(Language language) {
        return apiDataSource.loadUserProgress(language)
                .doOnNext(progress -> persistFetchedUserProgress(language, progress));
    }

    /**
     * Order matters: the progress is stored first, and only then are the once-synced preference
     * and the in-memory flag set. If storing throws, the language stays unmarked.
     */
    private void persistFetchedUserProgress(Language language, UserProgress progress) throws Exception {
        dbDataSource.persistUserProgress(progress);
        sessionPreferences.saveHasSyncedProgressOnceForLanguage(language, true);
        progressSyncedByLanguage.put(language, true);
    }

    private void persistCertificate(Language language, CertificateResult certificateResult) throws Exception {
        dbDataSource.persistCertificateResult(language, certificateResult);
    }
}
