package com.pelbeza.android.base_ui.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Reveals a view in a growing circle from a point, until the circle covers the whole view. Throws
 * IllegalStateException when the view is detached.
 */
public final class CircularRevealAnimator {
    private static final long DURATION = 400L;

    private CircularRevealAnimator() {
    }

    public static void playCircularRevealAnimation(View view, int centerX, int centerY) {
        float radius = (float) Math.hypot(Math.max(centerX, view.getWidth() - centerX), Math.max(centerY, view.getHeight() - centerY));
        Animator reveal = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0f, radius);
        reveal.setDuration(DURATION);
        reveal.start();
    }
}
