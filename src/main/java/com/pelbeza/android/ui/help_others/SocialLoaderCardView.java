/*
 * Placeholder card that shows two shimmering layouts and a button. Every constructor leads to the
 * three-argument one, which inflates the card layout into this view, binds the fields, injects
 * dependencies, makes the button visible and starts the shimmer. The shimmer is started at
 * construction time.
 */
package com.pelbeza.android.ui.help_others;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.ui.PelbezaShimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

public class SocialLoaderCardView extends FrameLayout {

    @BindView(R.id.layout_shimmer_1)
    ShimmerFrameLayout mShimmerLayout1;

    @BindView(R.id.layout_shimmer_2)
    ShimmerFrameLayout mShimmerLayout2;

    @BindView(R.id.button)
    View mViewButton;

    private PelbezaShimmer shimmer;

    public SocialLoaderCardView(Context context) {
        this(context, null);
    }

    public SocialLoaderCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public SocialLoaderCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout's children, which ButterKnife.bind
        // then finds.
        inflate(context, R.layout.social_loader_card, this);
        ButterKnife.bind(this);

        ((PelbezaApplication) context.getApplicationContext()).getMainModuleComponent().inject(this);

        // The button binding is optional, so it may be null. showButton checks for that.
        showButton();
        startShimmer();

    }

    private void startShimmer() {
        // The PelbezaShimmer is kept in a field. It is created and started once per constructed
        // view.
        this.shimmer = new PelbezaShimmer(getShimmerLayouts());
        this.shimmer.start();
    }

    private ShimmerFrameLayout[] getShimmerLayouts() {
        // Layout 1 comes first and layout 2 second.
        return new ShimmerFrameLayout[]{mShimmerLayout1, mShimmerLayout2};
    }

    private void showButton() {
        if(mViewButton != null) mViewButton.setVisibility(View.VISIBLE);
    }

}
