/*
 * Converts a saved-entities response into a list of vocabulary domain entities. It merges the
 * not-saved and saved user vocab entries into one insertion-ordered set and skips entries without
 * an entity id. For each remaining entry, it delegates entity mapping to the injected entities
 * mapper, using the entity and translation maps that all entries share. Each result is flagged by
 * whether its entry appears in the saved list.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.model.ApiEntity;
import com.pelbeza.android.api.course.model.ApiTranslation;
import com.pelbeza.android.api.user.model.ApiSavedEntities;
import com.pelbeza.android.api.user.model.ApiUserVocab;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.VocabularyEntity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class ApiVocabEntitiesMapper {

    private final ApiEntitiesMapper entitiesMapper;

    public ApiVocabEntitiesMapper(ApiEntitiesMapper entitiesMapper) {
        this.entitiesMapper = entitiesMapper;
    }

    public List<VocabularyEntity> lowerToUpperLayer(ApiSavedEntities apiSavedEntities) {
        Map<String, ApiEntity> entityMap = apiSavedEntities.getEntityMap();
        Map<String, Map<String, ApiTranslation>> translationMap = apiSavedEntities.getTranslationMap();

        List<ApiUserVocab> savedEntities = apiSavedEntities.getSavedEntities();
        List<ApiUserVocab> notSavedEntities = apiSavedEntities.getNotSavedEntities();
        // Not-saved entries go in first, so they lead the result. An entry equal to one already
        // present is kept once, at its first position.
        Set<ApiUserVocab> allEntities = new LinkedHashSet<>(notSavedEntities);
        allEntities.addAll(savedEntities);
        List<VocabularyEntity> savedEntitiesDomainModel = new ArrayList<>();

        for (ApiUserVocab entity : allEntities) {
            // Entries with a null or empty entity id produce no vocabulary entity at all.
            if (StringUtils.isEmpty(entity.getEntityId())) {
                continue;
            }
            Entity mappedEntity = entitiesMapper.mapApiToDomainEntity(entity.getEntityId(), entityMap, translationMap);
            // The saved flag uses contains, an equals scan of the saved list. An entry present in
            // both lists is kept at its not-saved position but is still marked saved.
            savedEntitiesDomainModel.add(new VocabularyEntity(
                    mappedEntity,
                    savedEntities.contains(entity),
                    entity.getStrenght()));
        }
        return savedEntitiesDomainModel;
    }
}
