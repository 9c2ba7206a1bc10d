/*
 * Declares an AndroidInjector for the imported intro activity, with a nested Factory interface
 * that produces it.
 */
package unnamed;

import com.pelbeza.android.exercises.McGrawHillTestIntroActivity;

public interface McGrawHillTestIntroMembersInjector extends AndroidInjector<McGrawHillTestIntroActivity> {
    interface Factory extends AndroidInjector.Factory<McGrawHillTestIntroActivity> {
    }
}
