/*
 * Holds the instructions and image list of the activity behind an exercise, and getInstructionText
 * unwraps the instruction text.
 */
package com.pelbeza.android.common.help_others.model;

import com.pelbeza.android.common.course.model.Translation;

import java.io.Serializable;
import java.util.List;

public class SocialExerciseDetailsActivityInfo implements Serializable {

    private final Translation instructions;
    /**
     * Stored without a null check, so getImages may return null.
     */
    private final List<String> images;

    public SocialExerciseDetailsActivityInfo(Translation instructions, List<String> images) {
        this.instructions = instructions;
        this.images = images;
    }

    public Translation getInstructions() {
        return instructions;
    }

    public List<String> getImages() {
        return images;
    }

    public String getInstructionText() {
        // Returns null when no instructions were given.
        return getInstructions() == null ? null : getInstructions().getText();
    }
}
