/*
 * Practice with the fixed type vocabulary_practice; its icon is set to VOCABULARY after the parent
 * constructor has run.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;

public class VocabularyPractice extends Practice {
    public VocabularyPractice(String parentRemoteId, String remoteId) {
        super(parentRemoteId, remoteId);
        this.setIcon(ComponentIcon.VOCABULARY);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.vocabulary_practice;
    }
}
