/*
 * Base type for exercises. It adds optional translated instructions and a recap id to Component
 * and fixes the component class to exercise. Its base entity hook returns null unless a subclass
 * overrides it, as McqExercise does.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentClass;

import kotlin.jvm.internal.Intrinsics;

public abstract class Exercise extends Component {
    private TranslationMap instructions;
    private String exerciseRecapId;

    public Exercise(String remoteParentId, String remoteId) {
        super(remoteParentId, remoteId);
        // These checks run only after Component's constructor has already taken the ids, and each
        // one throws on a null argument.
        Intrinsics.checkNotNullParameter(remoteParentId, "parentRemoteId");
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
    }

    public final TranslationMap getInstructions() {
        return instructions;
    }

    public final void setInstructions(TranslationMap instructions) {
        this.instructions = instructions;
    }

    public final String getExerciseRecapId() {
        return exerciseRecapId;
    }

    public final void setExerciseRecapId(String exerciseRecapId) {
        this.exerciseRecapId = exerciseRecapId;
    }

    @Override
    public ComponentClass getComponentClass() {
        return ComponentClass.exercise;
    }

    public Entity getExerciseBaseEntity() {
        return null;
    }
}
