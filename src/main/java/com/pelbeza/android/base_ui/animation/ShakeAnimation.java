package com.pelbeza.android.base_ui.animation;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Shakes a view sideways, the cue for a wrong answer.
 */
public final class ShakeAnimation {

    private ShakeAnimation() {
    }

    public static void shake(View view) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, 20, -20, 15, -15, 6, -6, 0).setDuration(500).start();
    }
}
