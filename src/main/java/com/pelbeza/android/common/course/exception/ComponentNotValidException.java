package com.pelbeza.android.common.course.exception;

/**
 * A course component whose content can't be used, with the id of the component and what is wrong.
 */
public class ComponentNotValidException extends Exception {
    private final String componentId;

    public ComponentNotValidException(String componentId, String message) {
        super(message + " (component " + componentId + ")");
        this.componentId = componentId;
    }

    public String getComponentId() {
        return componentId;
    }
}
