package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.domain.CourseIdentifierInteractionArgument;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LoadActivityWithExerciseUseCase$InteractionArgument extends CourseIdentifierInteractionArgument {
    private final List<Language> translations;

    public LoadActivityWithExerciseUseCase$InteractionArgument(CourseComponentIdentifier courseIdentifier) {
        super(courseIdentifier);
        // Built once at construction, interface language first and course language second. Content
        // is loaded and media readiness is checked against this list.
        this.translations = CollectionsKt.listOf(getInterfaceLanguage(), getCourseLanguage());
    }

    public final List<Language> getTranslations() {
        return this.translations;
    }
}
