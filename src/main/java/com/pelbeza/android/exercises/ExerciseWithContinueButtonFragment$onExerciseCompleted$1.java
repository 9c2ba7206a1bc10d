/*
 * One-shot layout listener that slides the fragment's continue button in from the bottom on the
 * first layout pass after the button is made visible. It then unregisters itself, so later layout
 * passes do not restart the animation.
 */
package com.pelbeza.android.exercises;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.pelbeza.android.base_ui.animation.TranslateAnimator;

public final class ExerciseWithContinueButtonFragment$onExerciseCompleted$1
        implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The continue button is read through this reference when the callback runs, not when the
     * listener is created.
     */
    final ExerciseWithContinueButtonFragment fragment;

    @Override
    public void onGlobalLayout() {
        TranslateAnimator.animateEnterFromBottom(this.fragment.getContinueButton(), 300);

        if (this.fragment.getContinueButton() != null) {
            TextView button = this.fragment.getContinueButton();
            if (button != null) {
                ViewTreeObserver layoutVto = button.getViewTreeObserver();
                if (layoutVto != null) {
                    // Removing the listener inside its own callback limits the animation to that
                    // first layout pass.
                    layoutVto.removeOnGlobalLayoutListener(this);
                }
            }

        }
    }

    ExerciseWithContinueButtonFragment$onExerciseCompleted$1(ExerciseWithContinueButtonFragment fragment) {
        this.fragment = fragment;
    }
}
