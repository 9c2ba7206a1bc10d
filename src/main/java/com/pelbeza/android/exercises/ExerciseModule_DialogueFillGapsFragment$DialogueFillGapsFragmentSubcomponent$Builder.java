/*
 * Builder for the subcomponent that injects a DialogueFillGapsFragment; AndroidInjector.Builder
 * seeds the instance before building.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.dialogue.DialogueFillGapsFragment;

import dagger.android.AndroidInjector;

public abstract class ExerciseModule_DialogueFillGapsFragment$DialogueFillGapsFragmentSubcomponent$Builder
        extends AndroidInjector.Builder<DialogueFillGapsFragment> {

}
