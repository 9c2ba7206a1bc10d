package com.pelbeza.android.base_ui.animation;

import android.view.animation.Interpolator;

/**
 * Runs an animation backwards: its fraction goes from 1 to 0.
 */
public class ReverseInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return 1f - input;
    }
}
