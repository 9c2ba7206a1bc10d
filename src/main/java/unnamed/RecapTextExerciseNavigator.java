/*
 * Opens the recap text exercise screen with the title and text as extras, using a fade transition.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.pelbeza.android.en.R;
import com.pelbeza.android.ui.course.exercise.ShowRecapTextExerciseActivity;

public final class RecapTextExerciseNavigator {
    public static final void launchRecapTextExerciseActivity(Activity activity, String str, String str2) {
        Intent intent = new Intent(activity, ShowRecapTextExerciseActivity.class);
        // The text is the second string argument, and the title is the first.
        intent.putExtra("extra_text", str2);
        intent.putExtra("extra_title", str);
        activity.startActivity(intent);
        // Must follow startActivity, because it overrides the transition of the activity just
        // started.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
