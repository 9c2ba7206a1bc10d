/*
 * Holds the singleton that ties Language.ja to Locale.JAPANESE and its string, flag and
 * corner-flag resources, passed to the UiLanguage constructor with a null marker.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UiLanguage$ja extends UiLanguage {
    public static final UiLanguage$ja INSTANCE = new UiLanguage$ja();

    private UiLanguage$ja() {
        super(Language.ja, japaneseLocale(), R.string.lang_ja, R.string.lang_speak_ja, R.drawable.flag_small_japanese, R.drawable.flag_japanese, R.string.japanese, R.drawable.japanese_corner, null);
    }

    /**
     * Must be static because it is evaluated in the super(...) arguments before construction; the
     * not-null check guards the platform constant.
     */
    private static Locale japaneseLocale() {
        Locale locale = Locale.JAPANESE;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.JAPANESE");
        return locale;
    }
}
