package com.pelbeza.android.domain.course;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the course language whose study plan decides the toolbar icon. A null language is
 * rejected when the argument is built.
 */
public final class LoadCourseToolbarIconsUseCase$InteractionArgument extends BaseInteractionArgument {
    private final Language lang;

    public LoadCourseToolbarIconsUseCase$InteractionArgument(Language language) {
        Intrinsics.checkNotNullParameter(language, "lang");
        this.lang = language;
    }
    
    public final Language getLang() {
        return lang;
    }

}
