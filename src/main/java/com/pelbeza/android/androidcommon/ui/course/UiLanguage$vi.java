/*
 * Holds the singleton that ties Language.vi to the "vi" locale; it uses one drawable for both the
 * small and full flag and passes 0 as the cornered flag.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

public final class UiLanguage$vi extends UiLanguage {
    public static final UiLanguage$vi INSTANCE = new UiLanguage$vi();

    private UiLanguage$vi() {
        super(Language.vi, new Locale("vi"), R.string.lang_vi, R.string.lang_speak_vi, R.drawable.profile_flag_vn, R.drawable.profile_flag_vn, R.string.vietnamese, 0, null);
    }
}
