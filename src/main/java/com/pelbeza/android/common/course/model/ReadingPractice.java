/*
 * A final practice class that sets the reading icon and reports the reading type.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingPractice extends Practice {

    public ReadingPractice(String parentId, String remoteId) {
        super(parentId, remoteId);
        // These null checks run after the super call, so Component already holds the ids; each
        // check throws on a null argument.
        Intrinsics.checkNotNullParameter(parentId, "parentRemoteId");
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        setIcon(ComponentIcon.READING);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.reading;
    }
}
