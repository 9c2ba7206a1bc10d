/*
 * Abstract argument for interactions tied to one course component. It holds a
 * CourseComponentIdentifier, and its getters read the course language, the interface language and
 * the component id straight from it.
 */
package com.pelbeza.android.domain;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;

public abstract class CourseIdentifierInteractionArgument extends BaseInteractionArgument {
    /**
     * Subclasses can read this protected field directly, and being final it always refers to the
     * same identifier.
     */
    protected final CourseComponentIdentifier courseComponentIdentifier;

    public CourseIdentifierInteractionArgument(CourseComponentIdentifier courseComponentIdentifier) {
        // The identifier is stored without a null check, so a null here surfaces only as a
        // NullPointerException in the language and id getters.
        this.courseComponentIdentifier = courseComponentIdentifier;
    }

    public CourseComponentIdentifier getCourseComponentIdentifier() {
        return this.courseComponentIdentifier;
    }

    public Language getCourseLanguage() {
        return this.courseComponentIdentifier.getCourseLanguage();
    }

    public Language getInterfaceLanguage() {
        return this.courseComponentIdentifier.getInterfaceLanguage();
    }

    public String getComponentId() {
        return this.courseComponentIdentifier.getComponentId();
    }
}
