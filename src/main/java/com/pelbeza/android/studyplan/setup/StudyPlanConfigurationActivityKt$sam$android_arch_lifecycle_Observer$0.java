/*
 * Wraps a UnaryFunction so it can stand wherever a ChangeObserver is expected.
 */
package com.pelbeza.android.studyplan.setup;

import unnamed.ChangeObserver;
import unnamed.UnaryFunction;

// Adapts a one-argument function to the observer interface.
final class StudyPlanConfigurationActivityKt$sam$android_arch_lifecycle_Observer$0 implements ChangeObserver {
    private final UnaryFunction callback;

    StudyPlanConfigurationActivityKt$sam$android_arch_lifecycle_Observer$0(UnaryFunction function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object value) {
        // Every changed value goes to the function unmodified, and whatever the function returns
        // is dropped.
        this.callback.invoke(value);
    }
}
