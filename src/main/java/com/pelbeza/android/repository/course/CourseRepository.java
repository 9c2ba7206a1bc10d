/*
 * Loads courses, components, activities, lessons and vocab reviews by combining an API data source
 * with a local database data source. It also handles media files, placement tests and clearing
 * stored courses. Several read paths try one source and fall back to the other through
 * switchIfEmpty or onErrorResumeNext. In those fallback chains, API data is written to the
 * database in doOnNext before it reaches the subscriber. Session preferences supply a content flag
 * and remember the last vocab review component id. The offline persister saves a course before the
 * database is cleared and restores it when the API fails.
 */
package com.pelbeza.android.repository.course;

import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.CantSaveAssetException;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.course.model.EmptyLesson;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.common.course.model.PlacementTest;
import com.pelbeza.android.common.course.model.PlacementTestExerciseResult;
import com.pelbeza.android.common.course.model.SkipPlacementTestReason;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.data_exception.StorageException;
import com.pelbeza.android.common.vocab.VocabularyType;
import com.pelbeza.android.repository.course.data_source.AssetStorageDataSource;
import com.pelbeza.android.repository.course.data_source.CourseApiDataSource;
import com.pelbeza.android.repository.course.data_source.CourseDbDataSource;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

public class CourseRepository {

    private final CourseOfflinePersister courseOfflinePersister;
    private final ExternalMediaDataSource externalMediaDataSource;
    private final AssetStorageDataSource assetStorageDataSource;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final CourseDbDataSource courseDbDataSource;
    private final CourseApiDataSource courseApiDataSource;

    public CourseRepository(CourseApiDataSource courseApiDataSource,
                            CourseDbDataSource courseDbDataSource,
                            AssetStorageDataSource assetStorageDataSource,
                            ExternalMediaDataSource externalMediaDataSource,
                            SessionPreferencesDataSource sessionPreferencesDataSource,
                            CourseOfflinePersister courseOfflinePersister) {

        this.courseApiDataSource = courseApiDataSource;
        this.courseDbDataSource = courseDbDataSource;
        this.assetStorageDataSource = assetStorageDataSource;
        this.externalMediaDataSource = externalMediaDataSource;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.courseOfflinePersister = courseOfflinePersister;
    }

    public Observable<Course> loadCourse(final Language courseLanguage,
            final List<Language> interfaceLanguages,
            boolean forceLoadFromDisk) {

        // Despite the flag name, this branch still asks the API first. restoreCourseFromFile is
        // reached only through the lambda given to onErrorResumeNext, whose argument is ignored.
        if (forceLoadFromDisk) {
            return loadCourseFromApi(courseLanguage, interfaceLanguages)
                    .onErrorResumeNext((Throwable e) -> restoreCourseFromFile(courseLanguage, interfaceLanguages));
        } else {
            Observable<Course> dbSource = loadCourseFromDb(
                    courseLanguage,
                    interfaceLanguages
            );

            Observable<Course> apiSource = loadCourseFromApi(
                    courseLanguage,
                    interfaceLanguages
            );

            // Only an error from the database stream switches to the API. A database stream that
            // completes without a course is passed on as is, with nothing emitted.
            return dbSource.onErrorResumeNext(apiSource);
        }
    }

    /**
     * Each course the API emits is stored in the database with the same interface languages before
     * it is passed on. shouldShowNotReadyContent is read when this method is called, not when the
     * stream is subscribed.
     */
    private Observable<Course> loadCourseFromApi(Language courseLanguage,
            List<Language> interfaceLanguages) {
        return courseApiDataSource.loadCourse(
                courseLanguage,
                interfaceLanguages,
                sessionPreferencesDataSource.shouldShowNotReadyContent()
        ).doOnNext((Consumer<Course>) course -> courseDbDataSource.persistCourse(course, interfaceLanguages));
    }

    private Observable<Course> loadCourseFromDb(Language courseLanguage,
            List<Language> interfaceLanguages) {
        return courseDbDataSource
                .loadCourse(courseLanguage, interfaceLanguages)
                .toObservable();
    }

    private Observable<Course> restoreCourseFromFile(
            Language courseLanguage, List<Language> interfaceLanguages) {
        if (courseOfflinePersister.canRestoreCourseFor(courseLanguage, interfaceLanguages)) {
            // This runs inside the resume lambda, so only after the API has failed. The database
            // read is built only after the restore call has returned.
            courseOfflinePersister.restoreCourseFor(courseLanguage);

            return loadCourseFromDb(courseLanguage, interfaceLanguages);
        } else {
            // When there is nothing to restore, this error replaces the API's original error,
            // which is dropped.
            return Observable
                    .error(new RuntimeException("Can't restore course, no file found"));
        }
    }

    /**
     * Asks the API first and stores each returned component as the vocab review activity. A
     * database fallback exists only if an id was saved earlier; with none saved, an API error
     * reaches the subscriber unchanged.
     */
    public Observable<Component> loadVocabReview(VocabularyType vocabType,
            List<Language> strengthenLanguage,
            Language courseLanguage,
            String translation) {
        Observable<Component> apiObservable = courseApiDataSource
                .loadVocabReview(vocabType, courseLanguage, strengthenLanguage, translation)
                .doOnNext((Consumer<Component>) dbComponent -> persistVocabActivity(courseLanguage, dbComponent));

        // Read when this method runs, so the fallback uses an id saved by an earlier call, never
        // one saved by this call's own API result.
        String vocabReviewComponentId = sessionPreferencesDataSource.getVocabReviewComponentId();
        if (vocabReviewComponentId == null) {
            return apiObservable;
        }
        Observable<Component> dbObservable = courseDbDataSource
                .loadActivity(vocabReviewComponentId, courseLanguage, strengthenLanguage)
                .toObservable();
        return apiObservable.onErrorResumeNext(dbObservable);
    }

    /**
     * The component is added to the database before its id is saved. If addVocabActivity throws,
     * the id stays unchanged and the resulting error resumes to the activity saved before.
     */
    private void persistVocabActivity(Language language, Component dbComponent) {
        courseDbDataSource.addVocabActivity(dbComponent, language);
        sessionPreferencesDataSource.saveVocabReviewComponentId(dbComponent.getRemoteId());
    }

    /**
     * A null activityId completes empty and touches neither source. Otherwise the database is read
     * first, and forcePersitence is passed only to the database.
     */
    public Observable<Component> loadComponent(String activityId,
                                                           Language courseLanguage,
                                                           List<Language> interfaceLanguages,
                                                           boolean forcePersitence) {
        if (activityId == null) {
            return Observable.empty();
        }

        // fromCallable defers the request until subscription, so the API is called only on a
        // fallback path. Each result is persisted before it is emitted.
        Observable<Component> apiObservable = Observable
                .fromCallable(() -> fetchComponentFromApi(activityId, courseLanguage, interfaceLanguages))
                .doOnNext(createComponentPersister(courseLanguage));

        Observable<Component> dbObservable = courseDbDataSource
                .loadComponent(activityId, courseLanguage, interfaceLanguages, forcePersitence)
                .toObservable()
                .switchIfEmpty(apiObservable);

        // The API can be asked twice. If the database is empty and the API call then fails, that
        // error also passes through onErrorResumeNext, which subscribes to apiObservable again.
        return dbObservable.onErrorResumeNext(apiObservable);
    }

    /**
     * Always passes false in the fourth slot, the slot that downloadComponent fills from
     * appendOtherTranslations.
     */
    private Component fetchComponentFromApi(String activityId, Language courseLanguage,
            List<Language> interfaceLanguages) throws Exception {
        return courseApiDataSource.loadComponent(
                activityId,
                courseLanguage,
                interfaceLanguages,
                false);
    }

    private Observable<Component> loadComponentDefault(String remoteId,
            Language courseLanguage,
            List<Language> interfaceLanguages) {
        return loadComponent(remoteId, courseLanguage, interfaceLanguages, false);
    }

    /**
     * The single Language argument goes into the courseLanguage position, with an empty
     * interface-language list and forcePersitence false.
     */
    public Observable<Component> loadComponent(String remoteId, Language interfaceLanguages) {
        return loadComponentDefault(remoteId, interfaceLanguages, Collections.emptyList());
    }

    /**
     * An empty id returns EmptyLesson.INSTANCE without a database call. A null id throws
     * NullPointerException from isEmpty.
     */
    public Single<Lesson> loadLessonWithUnits(String lessonId, Language interfaceLanguage) {
        if (lessonId.isEmpty()) {
            return Single.just(EmptyLesson.INSTANCE);
        }

        return courseDbDataSource.loadLessonWithUnits(lessonId, interfaceLanguage);
    }

    /**
     * Saves only through the external media source. A StorageException is rethrown as the checked
     * CantSaveAssetException; unchecked exceptions pass through unwrapped.
     */
    public void downloadMedia(Media communityReviewMedia) throws CantSaveAssetException {
        try {
            externalMediaDataSource.saveMedia(communityReviewMedia, null);
        } catch (StorageException e) {
            throw new CantSaveAssetException(e);
        }
    }

    public boolean isMediaDownloaded(Media media) {
        // The external source is asked only when asset storage reports the media as missing.
        return assetStorageDataSource.isMediaDownloaded(media) || externalMediaDataSource.isMediaDownloaded(media, null);
    }

    private Component fetchActivityFromApi(String activityId, Language courseLanguage,
            List<Language> interfaceLanguages) throws Exception {
        return courseApiDataSource.loadComponent(
                activityId,
                courseLanguage,
                interfaceLanguages,
                false);
    }

    /**
     * Follows the same shape as loadComponent: the database activity first, then the API on empty
     * or error, with API results persisted. activityId is not checked for null here.
     */
    public Observable<Component> loadActivityWithExercises(String activityId,
            Language courseLanguage,
            List<Language> interfaceLanguages) {
        Observable<Component> apiObservable = Observable
                .fromCallable(() -> fetchActivityFromApi(activityId, courseLanguage, interfaceLanguages))
                .doOnNext(createComponentPersister(courseLanguage));

        Observable<Component> dbObservable = courseDbDataSource
                .loadActivity(activityId, courseLanguage, interfaceLanguages)
                .toObservable()
                .switchIfEmpty(apiObservable);

        return dbObservable.onErrorResumeNext(apiObservable);
    }

    /**
     * Finds the owning lesson by trying two readings of the id. For an activity id, the first
     * lookup gives its lesson id. For a unit id, that lookup is empty, so the unit is loaded and
     * its parent remote id is used. If neither lookup matches, "" makes loadLessonWithUnits return
     * EmptyLesson.INSTANCE. The unit query is built at call time but subscribed only when needed.
     */
    public Single<Lesson> loadLessonFromChildId(Language interfaceLanguage,
                                               String componentId) {
        return courseDbDataSource.loadLessonIdFromActivityId(componentId, interfaceLanguage)
                .switchIfEmpty(courseDbDataSource.loadUnit(componentId, interfaceLanguage, Collections.emptyList())
                        .map(Component::getParentRemoteId))
                .switchIfEmpty(Maybe.just(""))
                .flatMapSingle(lessonId -> loadLessonWithUnitsFor(interfaceLanguage, lessonId));
    }

    private SingleSource<Lesson> loadLessonWithUnitsFor(Language interfaceLanguage, String lessonId) throws Exception {
        return loadLessonWithUnits(lessonId, interfaceLanguage);
    }

    public Single<String> loadLessonIdFromActivityId(String activityId, Language courseLanguage) {
        // The "" given to defaultIfEmpty is the same empty id that loadLessonWithUnits maps to
        // EmptyLesson.INSTANCE.
        return courseDbDataSource.loadLessonIdFromActivityId(activityId, courseLanguage)
                .defaultIfEmpty("")
                .toSingle();
    }

    /**
     * Always goes to the API, passes appendOtherTranslations through, and writes to the database
     * after emitting. The request runs on each subscription.
     */
    public Observable<Component> downloadComponent(final String activityId,
            final Language courseLanguage,
            final List<Language> interfaceLanguages,
            final boolean appendOtherTranslations) {
        return Observable.create(emitter -> {
            try {
                final Component component = courseApiDataSource.loadComponent(
                        activityId,
                        courseLanguage,
                        interfaceLanguages,
                        appendOtherTranslations);

                // Emitted before it is persisted, so a subscriber receives the component even if
                // persistComponent then fails. The write still runs if the subscriber disposes
                // after this item.
                emitter.onNext(component);

                courseDbDataSource.persistComponent(component, courseLanguage);

                emitter.onComplete();
            } catch (ApiException e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Clears all course state synchronously: the last accessed unit id, the course database, the
     * offline persister's data and the downloaded-lesson record.
     */
    public void clearCourses() {
        sessionPreferencesDataSource.saveLastAccessedUnitId(null);
        courseDbDataSource.clearCourse();
        courseOfflinePersister.clear();
        sessionPreferencesDataSource.clearDownloadedLesson();
    }

    /**
     * The unit id is reset first. andThen starts the database clear only after the offline save
     * completes, so a failed save leaves the database untouched. With no scheduler set, both
     * actions run on the calling thread inside subscribe().
     */
    public void clearCourseWithCache(Language courseLanguage) {
        sessionPreferencesDataSource.saveLastAccessedUnitId(null);
        Completable.fromAction(() -> persistCurrentCourse(courseLanguage))
                .andThen(Completable.fromAction(courseDbDataSource::clearCourse)).subscribe();
    }

    private void persistCurrentCourse(Language courseLanguage) {
        courseOfflinePersister.persistCurrentCourse(courseLanguage);
    }

    private void persistComponent(Language courseLanguage, Component component) {
        courseDbDataSource.persistComponent(component, courseLanguage);
    }

    /**
     * Builds a doOnNext consumer that captures courseLanguage; loadComponent and
     * loadActivityWithExercises both use it.
     */
    private Consumer<Component> createComponentPersister(final Language courseLanguage) {
        return component -> persistComponent(courseLanguage, component);
    }

    public Observable<GroupLevel> loadLevelOfLesson(Lesson lesson,
            Language courseLanguage, List<Language> interfaceLanguages) {
        // Reads only the database; lesson must be non-null because its remote id is read here.
        return courseDbDataSource.loadLevelOfLesson(lesson.getRemoteId(),
                courseLanguage, interfaceLanguages);
    }

    public Observable<PlacementTest> loadPlacementTest(Language courseLanguage, 
                                                                   Language interfaceLanguage) {
        // The placement test calls go straight to the API, and nothing they return is stored in
        // the database.
        return courseApiDataSource.loadPlacementTest(courseLanguage, interfaceLanguage);
    }

    public Observable<PlacementTest> savePlacementTestProgress(String testId, int courseLevelId, 
                                                                            List<PlacementTestExerciseResult> results) {
        return courseApiDataSource.savePlacementTestProgress(testId, courseLevelId, results);
    }

    public Completable skipPlacementTest(String testId, Language courseLanguage, 
                                       Language interfaceLanguage, SkipPlacementTestReason reason) {
        return courseApiDataSource.skipPlacementTest(testId, courseLanguage, interfaceLanguage, reason);
    }

    public Observable<Component> loadUnitWithActivities(String unitId, Language courseLanguage, List<Language> interfaceLanguages) {
        return courseDbDataSource.loadUnitWithActivities(unitId, courseLanguage, interfaceLanguages);
    }

    public Observable<Component> loadLessonWithoutUnits(String lessonId, Language courseLanguage, Language interfaceLanguage) {
        // The database call takes a list of interface languages, so the single language is wrapped
        // in a one-element list.
        return courseDbDataSource.loadLesson(lessonId, courseLanguage, Collections.singletonList(interfaceLanguage)).toObservable();
    }
}
