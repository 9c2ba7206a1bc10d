package com.pelbeza.android.common.deeplink;

import kotlin.jvm.internal.Intrinsics;

/**
 * Auto-login deep link that carries a token and an origin. Its type is always AUTO_LOGIN.
 */
public final class DeepLinkAction$AutoLoginAction extends DeepLinkAction {
    private final String token;
    private final String origin;

    public DeepLinkAction$AutoLoginAction(String token, String origin) {
        super(DeepLinkType.AUTO_LOGIN, null);
        Intrinsics.checkNotNull(token, "token");
        Intrinsics.checkNotNull(origin, "origin");
        this.token = token;
        this.origin = origin;
    }

    public final String getToken() {
        return token;
    }

    public final String getOrigin() {
        return origin;
    }
}
