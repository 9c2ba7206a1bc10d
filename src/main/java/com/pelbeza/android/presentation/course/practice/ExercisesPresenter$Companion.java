package com.pelbeza.android.presentation.course.practice;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Has no members of its own, and is reached through ExercisesPresenter.Companion.
 */
public final class ExercisesPresenter$Companion {
    private ExercisesPresenter$Companion() {
    }

    /**
     * The marker is ignored. The presenter passes null.
     */
    public ExercisesPresenter$Companion(DefaultConstructorMarker marker) {
        this();
    }
}
