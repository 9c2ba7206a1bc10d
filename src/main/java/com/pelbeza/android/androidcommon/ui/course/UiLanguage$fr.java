/*
 * Holds the singleton that ties Language.fr to Locale.FRENCH and its string, flag and corner-flag
 * resources, passed to the UiLanguage constructor with a null marker.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UiLanguage$fr extends UiLanguage {
    public static final UiLanguage$fr INSTANCE = new UiLanguage$fr();

    private UiLanguage$fr() {
        super(Language.fr, frenchLocale(), R.string.lang_fr, R.string.lang_speak_fr, R.drawable.flag_small_french, R.drawable.flag_french, R.string.french, R.drawable.french_corner, null);
    }

    /**
     * Must be static because it is evaluated in the super(...) arguments before construction; the
     * not-null check guards the platform constant.
     */
    private static Locale frenchLocale() {
        Locale locale = Locale.FRENCH;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.FRENCH");
        return locale;
    }
}
