/*
 * Declares one navigation call to the daily lesson completion screen.
 */
package unnamed;

import com.pelbeza.android.androidcommon.ui.course.UiLanguage;

public interface DailyLessonCompleteNavigator {
    void navigateToDailyLessonComplete(String userName, String words, String lessonsCount, UiLanguage language);
}
