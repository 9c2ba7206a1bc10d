/*
 * Holds one user action on a course component as four immutable parts: the course language, the
 * interface language, the component's basic data and a descriptor of the action. The getters
 * flatten these parts for callers. Component id, class and type are read from the component data,
 * and action, pass state, times, scores and event category are read from the descriptor, on every
 * call rather than copied at construction.
 */
package com.pelbeza.android.common.progress.model;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.ComponentBasicData;

/**
 * One thing the user did with a component of a course, kept until it is sent to the backend.
 */
public class UserInteractionWithComponent {
    private final Language language;
    private final Language interfaceLanguage;
    private final ComponentBasicData componentBasicData;
    private final UserActionDescriptor userActionDescriptor;

    /**
     * No argument is checked for null. A null component data or descriptor fails only when a
     * getter that reads it is called.
     */
    public UserInteractionWithComponent(Language language, Language interfaceLanguage, ComponentBasicData componentBasicData, UserActionDescriptor userActionDescriptor) {
        this.language = language;
        this.interfaceLanguage = interfaceLanguage;
        this.componentBasicData = componentBasicData;
        this.userActionDescriptor = userActionDescriptor;
    }

    public Language getLanguage() {
        return language;
    }

    public Language getInterfaceLanguage() {
        return interfaceLanguage;
    }

    public String getComponentId() {
        return componentBasicData.getRemoteId();
    }

    public ComponentClass getComponentClass() {
        return componentBasicData.getComponentClass();
    }

    public ComponentType getComponentType() {
        return componentBasicData.getComponentType();
    }

    public UserAction getUserAction() {
        return userActionDescriptor.getAction();
    }

    /**
     * The result is a boxed Boolean, passed on exactly as the descriptor gives it, so a caller
     * that unboxes it must allow for null.
     */
    public Boolean getPassed() {
        return userActionDescriptor.getPassed();
    }

    public long getStartTime() {
        return userActionDescriptor.getStartTime();
    }

    public long getEndTime() {
        return userActionDescriptor.getEndTime();
    }

    public int getScore() {
        return userActionDescriptor.getScore();
    }

    public int getMaxScore() {
        return userActionDescriptor.getMaxScore();
    }

    public UserEventCategory getUserEventCategory() {
        return userActionDescriptor.getUserEventCategory();
    }
}
