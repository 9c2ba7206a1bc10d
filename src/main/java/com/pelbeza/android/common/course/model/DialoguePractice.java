/*
 * A dialogue-type practice that sets the dialogue icon when built, and takes its child checks and
 * activity class from Practice.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;

public class DialoguePractice extends Practice {
    public DialoguePractice(String remoteParentId, String remoteId) {
        super(remoteParentId, remoteId);
        setIcon(ComponentIcon.DIALOGUE);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.dialogue;
    }
}
