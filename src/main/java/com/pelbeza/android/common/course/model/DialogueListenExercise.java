/*
 * A dialogue exercise that only fixes its component type to dialogue, and takes all other state
 * and behaviour from DialogueExercise.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;

public class DialogueListenExercise extends DialogueExercise {
    public DialogueListenExercise(String remoteParentId, String remoteId) {
        super(remoteParentId, remoteId);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.dialogue;
    }
}
