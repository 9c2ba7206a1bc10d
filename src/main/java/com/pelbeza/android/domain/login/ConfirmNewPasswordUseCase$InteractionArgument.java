package com.pelbeza.android.domain.login;

import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Holds the new password, readable through the public field or getNewPassword().
 */
public class ConfirmNewPasswordUseCase$InteractionArgument extends BaseInteractionArgument {
    public final String mNewPassword;

    public ConfirmNewPasswordUseCase$InteractionArgument(String newPassword) {
        this.mNewPassword = newPassword;
    }

    public String getNewPassword() {
        return this.mNewPassword;
    }
}
