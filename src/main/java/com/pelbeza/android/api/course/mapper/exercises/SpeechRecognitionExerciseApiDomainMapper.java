/*
 * Converts an API component into a domain speech recognition exercise; the opposite direction is
 * unsupported. The content is first cast to exercise content. Its question is resolved into a
 * domain entity against the component's entity and translation maps. The content is then kept as
 * JSON, and the instructions are looked up by id in the translation map.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.SpeechRecognitionExercise;

public class SpeechRecognitionExerciseApiDomainMapper implements LowerToUpperLayerMapper<ApiComponent, Component>,
        UpperToLowerLayerMapper<Component, ApiComponent> {

    private final ApiEntitiesMapper apiEntitiesMapper;
    private final GsonParser gsonParser;
    private final TranslationMapApiDomainMapper translationMapApiDomainMapper;

    public SpeechRecognitionExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiDomainMapper) {
        this.apiEntitiesMapper = apiEntitiesMapper;
        this.gsonParser = gsonParser;
        this.translationMapApiDomainMapper = translationMapApiDomainMapper;
    }

    @Override
    public ApiComponent upperToLowerLayer(Component originalEntity) {
        // Any domain-to-API call throws, so this mapper works in one direction only.
        throw new UnsupportedOperationException();
    }

    @Override
    public Component lowerToUpperLayer(ApiComponent input) {
        // The cast runs first, so a component holding another content type throws
        // ClassCastException before any exercise is created.
        ApiExerciseContent content = (ApiExerciseContent) input.getContent();
        SpeechRecognitionExercise exercise = new SpeechRecognitionExercise(input.getRemoteParentId(), input.getRemoteId());

        // Unlike the list-based entity mapping, the question is a single entity mapped on its own
        // through mapApiToDomainEntity.
        exercise.setQuestion(this.apiEntitiesMapper.mapApiToDomainEntity(content.getQuestion(), input.getEntityMap(), input.getTranslationMap()));
        exercise.setContentOriginalJson(gsonParser.toJson(content));

        // Instructions are resolved from their id in the same translation map used for the
        // question.
        exercise.setInstructions(translationMapApiDomainMapper.lowerToUpperLayer(content.getInstructionsId(), input.getTranslationMap()));

        return exercise;
    }
}
