/*
 * Maps Language values to the strings stored in the database and back, using the enum's own name
 * in both directions.
 */
package com.pelbeza.android.data.db.mapper;

import com.pelbeza.android.domain_model.course.Language;

public class LanguageDbDomainMapper {
    public LanguageDbDomainMapper() {
    }

    public String upperToLowerLayer(Language language) {
        return String.valueOf(language);
    }

    public Language lowerToUpperLayer(String languageAsString) {
        // Unknown names and null both come back as null.
        try {
            return Language.valueOf(languageAsString);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }
}
