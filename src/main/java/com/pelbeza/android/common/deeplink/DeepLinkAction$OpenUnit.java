package com.pelbeza.android.common.deeplink;

import unnamed.NullChecks;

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
        NullChecks.checkNotNull(unitId, "unitId");
        this.unitId = unitId;
    }
}
