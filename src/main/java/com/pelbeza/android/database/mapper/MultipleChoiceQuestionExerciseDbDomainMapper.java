/*
 * Builds a multiple-choice exercise from a stored exercise row whose content column holds JSON.
 * Gson parses the content; the answers-display-image flag then decides whether the result is a
 * mixed MCQ or a grammar MCQ. Both builders load the solution and the distractor entities through
 * the entity data source and resolve the instructions through the translation mapper, all for the
 * same language list. Only the grammar form also carries the question media type and the
 * instructions display language.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.McqMixedExercise;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.grammar.GrammarMCQExercise;
import com.pelbeza.android.common.course.model.grammar.GrammarMCQExercise.ExerciseType;
import com.pelbeza.android.database.datasource.DbEntitiesDataSource;
import com.pelbeza.android.database.model.entities.ExerciseEntity;
import com.pelbeza.android.database.model.exercises.grammar.DbMultipleChoiceQuestionsExerciseContent;
import com.google.gson.Gson;

import java.sql.SQLException;
import java.util.List;

public class MultipleChoiceQuestionExerciseDbDomainMapper {
    private final DbEntitiesDataSource dbEntitiesDataSource;
    private final Gson mGson;
    private final TranslationMapper translationMapper;

    public MultipleChoiceQuestionExerciseDbDomainMapper(TranslationMapper translationMapper, DbEntitiesDataSource dataSource, Gson gson) {
        this.translationMapper = translationMapper;
        this.dbEntitiesDataSource = dataSource;
        this.mGson = gson;
    }

    /**
     * Declared to throw Exception because both builders can throw SQLException while loading
     * entities.
     */
    public Component lowerToUpperLayer(ExerciseEntity exerciseEntity, List<Language> lang) throws Exception {
        String activityId = exerciseEntity.getActivityId();
        String id = exerciseEntity.getId();
        ComponentType type = ComponentType.fromApiValue(exerciseEntity.getType());
        // The whole exercise depends on this parse: the image flag, solution, distractors and
        // language codes all come from this one content object.
        DbMultipleChoiceQuestionsExerciseContent data = (DbMultipleChoiceQuestionsExerciseContent) this.mGson.fromJson(exerciseEntity.getContent(), DbMultipleChoiceQuestionsExerciseContent.class);
        // When answers show images the mixed form is built; every other row, whatever its type,
        // becomes a grammar MCQ.
        if (data.isAnswersDisplayImage()) {
            return createMcqMixedExercise(id, activityId, data, type, lang);
        }
        return createGrammarMcqExercise(lang, activityId, id, type, data);
    }

    /**
     * The solution is loaded as one entity and the distractors as a list, so a content object
     * holds exactly one correct answer.
     */
    private Component createGrammarMcqExercise(List<Language> lang, String activityId, String id, ComponentType type, DbMultipleChoiceQuestionsExerciseContent data) throws SQLException {
        Entity solution = this.dbEntitiesDataSource.loadEntity(data.getSolution(), lang);
        List<Entity> distractors = this.dbEntitiesDataSource.loadEntities(data.getDistractorsEntityIdList(), lang);
        TranslationMap instructions = this.translationMapper.getTranslations(data.getInstructions(), lang);
        // The question media value picks the grammar exercise type through ExerciseType.fromApi,
        // and the answers and instructions display languages are parsed separately.
        return new GrammarMCQExercise(activityId, id, type, solution, distractors, instructions, GrammarMCQExercise.ExerciseType.fromApi(data.getQuestionMedia()), DisplayLanguage.fromApi(data.getAnswersDisplayLanguage()), DisplayLanguage.fromApi(data.getInstructionsLanguage()));
    }

    /**
     * Takes id before activityId, the reverse of the other builder, and the call above passes them
     * in that order.
     */
    private Component createMcqMixedExercise(String id, String activityId, DbMultipleChoiceQuestionsExerciseContent data, ComponentType type, List<Language> lang) throws SQLException {
        Entity solution = this.dbEntitiesDataSource.loadEntity(data.getSolution(), lang);
        List<Entity> distractors = this.dbEntitiesDataSource.loadEntities(data.getDistractorsEntityIdList(), lang);
        // The constructor gets activityId first; no question media or instructions language is
        // read for this form.
        return new McqMixedExercise(activityId, id, type, solution, distractors, DisplayLanguage.fromApi(data.getAnswersDisplayLanguage()), this.translationMapper.getTranslations(data.getInstructions(), lang));
    }
}
