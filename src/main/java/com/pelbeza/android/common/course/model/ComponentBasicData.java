/*
 * Immutable summary of a component: remote id, component class and component type, without
 * content, children or translations.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;

public class ComponentBasicData {
    private final String remoteId;
    private final ComponentClass componentClass;
    private final ComponentType componentType;

    public ComponentBasicData(String remoteId, ComponentClass componentClass, ComponentType componentType) {
        this.remoteId = remoteId;
        this.componentClass = componentClass;
        this.componentType = componentType;
    }

    public String getRemoteId() {
        return this.remoteId;
    }

    public ComponentClass getComponentClass() {
        return this.componentClass;
    }

    public ComponentType getComponentType() {
        return this.componentType;
    }
}
