package com.pelbeza.android.userprofile.views;

import android.view.View;

import unnamed.oy8;

/**
 * Runs the add-friend action on every click; the view is ignored.
 */
public final class AddFriendClickListener
implements View.OnClickListener {
    public final oy8 $action;

    public AddFriendClickListener(oy8 action) {
        this.$action = action;
    }

    @Override
    public final void onClick(View view) {
        this.$action.invoke();
    }
}
