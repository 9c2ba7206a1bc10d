/*
 * Carries the learning language into the level-reached use case as its argument. The constructor
 * rejects a null language, and getLang hands back the same object unchanged.
 */
package com.pelbeza.android.studyplan.setup.levelselector;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

import kotlin.jvm.internal.Intrinsics;

public final class CheckLevelReachedUseCase$InteractionArgument extends BaseInteractionArgument {

    private final Language  language;

    public final Language  getLang() {
        return  language;
    }

    public CheckLevelReachedUseCase$InteractionArgument(Language  language) {
        super();
        Intrinsics.checkNotNullParameter(language, "lang"); this.language = language;
    }


    
}
