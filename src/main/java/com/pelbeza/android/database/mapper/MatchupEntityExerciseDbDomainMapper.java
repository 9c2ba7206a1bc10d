/*
 * Builds a matchup exercise from a stored exercise row whose content column holds JSON. Gson
 * parses that JSON into a content object; each left-hand and right-hand entity id is then resolved
 * through the entity data source for the requested languages, and the instruction id goes through
 * the translation mapper. The two phrase lists and the two display languages are passed to the
 * exercise together with the row's activity id, id and parsed type.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.MatchupExercise;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.database.datasource.DbEntitiesDataSource;
import com.pelbeza.android.database.model.entities.ExerciseEntity;
import com.pelbeza.android.database.model.exercises.DbMatchupEntityExerciseContent;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MatchupEntityExerciseDbDomainMapper {
    private final DbEntitiesDataSource dbEntitiesDataSource;
    private final Gson mGson;
    private final TranslationMapper translationMapper;

    public MatchupEntityExerciseDbDomainMapper(Gson gson, DbEntitiesDataSource dbEntitiesDataSource, TranslationMapper translationMapper) {
        this.mGson = gson;
        this.dbEntitiesDataSource = dbEntitiesDataSource;
        this.translationMapper = translationMapper;
    }

    /**
     * lang is passed unchanged to every entity and translation lookup, so all phrases and
     * instructions are resolved for the same language list.
     */
    public Component lowerToUpperLayer(ExerciseEntity exerciseEntity, List<Language> lang) {
        String activityId = exerciseEntity.getActivityId();
        String id = exerciseEntity.getId();
        ComponentType type = ComponentType.fromApiValue(exerciseEntity.getType());
        // Gson builds the content object straight from the row's JSON text; any field the JSON
        // lacks is left unset on that object.
        DbMatchupEntityExerciseContent data = (DbMatchupEntityExerciseContent) this.mGson.fromJson(exerciseEntity.getContent(), DbMatchupEntityExerciseContent.class);
        List<TranslationMap> leftEntitiesList = new ArrayList();
        List<TranslationMap> rightEntitiesList = new ArrayList();
        // Left phrases are added in the order the ids appear in the content, so list positions
        // follow the stored order; requireEntity is called once per id, and a duplicate id adds
        // its phrase twice.
        for (String entityId : data.getEntityIds()) {
            leftEntitiesList.add(this.dbEntitiesDataSource.requireEntity(entityId, lang).getPhrase());
        }
        // Right phrases are built the same way from the matching ids; the two lists are not paired
        // or checked against each other here.
        for (String matchingEntityId : data.getMatchingEntities()) {
            rightEntitiesList.add(this.dbEntitiesDataSource.requireEntity(matchingEntityId, lang).getPhrase());
        }
        TranslationMap instructions = this.translationMapper.getTranslations(data.getInstructions(), lang);
        // The matching-entities language and the instructions language are each parsed on their
        // own through DisplayLanguage.fromApi.
        return new MatchupExercise(activityId, id, type, leftEntitiesList, rightEntitiesList, instructions, DisplayLanguage.fromApi(data.getMatchingEntitiesLanguage()), DisplayLanguage.fromApi(data.getInstructionsLanguage()));
    }
}
