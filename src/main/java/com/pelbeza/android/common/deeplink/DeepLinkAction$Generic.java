package com.pelbeza.android.common.deeplink;

import kotlin.jvm.internal.Intrinsics;

/**
 * An action with a type and no payload. The caller chooses the type.
 */
public final class DeepLinkAction$Generic extends DeepLinkAction {
    public DeepLinkAction$Generic(DeepLinkType deepLinkType) {
        super(deepLinkType, null);
        Intrinsics.checkNotNull(deepLinkType, "deepLinkType");
    }
}
