/*
 * Declares local database access for course content. It loads and persists courses, components,
 * lessons, units and vocabulary entities, and it can clear stored course data. The return type
 * marks the possible outcome of each read: Single where one result is expected, Maybe where the
 * item may be absent, and Observable for a stream of values. Writes are synchronous void calls
 * with no completion signal.
 */
package com.pelbeza.android.repository.course.data_source;

import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.course.model.VocabularyEntity;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface CourseDbDataSource {

    Single<Course> loadCourse(Language courseLanguage, List<? extends Language> interfaceLanguages);
    /**
     * Takes the same interface-language list shape as loadCourse, but no separate course language;
     * any language the write needs must come from the Course itself.
     */
    void persistCourse(Course course, List<? extends Language> interfaceLanguages);

    Maybe<Component> loadActivity(String activityId, Language learningLanguage,
                                List<? extends Language> interfaceLanguages);

    /**
     * The extra flag chooses whether the whole component is forced to load, rather than only what
     * is needed.
     */
    Maybe<Component> loadComponent(String componentId, Language learningLanguage,
                                 List<? extends Language> interfaceLanguages,
                                 boolean shouldForceLoadEverything);

    /**
     * Maybe lets the lookup finish with no id when the activity maps to no lesson.
     */
    Maybe<String> loadLessonIdFromActivityId(String activityId, Language courseLanguage);

    Observable<String> loadFirstCourseActivityId(Language courseLanguage);

    Single<Lesson> loadLessonWithUnits(String lessonId, Language learningLanguage);

    Observable<Component> loadUnitWithActivities(String unitId, Language courseLanguage,
                                          List<? extends Language> interfaceLanguages);

    Maybe<Component> loadUnit(String unitId, Language courseLanguage, List<? extends Language> interfaceLanguages);

    Observable<GroupLevel> loadLevelOfLesson(String lessonId, Language courseLanguage,
                                      List<? extends Language> interfaceLanguages);

    Maybe<Component> loadLesson(String remoteId, Language courseLanguage, List<? extends Language> interfaceLanguages);
    void persistComponent(Component component, Language courseLanguage);
    /**
     * Takes no language argument, so nothing in its signature limits it to one course.
     */
    void clearCourse();
    void addVocabActivity(Component component, Language courseLanguange);
    void saveEntities(List<? extends VocabularyEntity> entities);
    void saveTranslationsOfEntities(List<? extends Entity> components);
}
