/*
 * Turns stored course rows into the in-memory course tree used by the domain layer.
 * buildCourseFrom maps group levels, lessons, units and activities, resolving titles and
 * descriptions through the translation repository. attachChildren and populateUnits then link
 * these by matching each child's parent remote id to a parent's remote id, so activities go under
 * units and units go under lessons. Lessons are then grouped under the course summary whose level
 * equals their parent remote id. The linking methods change and return the very lists they are
 * given, so callers see the children set on the same objects.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DbCourseMapper {
    /**
     * Resolves every title and description into a TranslationMap for the requested languages.
     */
    public final TranslationsRepository translationMapper;
    /**
     * Used only by mapDbActivityWithChildren, to turn each exercise row into a component.
     */
    public final ExerciseMapper3 dbExerciseMapper;

    public DbCourseMapper(TranslationsRepository translationMapper, ExerciseMapper3 dbExerciseMapper) {
        Intrinsics.checkNotNullParameter(translationMapper, "translationMapper");
        Intrinsics.checkNotNullParameter(dbExerciseMapper, "dbExerciseMapper");
        this.translationMapper = translationMapper;
        this.dbExerciseMapper = dbExerciseMapper;
    }

    /**
     * Builds the lesson, unit and activity tree. Units first receive their activities through
     * populateUnits, so that call must come first; they are then bucketed by parent remote id.
     * Returns the same lesson list it was given.
     */
    public final List<Lesson> attachChildren(List<? extends Lesson> list, List<? extends Component> list2, List<? extends Component> list3) {
        Map linkedHashMap = new LinkedHashMap();
        for (Object secondLevel : populateUnits(list2, list3)) {
            String parentRemoteId = ((Component) secondLevel).getParentRemoteId();
            Object children = linkedHashMap.get(parentRemoteId);
            // The first unit seen for a parent id creates that parent's list and later units
            // append to it. The LinkedHashMap keeps units in input order within each bucket.
            if (children == null) {
                children = new ArrayList();
                linkedHashMap.put(parentRemoteId, children);
            }
            ((List) children).add(secondLevel);
        }
        for (Lesson lesson : list) {
            // A lesson with no matching units gets null rather than an empty list, because the map
            // lookup misses.
            lesson.setChildren((List) linkedHashMap.get(lesson.getRemoteId()));
        }
        return (List<Lesson>) list;
    }

    public final CoursePack buildCourseFrom(Language lang, DbCourse course, List<? extends Language> translationLanguages) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(course, "course");
        Intrinsics.checkNotNullParameter(translationLanguages, "translationLanguages");
        String coursePackId2 = CollectionUtils.L(course.getGroups()).getCoursePackId();
        Iterable groups = course.getGroups();
        List arrayList = new ArrayList(CollectionsKt2.s(groups, 10));
        for (GroupLevelEntity group : (Iterable<GroupLevelEntity>) groups) {
            arrayList.add(mapLevel(group, translationLanguages));
        }
        // Lessons pass through h0 together with LessonIdComparator, which compares LessonEntity
        // ids, before they are mapped.
        Iterable h0 = CollectionUtils.h0(course.getLessons(), new LessonIdComparator());
        List arrayList2 = new ArrayList(CollectionsKt2.s(h0, 10));
        for (LessonEntity lessonEntity : (Iterable<LessonEntity>) h0) {
            arrayList2.add(mapDbToRepositoryLesson(lessonEntity, translationLanguages));
        }
        Iterable units = course.getUnits();
        List arrayList3 = new ArrayList(CollectionsKt2.s(units, 10));
        for (UnitEntity unitEntity : (Iterable<UnitEntity>) units) {
            arrayList3.add(mapDbToRepositoryUnit(unitEntity, translationLanguages));
        }
        Iterable activities = course.getActivities();
        List arrayList4 = new ArrayList(CollectionsKt2.s(activities, 10));
        for (ActivityEntity activityEntity : (Iterable<ActivityEntity>) activities) {
            arrayList4.add(ComponentMapperKt2.toPractice(activityEntity));
        }
        // This must run before the grouping below, so the lessons placed in the result already
        // carry their units and activities.
        attachChildren(arrayList2, arrayList3, arrayList4);
        Map linkedHashMap = new LinkedHashMap();
        // Groups lessons by parent remote id. For example, two lessons with parent "a1" and one
        // with "b2" give {a1=[both], b2=[one]}.
        for (Object lesson : arrayList2) {
            String parentRemoteId = ((Lesson) lesson).getParentRemoteId();
            Object lessons = linkedHashMap.get(parentRemoteId);
            if (lessons == null) {
                lessons = new ArrayList();
                linkedHashMap.put(parentRemoteId, lessons);
            }
            ((List) lessons).add(lesson);
        }
        Collection arrayList5 = new ArrayList(CollectionsKt2.s(arrayList, 10));
        for (CourseSummary summary : (Iterable<CourseSummary>) arrayList) {
            // Each summary is paired with the lessons keyed by its level. A level with no lessons
            // is paired with null, and two summaries with the same level share one list.
            arrayList5.add(PairFactory.of(summary, linkedHashMap.get(summary.getLevel())));
        }
        return new CoursePack(lang, coursePackId2, MapsKt.n(arrayList5));
    }

    /**
     * Maps each exercise in order through the exercise mapper, then sets that list as the children
     * of the practice component built from the activity row.
     */
    public final Component mapDbActivityWithChildren(ActivityExercises dbActivityEntityWithChildren, Language courseLanguage, List<? extends Language> translationLanguages) throws Exception {
        Intrinsics.checkNotNullParameter(dbActivityEntityWithChildren, "dbActivityEntityWithChildren");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNullParameter(translationLanguages, "translationLanguages");
        Iterable exercises = dbActivityEntityWithChildren.getExercises();
        List arrayList = new ArrayList(CollectionsKt2.s(exercises, 10));
        for (ExerciseEntity exercise : (Iterable<ExerciseEntity>) exercises) {
            arrayList.add(this.dbExerciseMapper.mapExercise(exercise, courseLanguage, translationLanguages));
        }
        Component practice = ComponentMapperKt2.toPractice(dbActivityEntityWithChildren.getActivity());
        practice.setChildren(arrayList);
        return practice;
    }

    public final Lesson mapDbToRepositoryLesson(LessonEntity dbComponent, List<? extends Language> list) {
        Intrinsics.checkNotNullParameter(dbComponent, "dbComponent");
        Intrinsics.checkNotNullParameter(list, "translationLanguages");
        TranslationMap translations1 = this.translationMapper.getTranslations(dbComponent.getTitle(), list);
        TranslationMap translations = this.translationMapper.getTranslations(dbComponent.getDescription(), list);
        ComponentType fromApiValue = ComponentType.fromApiValue(dbComponent.getType());
        // Throws if the stored type string has no matching ComponentType.
        Intrinsics.checkNotNullExpressionValue(fromApiValue, "ComponentType.fromApiValue(dbComponent.type)");
        Integer bucket = dbComponent.getBucket();
        // A missing bucket becomes 0.
        return new Lesson(dbComponent.getGroupLevelId(), dbComponent.getRemoteId(), translations1, translations, dbComponent.getThumbnail(), fromApiValue, bucket != null ? bucket.intValue() : 0);
    }

    public final UnitComponent mapDbToRepositoryUnit(UnitEntity dbComponent, List<? extends Language> translationLanguages) {
        Intrinsics.checkNotNullParameter(dbComponent, "dbComponent");
        Intrinsics.checkNotNullParameter(translationLanguages, "translationLanguages");
        // Only the title is translated, and the type is passed on exactly as fromApiValue returns
        // it.
        return new UnitComponent(dbComponent.getLessonId(), dbComponent.getUnitId(), this.translationMapper.getTranslations(dbComponent.getTitle(), translationLanguages), ComponentType.fromApiValue(dbComponent.getType()), dbComponent.getMediumImageUrl(), dbComponent.getBigImageUrl(), dbComponent.getTimeEstimate(), dbComponent.getTopicId());
    }

    public final CourseSummary mapLevel(GroupLevelEntity groupEntity, List<? extends Language> translations) {
        Intrinsics.checkNotNullParameter(groupEntity, "groupEntity");
        Intrinsics.checkNotNullParameter(translations, "translations");
        return new CourseSummary(groupEntity.getId(), groupEntity.getLevel(), groupEntity.getCoursePackId(), this.translationMapper.getTranslations(groupEntity.getTitle(), translations));
    }

    /**
     * Groups activities by parent remote id and sets each unit's children to the group keyed by
     * its remote id. A unit with no activities gets null, and activities whose parent matches no
     * unit are left out.
     */
    public final List<Component> populateUnits(List<? extends Component> units, List<? extends Component> activities) {
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(activities, "activities");
        Map linkedHashMap = new LinkedHashMap();
        for (Object activity : activities) {
            String parentRemoteId = ((Component) activity).getParentRemoteId();
            Object children = linkedHashMap.get(parentRemoteId);
            if (children == null) {
                children = new ArrayList();
                linkedHashMap.put(parentRemoteId, children);
            }
            ((List) children).add(activity);
        }
        for (Component unit : units) {
            unit.setChildren((List) linkedHashMap.get(unit.getRemoteId()));
        }
        // Returns the input list itself, now with children set.
        return (List<Component>) units;
    }
}
