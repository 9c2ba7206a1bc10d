/*
 * Fades views in and out when a transition makes them appear or disappear, by giving the framework
 * Visibility transition alpha animators to run. Appearing views are first made fully transparent
 * and then animated to opaque, while disappearing views fade from their current alpha down to
 * zero.
 */
package com.pelbeza.android.base_ui.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityTransition extends Visibility {
    /**
     * Takes an attribute set so the transition can be inflated from transition XML as well as
     * built in code.
     */
    public VisibilityTransition(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        Intrinsics.checkNotNullParameter(sceneRoot, "sceneRoot");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(endValues, "endValues");
        // An animator given a single target value starts from the property's current value, so
        // resetting alpha to 0 here is what makes the fade run from 0 to 1.
        view.setAlpha(0.0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.ALPHA, new float[]{1.0f})});
        Intrinsics.checkNotNullExpressionValue(animator, "ObjectAnimator.ofPropert\u2026.ofFloat(View.ALPHA, 1f))");
        return animator;
    }

    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        Intrinsics.checkNotNullParameter(sceneRoot, "sceneRoot");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(startValues, "startValues");
        // No starting alpha is set, so the fade begins from whatever alpha the view has at that
        // moment.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.ALPHA, new float[]{0.0f})});
        Intrinsics.checkNotNullExpressionValue(animator, "ObjectAnimator.ofPropert\u2026.ofFloat(View.ALPHA, 0f))");
        return animator;
    }
}
