/*
 * Injector for that intro activity; its inherited inject method fills its members.
 */
package com.pelbeza.android.exercises;

import dagger.android.AndroidInjector;

public interface ExerciseModule_McGrawHillTestIntroActivity$McGrawHillTestIntroActivitySubcomponent
        extends AndroidInjector<McGrawHillTestIntroActivity> {
}
