/*
 * Starts the unlock-daily-lesson screen from the given activity and passes the chosen screen type
 * along as an intent extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.pelbeza.android.ui_model.unlock_lesson.ScreenType;
import com.pelbeza.android.unlock_lessons.presentation.UnlockDailyLessonActivity;

public final class UnlockDailyLessonNavigator {
    public static final String INITIAL_SCREEN_TYPE_KEY = "INITIAL_SCREEN_TYPE_KEY";

    public static final void launchUnlockDailyLessonActivity(Activity activity, ScreenType screenType) {
        Intent intent = new Intent(activity, UnlockDailyLessonActivity.class);
        // The extra is stored under INITIAL_SCREEN_TYPE_KEY, so the receiving screen has to read
        // it with the same key.
        intent.putExtra(INITIAL_SCREEN_TYPE_KEY, screenType);
        activity.startActivity(intent);
    }
}
