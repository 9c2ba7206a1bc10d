/*
 * Holder for a referral card: a click on its referral button opens the referral dashboard through
 * the adapter's socialCardViewCallback.
 */
package com.pelbeza.android.ui.help_others.discover.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.R;

import androidx.recyclerview.widget.RecyclerView;

public class DiscoverHelpFriendsRecyclerViewAdapter$ReferralViewHolder extends RecyclerView.ViewHolder {

    final DiscoverHelpFriendsRecyclerViewAdapter adapter;

    @OnClick(R.id.referral_button)
    public void onReferralButtonClicked() {
        // Reads the callback from the adapter at click time, so a callback replaced on the adapter
        // after this holder was created is the one used.
        adapter.socialCardViewCallback.openReferralDashboard();
    }

    public DiscoverHelpFriendsRecyclerViewAdapter$ReferralViewHolder(DiscoverHelpFriendsRecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }
}
