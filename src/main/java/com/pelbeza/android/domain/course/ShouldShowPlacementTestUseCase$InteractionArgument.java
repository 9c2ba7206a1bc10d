package com.pelbeza.android.domain.course;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the default learning language checked for the placement test. A null language is rejected
 * at construction.
 */
public final class ShouldShowPlacementTestUseCase$InteractionArgument extends BaseInteractionArgument {
    private final Language defaultLearningLanguage;

    public ShouldShowPlacementTestUseCase$InteractionArgument(Language language) {
        Intrinsics.checkNotNullParameter(language, "defaultLearningLanguage");
        this.defaultLearningLanguage = language;
    }

    public final Language getDefaultLearningLanguage() {
        return defaultLearningLanguage;
    }

}
