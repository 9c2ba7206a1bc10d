package com.pelbeza.android.domain.exercise.showentity;

import com.pelbeza.android.domain.BaseInteractionArgument;

public final class CheckEntitySavedUseCase$InteractionArgument extends BaseInteractionArgument {
    private final String entityId;

    /**
     * entityId is not null-checked; a null value reaches isEntityFavourite as-is.
     */
    public CheckEntitySavedUseCase$InteractionArgument(String entityId) {
        this.entityId = entityId;
    }

    public final String getEntityId() {
        return this.entityId;
    }
}
