/*
 * A loading placeholder card that inflates its loader layout and, straight from the constructor,
 * runs a shimmer effect over its avatar and language shimmer views.
 */
package com.pelbeza.android.social;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.ShimmerAnimator;

public class SocialLoaderCardView extends FrameLayout {
    public ShimmerAnimator shimmerAnimator;
    public ShimmerFrameLayout avatarShimmer;
    public ShimmerFrameLayout languageShimmer;

    public SocialLoaderCardView(Context ctx) {
        this(ctx, (AttributeSet) null);
    }

    public SocialLoaderCardView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public SocialLoaderCardView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        inflate(ctx, LayoutResources.view_help_others_loader_card, this);
        this.avatarShimmer = (ShimmerFrameLayout) findViewById(IdResources.shimmer_view_user_avatar);
        this.languageShimmer = (ShimmerFrameLayout) findViewById(IdResources.shimmer_exercise_language_view);
        // Starting here means the shimmer runs as soon as the view is built, before it is attached
        // or shown.
        startAnimation();
    }

    private ShimmerFrameLayout[] getShimmerLayouts() {
        return new ShimmerFrameLayout[]{this.avatarShimmer, this.languageShimmer};
    }

    public final void startAnimation() {
        // Each call builds a new ShimmerAnimator over the two layouts and replaces the stored
        // reference.
        this.shimmerAnimator = new ShimmerAnimator(getShimmerLayouts());
        this.shimmerAnimator.start();
    }
}
