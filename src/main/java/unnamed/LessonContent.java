/*
 * Serializable lesson data made of instructions and a list of image strings. getInstructionText
 * reads the text from the instructions, so it throws NullPointerException when instructions is
 * null.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class LessonContent implements Serializable {

    public final Instructions instructions;
    public final List<String> images;

    public LessonContent(Instructions instructions, List<String> images) {
        this.instructions = instructions;
        this.images = images;
    }

    public final List<String> getImages() {
        return this.images;
    }

    public final String getInstructionText() {
        String text = this.instructions.getText();
        return text;
    }

    public final Instructions getInstructions() {
        return this.instructions;
    }
}
