/*
 * Pre-filled typing exercise with the fixed type typing_pre_filled, validated exactly like the
 * plain typing exercise against every Language value.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;

import java.util.Arrays;

public class TypingPreFilledExercise extends Exercise {

    public TypingPreFilledExercise(String parentRemoteId, String remoteId) {
        super(parentRemoteId, remoteId);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.typing_pre_filled;
    }

    @Override
    public Entity getExerciseBaseEntity() {
        // The head entity is used only when the list exists, is non-empty and its first element is
        // non-null. For example, a list [null, b] falls back to the base class rather than
        // returning b.
        if (getEntities() != null && !getEntities().isEmpty() && getEntities().get(0) != null) {
            return getEntities().get(0);
        } else {
            return super.getExerciseBaseEntity();
        }
    }

    @Override
    public void validate(Language interfaceLanguage) throws ComponentNotValidException {
        super.validate(interfaceLanguage);
        validateDistractors(getEntities(), 1, Arrays.asList(Language.values()));
    }
}
