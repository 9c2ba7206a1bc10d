package com.pelbeza.android.domain.exercise.showentity;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

import kotlin.jvm.internal.Intrinsics;

/**
 * favourite is the target state: true adds the entity to the favourite list and false removes it.
 */
public final class ChangeEntityFavouriteStatusUseCase$InteractionArgument extends BaseInteractionArgument {
    private final boolean favourite;
    private final Language interfaceLanguage;
    private final String entityId;

    public final boolean isFavourite() {
        return this.favourite;
    }

    public final Language getInterfaceLanguage() {
        return this.interfaceLanguage;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public ChangeEntityFavouriteStatusUseCase$InteractionArgument(boolean favourite, Language interfaceLanguage, String entityId) {
        super();
        // Only interfaceLanguage is checked. A null entityId is passed as-is to both the save and
        // the reload.
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        this.favourite = favourite;
        this.interfaceLanguage = interfaceLanguage;
        this.entityId = entityId;
    }
}
