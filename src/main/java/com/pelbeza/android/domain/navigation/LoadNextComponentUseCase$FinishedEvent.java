package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.domain.BaseEvent;

import org.apache.commons.lang3.StringUtils;

/**
 * Result of the next component search. The languages are fixed at construction; the other fields
 * are set afterwards.
 */
public class LoadNextComponentUseCase$FinishedEvent extends BaseEvent {

    private final Language courseLanguage;
    private final Language mInterfaceLanguage;
    private String componentId;
    private boolean insideCertificate;
    private String unitId;

    public LoadNextComponentUseCase$FinishedEvent(Language courseLanguage, Language interfaceLanguage) {
        this.courseLanguage = courseLanguage;
        mInterfaceLanguage = interfaceLanguage;
    }

    /**
     * False for null, empty or whitespace-only ids. Null is what the use case sets when no next
     * component exists.
     */
    public boolean hasComponent() {
        return StringUtils.isNotBlank(componentId);
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public boolean isInsideCertificate() {
        return insideCertificate;
    }

    public void setInsideCertificate(boolean insideCertificate) {
        this.insideCertificate = insideCertificate;
    }

    /**
     * Built from the current component id, which is null when no next component was found.
     */
    public CourseComponentIdentifier getCourseComponentIdentifier() {
        return new CourseComponentIdentifier(componentId, courseLanguage, mInterfaceLanguage);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }
}
