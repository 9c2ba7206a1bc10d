package com.pelbeza.android.exercises;

import unnamed.Injector;

/**
 * Injector for McGrawHillTestIntroActivity, obtained through the matching Builder.
 */
public interface ExerciseModule_McGrawHillTestIntroActivity$McGrawHillTestIntroActivitySubcomponent
        extends Injector<McGrawHillTestIntroActivity> {
}
