package com.pelbeza.android.ui.friends.adapter;

import android.view.View;

import unnamed.Callback;

/**
 * Forwards a click to the callback without the clicked view. Any return value is ignored.
 */
final class OnAddAllClickListener implements View.OnClickListener {

    final Callback onAddAllFriends;

    @Override
    public final void onClick(View it) {
        this.onAddAllFriends.invoke();
    }

    OnAddAllClickListener(Callback onAddAllFriends) {
        this.onAddAllFriends = onAddAllFriends;
    }
}
