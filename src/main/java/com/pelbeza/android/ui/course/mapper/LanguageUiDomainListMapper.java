/*
 * Maps language lists in both directions between the UI and domain layers. Each element goes
 * through the single-language mapper, and the list size and order are kept.
 */
package com.pelbeza.android.ui.course.mapper;

import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.List;

public class LanguageUiDomainListMapper {

    private final LanguageUiDomainMapper languageMapper;

    public LanguageUiDomainListMapper(LanguageUiDomainMapper languageMapper) {
        this.languageMapper = languageMapper;
    }

    /**
     * A null list throws a NullPointerException at size(). Any null element is rejected by the
     * element mapper.
     */
    public List<Language> upperToLowerLayer(List<UiLanguage> languages) {
        List<Language> lowerLanguages = new ArrayList<>(languages.size());
        for (UiLanguage language : languages) {
            lowerLanguages.add(languageMapper.upperToLowerLayer(language));
        }

        return lowerLanguages;
    }

    /**
     * Same contract in the other direction. The result has exactly one UiLanguage for each input
     * language, at the same index.
     */
    public List<UiLanguage> lowerToUpperLayer(List<Language> languages) {
        List<UiLanguage> upperLanguages = new ArrayList<>(languages.size());
        for (Language language : languages) {
            upperLanguages.add(languageMapper.lowerToUpperLayer(language));
        }

        return upperLanguages;
    }
}
