/*
 * Decides whether a fragment and a top fragment show the same exercise content. Single-exercise
 * fragments compare the exercise in their arguments, and flashcard pagers compare their whole
 * exercise lists in order. Any other pair counts as the same only when both have the same runtime
 * class.
 */
package com.pelbeza.android.ui.common.util;

import androidx.fragment.app.Fragment;

import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.exercises.ExerciseFragment;
import com.pelbeza.android.old_ui.exercise.viewpager.FlashcardPagerFragment;

import java.util.ArrayList;

public class ExercisesUtils {
    public static boolean areFragmentsOfSameExercise(Fragment fragment, Fragment topFragment) {
        // A null top fragment is never a match, while fragment must not be null because the final
        // check calls its getClass().
        if (topFragment == null) {
            return false;
        }
        if (fragment instanceof ExerciseFragment && topFragment instanceof ExerciseFragment) {
            ExerciseFragment exerciseFragment = (ExerciseFragment) fragment;
            ExerciseFragment topExerciseFragment = (ExerciseFragment) topFragment;
            return areSameExercise(exerciseFragment, topExerciseFragment);
        } else if (fragment instanceof FlashcardPagerFragment && topFragment instanceof FlashcardPagerFragment) {
            return areSameFlashcardExercises(fragment, topFragment);
        }
        return topFragment.getClass().equals(fragment.getClass());
    }

    private static boolean areSameFlashcardExercises(Fragment fragment, Fragment topFragment) {
        ArrayList<UIExercise> uiExercises = BundleHelper.getParcelableExerciseList(fragment.getArguments());
        ArrayList<UIExercise> newExercises = BundleHelper.getParcelableExerciseList(topFragment.getArguments());
        // Lists of different length differ at once; otherwise elements are compared pairwise by
        // equals, so order matters: [A, B] against [B, A] gives false, and two empty lists give
        // true.
        if (uiExercises.size() != newExercises.size()) {
            return false;
        }
        for (int i = 0; i < newExercises.size(); i++) {
            UIExercise topExercise = newExercises.get(i);
            UIExercise exercise = uiExercises.get(i);
            if (!topExercise.equals(exercise)) {
                return false;
            }
        }
        return true;
    }

    private static boolean areSameExercise(ExerciseFragment fragment, ExerciseFragment topFragment) {
        UIExercise exercise = BundleHelper.getExercise(fragment.getArguments());
        UIExercise topExercise = BundleHelper.getExercise(topFragment.getArguments());
        return exercise.equals(topExercise);
    }
}
