/*
 * Holds the singleton that ties Language.tr to the "tr" locale and its string and drawable
 * resources; the trailing null fills the marker parameter of UiLanguage.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

public final class UiLanguage$tr extends UiLanguage {
    public static final UiLanguage$tr INSTANCE = new UiLanguage$tr();

    private UiLanguage$tr() {
        super(Language.tr, new Locale("tr"), R.string.lang_tr, R.string.lang_speak_tr, R.drawable.flag_small_turkish, R.drawable.flag_turkish, R.string.turkish, R.drawable.turkish_corner, null);
    }
}
