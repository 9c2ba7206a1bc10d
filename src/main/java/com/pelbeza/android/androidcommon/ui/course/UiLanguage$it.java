/*
 * Holds the singleton that ties Language.it to Locale.ITALIAN and its string, flag and corner-flag
 * resources, passed to the UiLanguage constructor with a null marker.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UiLanguage$it extends UiLanguage {
    public static final UiLanguage$it INSTANCE = new UiLanguage$it();

    private UiLanguage$it() {
        super(Language.it, italianLocale(), R.string.lang_it, R.string.lang_speak_it, R.drawable.flag_small_italian, R.drawable.flag_italian, R.string.italian, R.drawable.italian_corner, null);
    }

    /**
     * Must be static because it is evaluated in the super(...) arguments before construction; the
     * not-null check guards the platform constant.
     */
    private static Locale italianLocale() {
        Locale locale = Locale.ITALIAN;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ITALIAN");
        return locale;
    }
}
