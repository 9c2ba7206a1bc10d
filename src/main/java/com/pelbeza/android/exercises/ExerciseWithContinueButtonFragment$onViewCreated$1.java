/*
 * Click listener for the continue button that tells the owning fragment the exercise is finished;
 * the clicked view itself is ignored.
 */
package com.pelbeza.android.exercises;

import android.view.View;

final class ExerciseWithContinueButtonFragment$onViewCreated$1 implements View.OnClickListener {

    final ExerciseWithContinueButtonFragment fragment;

    @Override
    public final void onClick(View it) {
        this.fragment.notifyExerciseFinished();
    }

    ExerciseWithContinueButtonFragment$onViewCreated$1(ExerciseWithContinueButtonFragment fragment) {
        this.fragment = fragment;
    }
}
