/*
 * Course component for a vocabulary review, always reporting type smart_review and starting with
 * the vocabulary icon.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.vocab.ReviewType;

public class VocabularyReviewComponent extends BaseComponent {

    /**
     * Stays null until setVocabularyType is called; the constructor does not set it.
     */
    public ReviewType vocabularyType;

    public VocabularyReviewComponent(String remoteId, String remoteName) {
        super(remoteId, remoteName);
        setIcon(ComponentIcon.VOCABULARY);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.smart_review;
    }

    public ReviewType getVocabularyType() {
        return this.vocabularyType;
    }

    public void setVocabularyType(ReviewType vocabularyType) {
        this.vocabularyType = vocabularyType;
    }
}
