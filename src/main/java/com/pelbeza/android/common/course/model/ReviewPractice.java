/*
 * A review practice whose type is chosen at construction and which always sets the review icon. It
 * inherits its validation and activity class from Practice.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;

public class ReviewPractice extends Practice {

    private final ComponentType componentType;

    public ReviewPractice(String remoteParentId, String remoteId, ComponentType componentType) {
        super(remoteParentId, remoteId);
        this.componentType = componentType;
        setIcon(ComponentIcon.REVIEW);
    }

    @Override
    public ComponentType getComponentType() {
        return componentType;
    }
}
