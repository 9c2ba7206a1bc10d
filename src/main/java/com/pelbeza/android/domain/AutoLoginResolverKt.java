/*
 * Turns a deep-link URI into an auto-login action by reading an origin and a token from its query
 * string. resolveOrigin runs first, and its result steers resolveToken: a partner origin takes its
 * token from that partner's own parameter, and any other origin takes it from the plain token
 * parameter. If either value is missing, createAutoLogin returns null.
 */
package com.pelbeza.android.domain;

import android.net.Uri;

import com.pelbeza.android.common.deeplink.DeepLinkAction;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AutoLoginResolverKt {
    public static final String DEEP_LINK_PARAM_ORIGIN = "origin";
    public static final String DEEP_LINK_PARAM_TOKEN = "token";

    /**
     * Example, assuming "web" matches no partner: ?origin=web&token=abc gives
     * AutoLoginAction("abc", "web"), while ?origin=web alone gives null.
     */
    public static final DeepLinkAction.AutoLoginAction createAutoLogin(Uri deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        String origin = resolveOrigin(deepLink);
        if (origin != null) {
            String token = resolveToken(origin, deepLink);
            if (token != null) {
                return new DeepLinkAction.AutoLoginAction(token, origin);
            }
            return null;
        }
        return null;
    }

    // Partners that send no origin parameter are recognised by their own token parameter
    private static final String resolveOrigin(Uri deepLink) {
        // Partners are tried in enum order, and the first whose parameter is present wins, even
        // when an origin parameter is also given.
        Set<String> queryParameterNames = deepLink.getQueryParameterNames();
        for (PartnersWithoutOriginParam it : PartnersWithoutOriginParam.values()) {
            if (queryParameterNames.contains(it.getOriginParamName())) {
                return it.toApi();
            }
        }
        return deepLink.getQueryParameter(DEEP_LINK_PARAM_ORIGIN);
    }

    private static final String resolveToken(String origin, Uri deepLink) {
        // A match on the same toApi value means the token is read from the parameter that
        // identified the partner. An explicit origin equal to a partner's toApi takes this path
        // too.
        for (PartnersWithoutOriginParam it : PartnersWithoutOriginParam.values()) {
            if (Intrinsics.areEqual(it.toApi(), origin)) {
                return deepLink.getQueryParameter(it.getOriginParamName());
            }
        }
        return deepLink.getQueryParameter(DEEP_LINK_PARAM_TOKEN);
    }
}
