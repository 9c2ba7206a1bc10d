/*
 * Fades a view according to how far the description view's bottom edge reaches relative to the
 * view's own height, reusing the base binding and progress update.
 */
package com.pelbeza.android.userprofile.behaviour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


public class FadingBehavior extends BaseProfileBehavior<View> {

    public FadingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyAlpha() {
        // A description bottom of 300 over a height of 600 gives 0.5, and a bottom of 0 gives 1.
        float alpha = 1f - getDescriptionBottom()/targetView.getHeight();
        targetView.setAlpha(alpha);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        super.onDependentViewChanged(parent, child, dependency);
        applyAlpha();
        return true;
    }
}
