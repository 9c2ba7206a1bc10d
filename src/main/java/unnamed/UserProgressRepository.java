/*
 * Stores and loads a learner's progress through three DAOs: exercise answers, user events, and
 * per-language progress data such as component progress, certificate results, last accessed units
 * and lessons, and progress buckets. Writing a whole UserProgress splits it into completed
 * components, certificate results and bucket lists, and saves each per language. Reading rebuilds
 * a UserProgress for one language from the same tables. Event saves and most loads return
 * Completable, Flowable, Single or MaybeQuery values built around DAO calls; the other methods
 * call the DAOs directly.
 */
package unnamed;

import com.pelbeza.android.common.data_exception.DatabaseException;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class UserProgressRepository implements ProgressRepositoryApi {
    public final AnswerDao writingAnswerDao;
    public final UserEventDao eventDao;
    public final ProgressDao progressDao;
    public final ConversationMapper writingExerciseMapper;

    public UserProgressRepository(AnswerDao answerDao, UserEventDao userDataStore, ProgressDao progressDao2, ConversationMapper ConversationMapper) {
        this.writingAnswerDao = answerDao;
        this.eventDao = userDataStore;
        this.progressDao = progressDao2;
        this.writingExerciseMapper = ConversationMapper;
    }

    @Override
    public void clearAllUserEvents() {
        // Clears both the custom and the progress event tables, which are the two sources that
        // loadNotSyncedEvents reads.
        this.eventDao.deleteCustomEvents();
        this.eventDao.deleteProgressEvents();
    }

    @Override
    public void deleteLastAccessedUnitsAndLessons() {
        this.progressDao.deleteLastAccessedUnits();
        this.progressDao.deleteLastAccessedLessons();
    }

    @Override
    public void deleteWritingExerciseAnswer(ConversationAnswer ConversationAnswer) {
        // Deletion matches the answer's remote id together with its language.
        this.writingAnswerDao.deleteByIdAndLanguage(ConversationAnswer.getRemoteId(), ConversationAnswer.getLanguage());
    }

    public final void persistCertificateResults(UserProgress userProgress) {
        // Each certificate result is saved separately for its language through
        // persistCertificateResult, which does an insertOrUpdate.
        Map<Language, List<CertificateResult>> certificateResults = userProgress.getCertificateResults();
        for (Language language : certificateResults.keySet()) {
            for (CertificateResult result : certificateResults.get(language)) {
                persistCertificateResult(language, result);
            }
        }
    }

    public final void persistComponentCompleted(UserProgress userProgress) {
        Map<Language, Map<String, LevelProgress>> componentCompletedMap = userProgress.getComponentCompletedMap();
        for (Language language : componentCompletedMap.keySet()) {
            // Every component listed for a language is stored as finished; the LevelProgress
            // values in the map are not read.
            markComponentsFinished(language, componentCompletedMap.get(language));
        }
    }

    public final void persistLanguagesBuckets(UserProgress userProgress) {
        Map<Language, List<Integer>> languagesBuckets = userProgress.getLanguagesBuckets();
        for (Language language : languagesBuckets.keySet()) {
            // The bucket list is stored as its toString text, e.g. a list holding 3 and 7 becomes
            // the string "[3, 7]".
            saveProgressBucket(language, languagesBuckets.get(language).toString());
        }
    }

    @Override
    public void persistUserProgress(UserProgress userProgress) {
        // Runs the three per-language writers in sequence: components first, then certificates,
        // then buckets.
        persistComponentCompleted(userProgress);
        persistCertificateResults(userProgress);
        persistLanguagesBuckets(userProgress);
    }

    @Override
    public void saveComponentAsFinished(String str, Language language) {
        // Builds an entity with progress 1.0 and false as its last flag, then merges it through
        // saveOrUpdateProgress instead of inserting it directly.
        saveOrUpdateProgress(ProgressEntityKt.createProgressEntity(language, str, 1.0d, false));
    }

    @Override
    public Completable saveCustomEvent(DomainUserEvent uiUserEvent) {
        return Completable.l(() -> this.eventDao.insertCustomEvent(UserEventMapper.toCustomEventEntity(uiUserEvent)));
    }

    @Override
    public void saveLastAccessedLesson(LastAccessedLesson lastAccessedLesson) {
        this.progressDao.insert(LastAccessedLessonMapper.toDb(lastAccessedLesson));
    }

    @Override
    public void saveLastAccessedUnit(DomainUnit domainUnit) {
        this.progressDao.insert(DomainUnitMapper.toDb(domainUnit));
    }

    public final void saveProgressBucket(Language language, String str) {
        this.progressDao.insertOrUpdate(ProgressBucketKt.createProgressBucketEntity(language, str));
    }

    @Override
    public Completable saveProgressEvent(DomainUserEvent uiUserEvent) {
        return Completable.l(() -> this.eventDao.insertProgressEvent(UserEventMapper.toProgressEventEntity(uiUserEvent)));
    }

    @Override
    public void saveWritingExercise(ConversationAnswer ConversationAnswer) throws DatabaseException {
        try {
            // An invalid answer is only logged here; it is still mapped and inserted.
            if (ConversationAnswer.isInvalid()) {
                ErrorLog.e(new RuntimeException("Saving an exercise that is invalid  " + ConversationAnswer), "Invalid exercise");
            }
            this.writingAnswerDao.insertAnswer(this.writingExerciseMapper.upperToLowerLayer(ConversationAnswer));
        } catch (Throwable th) {
            ErrorLog.e(new RuntimeException("Cant save the exercise  " + ConversationAnswer), "Invalid exercise");
            throw new DatabaseException(th);
        }
    }

    @Override
    public Flowable<ConversationAnswer> loadWritingExerciseAnswer(String str, Language language) {
        return this.writingAnswerDao.getAnswerByIdAndLanguage(str, language).m(this.writingExerciseMapper::lowerToUpperLayer);
    }

    @Override
    public MaybeQuery<List<ConversationAnswer>> loadWritingExerciseAnswers() {
        // Answers with neither text nor audio are logged, but still returned.
        return this.writingAnswerDao.getAllAnswers().j(list -> {
            // An entity counts as invalid when its answer text is blank and its audio file is
            // blank or the literal text "null"; e.g. answer "" with audio "null" is logged.
            for (WritingAnswerEntity entity : list) {
                if (StringUtils.isBlank(entity.getAnswer())
                        && (StringUtils.isBlank(entity.getAudioFile()) || "null".equals(entity.getAudioFile()))) {
                    ErrorLog.e(new RuntimeException("Reading an exercise that is invalid  " + entity), "Invalid exercise");
                }
            }
            // The same list is then mapped to domain answers in the d step and wrapped with
            // MaybeQuery.i.
            return list;
        }).d(list -> MaybeQuery.i(CollectionFilter.map(list, this.writingExerciseMapper::lowerToUpperLayer)));
    }

    @Override
    public Single<List<DomainUnit>> loadLastAccessedUnits() {
        return this.progressDao.loadLastAccessedUnits().r(list -> CollectionFilter.map(list, DomainUnitMapper::toDomain));
    }

    @Override
    public Single<List<LastAccessedLesson>> loadLastAccessedLessons() {
        return this.progressDao.loadLastAccessedLessons().r(list -> CollectionFilter.map(list, LastAccessedLessonMapper::toDomain));
    }

    @Override
    public Single<List<DomainUserEvent>> loadNotSyncedEvents() {
        Single<List<DomainUserEvent>> customEvents = this.eventDao.loadCustomEvents()
                .r(list -> CollectionFilter.map(list, UserEventMapper::customEventEntityToDomain));
        // The lambda given to Single.E receives progress events first and custom events second, so
        // the merged list puts progress events ahead of custom ones.
        return Single.E(this.eventDao.loadProgressEvents().r(list -> CollectionFilter.map(list, UserEventMapper::progressEventEntityToDomain)), customEvents,
                (progressEvents, customEventList) -> {
            List<DomainUserEvent> events = new ArrayList<>();
            events.addAll(progressEvents);
            events.addAll(customEventList);
            return events;
        });
    }

    public final void markComponentsFinished(Language language, Map<String, LevelProgress> map) {
        // Only the component ids matter here; each is saved with progress 1.0 and true as its last
        // flag.
        for (String componentId : map.keySet()) {
            saveOrUpdateProgress(ProgressEntityKt.createProgressEntity(language, componentId, 1.0d, true));
        }
    }

    public final void saveOrUpdateProgress(ProgressEntity entity) {
        // Looks up an existing row for the same language and component; when there is none, the
        // new entity is inserted as it is.
        ProgressEntity loadProgress = loadProgress(entity.getLanguage(), entity.getComponentId());
        if (loadProgress == null) {
            this.progressDao.insert(entity);
            return;
        }
        double cachedProgress = loadProgress.getCachedProgress();
        double cachedProgress2 = entity.getCachedProgress();
        // A completed stored row keeps its own progress; otherwise the incoming progress wins. The
        // flag is true only when both values equal 1.0: stored 1.0 with new 1.0 gives true, stored
        // 0.5 with new 1.0 gives false.
        double progress = !loadProgress.isCompleted() ? cachedProgress2 : cachedProgress;
        this.progressDao.update(ProgressEntityKt.createProgressEntity(entity.getLanguage(), entity.getComponentId(), progress, Boolean.valueOf(cachedProgress == cachedProgress2 && cachedProgress2 == 1.0d)));
    }

    @Override
    public LevelProgress loadComponentProgress(String str, Language language) {
        List<ProgressEntity> loadProgressForLanguageAndId = this.progressDao.loadProgressForLanguageAndId(language, str);
        if (loadProgressForLanguageAndId.isEmpty()) {
            return new LevelProgress(0, false);
        }
        // Only the first matching row is used, and the int cast truncates its progress, e.g. 0.9
        // becomes 0 and 1.0 becomes 1.
        ProgressEntity entity = loadProgressForLanguageAndId.get(0);
        return new LevelProgress((int) entity.getCachedProgress(), entity.getRepeated());
    }

    @Override
    public Flowable<UserProgress> loadUserProgress(Language language) {
        // All three maps are built inside the lambda given to Flowable.k and are keyed only by the
        // requested language; the bucket map is empty when no bucket row exists.
        return Flowable.k(() -> {
            Map<Language, Map<String, LevelProgress>> componentCompletedMap = buildComponentCompletedMap(language);
            Map<Language, List<CertificateResult>> certificateResults = buildCertificateResults(language, componentCompletedMap);
            Map<Language, List<Integer>> languagesBuckets = buildLanguagesBuckets(language);
            return new UserProgress(componentCompletedMap, certificateResults, languagesBuckets);
        });
    }

    @Override
    public void persistCertificateResult(Language language, CertificateResult certificateResult) {
        // Converts the result and its language to a database entity and writes it with
        // insertOrUpdate.
        this.progressDao.insertOrUpdate(TestResultMappersKt.toDb(certificateResult, language));
    }

    public final Map<Language, Map<String, LevelProgress>> buildComponentCompletedMap(Language language) {
        HashMap hashMap = new HashMap();
        hashMap.put(language, buildComponentProgressMap(language));
        return hashMap;
    }

    public final Map<Language, List<CertificateResult>> buildCertificateResults(Language language, Map<Language, Map<String, LevelProgress>> map) {
        Map<Language, Map<String, LevelProgress>> map2 = map;
        HashMap hashMap = new HashMap();
        // Also puts a freshly built component progress map for the language into the passed map,
        // replacing the one that loadUserProgress has just stored.
        map2.put(language, buildComponentProgressMap(language));
        hashMap.put(language, CollectionFilter.map(loadCertificateResults(language), TestResultMappersKt::toDomain));
        return hashMap;
    }

    public final Map<Language, List<Integer>> buildLanguagesBuckets(Language language) {
        HashMap hashMap = new HashMap();
        ProgressBucketEntity loadProgressBucket = loadProgressBucket(language);
        // A language with no stored bucket gets no entry at all rather than an empty list.
        if (loadProgressBucket != null) {
            hashMap.put(language, ProgressBucketKt.toBuckets(loadProgressBucket));
        }
        return hashMap;
    }

    public final List<CertificateEntity> loadCertificateResults(Language language) {
        return this.progressDao.loadCertificateResultsForLanguage(language);
    }

    public final ProgressBucketEntity loadProgressBucket(Language language) {
        return this.progressDao.loadProgressBucketForLanguage(language);
    }

    public final ProgressEntity loadProgress(Language language, String str) {
        List<ProgressEntity> loadProgressForLanguageAndId = this.progressDao.loadProgressForLanguageAndId(language, str);
        // An empty result gives null, which saveOrUpdateProgress takes as the signal to insert
        // rather than update.
        if (loadProgressForLanguageAndId.isEmpty()) {
            return null;
        }
        return loadProgressForLanguageAndId.get(0);
    }

    public final Map<String, LevelProgress> buildComponentProgressMap(Language language) {
        HashMap hashMap = new HashMap();
        // Later rows with the same component id overwrite earlier ones in the map, and progress is
        // truncated to an int as in loadComponentProgress.
        for (ProgressEntity next : this.progressDao.loadProgressForLanguage(language)) {
            hashMap.put(next.getComponentId(), new LevelProgress((int) next.getCachedProgress(), next.getRepeated()));
        }
        return hashMap;
    }
}
