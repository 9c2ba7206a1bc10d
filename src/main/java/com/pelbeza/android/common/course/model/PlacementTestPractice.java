/*
 * A practice that reports the placementTest type, sets no icon of its own and inherits its child
 * checks from Practice.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;

public class PlacementTestPractice extends Practice {

    public PlacementTestPractice(String remoteParentId, String remoteId) {
        super(remoteParentId, remoteId);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.placementTest;
    }
}
