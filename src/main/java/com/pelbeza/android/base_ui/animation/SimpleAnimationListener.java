package com.pelbeza.android.base_ui.animation;

import android.view.animation.Animation;

/**
 * Animation listener whose callbacks do nothing, for callers that override only the ones they need.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
