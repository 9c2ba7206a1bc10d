/*
 * Holds the singleton that ties Language.de to Locale.GERMAN and its string, flag and corner-flag
 * resources, passed to the UiLanguage constructor with a null marker.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UiLanguage$de extends UiLanguage {
    public static final UiLanguage$de INSTANCE = new UiLanguage$de();

    private UiLanguage$de() {
        super(Language.de, germanLocale(), R.string.lang_de, R.string.lang_speak_de, R.drawable.flag_small_german, R.drawable.flag_german, R.string.german, R.drawable.german_corner, null);
    }

    /**
     * Must be static because it runs inside the super(...) argument list, before the instance
     * exists; the not-null check guards the platform constant.
     */
    private static Locale germanLocale() {
        Locale locale = Locale.GERMAN;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.GERMAN");
        return locale;
    }
}
