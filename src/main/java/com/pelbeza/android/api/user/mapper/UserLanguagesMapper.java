/*
 * Converts the API's language-to-level string maps into UserLanguage lists. Each key is resolved
 * with the language mapper and each value with the level mapper.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.enums.LanguageLevel;
import com.pelbeza.android.common.profile.model.UserLanguage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserLanguagesMapper {
    private final LanguageApiDomainMapper languageApiDomainMapper;
    private final LanguageLevelApiDomainMapper languageLevelApiDomainMapper;

    // Untyped entry points delegating to the typed mappings
    public Object lowerToUpperLayer(Object userLanguages) {
        return lowerToUpperLayer((Map) userLanguages);
    }

    public Object upperToLowerLayer(Object userLanguages) {
        return upperToLowerLayer((List) userLanguages);
    }

    public UserLanguagesMapper(LanguageApiDomainMapper languageApiDomainMapper, LanguageLevelApiDomainMapper languageLevelApiDomainMapper) {
        this.languageApiDomainMapper = languageApiDomainMapper;
        this.languageLevelApiDomainMapper = languageLevelApiDomainMapper;
    }

    public Map<String, String> upperToLowerLayer(List<UserLanguage> userLanguages) {
        throw new UnsupportedOperationException();
    }

    /**
     * Output order follows the map's entry iteration order, and an empty map gives an empty list;
     * a null map fails with NullPointerException on the size call.
     */
    public List<UserLanguage> lowerToUpperLayer(Map<String, String> userLanguages) {
        // Sized to the entry count, which is only an upper bound because unresolved languages are
        // skipped.
        List<UserLanguage> languages = new ArrayList<>(userLanguages.size());
        for (Map.Entry<String, String> userLanguage : userLanguages.entrySet()) {
            Language language = this.languageApiDomainMapper.lowerToUpperLayer(userLanguage.getKey());
            LanguageLevel languageLevel = this.languageLevelApiDomainMapper.lowerToUpperLayer(userLanguage.getValue());
            // Entries whose key maps to a null language are dropped, so three entries with one
            // such key yield two UserLanguage items; the level is still computed for a dropped
            // entry.
            if (language != null) {
                languages.add(new UserLanguage(language, languageLevel));
            }
        }
        return languages;
    }
}
