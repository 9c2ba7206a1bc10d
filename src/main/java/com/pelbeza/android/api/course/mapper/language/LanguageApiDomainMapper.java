package com.pelbeza.android.api.course.mapper.language;

import com.pelbeza.android.domain_model.course.Language;

import javax.inject.Inject;

public class LanguageApiDomainMapper {

    @Inject
    public LanguageApiDomainMapper() {
    }

    /**
     * A null language maps to null rather than a string.
     */
    public String upperToLowerLayer(Language lang) {
        if (lang == null) return null;

        return String.valueOf(lang);
    }

    public Language lowerToUpperLayer(String lang) {
        // "en" is special-cased to Language.en. Unknown or null codes give null instead of an
        // exception.
        if ("en".equals(lang)) {
            return Language.en;
        }

        try {
            return Language.valueOf(lang);
        } catch (IllegalArgumentException | NullPointerException ex) {
            return null;
        }
    }
}
