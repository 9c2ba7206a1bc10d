/*
 * Course component fixed to the vocabulary practice type. The constructor passes both ids to the
 * base and sets the vocabulary icon, and getComponentType always returns vocabulary_practice.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;

public class VocabularyPracticeComponent extends BaseComponent {
    public VocabularyPracticeComponent(String id, String remoteId) {
        super(id, remoteId);
        setIcon(ComponentIcon.VOCABULARY);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.vocabulary_practice;
    }
}
