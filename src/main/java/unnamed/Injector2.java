/*
 * Declares injection entry points for the spoken-languages editing activity and the second-level
 * exercise details activity.
 */
package unnamed;

import com.pelbeza.android.oldui.preferences.EditUserSpokenLanguagesActivity;
import com.pelbeza.android.ui.exercise_details.ExerciseDetailsActivitySecondLevel;

public interface Injector2 {
    void inject(EditUserSpokenLanguagesActivity editUserSpokenLanguagesActivity);

    void inject(ExerciseDetailsActivitySecondLevel exerciseDetailsActivitySecondLevel);
}
