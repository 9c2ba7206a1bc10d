/*
 * Adapts a Kotlin no-argument function to a View click listener, invoking it on every click and
 * discarding its result.
 */
package com.pelbeza.android.ui.friends.adapter;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class OnAddAllClickListener implements View.OnClickListener {

    final Function0 onAddAllFriends;

    @Override
    public final void onClick(View it) {
        this.onAddAllFriends.invoke();
    }

    OnAddAllClickListener(Function0 onAddAllFriends) {
        this.onAddAllFriends = onAddAllFriends;
    }
}
