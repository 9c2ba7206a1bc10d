/*
 * A view Animation that scales X and Y together, in linear time, from the view's scaleX at
 * construction to a target scale.
 */
package com.pelbeza.android.androidcommon.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class ScaleXYAnimation extends Animation {

    private final View mView;
    private final float startScale;
    private final float targetScale;

    public ScaleXYAnimation(View view, float finalScale) {
        mView = view;
        targetScale = finalScale;
        // The starting scale is taken from scaleX only; any different scaleY is replaced on the
        // first frame.
        startScale = view.getScaleX();

        setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // From 1 to 2, at a quarter of the time the scale is 1 + 1 × 0.25 = 1.25.
        float scale = (startScale + ((targetScale - startScale) * interpolatedTime));

        mView.setScaleX(scale);
        mView.setScaleY(scale);
    }
}
