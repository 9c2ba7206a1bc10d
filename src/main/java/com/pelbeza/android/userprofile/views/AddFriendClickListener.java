/*
 * Click listener that ProfileHeaderView.initView sets on the add-friend button; each click invokes
 * the stored Function0 and drops its result.
 */
package com.pelbeza.android.userprofile.views;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class AddFriendClickListener
implements View.OnClickListener {
    public final Function0 action;

    public AddFriendClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
