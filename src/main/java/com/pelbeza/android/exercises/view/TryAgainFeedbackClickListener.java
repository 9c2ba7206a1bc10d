/*
 * Click listener that ignores the clicked view and invokes its stored callback with no arguments;
 * it wires the try-again button of TryAgainExerciseFeedbackAreaView.
 */
package com.pelbeza.android.exercises.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class TryAgainFeedbackClickListener implements View.OnClickListener {
    public final Function0 callback;

    public TryAgainFeedbackClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke();
    }
}
