/*
 * Turns the API's nested translation map, keyed by translation id and then by language code, into
 * a list of domain TranslationMap objects. Each id is handed, with the whole outer map, to
 * TranslationMapApiDomainMapper, which looks up that id's inner map itself. Ids for which it
 * returns null are dropped.
 */
package com.pelbeza.android.api.course.mapper.translations;

import com.pelbeza.android.api.course.model.ApiTranslation;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TranslationListApiDomainMapper {

    /**
     * Used for every id in a call; it does the per-id conversion.
     */
    private final TranslationMapApiDomainMapper translationMapMapper;

    @Inject
    public TranslationListApiDomainMapper(TranslationMapApiDomainMapper translationMapMapper) {
        this.translationMapMapper = translationMapMapper;
    }

    public Map<String, Map<String, ApiTranslation>> upperToLowerLayer(List<TranslationMap> translations) {
        throw new UnsupportedOperationException();
    }

    public List<TranslationMap> lowerToUpperLayer(Map<String, Map<String, ApiTranslation>> lowerMap) {
        List<TranslationMap> list = new ArrayList<TranslationMap>();

        // A null input gives an empty, mutable list rather than null, so callers can iterate it
        // without checks.
        if (lowerMap == null) return list;

        // The list follows the outer map's key-set iteration order, which depends on the Map
        // implementation passed in.
        for (String translationMapId : lowerMap.keySet()) {
            TranslationMap translationMap = translationMapMapper.lowerToUpperLayer(translationMapId, lowerMap);

            //Map is null when the id is blank, "str_empty" or has no translations
            if (translationMap != null) {
                list.add(translationMap);
            }
        }

        return list;
    }
}
