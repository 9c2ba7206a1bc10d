package com.pelbeza.android.base_ui.animation;

import android.view.View;

/**
 * Slides a view out through the bottom of its own height, or back in to its place.
 */
public final class TranslateAnimator {

    private TranslateAnimator() {
    }

    public static void animateExitToBottom(View view, long durationMillis) {
        view.animate().translationY(view.getHeight()).setDuration(durationMillis).setListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
    }

    public static void animateEnterFromBottom(View view, long durationMillis) {
        view.setVisibility(View.VISIBLE);
        view.animate().translationY(0).setDuration(durationMillis).setListener(null);
    }
}
