/*
 * Click listener that keeps the fragment it was created for and forwards every click to that
 * fragment's toggleFavourite.
 */
package com.pelbeza.android.exercises.fragment.showentity;

import android.view.View;

final class ShowEntityExerciseFragment$initListeners$1 implements View.OnClickListener {
    final ShowEntityExerciseFragment fragment;

    ShowEntityExerciseFragment$initListeners$1(ShowEntityExerciseFragment showEntityExerciseFragment) {
        this.fragment = showEntityExerciseFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.toggleFavourite();
    }
}
