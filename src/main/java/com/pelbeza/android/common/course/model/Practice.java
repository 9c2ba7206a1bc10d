/*
 * Base for practice components. It fixes the component class to activity and extends validation so
 * that, after the inherited checks, validateHasChildren must also pass.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;

public abstract class Practice extends Component {

    public Practice(String remoteParentId, String remoteId) {
        super(remoteParentId, remoteId);
    }

    @Override
    public ComponentClass getComponentClass() {
        return ComponentClass.activity;
    }

    /**
     * The practice subclasses in this document inherit this method without overriding it.
     */
    @Override
    public void validate(Language currentCourseLanguage) throws ComponentNotValidException {
        super.validate(currentCourseLanguage);
        validateHasChildren();
    }
}
