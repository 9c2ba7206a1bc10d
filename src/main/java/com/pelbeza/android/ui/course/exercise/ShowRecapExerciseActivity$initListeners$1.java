/*
 * Click listener for the recap background that closes the owning activity through its finish,
 * which also plays the exit animation.
 */
package com.pelbeza.android.ui.course.exercise;

import android.view.View;

final class ShowRecapExerciseActivity$initListeners$1 implements View.OnClickListener {
    final ShowRecapExerciseActivity this$0;

    ShowRecapExerciseActivity$initListeners$1(ShowRecapExerciseActivity $outer) {
        this.this$0 = $outer;
    }

    @Override
    public final void onClick(View it) {
        this.this$0.finish();
    }
}
