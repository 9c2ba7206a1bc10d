/*
 * Converts an API component into a domain exercise that shows one entity, and refuses the reverse
 * conversion. The forward path casts the component content to exercise content and turns its
 * entity id into a list. It then fills in instructions, entities and a JSON copy of the content on
 * a ShowEntityExercise typed as single_entity, using the three injected collaborators.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Exercise;
import com.pelbeza.android.common.course.model.ShowEntityExercise;

import java.util.Arrays;
import java.util.List;

public class SingleEntityExerciseApiDomainMapper implements LowerToUpperLayerMapper<ApiComponent, Component>,
        UpperToLowerLayerMapper<Component, ApiComponent> {

    private final ApiEntitiesMapper apiEntitiesMapper;
    private final GsonParser gsonParser;
    private final TranslationMapApiDomainMapper translationMapApiDomainMapper;

    public SingleEntityExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiDomainMapper) {
        this.apiEntitiesMapper = apiEntitiesMapper;
        this.gsonParser = gsonParser;
        this.translationMapApiDomainMapper = translationMapApiDomainMapper;
    }

    @Override
    public ApiComponent upperToLowerLayer(Component originalEntity) {
        // Only the API-to-domain direction is supported; any call here throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public Component lowerToUpperLayer(ApiComponent input) {
        // The component type is passed explicitly as single_entity, so the resulting
        // ShowEntityExercise reports that type.
        Exercise exercise = new ShowEntityExercise(input.getRemoteParentId(), input.getRemoteId(), ComponentType.single_entity);
        // Throws ClassCastException if the component carries any other content type.
        ApiExerciseContent content = (ApiExerciseContent) input.getContent();
        // Arrays.asList yields a fixed-size list, the form mapApiToDomainEntities takes; adding to
        // or removing from it would throw.
        List<String> entityIds = Arrays.asList(content.getEntityId());
        exercise.setInstructions(translationMapApiDomainMapper.lowerToUpperLayer(content.getInstructionsId(), input.getTranslationMap()));
        exercise.setEntities(apiEntitiesMapper.mapApiToDomainEntities(entityIds, input.getEntityMap(), input.getTranslationMap()));
        // Keeps the content, serialized back to JSON by the parser, on the exercise alongside the
        // mapped fields.
        exercise.setContentOriginalJson(gsonParser.toJson(content));

        return exercise;
    }
}
