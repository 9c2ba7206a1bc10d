/*
 * Builds a flat list of domain Entity objects from a map of API entities keyed by id. Each
 * entity's phrase and key-phrase translations are resolved through TranslationMapApiDomainMapper
 * against a shared translation map. A null entity map gives an empty list, not null.
 */
package com.pelbeza.android.api.course.mapper.course;

import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiEntity;
import com.pelbeza.android.api.course.model.ApiTranslation;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EntityListApiDomainMapper {
    private final TranslationMapApiDomainMapper translationMapApiDomainMapper;

    public EntityListApiDomainMapper(TranslationMapApiDomainMapper translationMapApiDomainMapper) {
        this.translationMapApiDomainMapper = translationMapApiDomainMapper;
    }

    /**
     * Produces one Entity per key, in the map's own key iteration order. Each key becomes its
     * entity's id.
     */
    public List<Entity> lowerToUpperLayer(Map<String, ApiEntity> entityMap, Map<String, Map<String, ApiTranslation>> translationMap) {
        List entities = new ArrayList();
        if (entityMap == null) {
            return entities;
        }
        for (String key : entityMap.keySet()) {
            entities.add(mapEntity(entityMap, key, translationMap));
        }
        return entities;
    }

    private Entity mapEntity(Map<String, ApiEntity> entityMap, String entityId, Map<String, Map<String, ApiTranslation>> translationMap) {
        ApiEntity apiEntity = entityMap.get(entityId);
        // The phrase and the key phrase are looked up by their own translation ids in the same
        // translation map.
        TranslationMap phraseTranslation = this.translationMapApiDomainMapper.lowerToUpperLayer(apiEntity.getPhraseTranslationId(), translationMap);
        TranslationMap keyPhraseTranslation = this.translationMapApiDomainMapper.lowerToUpperLayer(apiEntity.getKeyPhraseTranslationId(), translationMap);
        Media media = new Media(apiEntity.getImageUrl());
        // The key phrase is not a constructor argument, so it is set on the built entity
        // afterwards.
        Entity entity = new Entity(entityId, phraseTranslation, media, apiEntity.isVocabulary());
        entity.setKeyPhrase(keyPhraseTranslation);
        return entity;
    }
}
