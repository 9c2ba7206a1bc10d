/*
 * Holds the singleton that ties Language.ko to the "ko" locale; it uses one drawable for both the
 * small and full flag and passes 0 as the cornered flag.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

public final class UiLanguage$ko extends UiLanguage {
    public static final UiLanguage$ko INSTANCE = new UiLanguage$ko();

    private UiLanguage$ko() {
        super(Language.ko, new Locale("ko"), R.string.lang_ko, R.string.lang_speak_ko, R.drawable.profile_flag_kr, R.drawable.profile_flag_kr, R.string.korean, 0, null);
    }
}
