/*
 * Turns an API component into a domain TypingPreFilledExercise and does not support the reverse
 * direction. Before mapping, it overwrites the content's entity ids with the limited id list, so
 * the later steps see only that limited list: entity mapping, the instructions lookup and the JSON
 * snapshot. The entity and translation maps come from the same component. Because the content
 * object is changed in place, the caller's ApiComponent also keeps the limited ids afterwards.
 */
package com.pelbeza.android.api.course.mapper.exercises.typing;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.TypingPreFilledExercise;

import java.util.List;

public class TypingPreFilledExerciseApiDomainMapper {
    private final ApiEntitiesMapper apiEntitiesMapper;
    private final GsonParser gsonParser;
    private final TranslationMapApiDomainMapper translationMapApiDomainMapper;

    /**
     * Casts to ApiComponent; any other argument type throws ClassCastException.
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

    public TypingPreFilledExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiDomainMapper) {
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
        TypingPreFilledExercise typingPreFilledExercise = new TypingPreFilledExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());
        ApiExerciseContent apiExerciseContent = (ApiExerciseContent) apiComponent.getContent();
        // Overwrites the ids on the shared content object, so the limiting happens before both
        // entity mapping and JSON serialization; moving it later would store or map the full list
        // instead.
        apiExerciseContent.setEntityIds(apiExerciseContent.getLimitedEntityIds());
        List<String> entityIds = apiExerciseContent.getEntityIds();
        // If the limited list is null, entities stay unset; an empty list is still mapped.
        if (entityIds != null) {
            typingPreFilledExercise.setEntities(this.apiEntitiesMapper.mapApiToDomainEntities(entityIds, apiComponent.getEntityMap(), apiComponent.getTranslationMap()));
        }
        // The instructions are looked up by id in the component's translation map.
        typingPreFilledExercise.setInstructions(this.translationMapApiDomainMapper.lowerToUpperLayer(apiExerciseContent.getInstructionsId(), apiComponent.getTranslationMap()));
        // Serialized after the ids were replaced, so the JSON holds the limited entity id list.
        typingPreFilledExercise.setContentOriginalJson(this.gsonParser.toJson(apiExerciseContent));
        return typingPreFilledExercise;
    }
}
