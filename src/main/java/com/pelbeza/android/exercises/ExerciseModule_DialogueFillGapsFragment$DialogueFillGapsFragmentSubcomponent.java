/*
 * Injector for DialogueFillGapsFragment; its inherited inject method fills that fragment's
 * members.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.dialogue.DialogueFillGapsFragment;

import dagger.android.AndroidInjector;

public interface ExerciseModule_DialogueFillGapsFragment$DialogueFillGapsFragmentSubcomponent
        extends AndroidInjector<DialogueFillGapsFragment> {
}
