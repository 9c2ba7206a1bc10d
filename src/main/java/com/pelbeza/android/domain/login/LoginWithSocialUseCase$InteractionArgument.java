package com.pelbeza.android.domain.login;

import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.domain.BaseInteractionArgument;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable input for LoginWithSocialUseCase. The constructor checks the token and the
 * registration type for null, so the use case can call toApi() on the type directly.
 */
public final class LoginWithSocialUseCase$InteractionArgument extends BaseInteractionArgument {
    private final String accessToken;
    private final RegistrationType registrationType;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final RegistrationType getRegistrationType() {
        return this.registrationType;
    }

    public LoginWithSocialUseCase$InteractionArgument(String accessToken, RegistrationType registrationType) {
        super();
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(registrationType, "registrationType");
        this.accessToken = accessToken;
        this.registrationType = registrationType;
    }
}
