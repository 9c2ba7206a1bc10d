package com.pelbeza.android.common.course.exception;

/**
 * Thrown by a component's validate when its content is incomplete for the given language.
 */
public class ComponentNotValidException extends Exception {
    private final String remoteId;

    public ComponentNotValidException(String remoteId, String message) {
        super("Component " + remoteId + " not valid: " + message);
        this.remoteId = remoteId;
    }

    public String getRemoteId() {
        return this.remoteId;
    }
}
