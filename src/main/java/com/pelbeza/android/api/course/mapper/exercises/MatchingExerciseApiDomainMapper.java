/*
 * Maps an API component into a domain MatchingExercise. The component type comes from its API
 * value, the instructions are resolved through the component's translation map, and the listed
 * entity ids are turned into domain entities using the component's entity and translation maps.
 * The raw content is kept as JSON. The reverse mapping always throws.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.MatchingExercise;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.List;

public class MatchingExerciseApiDomainMapper {

    private final ApiEntitiesMapper apiEntitiesMapper;

    private final GsonParser gsonParser;
    private final TranslationMapApiDomainMapper translationMapMapper;

    public MatchingExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser,
                                           TranslationMapApiDomainMapper translationMapMapper) {
        this.apiEntitiesMapper = apiEntitiesMapper;
        this.gsonParser = gsonParser;
        this.translationMapMapper = translationMapMapper;
    }

    public ApiComponent upperToLowerLayer(Component interfaceComp) {
        // Unconditionally throws, so callers may only map from the API side.
        throw new UnsupportedOperationException();
    }

    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        ComponentType componentType = ComponentType.fromApiValue(apiComponent.getComponentType());
        MatchingExercise matchingExercise = new MatchingExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(), componentType);

        // The content is cast here and again on the next line. Both casts must succeed, so
        // non-exercise content throws ClassCastException.
        String instructionsId = ((ApiExerciseContent) apiComponent.getContent()).getInstructionsId();

        ApiExerciseContent content = ((ApiExerciseContent) apiComponent.getContent());
        List<String> entityIds = content.getEntityIds();

        // The instructions map is built before the entity check but attached only after entities
        // are set.
        TranslationMap translationMap = translationMapMapper.lowerToUpperLayer(instructionsId, apiComponent.getTranslationMap());
        // With null entity ids, setEntities is skipped and the exercise keeps its constructor
        // default. An empty list still maps to an empty entity list.
        if (entityIds != null) {
            matchingExercise.setEntities(apiEntitiesMapper.mapApiToDomainEntities(entityIds, apiComponent.getEntityMap(), apiComponent.getTranslationMap()));
        }
        matchingExercise.setInstructions(translationMap);
        // Serializes the content as received, with no changes made by this method.
        matchingExercise.setContentOriginalJson(gsonParser.toJson(content));

        return matchingExercise;
    }

}
