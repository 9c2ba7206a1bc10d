package com.pelbeza.android.base_ui.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades a view out; the listener hears when the fade has ended.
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
}
