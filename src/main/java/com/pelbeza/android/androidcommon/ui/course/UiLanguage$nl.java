/*
 * The Dutch entry among the interface languages: one shared instance ties Language.nl and the "nl"
 * locale to the Dutch names, flag and corner drawables.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

public final class UiLanguage$nl extends UiLanguage {
    public static final UiLanguage$nl INSTANCE = new UiLanguage$nl();

    private UiLanguage$nl() {
        super(Language.nl, new Locale("nl"), R.string.lang_nl, R.string.lang_speak_nl, R.drawable.flag_dutch, R.drawable.flag_dutch, R.string.dutch, R.drawable.dutch_corner, null);
    }
}
