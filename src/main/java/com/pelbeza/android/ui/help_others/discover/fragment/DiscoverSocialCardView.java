/*
 * Frame layout that inflates the social card layout into itself and switches between a loader view
 * and a SocialCardView. A null-summary instance shows the loader; any other summary is handed to
 * the card together with its callback. When the layout is removed from the window, it tells the
 * inner card to destroy its view.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseNullSummary;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseSummary;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardView;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardViewCallback;

public class DiscoverSocialCardView extends FrameLayout {
    @BindView(R.id.social_loader_card_view)
    View mLoaderView;
    @BindView(R.id.social_card_view)
    SocialCardView mSocialCardView;

    public DiscoverSocialCardView(Context context) {
        this(context, null);
    }

    public DiscoverSocialCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverSocialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before ButterKnife.bind, because binding looks up the loader and
        // card views among the inflated children. All three constructors funnel into this one.
        inflate(context, R.layout.relative_layout_social_card_view, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Card cleanup runs before the superclass detach. destroyView is public, so owners can
        // also trigger it directly.
        destroyView();
        super.onDetachedFromWindow();
    }

    public void populate(UISocialExerciseSummary exerciseSummary, SocialCardViewCallback socialCardViewCallback) {
        // Null-summary instances get only the loader. The callback is not set and the card is not
        // populated, so it keeps whatever it held before.
        if (exerciseSummary instanceof UISocialExerciseNullSummary) {
            showLoader();
            return;
        }
        showContentView();
        this.mSocialCardView.setSocialCardViewCallback(socialCardViewCallback);
        this.mSocialCardView.populateView(exerciseSummary);
    }

    private void showContentView() {
        this.mLoaderView.setVisibility(View.GONE);
        this.mSocialCardView.setVisibility(View.VISIBLE);
    }

    private void showLoader() {
        this.mLoaderView.setVisibility(View.VISIBLE);
        this.mSocialCardView.setVisibility(View.GONE);
    }

    public void destroyView() {
        this.mSocialCardView.onDestroyView();
    }
}
