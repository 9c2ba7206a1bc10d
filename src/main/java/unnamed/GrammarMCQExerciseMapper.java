/*
 * Converts an API component that holds exercise content into a GrammarMCQExercise; converting back
 * to the API form throws UnsupportedOperationException. The solution and distractors go through
 * ApiEntitiesMapper, resolved against the component's own entity and translation maps. The
 * instructions go through TranslationMapper using the instructions id. The component type decides
 * both the exercise's ComponentType and its ExerciseType. The exercise content is also serialized
 * to JSON and stored on the result.
 */
package unnamed;

import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.grammar.GrammarMCQExercise;

public class GrammarMCQExerciseMapper implements LowerToUpperLayerMapper<ApiComponent, GrammarMCQExercise>, UpperToLowerLayerMapper<GrammarMCQExercise, ApiComponent> {

    public final ApiEntitiesMapper entityMapper;
    public final TranslationMapper instructionMapper;
    public final JsonMapper gson;

    public GrammarMCQExerciseMapper(ApiEntitiesMapper entityMapper, TranslationMapper instructionMapper, JsonMapper gson) {
        this.entityMapper = entityMapper;
        this.instructionMapper = instructionMapper;
        this.gson = gson;
    }

    @Override
    public ApiComponent upperToLowerLayer(GrammarMCQExercise entity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public GrammarMCQExercise lowerToUpperLayer(ApiComponent apiComponent) {
        // This assumes the component's content is ApiExerciseContent, and any other content type
        // throws ClassCastException here.
        ApiExerciseContent component = (ApiExerciseContent) apiComponent.getContent();
        ComponentType componentType = ComponentType.fromApiValue(apiComponent.getComponentType());
        // The solution is mapped as one entity and the distractors as a list. The display language
        // is always COURSE, whatever the component holds.
        GrammarMCQExercise grammarMCQExercise = new GrammarMCQExercise(
                apiComponent.getRemoteParentId(),
                apiComponent.getRemoteId(),
                componentType,
                entityMapper.mapApiToDomainEntity(component.getSolution(), apiComponent.getEntityMap(), apiComponent.getTranslationMap()),
                entityMapper.mapApiToDomainEntities(component.getDistractors(), apiComponent.getEntityMap(), apiComponent.getTranslationMap()),
                instructionMapper.lowerToUpperLayer(component.getInstructionsId(), apiComponent.getTranslationMap()),
                GrammarMCQExercise.ExerciseType.fromComponentType(componentType),
                DisplayLanguage.COURSE,
                component.getAnswersDisplayImage()
        );
        // The exercise keeps a JSON copy of the exercise content, made with the injected
        // JsonMapper.
        grammarMCQExercise.setContentOriginalJson(gson.toJson(component));
        return grammarMCQExercise;
    }
}
