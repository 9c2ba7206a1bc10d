/*
 * Holds the singleton that ties Language.es to the "es" locale and its string and drawable
 * resources; the trailing null fills the marker parameter of UiLanguage.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

public final class UiLanguage$es extends UiLanguage {
    public static final UiLanguage$es INSTANCE = new UiLanguage$es();

    private UiLanguage$es() {
        super(Language.es, new Locale("es"), R.string.lang_es, R.string.lang_speak_es, R.drawable.flag_small_spanish, R.drawable.flag_spanish, R.string.spanish, R.drawable.spanish_corner, null);
    }
}
