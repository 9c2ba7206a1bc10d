package com.pelbeza.android.base_ui.view;

import android.view.View;

import unnamed.dw8;
import unnamed.oy8;

/**
 * Wraps a callback as a click listener. A null callback makes each click do nothing.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final oy8<dw8> callback;

    public ButtonClickListener(oy8<dw8> function0) {
        this.callback = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        oy8<dw8> function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
