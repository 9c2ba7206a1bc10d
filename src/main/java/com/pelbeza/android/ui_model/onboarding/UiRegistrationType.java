/*
 * Ways a user registered or signed in. GOOGLECLOUD and FACEBOOK count as social, and toEventName
 * gives each type a lowercase event label, with OTHER falling to the default branch and getting an
 * empty string.
 */
package com.pelbeza.android.ui_model.onboarding;

public enum UiRegistrationType {
    GOOGLECLOUD,
    FACEBOOK,
    AUTOLOGIN,
    PHONE,
    EMAIL,
    OTHER;

    public final boolean isSocial() {
        return this == GOOGLECLOUD || this == FACEBOOK;
    }

    public final String toEventName() {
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
