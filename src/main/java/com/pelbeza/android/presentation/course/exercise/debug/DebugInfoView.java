/*
 * Display contract for component debug details, with one call for a loaded component and one for a
 * load failure.
 */
package com.pelbeza.android.presentation.course.exercise.debug;

import com.pelbeza.android.common.course.model.Component;

public interface DebugInfoView {

    void showComponentDebugInfo(Component component);

    void showErrorLoadingComponent();
}
