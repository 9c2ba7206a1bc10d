package com.pelbeza.android.domain.login;

import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Immutable email and password pair for LoginUseCase. Values are stored as given, null included.
 */
public class LoginUseCase$InteractionArgument extends BaseInteractionArgument {
    private final String email;
    private final String password;

    public LoginUseCase$InteractionArgument(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return this.email;
    }

    public String getPassword() {
        return this.password;
    }
}
