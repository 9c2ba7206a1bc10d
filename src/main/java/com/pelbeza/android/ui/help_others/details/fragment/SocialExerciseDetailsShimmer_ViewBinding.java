/*
 * ButterKnife Unbinder for SocialExerciseDetailsShimmer. It finds the three shimmer containers by
 * ID and assigns them to the view's fields; unbind clears those fields and can be called only
 * once.
 */
package com.pelbeza.android.ui.help_others.details.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import butterknife.internal.Utils;

public class SocialExerciseDetailsShimmer_ViewBinding implements Unbinder {
    private SocialExerciseDetailsShimmer target;

    /**
     * Uses the shimmer view itself as the root to search, since it inflated its layout into
     * itself.
     */
    public SocialExerciseDetailsShimmer_ViewBinding(SocialExerciseDetailsShimmer target) {
        this(target, target);
    }

    public SocialExerciseDetailsShimmer_ViewBinding(SocialExerciseDetailsShimmer target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if no view with this ID exists under source or it is not a
        // ShimmerFrameLayout; the quoted field name is only used in that error message.
        target.mShimmerLayout1 = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container1, "field 'mShimmerLayout1'", ShimmerFrameLayout.class);
        target.mShimmerLayout2 = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container2, "field 'mShimmerLayout2'", ShimmerFrameLayout.class);
        target.mShimmerLayout3 = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container3, "field 'mShimmerLayout3'", ShimmerFrameLayout.class);
    }

    @Override
    public void unbind() {
        SocialExerciseDetailsShimmer target = this.target;
        // Clearing target first makes a second unbind throw instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShimmerLayout1 = null;
        target.mShimmerLayout2 = null;
        target.mShimmerLayout3 = null;
    }
}
