/*
 * ButterKnife Unbinder for the referral card holder. It routes clicks on referral_button to the
 * holder's onReferralButtonClicked through a DebouncingOnClickListener, which drops rapid repeat
 * clicks. It keeps the button so unbind can remove the listener.
 */
package com.pelbeza.android.ui.help_others.discover.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiscoverHelpFriendsRecyclerViewAdapter$ReferralViewHolder_ViewBinding implements Unbinder {
    private DiscoverHelpFriendsRecyclerViewAdapter$ReferralViewHolder target;

    private View referralButtonView;

    public DiscoverHelpFriendsRecyclerViewAdapter$ReferralViewHolder_ViewBinding(final DiscoverHelpFriendsRecyclerViewAdapter$ReferralViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.referral_button, "method 'onReferralButtonClicked'");
        referralButtonView = view;
        // The anonymous listener captures the final target parameter, not the field, so nulling
        // the field in unbind alone would not stop clicks from reaching the holder.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onReferralButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listener is what actually stops the button from calling the holder after
        // unbind.
        referralButtonView.setOnClickListener(null);
        referralButtonView = null;
    }
}
