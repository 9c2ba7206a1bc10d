/*
 * Binds one merchandising banner row in the discover list. The constructor stores the context and
 * navigator and binds the root layout and the go button. populateView applies the summary's
 * background and the button's text color. A click on either the button or the whole card opens the
 * paywall with the merch_banner source page.
 */
package com.pelbeza.android.ui.help_others.discover.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.Navigator;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseMerchandisingSummary;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

public class DiscoverSocialRecyclerViewAdapter$SocialCardMerchandiseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_exercise_item_social_root)
        View mRootLayout;

        @BindView(R.id.social_card_go_btn)
        Button mGoButton;

        private final Context mContext;
        Navigator mNavigator;

        DiscoverSocialRecyclerViewAdapter$SocialCardMerchandiseViewHolder(View view, Context context, Navigator navigator) {
            super(view);
            mContext = context;
            mNavigator = navigator;

            ButterKnife.bind(this, view);
        }

        public void populateView(UISocialExerciseMerchandisingSummary summary) {
            mRootLayout.setBackgroundResource(summary.getBackground());

            // getColor supplies a color resource id, which ContextCompat resolves against the
            // stored context into an actual color value.
            mGoButton.setTextColor(ContextCompat.getColor(mContext, summary.getColor()));
        }

        @OnClick(R.id.social_card_go_btn)
        public void onGoButtonClicked() {
            // The cast requires the context passed to the constructor to be an Activity; any other
            // Context fails here with a ClassCastException.
            mNavigator.openPaywallScreen((Activity) mContext, SourcePage.merch_banner);
        }


        @OnClick(R.id.layout_exercise_item_social_root)
        public void onRootLayoutClicked() {
            mNavigator.openPaywallScreen((Activity) mContext, SourcePage.merch_banner);
        }
    }
