package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.common.course.model.Component;

/**
 * Emitted for the component the user finished. The certificate flag comes from its lesson and is
 * false when there is no parent unit. The identifier is built from the component id and both
 * languages.
 */
public class SaveComponentCompletedUseCase$ActivityFinishedEvent extends SaveComponentCompletedUseCase$ComponentCompletedEvent {
    private boolean certificate;
    private final CourseComponentIdentifier componentIdentifier;

    SaveComponentCompletedUseCase$ActivityFinishedEvent(Component component, SaveComponentCompletedUseCase$InteractionArgument arg, boolean isCertificate) {
        super(component);

        this.certificate = isCertificate;
        this.componentIdentifier = new CourseComponentIdentifier(component.getRemoteId(), arg.getCourseLanguage(), arg.getInterfaceLanguage());
    }

    public boolean isCertificate() {
        return certificate;
    }

    public CourseComponentIdentifier getCourseComponentIdentifier() {
        return componentIdentifier;
    }
}
