package com.pelbeza.android.base_ui.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades a view in or out; the listener hears when a fade out has ended. Without a listener, a view
 * faded out is hidden at the end, and a view faded in is shown first.
 */
public final class FadeAnimation {
    private static final long DURATION = 200L;

    private FadeAnimation() {
    }

    public static void fadeOut(View view, Animation.AnimationListener listener) {
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(DURATION);
        fadeOut.setAnimationListener(listener);
        view.startAnimation(fadeOut);
    }

    public static void fadeOut(final View view) {
        fadeOut(view, new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });
    }

    public static void fadeIn(View view) {
        view.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(DURATION);
        view.startAnimation(fadeIn);
    }
}
