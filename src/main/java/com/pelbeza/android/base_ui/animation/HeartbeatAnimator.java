package com.pelbeza.android.base_ui.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * One heartbeat on a view: it swells a little and settles back, to acknowledge a tap.
 */
public final class HeartbeatAnimator {
    private static final long DURATION = 300L;

    private HeartbeatAnimator() {
    }

    public static void animate(View view) {
        animate(view, null);
    }

    public static void animate(View view, Animator.AnimatorListener listener) {
        AnimatorSet heartbeat = new AnimatorSet();
        heartbeat.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.3f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.3f, 1f));
        heartbeat.setDuration(DURATION);
        if (listener != null) {
            heartbeat.addListener(listener);
        }
        heartbeat.start();
    }
}
