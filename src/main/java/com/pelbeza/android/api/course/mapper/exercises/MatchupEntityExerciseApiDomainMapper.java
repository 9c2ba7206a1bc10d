/*
 * Maps an entity-based matchup exercise from an API component. Every id in the content's entity
 * list, and then every id in its matching-entities list, is mapped to a domain Entity using the
 * component's entity and translation maps. Phrases from the first list become correct answers, and
 * phrases from the second become possible answers. All entities from both lists are attached to
 * the exercise in that order. Unlike the word-based mapper, both display languages are read from
 * the content, and the raw content is stored as JSON.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.MatchupExercise;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.ArrayList;
import java.util.List;

public class MatchupEntityExerciseApiDomainMapper {

    private final TranslationMapApiDomainMapper translationMapMapper;
    private final ApiEntitiesMapper apiEntitiesMapper;
    private final GsonParser gsonParser;

    public MatchupEntityExerciseApiDomainMapper(TranslationMapApiDomainMapper translationMapMapper,
                                                ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser) {
        this.translationMapMapper = translationMapMapper;
        this.apiEntitiesMapper = apiEntitiesMapper;
        this.gsonParser = gsonParser;
    }

    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();

        List<TranslationMap> correctAnswers = new ArrayList<>();
        List<TranslationMap> possibleAnswers = new ArrayList<>();
        List<Entity> allEntities = new ArrayList<>();

        // There is no null check here: a null entity id list throws NullPointerException, unlike
        // the mappers that skip null lists.
        for (String correctEntityId : content.getEntityIds()) {
            Entity entity = apiEntitiesMapper.mapApiToDomainEntity(correctEntityId, apiComponent.getEntityMap(), apiComponent.getTranslationMap());
            allEntities.add(entity);
            // Each correct answer is the phrase of the entity just mapped, so the answer order
            // follows the entity id order.
            correctAnswers.add(entity.getPhrase());
        }

        // The matching list is also iterated without a null check. For example, two entity ids and
        // three matching ids give two correct answers, three possible answers and five entities.
        // An id present in both lists is mapped twice and appears twice.
        for (String matchingEntityId : content.getMatchingEntities()) {
            Entity entity = apiEntitiesMapper.mapApiToDomainEntity(matchingEntityId, apiComponent.getEntityMap(), apiComponent.getTranslationMap());
            allEntities.add(entity);
            possibleAnswers.add(entity.getPhrase());
        }

        TranslationMap instructionsTranslationMap = translationMapMapper.lowerToUpperLayer(content.getInstructionsId(), apiComponent.getTranslationMap());

        MatchupExercise exercise = new MatchupExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(), ComponentType.fromApiValue(apiComponent.getComponentType()),
                correctAnswers, possibleAnswers, instructionsTranslationMap, DisplayLanguage.Companion.toDomain(content.getMatchingEntitiesLanguage()),
                DisplayLanguage.Companion.toDomain(content.getInstructionsLanguage()));

        exercise.setContentOriginalJson(gsonParser.toJson(content));
        // Entities are set after construction, in collection order: correct-list entities first,
        // then matching-list entities.
        exercise.setEntities(allEntities);

        return exercise;
    }

}
