/*
 * Assembles an in-memory course tree from database rows. Group levels, lessons, units and practice
 * activities are each mapped to domain objects, then linked into a hierarchy by matching each
 * child's parent remote id to its parent's remote id: activities go under units and units under
 * lessons. Lessons are finally bucketed under the level whose level value equals their parent id.
 * Linking mutates the mapped objects through setChildren. buildCourseFrom loads no exercises;
 * mapDbActivityWithChildren maps one activity together with its exercises through the exercise
 * mapper.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.Unit;
import com.pelbeza.android.database.model.ActivityEntityWithChildren;
import com.pelbeza.android.database.model.DbCourse;
import com.pelbeza.android.database.model.entities.ActivityEntity;
import com.pelbeza.android.database.model.entities.ExerciseEntity;
import com.pelbeza.android.database.model.entities.GroupLevelEntity;
import com.pelbeza.android.database.model.entities.LessonEntity;
import com.pelbeza.android.database.model.entities.UnitEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

public final class DbToCourseMapper {
    /**
     * Maps each exercise row inside an activity; only mapDbActivityWithChildren uses it.
     */
    private final DatabaseExerciseMapper databaseExerciseMapper;
    /**
     * Builds the translation maps for titles and descriptions from the requested languages.
     */
    private final TranslationMapper translationMapper;

    public DbToCourseMapper(TranslationMapper translationMapper, DatabaseExerciseMapper dbExerciseMapper) {
        // Both collaborators are required, and a null one throws at construction.
        Intrinsics.checkNotNullParameter(translationMapper, "translationMapper");
        Intrinsics.checkNotNullParameter(dbExerciseMapper, "dbExerciseMapper");
        this.translationMapper = translationMapper;
        this.databaseExerciseMapper = dbExerciseMapper;
    }

    public final Course buildCourseFrom(Language lang, DbCourse course, List<? extends Language> translations) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(course, "course");
        Intrinsics.checkNotNullParameter(translations, "translations");
        Iterable groupEntities = course.getGroups();
        // collectionSizeOrDefault presizes the list to the source's size when the source is a
        // Collection, and to 10 otherwise.
        Collection levelList = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupEntities, 10));
        Iterator groupIterator = groupEntities.iterator();
        while (groupIterator.hasNext()) {
            levelList.add(mapLevel((GroupLevelEntity) groupIterator.next(), translations));
        }
        List levels = (List) levelList;
        // Lessons are ordered by numeric id ascending, e.g. ids 12, 3, 7 become 3, 7, 12. This
        // order carries into each level's lesson list, because the grouping below keeps insertion
        // order.
        Iterable sortedLessonEntities = (Iterable) CollectionsKt.sortedWith(course.getLessons(), new Comparator<LessonEntity>() {
            @Override
            public final int compare(LessonEntity first, LessonEntity second) {
                int firstId = first.getId();
                int secondId = second.getId();
                return ComparisonsKt.compareValues(Integer.valueOf(firstId), Integer.valueOf(secondId));
            }
        });
        Collection lessonList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedLessonEntities, 10));
        Iterator lessonIterator = sortedLessonEntities.iterator();
        while (lessonIterator.hasNext()) {
            lessonList.add(mapDbToRepositoryLesson((LessonEntity) lessonIterator.next(), translations));
        }
        List lessons = (List) lessonList;
        Iterable unitEntities = course.getUnits();
        Collection unitList = new ArrayList(CollectionsKt.collectionSizeOrDefault(unitEntities, 10));
        Iterator unitIterator = unitEntities.iterator();
        while (unitIterator.hasNext()) {
            unitList.add(mapDbToRepositoryUnit((UnitEntity) unitIterator.next(), translations));
        }
        List units = (List) unitList;
        Iterable activityEntities = course.getActivities();
        Collection practiceList = new ArrayList(CollectionsKt.collectionSizeOrDefault(activityEntities, 10));
        Iterator activityIterator = activityEntities.iterator();
        while (activityIterator.hasNext()) {
            practiceList.add(MapperDbToRepoActivityKt.toPractice((ActivityEntity) activityIterator.next()));
        }
        // Nests activities under units and units under lessons, changing the lesson and unit
        // objects in place.
        List<Lesson> lessonsWithChildren = attachComponentsToLessons(lessons, units, (List) practiceList);
        // Lessons grouped by the level they belong to
        Map lessonsByLevel = new LinkedHashMap();
        // A LinkedHashMap keeps the lessons under each parent id in sorted order. Lessons whose
        // parent id matches no level's getLevel value are never looked up, so they drop out of the
        // course.
        for (Lesson lesson : lessonsWithChildren) {
            String parentRemoteId = lesson.getParentRemoteId();
            Object levelLessons = lessonsByLevel.get(parentRemoteId);
            if (levelLessons == null) {
                ArrayList newLevelLessons = new ArrayList();
                lessonsByLevel.put(parentRemoteId, newLevelLessons);
                levelLessons = newLevelLessons;
            }
            ((List) levelLessons).add(lesson);
        }
        Collection levelsWithLessons = new ArrayList(CollectionsKt.collectionSizeOrDefault(levels, 10));
        Iterator levelIterator = levels.iterator();
        while (levelIterator.hasNext()) {
            GroupLevel level = (GroupLevel) levelIterator.next();
            // Levels are matched by getLevel, not getId. A level with no lessons is paired with
            // null rather than with an empty list.
            levelsWithLessons.add(TuplesKt.to(level, lessonsByLevel.get(level.getLevel())));
        }
        // toMap keeps the levels in their database order. If two levels were equal as keys, the
        // later pair would replace the earlier one.
        return new Course(lang, MapsKt.toMap((Iterable) levelsWithLessons));
    }

    /**
     * Units are first given their activities, then grouped by parent id and assigned to the lesson
     * with the matching remote id. A lesson with no units gets null children, and the same list
     * that was passed in is returned.
     */
    private final List<Lesson> attachComponentsToLessons(List<? extends Lesson> lessons, List<? extends Component> units, List<? extends Component> activities) {
        LinkedHashMap unitsByLesson = new LinkedHashMap();
        for (Component unit : populateUnits(units, activities)) {
            String parentRemoteId = unit.getParentRemoteId();
            Object lessonUnits = unitsByLesson.get(parentRemoteId);
            if (lessonUnits == null) {
                ArrayList newLessonUnits = new ArrayList();
                unitsByLesson.put(parentRemoteId, newLessonUnits);
                lessonUnits = newLessonUnits;
            }
            ((List) lessonUnits).add(unit);
        }
        for (Lesson lesson : lessons) {
            lesson.setChildren((List) unitsByLesson.get(lesson.getRemoteId()));
        }
        return (List<Lesson>) lessons;
    }

    /**
     * Groups activities by parent id and gives each unit the group whose key is its remote id,
     * keeping the activities' input order. A unit with no activities gets null, and activities
     * that point at no unit are dropped. The input list itself is returned, with its units now
     * holding their children.
     */
    public final List<Component> populateUnits(List<? extends Component> units, List<? extends Component> activities) {
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(activities, "activities");
        LinkedHashMap activitiesByUnit = new LinkedHashMap();
        for (Component practiceActivity : activities) {
            String parentRemoteId = practiceActivity.getParentRemoteId();
            Object unitActivities = activitiesByUnit.get(parentRemoteId);
            if (unitActivities == null) {
                ArrayList newUnitActivities = new ArrayList();
                activitiesByUnit.put(parentRemoteId, newUnitActivities);
                unitActivities = newUnitActivities;
            }
            ((List) unitActivities).add(practiceActivity);
        }
        for (Component unit : units) {
            List practiceActivities = (List) activitiesByUnit.get(unit.getRemoteId());
            unit.setChildren(practiceActivities);
        }
        return (List<Component>) units;
    }

    /**
     * The level value is kept alongside the id because buildCourseFrom matches lessons on it.
     */
    public final GroupLevel mapLevel(GroupLevelEntity groupEntity, List<? extends Language> translations) {
        Intrinsics.checkNotNullParameter(groupEntity, "groupEntity");
        Intrinsics.checkNotNullParameter(translations, "translations");
        return new GroupLevel(groupEntity.getId(), groupEntity.getLevel(), this.translationMapper.getTranslations(groupEntity.getTitle(), translations));
    }

    public final Lesson mapDbToRepositoryLesson(LessonEntity dbComponent, List<? extends Language> translationLanguages) {
        Intrinsics.checkNotNullParameter(dbComponent, "dbComponent");
        Intrinsics.checkNotNullParameter(translationLanguages, "translationLanguages");
        TranslationMap title = this.translationMapper.getTranslations(dbComponent.getTitle(), translationLanguages);
        TranslationMap description = this.translationMapper.getTranslations(dbComponent.getDescription(), translationLanguages);
        ComponentType type = ComponentType.fromApiValue(dbComponent.getType());
        String groupLevelId = dbComponent.getGroupLevelId();
        String remoteId = dbComponent.getRemoteId();
        String thumbnail = dbComponent.getThumbnail();
        Integer bucket = dbComponent.getBucket();
        // A missing bucket becomes 0.
        return new Lesson(groupLevelId, remoteId, title, description, thumbnail, type, bucket != null ? bucket.intValue() : 0);
    }

    public final Unit mapDbToRepositoryUnit(UnitEntity dbComponent, List<? extends Language> translationLanguages) {
        Intrinsics.checkNotNullParameter(dbComponent, "dbComponent");
        Intrinsics.checkNotNullParameter(translationLanguages, "translationLanguages");
        // Passes the lesson id ahead of the unit's own id, the same parent-then-own order the
        // lesson mapper uses for its group level id and remote id.
        return new Unit(dbComponent.getLessonId(), dbComponent.getId(), this.translationMapper.getTranslations(dbComponent.getTitle(), translationLanguages), ComponentType.fromApiValue(dbComponent.getType()), dbComponent.getMediumImageUrl(), dbComponent.getBigImageUrl(), dbComponent.getTimeEstimate());
    }

    public final Component mapDbActivityWithChildren(ActivityEntityWithChildren dbActivityEntityWithChildren, Language courseLanguage, List<? extends Language> translationLanguages) throws Exception {
        Intrinsics.checkNotNullParameter(dbActivityEntityWithChildren, "dbActivityEntityWithChildren");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNullParameter(translationLanguages, "translationLanguages");
        Iterable exerciseEntities = dbActivityEntityWithChildren.getChildren();
        Collection exerciseList = new ArrayList(CollectionsKt.collectionSizeOrDefault(exerciseEntities, 10));
        Iterator exerciseIterator = exerciseEntities.iterator();
        while (exerciseIterator.hasNext()) {
            // Each exercise goes through the exercise mapper in stored order. An exception from
            // any one of them aborts the whole activity, since the method declares throws
            // Exception.
            exerciseList.add(this.databaseExerciseMapper.mapExercise((ExerciseEntity) exerciseIterator.next(), courseLanguage, (List) translationLanguages));
        }
        List children = (List) exerciseList;
        // The activity is mapped with the same toPractice that buildCourseFrom uses, and its
        // mapped exercises then become its children.
        Component practice = MapperDbToRepoActivityKt.toPractice(dbActivityEntityWithChildren.getActivityEntity());
        practice.setChildren(children);
        return practice;
    }
}
