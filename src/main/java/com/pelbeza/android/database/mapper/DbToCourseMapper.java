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

/**
 * Builds the domain Course tree from stored rows: levels hold lessons, lessons hold units, and
 * units hold practice activities.
 */
public final class DbToCourseMapper {
    private final DatabaseExerciseMapper databaseExerciseMapper;
    private final TranslationMapper translationMapper;

    public DbToCourseMapper(TranslationMapper translationMapper, DatabaseExerciseMapper dbExerciseMapper) {
        Intrinsics.checkNotNullParameter(translationMapper, "translationMapper");
        Intrinsics.checkNotNullParameter(dbExerciseMapper, "dbExerciseMapper");
        this.translationMapper = translationMapper;
        this.databaseExerciseMapper = dbExerciseMapper;
    }

    /**
     * Levels and units keep the order DbCourse gives them. Lessons are sorted by ascending id
     * first, so each level's lesson list follows id order. Activities mapped here carry no
     * exercises. Only mapDbActivityWithChildren attaches those.
     */
    public final Course buildCourseFrom(Language lang, DbCourse course, List<? extends Language> translations) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(course, "course");
        Intrinsics.checkNotNullParameter(translations, "translations");
        Iterable iterable = (Iterable) course.getGroups();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            arrayList.add(mapLevel((GroupLevelEntity) it2.next(), translations));
        }
        List levels = (List) arrayList;
        Iterable iterable2 = (Iterable) CollectionsKt.sortedWith((Iterable) course.getLessons(), new Comparator<LessonEntity>() {
            @Override
            public final int compare(LessonEntity t, LessonEntity t2) {
                int id = t.getId();
                int id2 = t2.getId();
                return ComparisonsKt.compareValues(Integer.valueOf(id), Integer.valueOf(id2));
            }
        });
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it3 = iterable2.iterator();
        while (it3.hasNext()) {
            arrayList2.add(mapDbToRepositoryLesson((LessonEntity) it3.next(), translations));
        }
        List lessons = (List) arrayList2;
        Iterable iterable3 = (Iterable) course.getUnits();
        Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
        Iterator it4 = iterable3.iterator();
        while (it4.hasNext()) {
            arrayList3.add(mapDbToRepositoryUnit((UnitEntity) it4.next(), translations));
        }
        List units = (List) arrayList3;
        Iterable iterable4 = (Iterable) course.getActivities();
        Collection arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
        Iterator it5 = iterable4.iterator();
        while (it5.hasNext()) {
            arrayList4.add(MapperDbToRepoActivityKt.toPractice((ActivityEntity) it5.next()));
        }
        List<Lesson> lessonsWithChildren = attachComponentsToLessons(lessons, units, (List) arrayList4);
        // Lessons grouped by the level they belong to
        Map lessonsByLevel = new LinkedHashMap();
        // The grouping key is the lesson's parent remote id. It must equal the level's getLevel()
        // value, not the level id, or the lessons never reach their level.
        for (Lesson lesson : lessonsWithChildren) {
            String parentRemoteId = lesson.getParentRemoteId();
            Object obj = lessonsByLevel.get(parentRemoteId);
            if (obj == null) {
                ArrayList list = new ArrayList();
                lessonsByLevel.put(parentRemoteId, list);
                obj = list;
            }
            ((List) obj).add(lesson);
        }
        Collection arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(levels, 10));
        Iterator it6 = levels.iterator();
        while (it6.hasNext()) {
            GroupLevel level = (GroupLevel) it6.next();
            // A level with no matching lessons is paired with null, not with an empty list.
            arrayList5.add(TuplesKt.to(level, lessonsByLevel.get(level.getLevel())));
        }
        return new Course(lang, MapsKt.toMap((Iterable) arrayList5));
    }

    /**
     * Mutates the given lessons in place and returns the same list. Units are matched by parent
     * remote id to lesson remote id. A lesson with no units gets null children. Units whose parent
     * matches no lesson are dropped.
     */
    private final List<Lesson> attachComponentsToLessons(List<? extends Lesson> lessons, List<? extends Component> units, List<? extends Component> activities) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Activities must be attached to units before the units are grouped under lessons.
        for (Component unit : populateUnits(units, activities)) {
            String parentRemoteId = unit.getParentRemoteId();
            Object obj = linkedHashMap.get(parentRemoteId);
            if (obj == null) {
                ArrayList arrayList = new ArrayList();
                linkedHashMap.put(parentRemoteId, arrayList);
                obj = arrayList;
            }
            ((List) obj).add(unit);
        }
        for (Lesson lesson : lessons) {
            lesson.setChildren((List) linkedHashMap.get(lesson.getRemoteId()));
        }
        return (List<Lesson>) lessons;
    }

    /**
     * Same pattern one level down: activities are keyed by parent remote id and matched to unit
     * remote id. Units are mutated in place and the same list is returned. A unit with no
     * activities gets null children.
     */
    public final List<Component> populateUnits(List<? extends Component> units, List<? extends Component> activities) {
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(activities, "activities");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Component practiceActivity : activities) {
            String parentRemoteId = practiceActivity.getParentRemoteId();
            Object obj = linkedHashMap.get(parentRemoteId);
            if (obj == null) {
                ArrayList arrayList = new ArrayList();
                linkedHashMap.put(parentRemoteId, arrayList);
                obj = arrayList;
            }
            ((List) obj).add(practiceActivity);
        }
        for (Component unit : units) {
            List practiceActivities = (List) linkedHashMap.get(unit.getRemoteId());
            unit.setChildren(practiceActivities);
        }
        return (List<Component>) units;
    }

    public final GroupLevel mapLevel(GroupLevelEntity groupEntity, List<? extends Language> translations) {
        Intrinsics.checkNotNullParameter(groupEntity, "groupEntity");
        Intrinsics.checkNotNullParameter(translations, "translations");
        GroupLevel groupLevel = new GroupLevel(groupEntity.getId(), groupEntity.getLevel(), this.translationMapper.getTranslations(groupEntity.getTitle(), translations));
        return groupLevel;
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
        Lesson lesson = new Lesson(groupLevelId, remoteId, title, description, thumbnail, type, bucket != null ? bucket.intValue() : 0);
        return lesson;
    }

    public final Unit mapDbToRepositoryUnit(UnitEntity dbComponent, List<? extends Language> translationLanguages) {
        Intrinsics.checkNotNullParameter(dbComponent, "dbComponent");
        Intrinsics.checkNotNullParameter(translationLanguages, "translationLanguages");
        // attachComponentsToLessons links each unit to a lesson by comparing the unit's parent
        // remote id with the lesson's remote id.
        Unit unit = new Unit(dbComponent.getLessonId(), dbComponent.getId(), this.translationMapper.getTranslations(dbComponent.getTitle(), translationLanguages), ComponentType.fromApiValue(dbComponent.getType()), dbComponent.getMediumImageUrl(), dbComponent.getBigImageUrl(), dbComponent.getTimeEstimate());
        return unit;
    }

    /**
     * Exercises keep the entity's order and are mapped with the course language. An exception from
     * any exercise aborts the whole mapping, and no partial practice is returned.
     */
    public final Component mapDbActivityWithChildren(ActivityEntityWithChildren dbActivityEntityWithChildren, Language courseLanguage, List<? extends Language> translationLanguages) throws Exception {
        Intrinsics.checkNotNullParameter(dbActivityEntityWithChildren, "dbActivityEntityWithChildren");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNullParameter(translationLanguages, "translationLanguages");
        Iterable iterable = (Iterable) dbActivityEntityWithChildren.getChildren();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            arrayList.add(this.databaseExerciseMapper.mapExercise((ExerciseEntity) it2.next(), courseLanguage, (List) translationLanguages));
        }
        List children = (List) arrayList;
        Component practice = MapperDbToRepoActivityKt.toPractice(dbActivityEntityWithChildren.getActivityEntity());
        practice.setChildren(children);
        return practice;
    }
}
