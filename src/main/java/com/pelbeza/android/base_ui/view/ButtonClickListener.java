/*
 * Adapts a nullable Kotlin callback to Android's View.OnClickListener: each click invokes the
 * callback, and a null callback makes clicks do nothing.
 */
package com.pelbeza.android.base_ui.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonClickListener implements View.OnClickListener {
    public final Function0<Unit> callback;

    public ButtonClickListener(Function0<Unit> function0) {
        this.callback = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0<Unit> function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
