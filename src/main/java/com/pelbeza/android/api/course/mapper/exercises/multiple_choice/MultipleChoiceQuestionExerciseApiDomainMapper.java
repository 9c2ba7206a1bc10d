/*
 * Maps an API question component to one of two domain exercises, chosen by the content's
 * answers-display-image flag. When the flag is set, it builds a McqMixedExercise from the solution
 * and distractor ids, with the display language picked from the component type. Otherwise it
 * builds a GrammarMCQExercise carrying an exercise type from the question media and a display
 * language from the content. Both paths resolve entities through the entities mapper against the
 * component's entity and translation maps, and both store the content as JSON on the result.
 */
package com.pelbeza.android.api.course.mapper.exercises.multiple_choice;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.Exercise;
import com.pelbeza.android.common.course.model.McqMixedExercise;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.grammar.GrammarMCQExercise;
import com.pelbeza.android.common.course.model.grammar.GrammarMCQExercise.ExerciseType;

import java.util.List;

public class MultipleChoiceQuestionExerciseApiDomainMapper {
    private final ApiEntitiesMapper entitiesMapper;
    private final GsonParser gsonParser;
    private final TranslationMapApiDomainMapper translationMapper;

    public MultipleChoiceQuestionExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapper) {
        this.entitiesMapper = apiEntitiesMapper;
        this.gsonParser = gsonParser;
        this.translationMapper = translationMapper;
    }

    /**
     * Only the API-to-domain direction is offered, and there is no untyped Object entry point.
     */
    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        Exercise result;
        // The cast assumes exercise content; any other content type throws ClassCastException.
        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
        // The type is parsed once and passed to both exercise types; in the image branch it also
        // picks the display language.
        ComponentType componentType = ComponentType.fromApiValue(apiComponent.getComponentType());
        // Instructions are resolved before the branch, so both exercise types receive the same
        // instructions.
        TranslationMap instructions = this.translationMapper.lowerToUpperLayer(content.getInstructionsId(), apiComponent.getTranslationMap());
        // For example, true sends the solution and distractors to McqMixedExercise, while false
        // takes the grammar path, where that same false is passed on as the image setting.
        if (content.getAnswersDisplayImage()) {
            List<String> distractorsIds = content.getDistractors();
            // Here COURSE is used only when the parsed type is mcq_no_pictures_no_audio, and
            // INTERFACE is used for every other type.
            result = new McqMixedExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(), componentType, this.entitiesMapper.mapApiToDomainEntity(content.getSolution(), apiComponent.getEntityMap(), apiComponent.getTranslationMap()), this.entitiesMapper.mapApiToDomainEntities(distractorsIds, apiComponent.getEntityMap(), apiComponent.getTranslationMap()), componentType == ComponentType.mcq_no_pictures_no_audio ? DisplayLanguage.COURSE : DisplayLanguage.INTERFACE, instructions);
        } else {
            // The grammar variant takes its exercise type from the question media and takes both
            // answer display language and images from the content instead of fixing them.
            result = new GrammarMCQExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(), componentType, this.entitiesMapper.mapApiToDomainEntity(content.getSolution(), apiComponent.getEntityMap(), apiComponent.getTranslationMap()), this.entitiesMapper.mapApiToDomainEntities(content.getDistractors(), apiComponent.getEntityMap(), apiComponent.getTranslationMap()), instructions, ExerciseType.fromApi(content.getQuestionMedia()), DisplayLanguage.Companion.toDomain(content.getAnswersDisplayLanguage()), content.getAnswersDisplayImage());
        }
        // This runs after either branch; the content is serialized as read, since no ids are
        // limited or written back in this mapper.
        result.setContentOriginalJson(this.gsonParser.toJson(content));
        return result;
    }
}
