/*
 * A vocabulary review practice of type review_my_vocab that sets the vocabulary icon.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.vocab.VocabularyType;

public class ReviewVocabularyPractice extends Practice {

    /**
     * The constructor does not set this; it stays null until setVocabularyType is called and can
     * be changed afterwards.
     */
    private VocabularyType vocabularyType;

    public ReviewVocabularyPractice(String remoteParentId, String remoteId) {
        super(remoteParentId, remoteId);
        setIcon(ComponentIcon.VOCABULARY);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.review_my_vocab;
    }

    public VocabularyType getVocabularyType() {
        return vocabularyType;
    }

    public void setVocabularyType(VocabularyType vocabularyType) {
        this.vocabularyType = vocabularyType;
    }
}
