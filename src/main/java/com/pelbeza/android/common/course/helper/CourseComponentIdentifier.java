/*
 * Serializable, immutable key naming one course component together with the course language and
 * the interface language it is viewed in. It has no equals or hashCode override, so two instances
 * with the same values compare as different objects.
 */
package com.pelbeza.android.common.course.helper;

import com.pelbeza.android.domain_model.course.Language;

import java.io.Serializable;

public final class CourseComponentIdentifier implements Serializable {
    private final String componentId;
    private final Language courseLanguage;
    private final Language interfaceLanguage;

    public CourseComponentIdentifier(String componentId, Language courseLanguage, Language interfaceLanguage) {
        this.componentId = componentId;
        this.courseLanguage = courseLanguage;
        this.interfaceLanguage = interfaceLanguage;
    }

    public final String getComponentId() {
        return this.componentId;
    }

    public final Language getCourseLanguage() {
        return this.courseLanguage;
    }

    public final Language getInterfaceLanguage() {
        return this.interfaceLanguage;
    }
}
