package com.pelbeza.android.base_ui.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Brings the parts of a grammar exercise on screen: a view drawn in from the bottom of the
 * exercise's root view, and views faded in (a container's children one after another).
 */
public final class GrammarExerciseAnimator {
    private static final long DURATION = 300L;
    private static final long CHILD_DELAY = 100L;

    private GrammarExerciseAnimator() {
    }

    public static void drawInInvisibleView(View view, View rootView) {
        view.setVisibility(View.VISIBLE);
        AnimationSet drawIn = new AnimationSet(true);
        drawIn.addAnimation(new TranslateAnimation(0f, 0f, rootView == null ? 0f : rootView.getHeight() - view.getTop(), 0f));
        drawIn.addAnimation(new AlphaAnimation(0f, 1f));
        drawIn.setDuration(DURATION);
        drawIn.setInterpolator(new DecelerateInterpolator());
        view.startAnimation(drawIn);
    }

    public static void fadeIn(View view) {
        fadeIn(view, 0L);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                fadeIn(group.getChildAt(i), (i + 1) * CHILD_DELAY);
            }
        }
    }

    private static void fadeIn(View view, long delay) {
        view.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(DURATION);
        fadeIn.setStartOffset(delay);
        fadeIn.setFillBefore(true);
        view.startAnimation(fadeIn);
    }
}
