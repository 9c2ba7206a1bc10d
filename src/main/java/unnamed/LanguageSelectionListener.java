/*
 * Callback contract that receives a selected UiLanguage through one method.
 */
package unnamed;

import com.pelbeza.android.androidcommon.ui.course.UiLanguage;

public interface LanguageSelectionListener {

    void onLanguageSelected(UiLanguage lang);
}
