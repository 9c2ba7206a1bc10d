/*
 * Fills the injected fields of the placement-test quit and network-error dialog fragments through
 * two type-selected inject overloads.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.ui.course.exercise.NetworkErrorPlacementTestDialogFragment;
import com.pelbeza.android.ui.course.exercise.QuitPlacementTestDialogFragment;

public interface QuitPlacementTestPresentationComponent {

    void inject(QuitPlacementTestDialogFragment fragment);
    void inject(NetworkErrorPlacementTestDialogFragment fragment);
}
