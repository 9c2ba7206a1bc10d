/*
 * Turns an API-layer ApiComponent into a GrammarPhraseBuilderExercise. lowerToUpperLayer takes the
 * parent and remote ids from the component. It resolves the content's sentence id through
 * ApiEntitiesMapper and its instructions id through TranslationMapApiDomainMapper, both against
 * the component's own maps. It then keeps the content as JSON via GsonParser.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.grammar.GrammarPhraseBuilderExercise;

public class GrammarPhraseBuilderApiDomainMapper {

    private final ApiEntitiesMapper entitiesMapper;
    private final GsonParser gsonParser;
    private final TranslationMapApiDomainMapper translationMapper;

    public GrammarPhraseBuilderApiDomainMapper(ApiEntitiesMapper entitiesMapper,
            GsonParser gsonParser,
            TranslationMapApiDomainMapper translationMapper) {
        this.entitiesMapper = entitiesMapper;
        this.gsonParser = gsonParser;
        this.translationMapper = translationMapper;
    }

    public ApiComponent upperToLowerLayer(
            GrammarPhraseBuilderExercise grammarPhraseBuilderExercise) {

        throw new UnsupportedOperationException();
    }

    public GrammarPhraseBuilderExercise lowerToUpperLayer(ApiComponent apiComponent) {

        GrammarPhraseBuilderExercise exercise = new GrammarPhraseBuilderExercise(
                apiComponent.getRemoteParentId(), apiComponent.getRemoteId());

        // The component's content must be an ApiExerciseContent. Any other type throws
        // ClassCastException here, before any field of the new exercise is set.
        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
        // The sentence is resolved from its id using only the entity and translation maps carried
        // by this component.
        Entity sentence = entitiesMapper
                .mapApiToDomainEntity(content.getSentenceId(), apiComponent.getEntityMap(),
                        apiComponent.getTranslationMap());
        exercise.setSentence(sentence);
        // Serialises the cast content object, not the whole component, so only the exercise
        // payload is kept as JSON.
        exercise.setContentOriginalJson(gsonParser.toJson(content));

        TranslationMap instructions = translationMapper
                .lowerToUpperLayer(content.getInstructionsId(), apiComponent.getTranslationMap());

        exercise.setInstructions(instructions);

        return exercise;
    }
}
