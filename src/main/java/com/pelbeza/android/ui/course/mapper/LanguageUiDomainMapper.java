/*
 * Converts a single language between its UI wrapper and the domain value, and rejects null
 * arguments with an exception.
 */
package com.pelbeza.android.ui.course.mapper;

import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.domain_model.course.Language;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageUiDomainMapper {

    public Language upperToLowerLayer(UiLanguage uiLanguage) {
        Intrinsics.checkNotNullParameter(uiLanguage, "uiLanguage");
        return uiLanguage.getLanguage();
    }

    public UiLanguage lowerToUpperLayer(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        return UiLanguage.Companion.withLanguage(language);
    }
}
