/*
 * Holds the singleton that ties Language.pt to the "pt" locale and its string, flag and
 * corner-flag resources; the trailing null fills the marker parameter of UiLanguage.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

public final class UiLanguage$pt extends UiLanguage {
    public static final UiLanguage$pt INSTANCE = new UiLanguage$pt();

    private UiLanguage$pt() {
        super(Language.pt, new Locale("pt"), R.string.lang_pt, R.string.lang_speak_pt, R.drawable.flag_small_portuguese, R.drawable.flag_portuguese, R.string.portuguese, R.drawable.portuguese_corner, null);
    }
}
