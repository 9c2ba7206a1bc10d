/*
 * Builds domain Entity objects from API entity records: each id is looked up in an entity map, and
 * its phrase and key phrase ids are resolved through TranslationMapApiDomainMapper against a
 * shared translation map. The list method skips ids it cannot find, while the single-id method
 * expects its id to be present.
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

public class ApiEntitiesMapper {

    private final TranslationMapApiDomainMapper translationMapper;

    public ApiEntitiesMapper(TranslationMapApiDomainMapper translationMapper) {
        this.translationMapper = translationMapper;
    }

    /**
     * A null id list yields an empty ArrayList rather than null. The output keeps the input order
     * minus skipped ids, and a repeated id produces separate Entity objects: ids [a, b, a] with
     * only a in entitiesMap give two entities for a.
     */
    public List<Entity> mapApiToDomainEntities(List<String> entities, Map<String, ApiEntity> entitiesMap, Map<String, Map<String, ApiTranslation>> translationMapApi) {
        ArrayList<Entity> domainEntities = new ArrayList<>();
        if (entities == null) {
            return domainEntities;
        }

        for (String entityId : entities) {
            ApiEntity apiEntity = entitiesMap.get(entityId);
            // ids without a matching api entity are skipped
            if (apiEntity == null) {
                continue;
            }

            TranslationMap translationMap = translationMapper.lowerToUpperLayer(apiEntity.getPhraseTranslationId(), translationMapApi);
            Media media = new Media(apiEntity.getImageUrl());
            Entity entity = new Entity(entityId, translationMap, media, apiEntity.isVocabulary());
            TranslationMap keyPhrase = translationMapper.lowerToUpperLayer(apiEntity.getKeyPhraseTranslationId(), translationMapApi);

            entity.setKeyPhrase(keyPhrase);
            domainEntities.add(entity);
        }

        return domainEntities;
    }

    /**
     * The id must be a key of entityApiMap: a missing id leaves apiEntity null, and the first
     * getter call throws NullPointerException.
     */
    public Entity mapApiToDomainEntity(String id, Map<String, ApiEntity> entityApiMap, Map<String, Map<String, ApiTranslation>> translations) {
        ApiEntity apiEntity = entityApiMap.get(id);

        TranslationMap translationMap = translationMapper.lowerToUpperLayer(apiEntity.getPhraseTranslationId(), translations);
        Media media = new Media(apiEntity.getImageUrl());

        Entity entity = new Entity(id, translationMap, media, apiEntity.isVocabulary());
        TranslationMap keyPhrase = translationMapper.lowerToUpperLayer(apiEntity.getKeyPhraseTranslationId(), translations);
        entity.setKeyPhrase(keyPhrase);

        return entity;
    }
}
