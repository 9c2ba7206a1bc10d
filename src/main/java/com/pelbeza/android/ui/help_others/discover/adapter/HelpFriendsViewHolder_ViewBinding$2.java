/*
 * Forwards a debounced click on the row root view to the holder's onItemClicked. The binding
 * attaches this listener in its constructor and removes it again in unbind.
 */
package com.pelbeza.android.ui.help_others.discover.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpFriendsViewHolder_ViewBinding$2 extends DebouncingOnClickListener {
    final HelpFriendsViewHolder_ViewBinding binding;
    final HelpFriendsViewHolder target;

    HelpFriendsViewHolder_ViewBinding$2(HelpFriendsViewHolder_ViewBinding binding, HelpFriendsViewHolder helpFriendsViewHolder) {
        this.binding = binding;
        this.target = helpFriendsViewHolder;
    }

    @Override
    public void doClick(View view) {
        this.target.onItemClicked();
    }
}
