/*
 * Stores and reads the learner's progress in a local database through DAOs: component progress
 * fractions, certificate results, progress buckets per language, conversation exercise answers and
 * user interaction events. Reads for one translation language are gathered into a UserProgress of
 * three maps keyed by that language. A UserProgress is written back by walking its maps. Mapper
 * classes convert between domain objects and database entities. All component progress writes go
 * through one upsert path, which stops completed rows from losing progress.
 */
package com.pelbeza.android.data.db;

import com.pelbeza.android.common.collections.Lists;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.common.data_exception.DatabaseException;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.common.progress.model.Progress;
import com.pelbeza.android.common.progress.model.UserInteractionWithComponent;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.database.dao.ConversationExerciseAnswerDao;
import com.pelbeza.android.database.dao.ProgressDao;
import com.pelbeza.android.database.dao.UserDao;
import com.pelbeza.android.database.mapper.CertificateResultDbDomainMapper;
import com.pelbeza.android.database.mapper.ConversationExerciseAnswerDbDomainMapper;
import com.pelbeza.android.database.mapper.ProgressBucketResultDbDomainMapper;
import com.pelbeza.android.database.mapper.UserEventMapper;
import com.pelbeza.android.database.model.entities.CertificateEntity;
import com.pelbeza.android.database.model.entities.ConversationExerciseAnswerEntity;
import com.pelbeza.android.database.model.entities.ProgressBucketEntity;
import com.pelbeza.android.database.model.entities.ProgressEntity;
import com.pelbeza.android.database.model.entities.ProgressEntityKt;
import com.pelbeza.android.repository.progress.data_source.ProgressDbDataSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import timber.log.Timber;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public class ProgressDataSourceImpl implements ProgressDbDataSource {
    private final ConversationExerciseAnswerDao answerDao;
    private final ConversationExerciseAnswerDbDomainMapper answerMapper;
    private final ProgressDao progressDao;
    private final UserDao userDao;

    public ProgressDataSourceImpl(ConversationExerciseAnswerDao answerDao, UserDao userDao, ProgressDao progressDao, ConversationExerciseAnswerDbDomainMapper answerMapper) {
        this.answerDao = answerDao;
        this.userDao = userDao;
        this.progressDao = progressDao;
        this.answerMapper = answerMapper;
    }

    /**
     * Upsert by language and component id: insert when no row exists, otherwise update. A row
     * already marked completed keeps its stored progress, so a stored 1.0 that is completed stays
     * 1.0 when 0.4 arrives. The update rebuilds the entity from language, id and progress, and marks
     * it repeated when the stored and the new progress are both exactly 1.0.
     */
    private void saveProgressEntity(ProgressEntity progressEntity) {
        double progress;
        // Looks up the row with the same language and component id to decide between insert and
        // update.
        ProgressEntity entity = loadProgressEntity(progressEntity.getLanguage(), progressEntity.getComponentId());
        if (entity == null) {
            this.progressDao.insert(progressEntity);
            return;
        }
        double persistedProgress = entity.getCachedProgress();
        double newProgress = progressEntity.getCachedProgress();
        // A component already completed keeps its stored progress
        if (entity.isCompleted()) {
            progress = persistedProgress;
        } else {
            progress = newProgress;
        }
        // The repeat check compares doubles exactly, so a stored 0.999 against a new 1.0 gives
        // false, while 1.0 against 1.0 gives true.
        this.progressDao.update(ProgressEntityKt.createProgressEntity(progressEntity.getLanguage(), progressEntity.getComponentId(), progress, persistedProgress == newProgress && newProgress == 1.0d));
    }

    private ProgressEntity loadProgressEntity(Language language, String componentId) {
        List<ProgressEntity> progress = this.progressDao.loadProgressForLanguageAndId(language, componentId);
        if (progress.isEmpty()) {
            return null;
        }
        // If several rows match, only the first one returned by the DAO is used.
        return progress.get(0);
    }

    @Override
    public Flowable<UserProgress> loadUserProgress(Language translationLanguage) {
        // fromCallable runs the database reads only when the stream is subscribed. It emits one
        // UserProgress, and any exception thrown while building it goes to onError.
        return Flowable.fromCallable(() -> buildUserProgress(translationLanguage));
    }

    private UserProgress buildUserProgress(Language translationLanguage) throws Exception {
        Map<Language, Map<String, Progress>> componentProgressMap = loadComponentProgressMap(translationLanguage);
        // This call also replaces the language's entry in componentProgressMap with a fresh read
        // of the same rows, so the map built on the line before must be mutable.
        Map<Language, List<CertificateResult>> certificateResults = loadCertificateResults(translationLanguage, componentProgressMap);
        // The bucket map stays empty when the language has no stored bucket row.
        Map<Language, List<Integer>> progressBucket = loadLanguageBuckets(translationLanguage);
        return new UserProgress(componentProgressMap, certificateResults, progressBucket);
    }

    @Override
    public Progress loadComponentProgress(String componentId, Language translationLanguage) {
        List<ProgressEntity> progress = this.progressDao.loadProgressForLanguageAndId(translationLanguage, componentId);
        if (progress.isEmpty()) {
            // A component with no stored row reports 0 percent.
            return new Progress(0);
        }
        // The fraction is turned into a percentage and truncated. For example, 0.456 becomes 45.
        return new Progress((int) (progress.get(0).getCachedProgress() * 100));
    }

    @Override
    public void saveComponentAsFinished(String id, Language translationLanguage) {
        // Goes through the upsert, so an existing completed row keeps its stored progress.
        saveProgressEntity(ProgressEntityKt.createProgressEntity(translationLanguage, id, 1.0d));
    }

    @Override
    public void saveWritingExercise(ConversationExerciseAnswer result) throws DatabaseException {
        try {
            // An invalid answer is only logged; the save still goes ahead.
            if (result.isInvalid()) {
                Timber.e(new RuntimeException("Saving an exercise that is invalid  " + result), "Invalid exercise");
            }
            ConversationExerciseAnswerEntity entity = this.answerMapper.upperToLowerLayer(result);
            this.answerDao.insertAnswer(entity);
        } catch (Throwable e) {
            Timber.e(new RuntimeException("Cant save the exercise  " + result), "Invalid exercise");
            throw new DatabaseException(e);
        }
    }

    @Override
    public Maybe<List<ConversationExerciseAnswer>> loadWritingExerciseAnswers() {
        // The logging pass returns the list unchanged, and the flatMap then converts every entity
        // to its domain answer.
        return this.answerDao.getAllAnswers().map(entities -> logInvalidAnswers(entities)).flatMap(entities -> mapAnswersToDomain(entities)).toMaybe();
    }

    private static List logInvalidAnswers(List entities) throws Exception {
        for (ConversationExerciseAnswerEntity entity : (List<ConversationExerciseAnswerEntity>) entities) {
            // An entity counts as invalid when its text is blank and its audio file is blank or
            // the literal string "null".
            if (StringUtils.isBlank(entity.getAnswer()) && (StringUtils.isBlank(entity.getAudioFile()) || "null".equals(entity.getAudioFile()))) {
                Timber.e(new RuntimeException("Reading an exercise that is invalid  " + entity), "Invalid exercise");
            }
        }
        return entities;
    }

    private SingleSource mapAnswersToDomain(List entities) throws Exception {
        return Single.just(Lists.map(entities, answerMapper::lowerToUpperLayer));
    }

    @Override
    public Flowable<ConversationExerciseAnswer> loadWritingExerciseAnswer(String exerciseId, Language translationLanguage) {
        return this.answerDao.getAnswerByIdAndLanguage(exerciseId, translationLanguage).map(answerMapper::lowerToUpperLayer);
    }

    @Override
    public void deleteWritingExerciseAnswer(ConversationExerciseAnswer answer) {
        // Deletion is keyed only on remote id and language.
        this.answerDao.deleteByIdAndLanguage(answer.getRemoteId(), answer.getLanguage());
    }

    @Override
    public Completable saveUserEvent(UserInteractionWithComponent event) {
        // The insert is deferred until the Completable is subscribed, and a failure is delivered
        // as an error.
        return Completable.fromAction(() -> insertUserEvent(event));
    }

    private void insertUserEvent(UserInteractionWithComponent event) throws Exception {
        this.userDao.insertUserEvent(UserEventMapper.toEntity(event));
    }

    @Override
    public Single<List<UserInteractionWithComponent>> loadNotSyncedEvents() {
        // Only the first emission of the event stream is used. If the stream completes without
        // emitting, firstOrError turns that into an error.
        return this.userDao.loadUserEvents().firstOrError().map(entities -> mapEventsToDomain(entities));
    }

    private static List mapEventsToDomain(List entities) throws Exception {
        return Lists.map(entities, UserEventMapper::toDomain);
    }

    @Override
    public void clearAllUserEvents() {
        this.userDao.deleteUserEvents();
    }

    @Override
    public void deleteUserEvents(List<UserInteractionWithComponent> events) {
        // Each event is converted back to an entity and deleted with its own DAO call.
        for (UserInteractionWithComponent event : events) {
            this.userDao.deleteUserEvent(UserEventMapper.toEntity(event));
        }
    }

    @Override
    public void persistUserProgress(UserProgress userProgress) {
        // Writes happen in this order, and each step stores its rows as it goes, so a failure
        // partway leaves the earlier steps' rows written.
        persistCompletedComponents(userProgress);
        persistCertificateResults(userProgress);
        persistLanguageBuckets(userProgress);
    }

    @Override
    public void persistCertificateResult(Language translationLanguage, CertificateResult certificateResult) {
        this.progressDao.insertOrUpdate(CertificateResultDbDomainMapper.toDb(certificateResult, translationLanguage));
    }

    private Map<Language, List<Integer>> loadLanguageBuckets(Language translationLanguage) {
        Map<Language, List<Integer>> languagesBuckets = new HashMap<>();
        ProgressBucketEntity progressBucketEntity = loadProgressBucket(translationLanguage);
        if (progressBucketEntity != null) {
            languagesBuckets.put(translationLanguage, ProgressBucketResultDbDomainMapper.toBuckets(progressBucketEntity));
        }
        return languagesBuckets;
    }

    private ProgressBucketEntity loadProgressBucket(Language translationLanguage) {
        return this.progressDao.loadProgressBucketForLanguage(translationLanguage);
    }

    private Map<Language, List<CertificateResult>> loadCertificateResults(Language translationLanguage, Map<Language, Map<String, Progress>> componentProgressMap) {
        Map<Language, List<CertificateResult>> certificateResults = new HashMap<>();
        componentProgressMap.put(translationLanguage, loadProgressMap(translationLanguage));
        certificateResults.put(translationLanguage, Lists.map(loadCertificateEntities(translationLanguage), CertificateResultDbDomainMapper::toDomain));
        return certificateResults;
    }

    private List<CertificateEntity> loadCertificateEntities(Language translationLanguage) {
        return this.progressDao.loadCertificateResultsForLanguage(translationLanguage);
    }

    private Map<Language, Map<String, Progress>> loadComponentProgressMap(Language translationLanguage) {
        Map<Language, Map<String, Progress>> componentProgressMap = new HashMap<>();
        componentProgressMap.put(translationLanguage, loadProgressMap(translationLanguage));
        return componentProgressMap;
    }

    private void persistCompletedComponents(UserProgress userProgress) {
        Map<Language, Map<String, Progress>> languageProgressMap = userProgress.getComponentCompletedMap();
        for (Language language : languageProgressMap.keySet()) {
            // Each language's component map is looked up by its own key.
            saveCompletedComponents(language, languageProgressMap.get(language));
        }
    }

    private void persistCertificateResults(UserProgress userProgress) {
        Map<Language, List<CertificateResult>> certificateResultsMap = userProgress.getCertificateResults();
        for (Language language : certificateResultsMap.keySet()) {
            for (CertificateResult certificateResult : certificateResultsMap.get(language)) {
                persistCertificateResult(language, certificateResult);
            }
        }
    }

    private void persistLanguageBuckets(UserProgress userProgress) {
        Map<Language, List<Integer>> languageProgressMap = userProgress.getLanguagesBuckets();
        for (Language language : languageProgressMap.keySet()) {
            // The bucket list is stored as its toString text. For example, the list 3, 5, 8 is
            // saved as "[3, 5, 8]".
            saveProgressBucket(language, languageProgressMap.get(language).toString());
        }
    }

    private void saveProgressBucket(Language translationLanguage, String bucketsAsString) {
        ProgressBucketEntity progressBucketEntity = ProgressBucketResultDbDomainMapper.createProgressBucketEntity(translationLanguage, bucketsAsString);
        this.progressDao.insertOrUpdate(progressBucketEntity);
    }

    private Map<String, Progress> loadProgressMap(Language translationLanguage) {
        Map<String, Progress> progressMap = new HashMap<>();
        for (ProgressEntity entity : this.progressDao.loadProgressForLanguage(translationLanguage)) {
            // The stored fraction is read as a whole percentage. A later row with the same
            // component id overwrites an earlier one.
            progressMap.put(entity.getComponentId(), new Progress((int) (entity.getCachedProgress() * 100)));
        }
        return progressMap;
    }

    private void saveCompletedComponents(Language translationLanguage, Map<String, Progress> lessonsCompletedMap) {
        for (String id : lessonsCompletedMap.keySet()) {
            // Only the map's keys are used; each id is saved at 1.0 with the flag set to true,
            // whatever Progress value it carries.
            saveProgressEntity(ProgressEntityKt.createProgressEntity(translationLanguage, id, 1.0d, true));
        }
    }
}
