/*
 * Forwards a debounced click on the social_details_give_feedback view to onItemClicked. That is
 * the same handler the row root's listener calls, so both views lead to one action.
 */
package com.pelbeza.android.ui.help_others.discover.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpFriendsViewHolder_ViewBinding$3 extends DebouncingOnClickListener {
    final HelpFriendsViewHolder_ViewBinding binding;
    final HelpFriendsViewHolder target;

    HelpFriendsViewHolder_ViewBinding$3(HelpFriendsViewHolder_ViewBinding binding, HelpFriendsViewHolder helpFriendsViewHolder) {
        this.binding = binding;
        this.target = helpFriendsViewHolder;
    }

    @Override
    public void doClick(View view) {
        this.target.onItemClicked();
    }
}
