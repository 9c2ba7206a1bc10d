/*
 * Carries the Language whose study plan DeleteStudyPlanUseCase removes. The constructor rejects
 * null and the field is final, so getLanguage never returns null.
 */
package com.pelbeza.android.studyplan.domain;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteStudyPlanUseCase$InteractionArgument extends BaseInteractionArgument {
    private final Language language;

    public DeleteStudyPlanUseCase$InteractionArgument(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
    }

    public final Language getLanguage() {
        return this.language;
    }
}
