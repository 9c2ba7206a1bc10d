/*
 * Holds the singleton that ties Language.ru to the "ru" locale and its string and drawable
 * resources; the trailing null fills the marker parameter of UiLanguage.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

public final class UiLanguage$ru extends UiLanguage {
    public static final UiLanguage$ru INSTANCE = new UiLanguage$ru();

    private UiLanguage$ru() {
        super(Language.ru, new Locale("ru"), R.string.lang_ru, R.string.lang_speak_ru, R.drawable.flag_small_russian, R.drawable.flag_russian, R.string.russian, R.drawable.russian_corner, null);
    }
}
