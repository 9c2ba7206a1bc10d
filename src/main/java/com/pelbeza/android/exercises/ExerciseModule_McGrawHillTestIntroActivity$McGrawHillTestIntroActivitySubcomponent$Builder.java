package com.pelbeza.android.exercises;

import unnamed.InjectorBuilder;

/**
 * Builder for the injector that fills McGrawHillTestIntroActivity.
 */
public abstract class ExerciseModule_McGrawHillTestIntroActivity$McGrawHillTestIntroActivitySubcomponent$Builder
        extends InjectorBuilder<McGrawHillTestIntroActivity> {

}
