/*
 * Declares the remote operations for course content. These load a course, a single component, a
 * placement test and a vocabulary review, skip a placement test, and save placement test progress.
 * Most calls return RxJava types: Observable for loaded data and Completable for the skip, which
 * signals only success or failure.
 */
package com.pelbeza.android.repository.course.data_source;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.course.model.PlacementTest;
import com.pelbeza.android.common.course.model.PlacementTestExerciseResult;
import com.pelbeza.android.common.course.model.SkipPlacementTestReason;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.vocab.VocabularyType;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface CourseApiDataSource {

    Observable<Course> loadCourse(Language learningLanguage,
                           List<Language> interfaceLanguages,
                           boolean ignoreCache);

    /**
     * Blocking call, unlike the other methods here. Callers get an ApiException thrown instead of
     * an error event on a stream.
     */
    Component loadComponent(String remoteId, Language learningLanguage,
                            List<Language> interfaceLanguages,
                            boolean forceLoad) throws ApiException;

    Observable<PlacementTest> loadPlacementTest(Language learningLanguage,
                                         Language interfaceLanguage);

    /**
     * The learning language comes in as a String, while the interface and course languages are
     * Language values.
     */
    Completable skipPlacementTest(String learningLanguage, Language interfaceLanguage, Language courseLanguage, SkipPlacementTestReason skipPlacementTestReason);

    /**
     * Sends overall progress together with the results of individual exercises for the placement
     * test with that id, and emits the resulting PlacementTest.
     */
    Observable<PlacementTest> savePlacementTestProgress(String placementTestId,
                                                 int totalProgress,
                                                 List<PlacementTestExerciseResult> exerciseResults);

    Observable<Component> loadVocabReview(VocabularyType vocabularyType,
                                   Language language,
                                   List<Language> translations,
                                   String entityTypes);

}
