/*
 * Click listener that ProfileHeaderView.initView sets on the impersonate view; each click invokes
 * the stored Function0 and drops its result.
 */
package com.pelbeza.android.userprofile.views;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ImpersonateClickListener
implements View.OnClickListener {
    public final Function0 action;

    public ImpersonateClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
