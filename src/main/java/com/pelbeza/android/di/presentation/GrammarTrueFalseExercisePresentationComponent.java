/*
 * Declares two inject overloads that share one component, which ExerciseFragmentComponent builds
 * from the true/false module: one for the plain true/false fragment and one for the variant with
 * an image.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.course.exercise.fragments.truefalse.GrammarTrueFalseExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.truefalse.GrammarTrueFalseExerciseWithImageFragment;

public interface GrammarTrueFalseExercisePresentationComponent {

    /**
     * The static type of the argument selects between these overloads.
     */
    void inject(GrammarTrueFalseExerciseFragment trueFalseExerciseFragment);

    void inject(GrammarTrueFalseExerciseWithImageFragment grammarTrueFalseExerciseWithImageFragment);

}
