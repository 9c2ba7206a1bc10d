/*
 * Practice with the fixed type grammar_develop; the constructor sets the DEVELOP icon only after
 * the parent constructor has finished.
 */
package com.pelbeza.android.common.course.model.grammar;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Practice;

public class GrammarFormPractice extends Practice {
    public GrammarFormPractice(String parentRemoteId, String remoteId) {
        super(parentRemoteId, remoteId);
        setIcon(ComponentIcon.DEVELOP);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.grammar_develop;
    }
}
