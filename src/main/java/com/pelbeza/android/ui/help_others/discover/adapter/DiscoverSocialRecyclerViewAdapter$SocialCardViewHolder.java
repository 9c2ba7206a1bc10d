/*
 * Binds one regular discover card. Each row holds both a loader placeholder and a real social
 * card, and bindSummary shows exactly one of them, depending on whether the summary is the null
 * placeholder.
 */
package com.pelbeza.android.ui.help_others.discover.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.help_others.SocialLoaderCardView;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseNullSummary;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseSummary;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardView;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardViewCallback;

import androidx.recyclerview.widget.RecyclerView;

class DiscoverSocialRecyclerViewAdapter$SocialCardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.social_card_in_rv)
        SocialCardView mSocialCardView;

        @BindView(R.id.social_loader_card_in_rv)
        SocialLoaderCardView mSocialLoaderCardView;

        DiscoverSocialRecyclerViewAdapter$SocialCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindSummary(UISocialExerciseSummary summary, SocialCardViewCallback callback) {
            // A UISocialExerciseNullSummary marks a loading slot, so the skeleton loader is shown
            // and no callback is attached.
            if (summary instanceof UISocialExerciseNullSummary) {
                mSocialLoaderCardView.setVisibility(View.VISIBLE);
                mSocialCardView.setVisibility(View.GONE);
            } else {
                mSocialLoaderCardView.setVisibility(View.GONE);
                mSocialCardView.setVisibility(View.VISIBLE);
                // The callback is set before populateView so the card already has it while
                // populating, and a recycled holder picks up the current callback on each bind.
                mSocialCardView.setSocialCardViewCallback(callback);
                mSocialCardView.populateView(summary);
            }
        }
    }
