/*
 * Course for one language, mapping each group level to its list of lessons. The no-argument map
 * constructor keeps levels in insertion order, and add merges a new level into an existing one
 * whose level string matches. Lookups walk the keys to find a lesson's level, the lessons for a
 * level string, or the first activity reachable from the first lesson.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Course {
    private final Language language;
    private final Map<GroupLevel, List<Lesson>> lessons;

    public Course(Language language) {
        this.language = language;
        this.lessons = new LinkedHashMap<>();
    }

    /**
     * Stores the given map directly, so its iteration order and mutability carry over.
     */
    public Course(Language language, Map<GroupLevel, List<Lesson>> map) {
        this.language = language;
        this.lessons = map;
    }

    public Language getLanguage() {
        return this.language;
    }

    public Map<GroupLevel, List<Lesson>> getLessons() {
        return this.lessons;
    }

    /**
     * Matches on the level string, not on GroupLevel equality by id. If "a1" already holds 3
     * lessons and another level "a1" with a different id brings 2, the existing key ends up with 5
     * and the new key is dropped. The stored list must accept addAll, and the first list passed
     * for a level is kept as is, not copied.
     */
    public void add(GroupLevel groupLevel, List<Lesson> list) {
        GroupLevel findMatchingLevel = findMatchingLevel(groupLevel);
        if (findMatchingLevel != null) {
            this.lessons.get(findMatchingLevel).addAll(list);
        } else {
            this.lessons.put(groupLevel, list);
        }
    }

    private GroupLevel findMatchingLevel(GroupLevel groupLevel) {
        for (GroupLevel existingLevel : this.lessons.keySet()) {
            if (existingLevel.getLevel().equals(groupLevel.getLevel())) {
                return existingLevel;
            }
        }
        return null;
    }

    public List<Lesson> getLessons(GroupLevel groupLevel) {
        return this.lessons.get(groupLevel);
    }

    /**
     * Expects at least one level whose first lesson exists; it descends from that lesson.
     */
    public String getFirstActivityId() {
        return findActivityId(this.lessons.get(getGroupLevels().get(0)).get(0));
    }

    /**
     * Follows only the first child at each depth until a component of class activity is reached.
     */
    private String findActivityId(Component component) {
        if (component.getComponentClass() == ComponentClass.activity) {
            return component.getRemoteId();
        }
        if (component.getChildren() == null) {
            return null;
        }
        return findActivityId(component.getChildren().get(0));
    }

    public boolean isEmpty() {
        return this.lessons.isEmpty();
    }

    public List<GroupLevel> getGroupLevels() {
        return new ArrayList<>(this.lessons.keySet());
    }

    public List<Lesson> getAllLessons() {
        List<Lesson> linkedList = new LinkedList<>();
        for (List<Lesson> list : this.lessons.values()) {
            if (list != null) {
                linkedList.addAll(list);
            }
        }
        return linkedList;
    }

    /**
     * Relies on keySet and values iterating in the same order, so the position i of the matching
     * list indexes the key array. contains uses equals, which compares remote ids.
     */
    public GroupLevel getLevelForLesson(Lesson lesson) {
        int i = 0;
        for (List<Lesson> list : this.lessons.values()) {
            if (list != null && list.contains(lesson)) {
                return (GroupLevel) this.lessons.keySet().toArray()[i];
            }
            i++;
        }
        return null;
    }

    /**
     * Compares against getLevel(), not getId(), and returns a new empty list when nothing matches;
     * levelId must not be null.
     */
    public List<Lesson> getLessonsForLevelId(String levelId) {
        for (GroupLevel groupLevel : this.lessons.keySet()) {
            if (levelId.equals(groupLevel.getLevel())) {
                return this.lessons.get(groupLevel);
            }
        }
        return new ArrayList<>();
    }
}
