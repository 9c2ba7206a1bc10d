/*
 * Holds one language's lessons grouped by level, plus a pack id and a default flag. Levels are
 * matched by their getLevel string, not by object identity, both when adding lessons and when
 * looking them up by id. The first level in map order is treated as the start of the pack. The
 * first-activity lookups reach an activity by walking the component tree through first children.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.domain_model.course.Language;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CoursePack implements Serializable {
    public static String COMPLETE_COURSE = "complete_";
    public boolean defaultPack;
    public final Language language;
    public final Map<DomainLevel, List<Lesson>> lessonsByLevel;
    public final String packId;

    public CoursePack(Language language2, String str, Boolean bool) {
        // Starts from an empty LinkedHashMap, so levels keep the order in which they are first
        // added.
        this(language2, str, new LinkedHashMap());
        this.defaultPack = bool.booleanValue();
    }

    public CoursePack(Language language2, String str, Map<DomainLevel, List<Lesson>> map) {
        this.language = language2;
        this.lessonsByLevel = map;
        this.packId = str;
    }

    /**
     * Returns the stored key whose level string equals the argument's, so a different DomainLevel
     * instance with the same level finds the existing entry; returns null when there is none.
     */
    public final DomainLevel findMatchingLevel(DomainLevel domainLevel) {
        for (DomainLevel domainLevel2 : this.lessonsByLevel.keySet()) {
            if (domainLevel2.getLevel().equals(domainLevel.getLevel())) {
                return domainLevel2;
            }
        }
        return null;
    }

    /**
     * For a matching level, the lessons are appended to the stored list in place, so that list
     * must be mutable. Otherwise the given list itself becomes the stored value, and later adds
     * for that level go into it.
     */
    public void add(DomainLevel domainLevel, List<Lesson> list) {
        DomainLevel domainLevel2 = findMatchingLevel(domainLevel);
        if (domainLevel2 != null) {
            this.lessonsByLevel.get(domainLevel2).addAll(list);
        } else {
            this.lessonsByLevel.put(domainLevel, list);
        }
    }

    /**
     * Follows only the first child at each step until it reaches an activity. Returns null when a
     * non-activity has null children; a non-null children list is expected to have at least one
     * entry.
     */
    public final String findFirstActivityRemoteId(Component component) {
        if (component.getComponentClass() == ComponentClass.activity) {
            return component.getRemoteId();
        }
        if (component.getChildren() == null) {
            return null;
        }
        return findFirstActivityRemoteId((Component) component.getChildren().get(0));
    }

    public List<Lesson> getAllLessons() {
        List<Lesson> linkedList = new LinkedList<>();
        for (List<Lesson> list : this.lessonsByLevel.values()) {
            if (list != null) {
                linkedList.addAll(list);
            }
        }
        return linkedList;
    }

    public String getCoursePackId() {
        return this.packId;
    }

    public Pair3<String, String> getFirstActivityId() {
        // Takes the first lesson of the first level in map order and returns its first child's
        // remote id paired with its first activity's remote id. The pack and that level's list are
        // expected to be non-empty.
        Lesson lesson = this.lessonsByLevel.get(getGroupLevels().get(0)).get(0);
        return new Pair3<>(((Component) lesson.getChildren().get(0)).getRemoteId(), findFirstActivityRemoteId(lesson));
    }

    public Pair3<String, String> getFirstLessonIdForLevel(String str) {
        // An unknown level id yields an empty list, which returns null like a null first element.
        List<Lesson> lessons = getLessonsForLevelId(str);
        Lesson lesson = lessons.isEmpty() ? null : lessons.get(0);
        if (lesson != null) {
            return new Pair3<>(((Component) lesson.getChildren().get(0)).getRemoteId(), findFirstActivityRemoteId(lesson));
        }
        return null;
    }

    public List<DomainLevel> getGroupLevels() {
        // A new list, so changing it does not change the pack's levels; the order follows the map.
        return new ArrayList<>(this.lessonsByLevel.keySet());
    }

    public Language getLanguage() {
        return this.language;
    }

    public List<Lesson> getLessons(DomainLevel domainLevel) {
        return this.lessonsByLevel.get(domainLevel);
    }

    public Map<DomainLevel, List<Lesson>> getLessons() {
        return this.lessonsByLevel;
    }

    /**
     * Matches levels by string equality with getLevel. An unknown id gets a new empty list that is
     * not stored in the pack.
     */
    public List<Lesson> getLessonsForLevelId(String str) {
        for (DomainLevel domainLevel : this.lessonsByLevel.keySet()) {
            if (str.equals(domainLevel.getLevel())) {
                return this.lessonsByLevel.get(domainLevel);
            }
        }
        return new ArrayList<>();
    }

    /**
     * Counts lists until one contains the lesson, then takes the key at the same position in the
     * key set. This relies on values and keySet iterating in the same order, which standard maps
     * keep. Null lists are skipped but still counted; for example, a lesson in the second list
     * gives i = 1 and the second key.
     */
    public DomainLevel getLevelForLesson(Lesson lesson) {
        int i = 0;
        for (List<Lesson> list : this.lessonsByLevel.values()) {
            if (list != null && list.contains(lesson)) {
                return (DomainLevel) this.lessonsByLevel.keySet().toArray()[i];
            }
            i++;
        }
        return null;
    }

    public boolean isDefault() {
        return this.defaultPack;
    }

    public boolean isEmpty() {
        return this.lessonsByLevel.isEmpty();
    }
}
