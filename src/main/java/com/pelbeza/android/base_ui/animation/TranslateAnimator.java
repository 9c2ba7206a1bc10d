/*
 * Slides a view vertically by its own height, either entering from below or leaving downward,
 * using view animations. The two-argument methods call the listener-taking overloads with a
 * listener that makes the view VISIBLE when entering starts, or GONE when exiting ends. Callers
 * passing their own listener must handle visibility themselves.
 */
package com.pelbeza.android.base_ui.animation;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public class TranslateAnimator {
    /**
     * A 300 ms duration, ready to pass as the duration argument.
     */
    public static final long CONTINUE_BUTTON_DURATION_IN_MILLIS = 300;

    public static void animateEnterFromBottom(final View view, long duration) {
        // A null view is skipped, so no animation or listener is created.
        if (view != null) {
            animateEnterFromBottom(view, duration, new SimpleAnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public static void animateExitToBottom(final View view, long duration) {
        animateExitToBottom(view, duration, new SimpleAnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.GONE);
                    }
                });
    }

    public static void animateExitToBottom(View view, long duration, SimpleAnimationListener animationEndAdapter) {
        // The offset comes from getHeight, so a view that has not been laid out yet has height 0
        // and does not move. For example, a 120 px view accelerates from 0 to 120 px below its
        // position.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) view.getHeight());
        translateAnimation.setDuration(duration);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        translateAnimation.setAnimationListener(animationEndAdapter);
        view.startAnimation(translateAnimation);
    }

    public static void animateEnterFromBottom(View view, long duration, SimpleAnimationListener animationEndAdapter) {
        // Starts one height below, for example 120 px, and decelerates back to its laid-out
        // position at 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) view.getHeight(), 0.0f);
        translateAnimation.setDuration(duration);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setAnimationListener(animationEndAdapter);
        view.startAnimation(translateAnimation);
    }
}
