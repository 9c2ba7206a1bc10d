package com.pelbeza.android.api.course.mapper.language;

import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

import javax.inject.Inject;

/**
 * Turns a list of languages into the one comma-separated value the API takes, e.g. "es,fr".
 */
public class LanguageApiDomainListMapper {

    @Inject
    public LanguageApiDomainListMapper() {
    }

    /**
     * A null list gives null; the languages keep their order.
     */
    public String upperToLowerLayer(List<Language> languages) {
        if (languages == null) {
            return null;
        }
        StringBuilder value = new StringBuilder();
        for (Language language : languages) {
            if (value.length() > 0) {
                value.append(',');
            }
            value.append(language);
        }
        return value.toString();
    }
}
