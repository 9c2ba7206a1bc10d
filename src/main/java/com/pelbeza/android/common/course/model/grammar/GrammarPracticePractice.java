/*
 * Practice with the fixed type grammar_practice; the constructor sets the PRACTICE icon after the
 * parent constructor has run.
 */
package com.pelbeza.android.common.course.model.grammar;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Practice;

public class GrammarPracticePractice extends Practice {
    public GrammarPracticePractice(String parentRemoteId, String remoteId) {
        super(parentRemoteId, remoteId);
        setIcon(ComponentIcon.PRACTICE);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.grammar_practice;
    }
}
