/*
 * Bottom-sheet callback that links the recap sheet's state changes to the owning
 * ShowRecapExerciseActivity, switching its toolbar and closing it.
 */
package com.pelbeza.android.ui.course.exercise;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class ShowRecapExerciseActivity$initBottomSheet$1 extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * The owning activity; every reaction in this callback is a call on it.
     */
    final ShowRecapExerciseActivity this$0;

    ShowRecapExerciseActivity$initBottomSheet$1(ShowRecapExerciseActivity $outer) {
        this.this$0 = $outer;
    }

    @Override
    public void onStateChanged(View bottomSheet, int state) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // Dragging hides the toolbar, expanded shows it, and hidden closes the activity.
        // Settling and any other state do nothing.
        switch (state) {
            case BottomSheetBehavior.STATE_DRAGGING:
                this.this$0.hideToolbar();
                return;
            case BottomSheetBehavior.STATE_SETTLING:
                return;
            case BottomSheetBehavior.STATE_EXPANDED:
                this.this$0.showToolbar();
                return;
            case BottomSheetBehavior.STATE_HIDDEN:
                // This goes through the activity's overridden finish, so the closing animation
                // also plays when the sheet is swiped away.
                this.this$0.finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // Slide offsets are ignored; only the null check on the view runs.
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }
}
