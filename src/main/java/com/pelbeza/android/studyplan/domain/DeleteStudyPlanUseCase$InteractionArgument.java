package com.pelbeza.android.studyplan.domain;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

import unnamed.NullChecks;

/**
 * Carries the language whose study plan is deleted; null is rejected at construction, so
 * getLanguage never returns null.
 */
public final class DeleteStudyPlanUseCase$InteractionArgument extends BaseInteractionArgument {
    private final Language language;

    public DeleteStudyPlanUseCase$InteractionArgument(Language language) {
        NullChecks.checkNotNullParameter(language, "language");
        this.language = language;
    }

    public final Language getLanguage() {
        return this.language;
    }
}
