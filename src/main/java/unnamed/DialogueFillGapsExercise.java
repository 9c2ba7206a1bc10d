/*
 * A DialogueComponent that reports its type as dialogue_fill_gaps and passes both ids unchanged to
 * the superclass constructor.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentType;

public class DialogueFillGapsExercise extends DialogueComponent {

    public DialogueFillGapsExercise(String parentId, String componentId) {
        super(parentId, componentId);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.dialogue_fill_gaps;
    }
}
