/*
 * Storage contract for course content. It loads course packs, overviews, lessons, units,
 * activities and components for a language, and persists or saves them back. Lookups of a single
 * item return a MaybeQuery, larger structures come as Single or Observable, and writes return
 * nothing.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

import java.util.List;
import java.util.Set;

public interface CourseDataSource {
    void addReviewActivity(Component component, Language language);

    void clearCourse();

    /**
     * Single-item loads take an id string, a main language and a list of further languages.
     */
    MaybeQuery<Component> loadActivity(String str, Language language, List<? extends Language> list);

    MaybeQuery<Component> loadComponent(String str, Language language, List<? extends Language> list, boolean z);

    Single<CoursePack> loadCourse(String str, Language language, List<? extends Language> list);

    Single<CourseOverview> loadCourseOverview();

    MaybeQuery<Component> loadLesson(String str, Language language, List<? extends Language> list);

    MaybeQuery<String> loadLessonIdFromActivityId(String str, Language language);

    Single<Lesson> loadLessonWithUnits(String str, String str2, Language language);

    Observable<CourseSummary> loadLevelOfLesson(String str, Language language, List<? extends Language> list);

    /**
     * The result is a set, so no string appears twice.
     */
    Single<Set<String>> loadOfflineCoursePacks();

    MaybeQuery<Component> loadUnit(String str, Language language, List<? extends Language> list);

    Observable<Component> loadUnitWithActivities(String str, Language language, List<? extends Language> list);

    void persistComponent(Component component, Language language);

    void persistCourse(CoursePack coursePack, List<? extends Language> list);

    void saveCourseOverview(CourseOverview courseOverview);

    void saveEntities(List<VocabEntity> list);

    void saveTranslationsOfEntities(List<? extends Phrase> list);
}
