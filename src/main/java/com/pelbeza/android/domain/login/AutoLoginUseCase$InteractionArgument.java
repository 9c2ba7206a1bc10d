package com.pelbeza.android.domain.login;

import com.pelbeza.android.domain.BaseInteractionArgument;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable input for AutoLoginUseCase. Both values are checked for null on construction and
 * passed unchanged to the repository.
 */
public final class AutoLoginUseCase$InteractionArgument extends BaseInteractionArgument {
    private final String accessToken;
    private final String origin;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public AutoLoginUseCase$InteractionArgument(String accessToken, String origin) {
        super();
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.accessToken = accessToken;
        this.origin = origin;
    }
}
