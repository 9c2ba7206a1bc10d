/*
 * A rebound spring listener that turns each spring value into a rotation and an opacity for one
 * view. The rotation is the start angle plus the spring's current value. Opacity drops linearly
 * with the size of that value.
 */
package com.pelbeza.android.androidcommon.anim;

import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

public final class PelbezaSpringAnimator$createSpringForRotationWithAlpha$1 extends SimpleSpringListener {

    final View targetView;
    final float startAngle;

    PelbezaSpringAnimator$createSpringForRotationWithAlpha$1(View view, float angle) {
        super();
        targetView = view;
        startAngle = angle;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        // The listener keeps no state between updates, so the output depends only on the spring's
        // current value.
        float value = (float) spring.getCurrentValue();

        targetView.setRotation(startAngle + value);

        // fully opaque at 0 degrees, transparent at 180
        float nextAlphaValue = 1 - Math.abs(value / 180);
        // keep alpha within [0, 1]
        if (nextAlphaValue > 1) {
            nextAlphaValue = 1.0f;
        }
        // Values beyond 180 in size, such as -270, give 1 - 1.5 = -0.5, which is clamped to 0.
        if (nextAlphaValue <0) {
            nextAlphaValue = 0.0f;
        }
        targetView.setAlpha(nextAlphaValue);
    }
}
