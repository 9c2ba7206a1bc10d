/*
 * Click listener that ignores which view was clicked and runs its stored callback with no
 * arguments; it is used for try-again buttons.
 */
package com.pelbeza.android.exercises.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class TryAgainClickListener implements View.OnClickListener {
    public final Function0 callback;

    public TryAgainClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke();
    }
}
