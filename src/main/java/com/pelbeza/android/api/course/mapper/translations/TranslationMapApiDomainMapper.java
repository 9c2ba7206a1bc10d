/*
 * Builds one domain TranslationMap for a single translation id from the API's two-level map of id
 * to language code to translation. For each entry of that id's inner map, it converts the code
 * with LanguageApiDomainMapper and the translation with TranslationApiDomainMapper, then puts the
 * pair into the new map.
 */
package com.pelbeza.android.api.course.mapper.translations;

import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiTranslation;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Translation;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class TranslationMapApiDomainMapper {

    private final LanguageApiDomainMapper languageMapper;
    private final TranslationApiDomainMapper translationMapper;

    @Inject
    public TranslationMapApiDomainMapper(LanguageApiDomainMapper languageMapper, TranslationApiDomainMapper translationMapper) {
        this.languageMapper = languageMapper;
        this.translationMapper = translationMapper;
    }

    public TranslationMap lowerToUpperLayer(String translationMapId, Map<String, Map<String, ApiTranslation>> lowerMap) {

        // Returning null tells the caller to skip this id; for example, the id "  " is blank and
        // returns null, and so does an id absent from lowerMap.
        if (isSkippable(translationMapId, lowerMap)) return null;

        TranslationMap map = new TranslationMap(translationMapId);

        // This is non-null here because isSkippable already checked it; a null value inside the
        // inner map reaches translationMapper and throws.
        Map<String, ApiTranslation> lowerTranslations = lowerMap.get(translationMapId);
        for (Map.Entry<String, ApiTranslation> entry : lowerTranslations.entrySet()) {
            String languageString = entry.getKey();
            ApiTranslation lowerTranslation = entry.getValue();

            // An unknown code gives null and is still put. Both "en" and "enc" resolve to
            // Language.en, so such keys reach put for the same language.
            Language language = languageMapper.lowerToUpperLayer(languageString);
            Translation translation = translationMapper.lowerToUpperLayer(lowerTranslation);

            map.put(language, translation);
        }
        return map;
    }

    /**
     * The null check on lowerMap comes before lowerMap.get, so a null map returns true instead of
     * throwing.
     */
    private boolean isSkippable(String translationMapId, Map<String, Map<String, ApiTranslation>> lowerMap) {
        return StringUtils.isBlank(translationMapId)
                || "str_empty".equals(translationMapId)
                || lowerMap == null
                || lowerMap.get(translationMapId) == null;
    }
}
