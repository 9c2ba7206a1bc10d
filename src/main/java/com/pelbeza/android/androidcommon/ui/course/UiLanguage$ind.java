/*
 * Holds the singleton that ties Language.id to the "in" locale and its resources; it passes 0 as
 * the cornered flag, so getCorneredFlag returns 0.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

public final class UiLanguage$ind extends UiLanguage {
    public static final UiLanguage$ind INSTANCE = new UiLanguage$ind();

    private UiLanguage$ind() {
        super(Language.id, new Locale("in"), R.string.lang_id, R.string.lang_speak_id, R.drawable.flag_small_indonesia, R.drawable.flag_id, R.string.indonesian, 0, null);
    }
}
