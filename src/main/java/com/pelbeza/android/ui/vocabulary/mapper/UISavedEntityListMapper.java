/*
 * Converts domain vocabulary entities into display entities one at a time through the
 * single-entity mapper. Only that direction is supported; the reverse throws
 * UnsupportedOperationException.
 */
package com.pelbeza.android.ui.vocabulary.mapper;

import com.pelbeza.android.common.course.model.VocabularyEntity;
import com.pelbeza.android.ui.vocabulary.model.UISavedEntity;

import java.util.ArrayList;
import java.util.List;

public class UISavedEntityListMapper {

    private UISavedEntityMapper entityMapper;

    public UISavedEntityListMapper(UISavedEntityMapper entityMapper) {
        this.entityMapper = entityMapper;
    }

    public List<VocabularyEntity> upperToLowerLayer(List<UISavedEntity> componentList) {
        throw new UnsupportedOperationException();
    }

    public List<UISavedEntity> lowerToUpperLayer(List<VocabularyEntity> vocabularyEntities) {
        List<UISavedEntity> entitiesList = new ArrayList<>();
        for (VocabularyEntity vocabularyEntity : vocabularyEntities) {
            UISavedEntity uiSavedEntity = entityMapper.lowerToUpperLayer(vocabularyEntity);
            // The entity mapper returns null for entries missing a phrase, audio or image, so
            // those entries are dropped and the result can be shorter than the input.
            if (uiSavedEntity != null) {
                entitiesList.add(uiSavedEntity);
            }
        }
        return entitiesList;
    }

}
