/*
 * Provider method that builds a new DebugInfoPresenter from the view and the use case and rejects
 * null for either argument. The presenter constructor takes the view first, the reverse of this
 * method's parameter order.
 */
package com.pelbeza.android.exercises.dialog;

import com.pelbeza.android.domain.navigation.LoadComponentDebugInfoUseCase;
import com.pelbeza.android.presentation.course.exercise.debug.DebugInfoPresenter;
import com.pelbeza.android.presentation.course.exercise.debug.DebugInfoView;

import kotlin.jvm.internal.Intrinsics;

public final class DebugInfoFragmentModule {

    public final DebugInfoPresenter provideDebugInfoPresenter(
            final LoadComponentDebugInfoUseCase usecase,
            final DebugInfoView view) {
        Intrinsics.checkNotNullParameter(usecase, "usecase");
        Intrinsics.checkNotNullParameter(view, "view");
        return new DebugInfoPresenter(view, usecase);
    }
}
