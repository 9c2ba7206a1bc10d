/*
 * Turns an API typing-exercise component into a domain TypingExercise. The result carries the
 * component's parent and own remote ids, the domain entities mapped from the listed entity ids,
 * and the raw content as JSON. Mapping runs in one direction only: the reverse call always throws.
 */
package com.pelbeza.android.api.course.mapper.exercises.typing;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Exercise;
import com.pelbeza.android.common.course.model.TypingExercise;

import java.util.List;

public class TypingExerciseApiDomainMapper {
    private final ApiEntitiesMapper apiEntitiesMapper;
    private final GsonParser gsonParser;

    /**
     * An untyped entry point that casts to ApiComponent, so passing any other type throws
     * ClassCastException.
     */
    public Object lowerToUpperLayer(Object o) {
        return lowerToUpperLayer((ApiComponent) o);
    }

    /**
     * Same cast-and-forward as above, but for the reverse direction, which always fails.
     */
    public Object upperToLowerLayer(Object o) {
        return upperToLowerLayer((Component) o);
    }

    public TypingExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser) {
        this.apiEntitiesMapper = apiEntitiesMapper;
        this.gsonParser = gsonParser;
    }

    /**
     * Domain-to-API mapping is not supported for this exercise type.
     */
    public ApiComponent upperToLowerLayer(Component component) {
        throw new UnsupportedOperationException();
    }

    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        Exercise exercise = new TypingExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());
        // The cast assumes the component's content is exercise content; any other content type
        // throws ClassCastException here.
        ApiExerciseContent apiExerciseContent = (ApiExerciseContent) apiComponent.getContent();
        List<String> entityIds = apiExerciseContent.getEntityIds();
        // When the content lists no entity ids, entities stay unset rather than empty; an empty
        // list is still passed on to be mapped.
        if (entityIds != null) {
            exercise.setEntities(this.apiEntitiesMapper.mapApiToDomainEntities(entityIds, apiComponent.getEntityMap(), apiComponent.getTranslationMap()));
        }
        // The content is serialized after entity mapping, from the same object that was read.
        exercise.setContentOriginalJson(this.gsonParser.toJson(apiExerciseContent));
        return exercise;
    }
}
