package com.pelbeza.android.common.deeplink;

import unnamed.NullChecks;

/**
 * An action with a type and no payload. The caller chooses the type.
 */
public final class DeepLinkAction$Generic extends DeepLinkAction {
    public DeepLinkAction$Generic(DeepLinkType deepLinkType) {
        super(deepLinkType, null);
        NullChecks.checkNotNull(deepLinkType, "deepLinkType");
    }
}
