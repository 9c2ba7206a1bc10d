package com.pelbeza.android.database.dao;

import com.pelbeza.android.database.model.DbCourse;
import com.pelbeza.android.database.model.entities.ActivityEntity;
import com.pelbeza.android.database.model.entities.ExerciseEntity;
import com.pelbeza.android.database.model.entities.GroupLevelEntity;
import com.pelbeza.android.database.model.entities.LessonEntity;
import com.pelbeza.android.database.model.entities.UnitEntity;

import java.util.List;

import io.reactivex.Flowable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Maybe;
import io.reactivex.Single;

public abstract class CourseDao {

    /**
     * Clears all course tables first, so a save replaces the stored course rather than merging
     * with it. Exercises are deleted by clear() but none are inserted here, so the exercise table
     * stays empty until exercises are saved separately.
     */
    public void saveCourse(final DbCourse course) {
        Intrinsics.checkNotNullParameter(course, "course");
        clear();

        insertGroupLevels(course.getGroups());
        insertLessons(course.getLessons());
        insertUnits(course.getUnits());
        insertActivities(course.getActivities());
    }

    public abstract Flowable<List<GroupLevelEntity>> loadGroupLevels();

    public abstract Maybe<GroupLevelEntity> getGroupLevelByLevel(final String id);

    public abstract Flowable<List<LessonEntity>> loadAllLessons();

    public abstract Maybe<LessonEntity> getLessonById(final String id);

    public abstract Flowable<List<UnitEntity>> loadAllUnits();

    public abstract Maybe<UnitEntity> getUnitById(final String id);

    public abstract Maybe<List<ActivityEntity>> loadActivitiesWithUnitId(final String unitId);

    public abstract Maybe<List<ExerciseEntity>> loadExercisesWithActivityId(final String activityId);

    public abstract Maybe<ActivityEntity> getActivityById(final String id);

    public abstract Flowable<List<ActivityEntity>> loadAllActivities();

    public abstract Single<List<ExerciseEntity>> loadAllExercises();

    public abstract void insertGroupLevels(List<GroupLevelEntity> groupLevels);

    public abstract void insertLessons(List<LessonEntity> lessons);

    public abstract void insertUnits(List<UnitEntity> units);

    public abstract void insertActivity(ActivityEntity activityEntity);

    public abstract void insertActivities(List<ActivityEntity> activities);

    public abstract void insertExercise(ExerciseEntity activityEntity);

    public abstract void insertExercises(List<ExerciseEntity> activities);

    public abstract void deleteGroupLevels();

    public abstract void deleteLessons();

    public abstract void deleteUnits();

    public abstract void deleteActivities();

    public abstract void deleteExercises();

    /**
     * Empties every course table, including exercises; saveCourse depends on this to drop rows
     * that the new course no longer contains.
     */
    public void clear() {
        deleteGroupLevels();
        deleteLessons();
        deleteUnits();
        deleteActivities();
        deleteExercises();
    }

}
