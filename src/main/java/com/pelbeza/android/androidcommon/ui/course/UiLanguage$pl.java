/*
 * Holds the singleton that ties Language.pl to the "pl" locale and its string and drawable
 * resources; the trailing null fills the marker parameter of UiLanguage.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

public final class UiLanguage$pl extends UiLanguage {
    public static final UiLanguage$pl INSTANCE = new UiLanguage$pl();

    private UiLanguage$pl() {
        super(Language.pl, new Locale("pl"), R.string.lang_pl, R.string.lang_speak_pl, R.drawable.flag_small_polish, R.drawable.flag_polish, R.string.polish, R.drawable.polish_corner, null);
    }
}
