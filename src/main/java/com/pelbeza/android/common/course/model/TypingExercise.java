/*
 * Typing exercise with the fixed type typing. Validation runs the base checks, then passes its own
 * entity list to validateDistractors with 1 and every Language value, not just the interface
 * language.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;

import java.util.Arrays;

public class TypingExercise extends Exercise {

    public TypingExercise(String parentRemoteId, String remoteId) {
        super(parentRemoteId, remoteId);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.typing;
    }

    @Override
    public void validate(Language interfaceLanguage) throws ComponentNotValidException {
        super.validate(interfaceLanguage);
        validateDistractors(getEntities(), 1, Arrays.asList(Language.values()));
    }
}
