/*
 * Builder for the subcomponent that injects the intro activity declared in this package.
 */
package com.pelbeza.android.exercises;

import dagger.android.AndroidInjector;

public abstract class ExerciseModule_McGrawHillTestIntroActivity$McGrawHillTestIntroActivitySubcomponent$Builder
        extends AndroidInjector.Builder<McGrawHillTestIntroActivity> {

}
