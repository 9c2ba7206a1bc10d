/*
 * Declares Room access to course data: group levels, lessons, units, activities, exercises, course
 * packs and course overview entities, scoped by pack and Language where a method takes them. The
 * concrete methods compose the abstract delete and insert calls. saveCourse swaps one pack's
 * structure; saveCoursePacks and saveLanguageCourseOverviewEntities call a delete that takes no
 * filter before inserting the new list; clear runs the delete of each structure and exercise
 * table. Reads return RxJava Single or Maybe.
 */
package com.pelbeza.android.database.dao;

import com.pelbeza.android.database.model.DbCourse;
import com.pelbeza.android.database.model.entities.ActivityEntity;
import com.pelbeza.android.database.model.entities.ExerciseEntity;
import com.pelbeza.android.database.model.entities.GroupLevelEntity;
import com.pelbeza.android.database.model.entities.LessonEntity;
import com.pelbeza.android.database.model.entities.UnitEntity;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Maybe;
import io.reactivex.Single;
import unnamed.CoursePackEntity;
import unnamed.LanguageCourseOverviewEntity;

public abstract class CourseDao {

    /**
     * Replaces the stored rows of one course pack in one language: the pack's group levels,
     * lessons, units and activities are deleted first, then the course's are inserted. Exercises
     * are saved separately.
     */
    public void saveCourse(final DbCourse course, final String coursePackId, final Language language) {
        // Only course is null-checked; coursePackId and language go to the deletes as given.
        Intrinsics.checkNotNullParameter(course, "course");
        // All four deletes run before any insert, so the rows this call adds are not removed by
        // its own deletes.
        deleteGroupLevelsByCoursePack(coursePackId, language);
        deleteLessonsByCoursePack(coursePackId, language);
        deleteUnitsByCoursePack(coursePackId, language);
        deleteActivitiesByCoursePack(coursePackId, language);

        // Inserted in the same order the deletes ran, with the lists taken straight from the
        // DbCourse getters.
        insertGroupLevels(course.getGroups());
        insertLessons(course.getLessons());
        insertUnits(course.getUnits());
        insertActivities(course.getActivities());
    }

    /**
     * Delete then insert: the new packs are written only after deleteCoursePacks has run.
     */
    public void saveCoursePacks(final List<CoursePackEntity> packs) {
        deleteCoursePacks();
        insertCoursePacks(packs);
    }

    /**
     * Overview rows are replaced the same way, first deleteAccessedCourses and then
     * insertAccessedCourses with the given list.
     */
    public void saveLanguageCourseOverviewEntities(final List<LanguageCourseOverviewEntity> accessedCourses) {
        deleteAccessedCourses();
        insertAccessedCourses(accessedCourses);
    }

    /**
     * Scoped list reads take the same coursePackId and language pair that saveCourse writes under.
     */
    public abstract Single<List<GroupLevelEntity>> loadGroupLevels(final String coursePackId, final Language language);

    public abstract Single<List<GroupLevelEntity>> loadAllGroupLevels();

    /**
     * Single-row lookups return Maybe, which completes empty when nothing matches rather than
     * emitting null.
     */
    public abstract Maybe<GroupLevelEntity> getGroupLevelByLevel(final String level, final Language language);

    public abstract Single<List<LessonEntity>> loadLessons(final String coursePackId, final Language language);

    public abstract Maybe<LessonEntity> getLessonById(final String remoteId, final Language language);

    public abstract Single<List<UnitEntity>> loadUnits(final String coursePackId, final Language language);

    public abstract Maybe<UnitEntity> getUnitById(final String unitId, final Language language);

    public abstract Single<List<ActivityEntity>> loadActivities(final String coursePackId, final Language language);

    /**
     * The list comes wrapped in Maybe here, unlike the scoped loads that use Single.
     */
    public abstract Maybe<List<ActivityEntity>> loadActivitiesWithUnitId(final String unitId, final Language language);

    public abstract Maybe<ActivityEntity> getActivityById(final String id, final Language language);

    public abstract Maybe<List<ExerciseEntity>> loadExerciseForActivity(final String activityId, final Language language);

    public abstract Maybe<List<ExerciseEntity>> loadExerciseByTopicId(final String activityId, final Language language);

    /**
     * Reads exercises with no pack or language filter.
     */
    public abstract Single<List<ExerciseEntity>> loadAllExercises();

    public abstract Single<List<CoursePackEntity>> loadCoursePacks();

    public abstract Single<List<LanguageCourseOverviewEntity>> loadLanguageCourseOverviewEntities();

    /**
     * Bulk inserts used by saveCourse; insertActivity and insertExercise add single rows.
     */
    public abstract void insertGroupLevels(List<GroupLevelEntity> groupLevels);

    public abstract void insertLessons(List<LessonEntity> lessons);

    public abstract void insertUnits(List<UnitEntity> units);

    public abstract void insertActivity(ActivityEntity activityEntity);

    public abstract void insertActivities(List<ActivityEntity> activities);

    /**
     * Exercises are written only through insertExercise and insertExercises, never through
     * saveCourse.
     */
    public abstract void insertExercise(ExerciseEntity activityEntity);

    public abstract void insertExercises(List<ExerciseEntity> activities);

    public abstract void insertCoursePacks(List<CoursePackEntity> packs);

    public abstract void insertAccessedCourses(List<LanguageCourseOverviewEntity> accessedCourses);

    /**
     * Deletes with no pack or language argument, used by clear.
     */
    public abstract void deleteGroupLevels();

    public abstract void deleteLessons();

    public abstract void deleteUnits();

    public abstract void deleteActivities();

    public abstract void deleteExercises();

    /**
     * Scoped deletes used by saveCourse before it inserts the new rows.
     */
    public abstract void deleteGroupLevelsByCoursePack(final String coursePackId, final Language language);

    public abstract void deleteLessonsByCoursePack(final String coursePackId, final Language language);

    public abstract void deleteUnitsByCoursePack(final String coursePackId, final Language language);

    public abstract void deleteActivitiesByCoursePack(final String coursePackId, final Language language);

    /**
     * In this class only saveCoursePacks calls this; clear leaves course packs in place.
     */
    public abstract void deleteCoursePacks();

    /**
     * Called by saveLanguageCourseOverviewEntities; clear leaves these rows in place too.
     */
    public abstract void deleteAccessedCourses();

    /**
     * Empties every course table, including the exercises of the course packs.
     */
    public void clear() {
        // Runs five deletes, one per structure and exercise table; deleteCoursePacks and
        // deleteAccessedCourses are not among them.
        deleteGroupLevels();
        deleteLessons();
        deleteUnits();
        deleteActivities();
        deleteExercises();
    }

}
