/*
 * Click listener that runs a stored no-argument callback on every click, whichever view was
 * tapped; the referral banner uses it for its card root.
 */
package com.pelbeza.android.userprofile.views;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class RootClickListener implements View.OnClickListener {
    public final Function0 callback;

    public RootClickListener(Function0 function0) {
        this.callback = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.callback.invoke();
    }
}
