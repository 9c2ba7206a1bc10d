/*
 * Combines a remote course API, a local course store, two media checks, user preferences and a
 * premium check into course loads and saves. Most loads build a dn8 or jn8 chain that pairs a
 * localDataSource read with a remoteDataSource request. Remote results are written back to
 * localDataSource through the w or i handlers before being passed on. userPreferences is shared
 * state: it supplies the current course id and the not-ready-content setting, and it holds the
 * last vocab review component id, which persistVocabReviewComponent writes and loadVocabReview
 * reads. Placement test calls go straight to remoteDataSource.
 */
package unnamed;

import com.pelbeza.android.common.course.exception.CantSaveAssetException;
import com.pelbeza.android.common.course.model.SkipPlacementTestReason;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.data_exception.StorageException;
import com.pelbeza.android.common.vocab.ReviewType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class CourseRepository {

    public final CourseApiDataSource remoteDataSource;
    public final InternalMediaDataSource mediaStorage;
    public final CourseDataSource localDataSource;
    public final MediaDownloadChecker mediaCache;
    public final UserDataStorage userPreferences;
    public final PremiumChecker userRepository;

    public CourseRepository(CourseApiDataSource courseStorage, CourseDataSource courseDataSource, MediaDownloadChecker mediaDataSource,
            InternalMediaDataSource mediaStorage, UserDataStorage sharedPreferences, PremiumChecker userStorage) {
        this.remoteDataSource = courseStorage;
        this.localDataSource = courseDataSource;
        this.mediaCache = mediaDataSource;
        this.mediaStorage = mediaStorage;
        this.userPreferences = sharedPreferences;
        this.userRepository = userStorage;
    }

    public final dn8<CoursePack> loadCoursePackAndPersist(String courseId, Language courseLanguage, List<Language> translationLanguages) {
        // Each course pack from the remote call is persisted with the same translation languages
        // before it is passed on. The not-ready-content flag comes from userPreferences.
        return remoteDataSource.loadCoursePack(courseId, courseLanguage, translationLanguages, userPreferences.shouldShowNotReadyContent())
                .w(coursePack -> localDataSource.persistCourse(coursePack, translationLanguages));
    }

    public void clearCourseWithCache() {
        // Unlike clearCourses, this runs clearCourse through qm8.l and f() and leaves the
        // downloaded lesson in userPreferences.
        qm8.l(localDataSource::clearCourse).f();
    }

    public void clearCourses() {
        localDataSource.clearCourse();
        userPreferences.clearDownloadedLesson();
    }

    public dn8<Component> downloadComponent(String remoteId, Language courseLanguage, List<Language> translationLanguages, final boolean instructionsOnly) {
        // The premium status is read when the emitter lambda runs, and the component is emitted
        // before it is persisted. Only ApiException is passed to onError.
        return dn8.n(emitter -> {
            try {
                Component component = remoteDataSource.loadComponent(remoteId, courseLanguage, translationLanguages, instructionsOnly, userRepository.isUserPremium());
                emitter.onNext(component);
                localDataSource.persistComponent(component, courseLanguage);
                emitter.onComplete();
            } catch (ApiException e) {
                emitter.onError(e);
            }
        });
    }

    public void downloadMedia(UrlHolder url) throws CantSaveAssetException {
        try {
            mediaStorage.saveMedia(url, null);
        } catch (StorageException e) {
            // Storage failures are rethrown as CantSaveAssetException with the original exception
            // as the cause.
            throw new CantSaveAssetException(e);
        }
    }

    public boolean isMediaDownloaded(UrlHolder rawUrl) {
        // mediaStorage is asked only when mediaCache reports false, and either one answering true
        // is enough.
        return mediaCache.isMediaDownloaded(rawUrl) || mediaStorage.isMediaDownloaded(rawUrl, null);
    }

    public final dn8<Component> loadRemoteComponent(String remoteId, Language courseLanguage, List<Language> translationLanguages) {
        // Always requests the full component (instructionsOnly is false) and persists it in
        // courseLanguage through persistComponentAction.
        return dn8.I(() -> remoteDataSource.loadComponent(remoteId,
                courseLanguage,
                translationLanguages,
                false,
                userRepository.isUserPremium()))
                .w(persistComponentAction(courseLanguage));
    }

    public dn8<Component> loadActivityWithExercises(String remoteId, Language courseLanguage, List<Language> translationLanguages) {
        // Two separate remote chains are built, one for i0 and one for S. The v step logs any
        // error with a fixed message before S is applied.
        return localDataSource.loadActivity(remoteId, courseLanguage, translationLanguages)
                .m()
                .i0(loadRemoteComponent(remoteId, courseLanguage, translationLanguages))
                .v(throwable -> qo9.e(throwable, "Unable to load content from the db"))
                .S(loadRemoteComponent(remoteId, courseLanguage, translationLanguages));
    }

    public dn8<Component> loadComponent(String remoteId, Language courseLanguage) {
        return loadComponentDefault(remoteId, courseLanguage, Collections.emptyList());
    }

    public dn8<Component> loadComponent(String remoteId, Language courseLanguage, List<Language> translationLanguages, boolean instructionsOnly) {
        // A null id returns dn8.x() without touching either data source.
        if (remoteId == null) {
            return dn8.x();
        }
        // The remote request ignores instructionsOnly and always asks for the full component,
        // while the local read honours it. The same remoteSource chain is passed to both i0 and S.
        dn8<Component> remoteSource = dn8.I(() -> remoteDataSource.loadComponent(remoteId,
                courseLanguage,
                translationLanguages,
                false,
                userRepository.isUserPremium()))
                .w(persistComponentAction(courseLanguage));
        // Local copy first; the remote one when the db has none or fails
        return localDataSource.loadComponent(remoteId, courseLanguage, translationLanguages, instructionsOnly)
                .m()
                .i0(remoteSource)
                .S(remoteSource);
    }

    public dn8<CoursePack> loadCourse(String courseId, Language interfaceLanguage, List<Language> translationLanguages, boolean downloadOnly) {
        // downloadOnly decides which chain is the receiver of S. When it is true, the receiver is
        // the remote load with persist; otherwise it is the database read, and the other chain is
        // the argument.
        if (downloadOnly) {
            return loadCoursePackAndPersist(courseId, interfaceLanguage, translationLanguages).S(loadCourseFromDatabase(courseId, interfaceLanguage, translationLanguages));
        } else {
            return loadCourseFromDatabase(courseId, interfaceLanguage, translationLanguages).S(loadCoursePackAndPersist(courseId, interfaceLanguage, translationLanguages));
        }
    }

    public jn8<CourseOverview> loadCourseOverview(Language courseLanguage, Language interfaceLanguage, boolean downloadOnly) {
        jn8<CourseOverview> localOperation = localDataSource.loadCourseOverview();
        // All Language values are sent as translation languages. A successful overview is saved
        // locally through i before t(localOperation) is appended.
        jn8<CourseOverview> overviewOperation = remoteDataSource.loadCourseOverview(courseLanguage.name(), Arrays.asList(Language.values()), false, interfaceLanguage.name())
                .i(localDataSource::saveCourseOverview).t(localOperation);
        if (downloadOnly) {
            // In this branch t(localOperation) is applied a second time, since overviewOperation
            // already ends with it.
            return overviewOperation.t(localOperation);
        } else {
            return localOperation.t(overviewOperation);
        }
    }

    public jn8<Lesson> loadLessonFromChildId(Language courseLanguage, String componentId) {
        // The lesson id comes first from the activity lookup, then from the unit's parent id, then
        // from "". When the chain ends with "", loadLessonWithUnits returns NullLesson.INSTANCE.
        return localDataSource.loadLessonIdFromActivityId(componentId, courseLanguage)
                .l(localDataSource.loadUnit(componentId, courseLanguage, Collections.emptyList()).j(Component::getParentRemoteId))
                .l(an8.i(""))
                .g(lessonId -> loadLessonWithUnits(lessonId, courseLanguage));
    }

    public jn8<String> loadLessonIdFromActivityId(String remoteId, Language courseLanguage) {
        // An empty string is given to b; this is the same value loadLessonWithUnits treats as no
        // lesson.
        return localDataSource.loadLessonIdFromActivityId(remoteId, courseLanguage).b("").n();
    }

    public jn8<Lesson> loadLessonWithUnits(String lessonRemoteId, Language courseLanguage) {
        // lessonRemoteId must not be null. An empty id returns NullLesson.INSTANCE without reading
        // local data.
        if (lessonRemoteId.isEmpty()) {
            return jn8.q(NullLesson.INSTANCE);
        }
        // The course id is taken from userPreferences rather than from the caller, so the lesson
        // is looked up in the current course.
        String courseId = userPreferences.getCurrentCourseId();
        return localDataSource.loadLessonWithUnits(courseId, lessonRemoteId, courseLanguage);
    }

    public dn8<Component> loadLessonWithoutUnits(String remoteId, Language courseLanguage, Language translationLanguage) {
        // Only the single given translation language is requested.
        return localDataSource.loadLesson(remoteId, courseLanguage, Collections.singletonList(translationLanguage)).m();
    }

    public dn8<CourseLevel> loadLevelOfLesson(Lesson lesson, Language courseLanguage, List<Language> interfaceLanguages) {
        return localDataSource.loadLevelOfLesson(lesson.getRemoteId(), courseLanguage, interfaceLanguages);
    }

    public jn8<Set<String>> loadOfflineCoursePacks() {
        return localDataSource.loadOfflineCoursePacks();
    }

    public dn8<PlacementTest> loadPlacementTest(Language language, Language translationLanguage) {
        return remoteDataSource.loadPlacementTest(language, translationLanguage);
    }

    public dn8<Component> loadUnitWithActivities(String remoteId, Language courseLanguage, final List<Language> translationLanguages) {
        return localDataSource.loadUnitWithActivities(remoteId, courseLanguage, translationLanguages);
    }

    public dn8<Component> loadVocabReview(ReviewType reviewType, List<Language> translationLanguages, Language courseLanguage, List<Integer> strengthValuesCsv, Language language, String componentId) {
        // Every component from the remote call is stored as a review activity and its remote id is
        // saved, so later calls can find it.
        dn8<Component> source = remoteDataSource.loadVocabReview(reviewType, courseLanguage, strengthValuesCsv, language, translationLanguages, componentId)
                .w(component -> persistVocabReviewComponent(courseLanguage, component));
        // The id is read before this call's result is saved, so the local route loads the review
        // saved by an earlier call. With no saved id, the remote source is returned alone.
        String vocabReviewComponentId = userPreferences.getVocabReviewComponentId();
        if (vocabReviewComponentId == null) {
            return source;
        }
        // On a remote failure fall back to the last saved vocab review
        return source.T(new ho8<Throwable, gn8<? extends Component>>() {
            @Override
            public gn8<? extends Component> apply(Throwable throwable) throws Exception {
                return getLocalDataSource(CourseRepository.this).loadActivity(vocabReviewComponentId, courseLanguage, translationLanguages).m();
            }
        });
    }

    public final dn8<Component> loadComponentDefault(String remoteId, Language courseLanguage, List<Language> translationLanguages) {
        return loadComponent(remoteId, courseLanguage, translationLanguages, false);
    }

    public final dn8<CoursePack> loadCourseFromDatabase(String remoteCourseId, Language courseLanguage, List<Language> translationLanguages) {
        return localDataSource.loadCourse(remoteCourseId, courseLanguage, translationLanguages)
                .h(throwable -> qo9.e(throwable, "Something went wrong"))
                .B();
    }

    public final do8<Component> persistComponentAction(Language courseLanguage) {
        // Returns a fresh action bound to courseLanguage, used by both remote component loads.
        return component -> localDataSource.persistComponent(component, courseLanguage);
    }

    public final void persistVocabReviewComponent(Language courseLanguage, Component component) {
        localDataSource.addReviewActivity(component, courseLanguage);
        userPreferences.saveVocabReviewComponentId(component.getRemoteId());
    }

    public dn8<PlacementTest> savePlacementTestProgress(String language, int questionPosition, List<PlacementTestAnswer> answer) {
        return remoteDataSource.savePlacementTestProgress(language, questionPosition, answer);
    }

    public qm8 skipPlacementTest(String language, Language skippedAtLanguage, Language uiLanguage, SkipPlacementTestReason reason) {
        return remoteDataSource.skipPlacementTest(language, skippedAtLanguage, uiLanguage, reason);
    }

    /**
     * Static accessor used by the anonymous function in loadVocabReview to reach localDataSource.
     */
    public static CourseDataSource getLocalDataSource(CourseRepository courseRepository) {
        return courseRepository.localDataSource;
    }

}
