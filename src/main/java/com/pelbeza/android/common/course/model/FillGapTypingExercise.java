/*
 * A typing exercise where the learner fills a gap; its validation adds a distractor check on its
 * entities.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;

import java.util.Collections;

public class FillGapTypingExercise extends Exercise {

    public FillGapTypingExercise(String remoteParentId, String remoteId) {
        super(remoteParentId, remoteId);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.fill_gap_typing;
    }

    /**
     * After the inherited checks, passes the entities to validateDistractors with a count of 1 and
     * only the current course language, whereas MatchingExercise passes 2.
     */
    @Override
    public void validate(Language currentCourseLanguage) throws ComponentNotValidException {
        super.validate(currentCourseLanguage);
        validateDistractors(getEntities(), 1, Collections.singletonList(currentCourseLanguage));
    }
}
