/*
 * Practice with the fixed type grammar_discover; the constructor sets the DISCOVER icon after the
 * parent constructor has run.
 */
package com.pelbeza.android.common.course.model.grammar;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Practice;

public class GrammarMeaningPractice extends Practice {
    public GrammarMeaningPractice(String parentRemoteId, String remoteId) {
        super(parentRemoteId, remoteId);
        setIcon(ComponentIcon.DISCOVER);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.grammar_discover;
    }
}
