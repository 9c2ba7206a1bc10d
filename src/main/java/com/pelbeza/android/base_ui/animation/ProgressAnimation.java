package com.pelbeza.android.base_ui.animation;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Moves a progress bar from one value to another, evenly, over the given milliseconds.
 */
public class ProgressAnimation extends Animation {
    private final ProgressBar progressBar;
    private final float from;
    private final float to;

    public ProgressAnimation(ProgressBar progressBar, float from, float to, long durationMillis) {
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
        setDuration(durationMillis);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        progressBar.setProgress((int) (from + (to - from) * interpolatedTime));
    }
}
