/*
 * Dialogue exercise fixed to the dialogue_fill_gaps type, using the inherited script validation.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;

public class DialogueFillGapsExercise extends DialogueExercise {
    public DialogueFillGapsExercise(String parentRemoteId, String remoteId) {
        super(parentRemoteId, remoteId);
    }

    public ComponentType getComponentType() {
        return ComponentType.dialogue_fill_gaps;
    }
}
