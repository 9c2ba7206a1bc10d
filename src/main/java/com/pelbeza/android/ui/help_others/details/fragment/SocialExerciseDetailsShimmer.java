/*
 * Loading placeholder that inflates a layout containing three ShimmerFrameLayouts, binds them with
 * ButterKnife and starts a shared PelbezaShimmer over them as soon as the view is built. The
 * shimmer keeps running until a caller invokes stopShimmer.
 */
package com.pelbeza.android.ui.help_others.details.fragment;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.view.fixed.FixLinearLayout;
import com.pelbeza.android.ui.PelbezaShimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

public class SocialExerciseDetailsShimmer extends FixLinearLayout {

    @BindView(R.id.shimmer_view_container1)
    ShimmerFrameLayout mShimmerLayout1;
    @BindView(R.id.shimmer_view_container2)
    ShimmerFrameLayout mShimmerLayout2;
    @BindView(R.id.shimmer_view_container3)
    ShimmerFrameLayout mShimmerLayout3;

    private PelbezaShimmer shimmer;

    /**
     * The shorter constructors chain to the three-argument one, so every way of creating the view
     * starts the shimmer.
     */
    public SocialExerciseDetailsShimmer(Context context) {
        this(context, null);
    }

    public SocialExerciseDetailsShimmer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SocialExerciseDetailsShimmer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Order matters: the layout must be inflated before ButterKnife.bind can find the
        // containers, and binding must happen before startShimmer, or the array passed to
        // PelbezaShimmer would hold nulls.
        inflate(context, R.layout.view_social_exercise_details_shimmer, this);
        ButterKnife.bind(this);
        startShimmer();
    }

    private void startShimmer() {
        shimmer = new PelbezaShimmer(getShimmerLayouts());
        shimmer.start();
    }

    /**
     * shimmer is assigned in the constructor, so it is set by the time this can be called.
     */
    public void stopShimmer() {
        shimmer.stop();
    }

    private ShimmerFrameLayout[] getShimmerLayouts() {
        return new ShimmerFrameLayout[]{
                mShimmerLayout1,
                mShimmerLayout2,
                mShimmerLayout3,
        };
    }
}
