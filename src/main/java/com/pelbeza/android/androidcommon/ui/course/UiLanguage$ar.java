/*
 * Holds the singleton that ties Language.ar to the "ar" locale and its string and drawable
 * resources; the trailing null fills the marker parameter of UiLanguage.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

public final class UiLanguage$ar extends UiLanguage {
    public static final UiLanguage$ar INSTANCE = new UiLanguage$ar();

    private UiLanguage$ar() {
        super(Language.ar, new Locale("ar"), R.string.lang_ar, R.string.lang_speak_ar, R.drawable.flag_small_arabic, R.drawable.flag_arabic, R.string.arabic, R.drawable.arabic_corner, null);
    }
}
