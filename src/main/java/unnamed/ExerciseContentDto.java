/*
 * Holds an exercise's example strings and text, filled from the JSON fields "examples" and "text",
 * on top of BaseExercise's identifier, key and type.
 */
package unnamed;

import java.util.List;

public class ExerciseContentDto extends BaseExercise {

    public List<String> getExamples() {
        return examples;
    }

    public String getText() {
        return text;
    }

    @JsonField("examples")
    public List<String> examples;
    @JsonField("text")
    public String text;

    public ExerciseContentDto(String identifier, String key, String type) {
        super(identifier, key, type);
    }
}
