package com.pelbeza.android.repository.course.data_source;

import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.course.model.VocabularyEntity;

import java.util.List;

import unnamed.hso;
import unnamed.hsr;
import unnamed.htc;

public interface CourseDbDataSource {

    /**
     * The wildcard lists let callers pass a List of Language or of any Language subtype.
     */
    htc<Course> loadCourse(Language courseLanguage, List<? extends Language> interfaceLanguages);
    /**
     * Takes the same interfaceLanguages argument as loadCourse.
     */
    void persistCourse(Course course, List<? extends Language> interfaceLanguages);

    hso<Component> loadActivity(String activityId, Language learningLanguage,
                                List<? extends Language> interfaceLanguages);

    /**
     * shouldForceLoadEverything matches forceLoad on CourseApiDataSource.loadComponent.
     */
    hso<Component> loadComponent(String componentId, Language learningLanguage,
                                 List<? extends Language> interfaceLanguages,
                                 boolean shouldForceLoadEverything);

    hso<String> loadLessonIdFromActivityId(String activityId);

    hsr<String> loadFirstCourseActivityId(Language courseLanguage);

    htc<Lesson> loadLessonWithUnits(String lessonId, Language learningLanguage);

    hsr<Component> loadUnitWithActivities(String unitId,
                                          List<? extends Language> interfaceLanguages);

    hso<Component> loadUnit(String unitId, List<? extends Language> interfaceLanguages);

    hsr<GroupLevel> loadLevelOfLesson(String lessonId, Language courseLanguage,
                                      List<? extends Language> interfaceLanguages);

    hso<Component> loadLesson(String remoteId, List<? extends Language> interfaceLanguages);
    /**
     * Takes only the course language, with no interface-language list, unlike persistCourse.
     */
    void persistComponent(Component component, Language courseLanguage);
    void clearCourse();
    void addVocabActivity(Component component, Language courseLanguange);
    void saveEntities(List<? extends VocabularyEntity> entities);
    /**
     * Despite the parameter name, this takes Entity values, not components.
     */
    void saveTranslationsOfEntities(List<? extends Entity> components);
}
