/*
 * Holds the singleton that ties Language.zh to Locale.CHINESE and its string, flag and corner-flag
 * resources, passed to the UiLanguage constructor with a null marker.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UiLanguage$zh extends UiLanguage {
    public static final UiLanguage$zh INSTANCE = new UiLanguage$zh();

    private UiLanguage$zh() {
        super(Language.zh, chineseLocale(), R.string.lang_zh, R.string.lang_speak_zh, R.drawable.flag_small_chinese, R.drawable.flag_chinese, R.string.chinese, R.drawable.chinese_corner, null);
    }

    /**
     * Must be static because it is evaluated in the super(...) arguments before construction; the
     * not-null check guards the platform constant.
     */
    private static Locale chineseLocale() {
        Locale locale = Locale.CHINESE;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.CHINESE");
        return locale;
    }
}
