package com.pelbeza.android.common.deeplink;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a unit by id. Its type is always OPEN_UNIT.
 */
public final class DeepLinkAction$OpenUnit extends DeepLinkAction {

    private final String unitId;

    public final String getUnitId() {
        return this.unitId;
    }

    public DeepLinkAction$OpenUnit(String unitId) {
        super(DeepLinkType.OPEN_UNIT,null);
        Intrinsics.checkNotNull(unitId, "unitId");
        this.unitId = unitId;
    }
}
