/*
 * Turns an API exercise component into a McqWithoutTextExercise for the domain layer; mapping back
 * throws. Entity ids are limited and written back into the content first. Only when ids exist are
 * the solution, distractors and instructions resolved, through the entities mapper and the
 * translation mapper against the component's entity and translation maps. In every case the
 * content is then stored as JSON on the result.
 */
package com.pelbeza.android.api.course.mapper.exercises.multiple_choice;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Exercise;
import com.pelbeza.android.common.course.model.McqWithoutTextExercise;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.List;

public class MultipleChoiceNoTextExerciseApiDomainMapper {
    private final ApiEntitiesMapper entitiesMapper;
    private final GsonParser gsonParser;
    private final TranslationMapApiDomainMapper translationMapper;

    /**
     * This casts and delegates to the typed overload; an argument that is not an ApiComponent
     * throws ClassCastException.
     */
    public Object lowerToUpperLayer(Object o) {
        return lowerToUpperLayer((ApiComponent) o);
    }

    public Object upperToLowerLayer(Object o) {
        return upperToLowerLayer((Component) o);
    }

    public MultipleChoiceNoTextExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapper) {
        this.entitiesMapper = apiEntitiesMapper;
        this.gsonParser = gsonParser;
        this.translationMapper = translationMapper;
    }

    /**
     * This always throws; only the API-to-domain direction exists.
     */
    public ApiComponent upperToLowerLayer(Component component) {
        throw new UnsupportedOperationException();
    }

    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        Exercise result;
        // The cast assumes exercise content; any other content type throws ClassCastException.
        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
        List<String> entityIds = content.getLimitedEntityIds();
        // This runs before either branch and before serialization, so the stored JSON carries the
        // limited list whichever branch is taken.
        content.setEntityIds(entityIds);
        if (entityIds != null) {
            // The solution is the first id; an empty list throws on get(0).
            Entity solution = this.entitiesMapper.mapApiToDomainEntity(entityIds.get(0), apiComponent.getEntityMap(), apiComponent.getTranslationMap());
            // The distractor list is built from the whole id list, including the solution's id.
            List<Entity> distractors = this.entitiesMapper.mapApiToDomainEntities(entityIds, apiComponent.getEntityMap(), apiComponent.getTranslationMap());
            // Instructions are resolved only in this branch.
            TranslationMap instructions = this.translationMapper.lowerToUpperLayer(content.getInstructionsId(), apiComponent.getTranslationMap());
            result = new McqWithoutTextExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(), solution, distractors, DisplayLanguage.INTERFACE, instructions);
        } else {
            // Without ids, the solution, distractors and instructions are all null; only the ids,
            // INTERFACE language and the stored JSON are set.
            result = new McqWithoutTextExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(), null, null, DisplayLanguage.INTERFACE, null);
        }
        result.setContentOriginalJson(this.gsonParser.toJson(content));
        return result;
    }
}
