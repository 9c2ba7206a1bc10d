/*
 * Holds the singleton that ties Language.en to Locale.ENGLISH and its string, flag and corner-flag
 * resources; values() lists it first, so withLanguage checks it first.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UiLanguage$enc extends UiLanguage {
    public static final UiLanguage$enc INSTANCE = new UiLanguage$enc();

    private UiLanguage$enc() {
        super(Language.en, englishLocale(), R.string.lang_enc, R.string.lang_speak_enc, R.drawable.flag_small_english, R.drawable.flag_english, R.string.english, R.drawable.english_corner, null);
    }

    /**
     * Must be static because it is evaluated in the super(...) arguments before construction; the
     * not-null check guards the platform constant.
     */
    private static Locale englishLocale() {
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
        return locale;
    }
}
