/*
 * A matching exercise whose type is either passed in or defaults to matching; its validation adds
 * a distractor check on its entities.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;

import java.util.Collections;

public class MatchingExercise extends Exercise {
    private final ComponentType componentType;

    public MatchingExercise(String remoteParentId, String remoteId, ComponentType componentType) {
        super(remoteParentId, remoteId);
        this.componentType = componentType;
    }

    /**
     * This two-argument form always yields the matching type; the three-argument form accepts any
     * type it is given, null included.
     */
    public MatchingExercise(String remoteParentId, String remoteId) {
        super(remoteParentId, remoteId);
        this.componentType = ComponentType.matching;
    }

    @Override
    public ComponentType getComponentType() {
        return componentType;
    }

    /**
     * After the inherited checks, passes the entities to validateDistractors with a count of 2 and
     * only the course language.
     */
    @Override
    public void validate(Language currentCourseLanguage) throws ComponentNotValidException {
        super.validate(currentCourseLanguage);
        validateDistractors(getEntities(), 2, Collections.singletonList(currentCourseLanguage));
    }
}
