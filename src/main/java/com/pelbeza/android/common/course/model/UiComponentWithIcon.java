/*
 * Adds an icon fixed at construction and an abstract icon resource id to the UI component.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;

public abstract class UiComponentWithIcon extends UiComponent {

    protected final ComponentIcon icon;

    /**
     * accessAllowed comes before premium here, but the two are swapped back when passed to the
     * parent, so callers must follow this order.
     */
    public UiComponentWithIcon(String remoteId, boolean accessAllowed, boolean premium,
            ComponentType componentType,
            ComponentIcon icon) {
        super(remoteId, premium, accessAllowed, componentType);
        this.icon = icon;
    }

    public ComponentIcon getIcon() {
        return icon;
    }

    public abstract int getIconResId();
}
