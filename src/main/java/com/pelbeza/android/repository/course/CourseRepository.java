package com.pelbeza.android.repository.course;

import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.common.course.enums.Language;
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

import unnamed.hse;
import unnamed.hso;
import unnamed.hsr;
import unnamed.htc;
import unnamed.hte;
import unnamed.hud;

/**
 * Combines the course API, course database, media storage and session preferences; API results
 * pass through persisting callbacks into the database.
 */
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

    public hsr<Course> loadCourse(final Language courseLanguage,
            final List<Language> interfaceLanguages,
            boolean forceLoadFromDisk) {

        // Despite the flag name, this branch still asks the API first. restoreCourseFromFile is
        // reached only through the lambda given to l, whose argument is ignored.
        if (forceLoadFromDisk) {
            return loadCourseFromApi(courseLanguage, interfaceLanguages)
                    .l(e -> restoreCourseFromFile(courseLanguage, interfaceLanguages));
        } else {
            hsr<Course> dbSource = loadCourseFromDb(
                    courseLanguage,
                    interfaceLanguages
            );

            hsr<Course> apiSource = loadCourseFromApi(
                    courseLanguage,
                    interfaceLanguages
            );

            return dbSource.c(apiSource);
        }
    }

    private hsr<Course> loadCourseFromApi(Language courseLanguage,
            List<Language> interfaceLanguages) {
        // Every course the API returns is persisted with the same interfaceLanguages that were
        // requested, so a later loadCourseFromDb with those languages can find it.
        return courseApiDataSource.loadCourse(
                courseLanguage,
                interfaceLanguages,
                sessionPreferencesDataSource.shouldShowNotReadyContent()
        ).c((hud<Course>) course -> courseDbDataSource.persistCourse(course, interfaceLanguages));
    }

    private hsr<Course> loadCourseFromDb(Language courseLanguage,
            List<Language> interfaceLanguages) {
        return courseDbDataSource
                .loadCourse(courseLanguage, interfaceLanguages)
                .aJA();
    }

    private hsr<Course> restoreCourseFromFile(
            Language courseLanguage, List<Language> interfaceLanguages) {
        // restoreCourseFor must run before the database read below, which reads back what it
        // wrote. Without a restorable file, the result is an error instead of a database read.
        if (courseOfflinePersister.canRestoreCourseFor(courseLanguage, interfaceLanguages)) {
            courseOfflinePersister.restoreCourseFor(courseLanguage);

            return loadCourseFromDb(courseLanguage, interfaceLanguages);
        } else {
            return hsr
                    .I(new RuntimeException("Can't restore course, no file found"));
        }
    }

    public hsr<Component> loadVocabReview(VocabularyType vocabType,
            List<Language> strengthenLanguage,
            Language courseLanguage,
            String translation) {
        // persistVocabActivity also saves the component id, which the next call reads to build the
        // database source.
        hsr<Component> apiObservable = courseApiDataSource
                .loadVocabReview(vocabType, courseLanguage, strengthenLanguage, translation)
                .c((hud<Component>) dbComponent -> persistVocabActivity(courseLanguage, dbComponent));

        String vocabReviewComponentId = sessionPreferencesDataSource.getVocabReviewComponentId();
        // With no saved id, for example before any review was loaded, there is nothing in the
        // database to read, so only the API source is returned.
        if (vocabReviewComponentId == null) {
            return apiObservable;
        }
        hsr<Component> dbObservable = courseDbDataSource
                .loadActivity(vocabReviewComponentId, courseLanguage, strengthenLanguage)
                .aJA();
        return apiObservable.c(dbObservable);
    }

    private void persistVocabActivity(Language language, Component dbComponent) {
        courseDbDataSource.addVocabActivity(dbComponent, language);
        // The id is saved only after addVocabActivity returns, so an exception there leaves the
        // previously saved id in place.
        sessionPreferencesDataSource.saveVocabReviewComponentId(dbComponent.getRemoteId());
    }

    public hsr<Component> loadComponent(String activityId,
                                                           Language courseLanguage,
                                                           List<Language> interfaceLanguages,
                                                           boolean forcePersitence) {
        // A null id returns early, before any API or database source is created.
        if (activityId == null) {
            return hsr.aJK();
        }

        // fetchComponentFromApi is passed as a lambda rather than called on this line, and every
        // component it yields goes through createComponentPersister into the database.
        hsr<Component> apiObservable = hsr
                .j(() -> fetchComponentFromApi(activityId, courseLanguage, interfaceLanguages))
                .c(createComponentPersister(courseLanguage));

        hsr<Component> dbObservable = courseDbDataSource
                .loadComponent(activityId, courseLanguage, interfaceLanguages, forcePersitence)
                .aJA()
                .d(apiObservable);

        return dbObservable.c(apiObservable);
    }

    private Component fetchComponentFromApi(String activityId, Language courseLanguage,
            List<Language> interfaceLanguages) throws Exception {
        // The last argument is fixed to false here, while downloadComponent forwards its
        // appendOtherTranslations flag in that position.
        return courseApiDataSource.loadComponent(
                activityId,
                courseLanguage,
                interfaceLanguages,
                false);
    }

    private hsr<Component> loadComponentDefault(String remoteId,
            Language courseLanguage,
            List<Language> interfaceLanguages) {
        return loadComponent(remoteId, courseLanguage, interfaceLanguages, false);
    }

    /**
     * The single Language is forwarded as the course language, with an empty interface language
     * list and forcePersitence false.
     */
    public hsr<Component> loadComponent(String remoteId, Language interfaceLanguages) {
        return loadComponentDefault(remoteId, interfaceLanguages, Collections.emptyList());
    }

    public htc<Lesson> loadLessonWithUnits(String lessonId, Language interfaceLanguage) {
        // An empty id yields EmptyLesson.INSTANCE without touching the database; a null id throws
        // NullPointerException here.
        if (lessonId.isEmpty()) {
            return htc.ch(EmptyLesson.INSTANCE);
        }

        return courseDbDataSource.loadLessonWithUnits(lessonId, interfaceLanguage);
    }

    public void downloadMedia(Media communityReviewMedia) throws CantSaveAssetException {
        try {
            // The second argument is null, the same value isMediaDownloaded passes for external
            // storage.
            externalMediaDataSource.saveMedia(communityReviewMedia, null);
        } catch (StorageException e) {
            // Wrapping keeps StorageException away from callers, who only need to handle
            // CantSaveAssetException.
            throw new CantSaveAssetException(e);
        }
    }

    public boolean isMediaDownloaded(Media media) {
        // Asset storage is checked first, and external storage is asked only when that check
        // returns false.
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

    public hsr<Component> loadActivityWithExercises(String activityId,
            Language courseLanguage,
            List<Language> interfaceLanguages) {
        hsr<Component> apiObservable = hsr
                .j(() -> fetchActivityFromApi(activityId, courseLanguage, interfaceLanguages))
                .c(createComponentPersister(courseLanguage));

        hsr<Component> dbObservable = courseDbDataSource
                .loadActivity(activityId, courseLanguage, interfaceLanguages)
                .aJA()
                .d(apiObservable);

        return dbObservable.c(apiObservable);
    }

    public htc<Lesson> loadLessonFromChildId(Language interfaceLanguage,
                                               String componentId) {
        // Three lesson id sources appear here: the activity-to-lesson link, the parent id of a
        // unit loaded with componentId, and the "" literal. Passed on to loadLessonWithUnits, ""
        // yields EmptyLesson.INSTANCE rather than a database query.
        return courseDbDataSource.loadLessonIdFromActivityId(componentId)
                .a(courseDbDataSource.loadUnit(componentId, Collections.emptyList())
                        .i(Component::getParentRemoteId))
                .a(hso.cd(""))
                .g(lessonId -> loadLessonWithUnitsFor(interfaceLanguage, lessonId));
    }

    private hte loadLessonWithUnitsFor(Language lInterface, String s) throws Exception {
        return loadLessonWithUnits(s, lInterface);
    }

    public htc<String> loadLessonIdFromActivityId(String activityId) {
        // The "" given to ce is the same empty id that loadLessonWithUnits maps to
        // EmptyLesson.INSTANCE.
        return courseDbDataSource.loadLessonIdFromActivityId(activityId)
                .ce("")
                .aJJ();
    }

    public hsr<Component> downloadComponent(final String activityId,
            final Language courseLanguage,
            final List<Language> interfaceLanguages,
            final boolean appendOtherTranslations) {
        return hsr.a(emitter -> {
            try {
                final Component component = courseApiDataSource.loadComponent(
                        activityId,
                        courseLanguage,
                        interfaceLanguages,
                        appendOtherTranslations);

                // The component is emitted before it is persisted, so a subscriber can see it
                // before it is in the database. onComplete follows only after persistComponent
                // returns.
                emitter.onNext(component);

                courseDbDataSource.persistComponent(component, courseLanguage);

                emitter.onComplete();
            } catch (ApiException e) {
                // Only ApiException is routed to onError; any other exception from loadComponent
                // or persistComponent is not caught here.
                emitter.onError(e);
            }
        });
    }

    /**
     * Resets every course-related store: the last accessed unit, the course database, the offline
     * files and the downloaded lesson.
     */
    public void clearCourses() {
        sessionPreferencesDataSource.saveLastAccessedUnitId(null);
        courseDbDataSource.clearCourse();
        courseOfflinePersister.clear();
        sessionPreferencesDataSource.clearDownloadedLesson();
    }

    /**
     * Unlike clearCourses, this leaves the offline store and downloaded lesson in place, apart
     * from persisting the current course.
     */
    public void clearCourseWithCache(Language courseLanguage) {
        sessionPreferencesDataSource.saveLastAccessedUnitId(null);
        // The current course is handed to the offline persister ahead of the database clear, so
        // restoreCourseFromFile can later bring back the course that was there before clearing.
        hse.a(() -> persistCurrentCourse(courseLanguage))
                .b(hse.a(courseDbDataSource::clearCourse)).aJy();
    }

    private void persistCurrentCourse(Language courseLanguage) {
        courseOfflinePersister.persistCurrentCourse(courseLanguage);
    }

    private void persistComponent(Language courseLanguage, Component component) {
        courseDbDataSource.persistComponent(component, courseLanguage);
    }

    /**
     * Each component passed to the returned callback is written to the database under
     * courseLanguage. loadComponent and loadActivityWithExercises attach it to their API sources.
     */
    private hud<Component> createComponentPersister(final Language courseLanguage) {
        return component -> persistComponent(courseLanguage, component);
    }

    public hsr<GroupLevel> loadLevelOfLesson(Lesson lesson,
            Language courseLanguage, List<Language> interfaceLanguages) {
        // lesson must not be null; only its remote id is used.
        return courseDbDataSource.loadLevelOfLesson(lesson.getRemoteId(),
                courseLanguage, interfaceLanguages);
    }

    public hsr<PlacementTest> loadPlacementTest(Language courseLanguage, 
                                                                   Language interfaceLanguage) {
        return courseApiDataSource.loadPlacementTest(courseLanguage, interfaceLanguage);
    }

    public hsr<PlacementTest> savePlacementTestProgress(String testId, int courseLevelId, 
                                                                            List<PlacementTestExerciseResult> results) {
        return courseApiDataSource.savePlacementTestProgress(testId, courseLevelId, results);
    }

    public hse skipPlacementTest(String testId, Language courseLanguage, 
                                       Language interfaceLanguage, SkipPlacementTestReason reason) {
        return courseApiDataSource.skipPlacementTest(testId, courseLanguage, interfaceLanguage, reason);
    }

    public hsr<Component> loadUnitWithActivities(String unitId, List<Language> interfaceLanguages) {
        return courseDbDataSource.loadUnitWithActivities(unitId, interfaceLanguages);
    }

    public hsr<Component> loadLessonWithoutUnits(String lessonId, Language interfaceLanguage) {
        // The single interface language is wrapped in a one-element list for the database lookup.
        return courseDbDataSource.loadLesson(lessonId, Collections.singletonList(interfaceLanguage)).aJA();
    }
}
