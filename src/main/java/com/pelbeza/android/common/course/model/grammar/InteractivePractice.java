/*
 * Represents an interactive practice component whose icon is given at construction. validate adds
 * one rule to the Practice checks: the icon must be set and must not be UNSUPPORTED.
 */
package com.pelbeza.android.common.course.model.grammar;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;
import com.pelbeza.android.common.course.model.Practice;

public class InteractivePractice extends Practice{

    public InteractivePractice(String remoteId, String entityId, ComponentIcon icon) {
        super(remoteId, entityId);
        // The icon goes through the inherited setter so that getIcon in validate sees it.
        setIcon(icon);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.interactive_practice;
    }

    @Override
    public void validate(Language interfaceLanguage) throws ComponentNotValidException {
        super.validate(interfaceLanguage);

        // Both null and UNSUPPORTED count as missing and raise the same no-icon error.
        if (getIcon() == null || getIcon() == ComponentIcon.UNSUPPORTED) {
            throw new ComponentNotValidException(getRemoteId(),
                    "Interactive practice with no icon");
        }
    }
}
