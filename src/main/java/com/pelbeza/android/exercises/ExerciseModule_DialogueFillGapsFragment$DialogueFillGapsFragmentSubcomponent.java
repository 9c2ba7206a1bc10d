package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.dialogue.DialogueFillGapsFragment;

import unnamed.Injector;

/**
 * Injector for DialogueFillGapsFragment, obtained through the matching Builder.
 */
public interface ExerciseModule_DialogueFillGapsFragment$DialogueFillGapsFragmentSubcomponent
        extends Injector<DialogueFillGapsFragment> {
}
