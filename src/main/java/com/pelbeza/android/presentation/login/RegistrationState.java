package com.pelbeza.android.presentation.login;

import com.pelbeza.android.common.login.model.RegistrationType;

public enum RegistrationState {
    PHONE,
    EMAIL;

    /**
     * Maps the form mode to the registration type sent with requests and events.
     */
    public RegistrationType getRegistrationType() {
        switch (this) {
            case PHONE:
                return RegistrationType.PHONE;
            // The default branch covers EMAIL, and it would also cover any constant added later.
            default:
                return RegistrationType.EMAIL;
        }
    }
}
