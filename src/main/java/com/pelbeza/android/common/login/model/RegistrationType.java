package com.pelbeza.android.common.login.model;

/**
 * How the user signed up or logged in. toApi gives the name the API and the trackers use for it.
 */
public enum RegistrationType {
    GOOGLECLOUD,
    FACEBOOK,
    AUTOLOGIN,
    PHONE,
    EMAIL,
    OTHER;

    public final boolean isSocial() {
        return this == GOOGLECLOUD || this == FACEBOOK;
    }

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
