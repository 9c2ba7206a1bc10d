/*
 * Platform constants with a display name read through getPlatfromPrintName. Both Android constants
 * have an empty name.
 */
package com.pelbeza.android.common.profile.model;

public enum PlatformType {
    UNKNOWN("Unknown"),
    WEB("Pelbeza.com"),
    IOS("App Store"),
    ANDROID_GOOGLE_PLAY(""),
    ANDROID_BRAINTREE("");

    public final String printName;

    PlatformType(String printName) {
        this.printName = printName;
    }

    public final String getPlatfromPrintName() {
        return this.printName;
    }
}
