/*
 * Kinds of failed user input with their names. NONE has an empty name, and there is no reverse
 * lookup.
 */
package com.pelbeza.android.common.progress.model;

public enum UserInputFailType {
    I_DONT_KNOW("I_DONT_KNOW"),
    UNCLASSIFIED("UNCLASSIFIED"),
    NONE("");

    public final String failureName;

    UserInputFailType(String failureName) {
        this.failureName = failureName;
    }

    public final String getFailureName() {
        return this.failureName;
    }
}
