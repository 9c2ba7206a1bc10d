/*
 * Builds a GrammarTrueFalseExercise from an API-layer ApiComponent. lowerToUpperLayer resolves the
 * question as an entity through ApiEntitiesMapper and copies the boolean answer. It resolves the
 * title and instructions ids through TranslationMapApiDomainMapper and stores the content as JSON
 * via GsonParser. All lookups use the component's own maps.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.grammar.GrammarTrueFalseExercise;

public class GrammarTrueFalseExerciseApiDomainMapper {

    private final ApiEntitiesMapper entitiesMapper;
    private final TranslationMapApiDomainMapper translationMapper;
    private final GsonParser gsonParser;

    public GrammarTrueFalseExerciseApiDomainMapper(
            ApiEntitiesMapper apiEntitiesMapper,
            TranslationMapApiDomainMapper translationMapApiDomainMapper,
            GsonParser gsonParser) {
        this.entitiesMapper = apiEntitiesMapper;
        this.translationMapper = translationMapApiDomainMapper;
        this.gsonParser = gsonParser;
    }

    public ApiComponent upperToLowerLayer(GrammarTrueFalseExercise exercise) {

        throw new UnsupportedOperationException();
    }


    public GrammarTrueFalseExercise lowerToUpperLayer(ApiComponent apiComponent) {
        // Passes the component type through as the API gives it, whereas the typing mapper first
        // converts it with ComponentType.fromApiValue.
        GrammarTrueFalseExercise component = new GrammarTrueFalseExercise(
                apiComponent.getRemoteParentId(),
                apiComponent.getRemoteId(),
                apiComponent.getComponentType());

        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
        // The question value is treated as an entity id and resolved from this component's entity
        // and translation maps.
        Entity entity = entitiesMapper.mapApiToDomainEntity(content.getQuestion(),
                apiComponent.getEntityMap(), apiComponent.getTranslationMap());
        component.setQuestion(entity);
        component.setAnswer(content.isAnswer());

        // The variable named instructions first holds the title translation. The title must be set
        // before the variable is reassigned below.
        TranslationMap instructions = translationMapper
                .lowerToUpperLayer(content.getTitleTranslationId(),
                        apiComponent.getTranslationMap());
        component.setTitle(instructions);

        component.setContentOriginalJson(gsonParser.toJson(content));

        // Reuses the same variable for the real instructions. This does not change the title
        // reference already stored on the component.
        instructions = translationMapper.lowerToUpperLayer(content.getInstructionsId(),
                apiComponent.getTranslationMap());

        component.setInstructions(instructions);

        return component;
    }
}
