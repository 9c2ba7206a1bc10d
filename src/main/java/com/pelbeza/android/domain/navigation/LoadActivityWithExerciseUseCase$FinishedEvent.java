package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.domain.BaseEvent;

/**
 * Immutable result of loading an activity. For an activity without a lesson, both lesson ids and
 * groupLevel are null and insideCertificate is false.
 */
public final class LoadActivityWithExerciseUseCase$FinishedEvent extends BaseEvent {
    private final boolean componentReadyToStart;
    private final Component component;
    private final Language learningLanguage;
    private final Language interfaceLanguage;
    private final String lastAccessedLessonId;
    private final boolean insideCertificate;
    private final String currentLessonId;
    private final GroupLevel groupLevel;

    public final boolean isComponentReadyToStart() {
        return this.componentReadyToStart;
    }

    public final Component getComponent() {
        return this.component;
    }

    public final Language getLearningLanguage() {
        return this.learningLanguage;
    }

    public final Language getInterfaceLanguage() {
        return this.interfaceLanguage;
    }

    public final String getLastAccessedLessonId() {
        return this.lastAccessedLessonId;
    }

    public final boolean isInsideCertificate() {
        return this.insideCertificate;
    }

    public final String getCurrentLessonId() {
        return this.currentLessonId;
    }

    public final GroupLevel getGroupLevel() {
        return this.groupLevel;
    }

    public LoadActivityWithExerciseUseCase$FinishedEvent(boolean componentReadyToStart, Component component, Language learningLanguage, Language interfaceLanguage, String lastAccessedLessonId, boolean insideCertificate, String currentLessonId, GroupLevel groupLevel) {
        this.componentReadyToStart = componentReadyToStart;
        this.component = component;
        this.learningLanguage = learningLanguage;
        this.interfaceLanguage = interfaceLanguage;
        this.lastAccessedLessonId = lastAccessedLessonId;
        this.insideCertificate = insideCertificate;
        this.currentLessonId = currentLessonId;
        this.groupLevel = groupLevel;
    }

    /**
     * The identifier pairs the component's remote id with this event's languages. Like the getters
     * below, it throws NullPointerException if the event holds a null component.
     */
    public final CourseComponentIdentifier getCourseComponentIdentifier() {
        return new CourseComponentIdentifier(this.component.getRemoteId(), this.learningLanguage, this.interfaceLanguage);
    }

    public final String getRemoteId() {
        String remoteId = this.component.getRemoteId();
        return remoteId;
    }

    public final ComponentType getComponentType() {
        ComponentType componentType = this.component.getComponentType();
        return componentType;
    }

    public final ComponentClass getComponentClass() {
        ComponentClass componentClass = this.component.getComponentClass();
        return componentClass;
    }
}
