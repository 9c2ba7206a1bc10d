package com.pelbeza.android.ui.course.mapper;

import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.common.course.enums.Language;

import unnamed.NullChecks;

public final class LanguageUiDomainMapper {

    /**
     * Throws on a null argument before any mapping is done.
     */
    public Language upperToLowerLayer(UiLanguage uiLanguage) {
        NullChecks.checkParameterIsNotNull(uiLanguage, "uiLanguage");
        return uiLanguage.getLanguage();
    }

    public UiLanguage lowerToUpperLayer(Language language) {
        NullChecks.checkParameterIsNotNull(language, "language");
        return UiLanguage.Companion.withLanguage(language);
    }
}
