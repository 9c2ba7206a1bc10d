/*
 * Turns an API component into a domain FillGapTypingExercise in one direction only. It reads the
 * component's exercise content, then builds the result from four parts: the parent and own remote
 * ids, the domain entity for the single entity id, the instructions looked up through the
 * component's translation map, and the content serialized to JSON. All lookups share the same
 * entity and translation maps taken from the component. Calling the reverse mapping always throws.
 */
package com.pelbeza.android.api.course.mapper.exercises.typing;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.FillGapTypingExercise;

import java.util.Arrays;

public class TypingMixedExerciseApiDomainMapper {
    private final ApiEntitiesMapper apiEntitiesMapper;
    private final GsonParser gsonParser;
    private final TranslationMapApiDomainMapper translationMapApiDomainMapper;

    /**
     * Casts to ApiComponent; an argument of any other type throws ClassCastException.
     */
    public Object lowerToUpperLayer(Object o) {
        return lowerToUpperLayer((ApiComponent) o);
    }

    /**
     * Forwards to the typed reverse mapping, which always throws.
     */
    public Object upperToLowerLayer(Object o) {
        return upperToLowerLayer((Component) o);
    }

    public TypingMixedExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiDomainMapper) {
        this.apiEntitiesMapper = apiEntitiesMapper;
        this.gsonParser = gsonParser;
        this.translationMapApiDomainMapper = translationMapApiDomainMapper;
    }

    /**
     * Domain-to-API mapping is not supported for this exercise type.
     */
    public ApiComponent upperToLowerLayer(Component component) {
        throw new UnsupportedOperationException();
    }

    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        // The content must be exercise content, otherwise the cast throws ClassCastException.
        ApiExerciseContent apiExerciseContent = (ApiExerciseContent) apiComponent.getContent();
        FillGapTypingExercise fillGapTypingExercise = new FillGapTypingExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());
        // This content carries one entity id rather than a list, so it is wrapped in a one-element
        // list to reuse the list-based entity mapper; the result always holds exactly one mapped
        // entry.
        fillGapTypingExercise.setEntities(this.apiEntitiesMapper.mapApiToDomainEntities(Arrays.asList(new String[]{apiExerciseContent.getEntityId()}), apiComponent.getEntityMap(), apiComponent.getTranslationMap()));
        // The instructions id is resolved against the same translation map that is used for the
        // entities.
        fillGapTypingExercise.setInstructions(this.translationMapApiDomainMapper.lowerToUpperLayer(apiExerciseContent.getInstructionsId(), apiComponent.getTranslationMap()));
        // The original content is kept as JSON next to the mapped fields.
        fillGapTypingExercise.setContentOriginalJson(this.gsonParser.toJson(apiExerciseContent));
        return fillGapTypingExercise;
    }
}
