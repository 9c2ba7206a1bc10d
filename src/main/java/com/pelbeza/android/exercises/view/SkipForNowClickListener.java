/*
 * Click listener that ignores the clicked view and runs its stored no-argument callback; it is
 * used for the skip-for-now button.
 */
package com.pelbeza.android.exercises.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SkipForNowClickListener implements View.OnClickListener {
    public final Function0 callback;

    public SkipForNowClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke();
    }
}
