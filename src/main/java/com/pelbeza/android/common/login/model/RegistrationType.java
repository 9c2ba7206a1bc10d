package com.pelbeza.android.common.login.model;

/**
 * How a user signs up or logs in; social ones name their vendor in the API path.
 */
public enum RegistrationType {
    GOOGLECLOUD("google"),
    FACEBOOK("facebook"),
    AUTOLOGIN("autologin"),
    PHONE("phone"),
    EMAIL("email"),
    OTHER("other");

    private final String apiValue;

    RegistrationType(String apiValue) {
        this.apiValue = apiValue;
    }

    public String toApi() {
        return apiValue;
    }
}
