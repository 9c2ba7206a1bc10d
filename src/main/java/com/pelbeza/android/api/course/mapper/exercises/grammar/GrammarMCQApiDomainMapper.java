/*
 * Turns an API component with multiple-choice grammar content into a GrammarMCQExercise, passing
 * every mapped part to a single constructor call; the reverse direction throws. The component type
 * read from the API value sets both the exercise's ComponentType and its ExerciseType. The content
 * is then kept re-serialized as JSON.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.grammar.GrammarMCQExercise;

public class GrammarMCQApiDomainMapper {
    private final ApiEntitiesMapper apiEntitiesMapper;
    private final TranslationMapApiDomainMapper translationMapApiDomainMapper;
    private final GsonParser gsonParser;

    /**
     * Casts and delegates to the ApiComponent overload; other argument types fail with
     * ClassCastException.
     */
    public Object lowerToUpperLayer(Object apiComponent) {
        return lowerToUpperLayer((ApiComponent) apiComponent);
    }

    public Object upperToLowerLayer(Object domain) {
        return upperToLowerLayer((GrammarMCQExercise) domain);
    }

    public GrammarMCQApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, TranslationMapApiDomainMapper translationMapApiDomainMapper, GsonParser gsonParser) {
        this.apiEntitiesMapper = apiEntitiesMapper;
        this.translationMapApiDomainMapper = translationMapApiDomainMapper;
        this.gsonParser = gsonParser;
    }

    /**
     * Not implemented; every call throws UnsupportedOperationException.
     */
    public ApiComponent upperToLowerLayer(final GrammarMCQExercise domain) {
        throw new UnsupportedOperationException();
    }

    public GrammarMCQExercise lowerToUpperLayer(final ApiComponent apiComponent) {
        // The cast assumes exercise content; any other content type fails with ClassCastException
        // before anything is built.
        ApiExerciseContent apiExerciseContent = (ApiExerciseContent) apiComponent.getContent();
        // Computed once and used twice below, stored on the exercise and passed to
        // ExerciseType.fromComponentType, so the exercise type is derived from the same value.
        ComponentType componentType = ComponentType.fromApiValue(apiComponent.getComponentType());
        // Solution, distractors and instructions all resolve against this component's own entity
        // and translation maps. Answers are shown in the course language; whether they show images
        // comes from the content.
        GrammarMCQExercise component = new GrammarMCQExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(), componentType,
                apiEntitiesMapper.mapApiToDomainEntity(apiExerciseContent.getSolution(), apiComponent.getEntityMap(), apiComponent.getTranslationMap()),
                apiEntitiesMapper.mapApiToDomainEntities(apiExerciseContent.getDistractors(), apiComponent.getEntityMap(), apiComponent.getTranslationMap()),
                translationMapApiDomainMapper.lowerToUpperLayer(apiExerciseContent.getInstructionsId(), apiComponent.getTranslationMap()),
                GrammarMCQExercise.ExerciseType.fromComponentType(componentType), DisplayLanguage.COURSE, apiExerciseContent.getAnswersDisplayImage());
        // Keeps the content re-serialized as JSON, as the other grammar mappers do.
        component.setContentOriginalJson(gsonParser.toJson(apiExerciseContent));
        return component;
    }
}
