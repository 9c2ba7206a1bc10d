package com.pelbeza.android.domain.login;

import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Email address or phone number for the reset request, stored as given.
 */
public class SendPasswordResetLinkUseCase$InteractionArgument extends BaseInteractionArgument {
    private final String emailOrPhone;

    public SendPasswordResetLinkUseCase$InteractionArgument(String emailOrPhone) {
        this.emailOrPhone = emailOrPhone;
    }

    public String getEmailOrPhone() {
        return this.emailOrPhone;
    }
}
