package com.pelbeza.android.common.login.model;

/**
 * How a user registered or logged in. toApi gives the name the backend and the analytics events
 * use; OTHER has none and gives an empty string.
 */
public enum RegistrationType {
    GOOGLECLOUD,
    FACEBOOK,
    AUTOLOGIN,
    PHONE,
    EMAIL,
    OTHER;

    public final String toApi() {
        switch (this) {
            case GOOGLECLOUD:
                return "google";
            case FACEBOOK:
                return "facebook";
            case AUTOLOGIN:
                return "autologin";
            case PHONE:
                return "phone";
            case EMAIL:
                return "email";
            default:
                return "";
        }
    }
}
