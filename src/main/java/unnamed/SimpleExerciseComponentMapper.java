/*
 * Turns an ApiComponent whose content is ApiExerciseContent into a SimpleExercise. The exercise's
 * single entity id is wrapped in a one-element list for entityMapper, instructions are resolved
 * through the component's translation map, and the content's JSON is kept. Only the API-to-domain
 * direction is supported.
 */
package unnamed;

import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;

import java.util.Arrays;

public class SimpleExerciseComponentMapper implements ApiComponentMapper<ApiComponent, Component> {

    public final ApiEntitiesMapper entityMapper;
    public final JsonMapper jsonSerializer;
    public final TranslationMapper instructionsMapper;

    public SimpleExerciseComponentMapper(ApiEntitiesMapper entityMapper, JsonMapper jsonMapper, TranslationMapper instructionsMapper) {
        this.entityMapper = entityMapper;
        this.jsonSerializer = jsonMapper;
        this.instructionsMapper = instructionsMapper;
    }

    @Override
    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        // The content must be an ApiExerciseContent, or this cast throws ClassCastException.
        ApiExerciseContent apiExercise = (ApiExerciseContent) apiComponent.getContent();

        SimpleExercise component = new SimpleExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());

        String entityId = apiExercise.getEntityId();
        // The list always has exactly one element; a null entity id becomes a list holding null.
        component.setEntities(this.entityMapper.mapApiToDomainEntities(Arrays.asList(entityId), apiComponent.getEntityMap(), apiComponent.getTranslationMap()));
        component.setInstructions(this.instructionsMapper.lowerToUpperLayer(apiExercise.getInstructionsId(), apiComponent.getTranslationMap()));
        component.setContentOriginalJson(this.jsonSerializer.toJson(apiExercise));
        return component;
    }


    public ApiComponent upperToLowerLayer(Component obj) {
        // The reverse mapping always throws.
        throw new UnsupportedOperationException();
    }

}
