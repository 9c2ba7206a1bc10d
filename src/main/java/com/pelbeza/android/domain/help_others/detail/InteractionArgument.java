/*
 * Immutable pair of an exercise id and a correction id, read through the getters by the award use
 * cases in this package.
 */
package com.pelbeza.android.domain.help_others.detail;

import com.pelbeza.android.domain.BaseInteractionArgument;

public class InteractionArgument extends BaseInteractionArgument {
    private final String correctionId;
    private final String exerciseId;

    /**
     * Takes the exercise id first and the correction id second, the order the award use cases pass
     * them to the repository.
     */
    public InteractionArgument(String exerciseId, String correctionId) {
        this.exerciseId = exerciseId;
        this.correctionId = correctionId;
    }

    public String getExerciseId() {
        return this.exerciseId;
    }

    public String getCorrectionId() {
        return this.correctionId;
    }
}
