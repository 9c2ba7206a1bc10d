/*
 * An exercise that adds only a type, chosen at construction, to the Exercise base, and has no
 * validation beyond what it inherits.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;

public class PhraseBuilderExercise extends Exercise {
    private final ComponentType componentType;

    public PhraseBuilderExercise(String remoteParentId, String remoteId, ComponentType componentType) {
        super(remoteParentId, remoteId);
        this.componentType = componentType;
    }

    @Override
    public ComponentType getComponentType() {
        return componentType;
    }
}
