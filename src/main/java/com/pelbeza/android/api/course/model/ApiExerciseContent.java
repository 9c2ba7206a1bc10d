/*
 * Holds one exercise's content as Gson binds it: most strings are keys into the owning component's
 * maps, and lists keep the JSON order. Keys absent from the JSON leave null objects, zero ints and
 * false booleans. Getters return the stored objects as they are, so callers share the same lists,
 * and only the entity ids can be replaced. getLimitedEntityIds applies entities_limit, and the
 * nested deserializer reads the whole content through a separate Gson.
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * The content of an exercise component. Ids name entries of the component's entity map or
 * translation map; each exercise mapper reads the fields its exercise type uses.
 */
public class ApiExerciseContent extends ApiComponentContent {

    @SerializedName("instructions") private String instructionsId;
    @SerializedName("instructions_language") private String instructionsLanguage;
    @SerializedName("title") private String titleTranslationId;
    @SerializedName("text") private String text;
    @SerializedName("hint") private String hintId;
    @SerializedName("introduction") private String introductionTextId;
    @SerializedName("entity") private String entityId;
    @SerializedName("entities") private List<String> entityIds;
    /**
     * Stays 0 when the key is absent, which getLimitedEntityIds reads as no limit.
     */
    @SerializedName("entities_limit") private int entitiesLimit;
    @SerializedName("distractors") private List<String> distractors;
    @SerializedName("distractorEntities") private List<String> distractorEntities;
    @SerializedName("problemEntity") private String problemEntity;
    @SerializedName("matching_entities") private List<String> matchingEntities;
    @SerializedName("matching_entities_language") private String matchingEntitiesLanguage;
    @SerializedName("answers_display_language") private String answersDisplayLanguage;
    /**
     * Stays false when absent, as do the other booleans here.
     */
    @SerializedName("answers_display_image") private boolean answersDisplayImage;
    @SerializedName("question_media") private String questionMedia;
    @SerializedName("question") private String question;
    @SerializedName("solution") private String solution;
    @SerializedName("answer") private boolean answer;
    @SerializedName("sentence") private String sentenceId;
    @SerializedName("sentences") private List<String> sentences;
    @SerializedName("words") private List<String> words;
    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("word_counter") private int wordCounter;
    @SerializedName("images") private List<String> images;
    /**
     * Typed Object so Gson binds whatever shape arrives: a JSON array becomes a List (a List of
     * Lists for table rows), and JSON numbers become Double.
     */
    @SerializedName("examples") private Object examples;
    @SerializedName("headers") private List<String> headerTranslationIds;
    /**
     * Tables come either as a flat list of cells or as rows of cells; a given content may fill
     * one, both or neither.
     */
    @SerializedName("cells") private List<ApiGrammarCellTable> apiGrammarCellTables;
    @SerializedName("rows") private List<List<ApiGrammarCellTable>> apiGrammarTableRows;
    /**
     * Keyed by the character id that the script lines refer to.
     */
    @SerializedName("characters") private Map<String, ApiDialogueCharacter> apiDialogueCharacters;
    @SerializedName("script") private List<ApiDialogueLine> apiDialogueLines;
    @SerializedName("questions") private List<ApiDialogueQuestion> apiDialogueQuestions;
    @SerializedName("recap_exercise") private String recapExerciseId;
    @SerializedName("content_provider") private String contentProviderId;
    @SerializedName("template") private String template;

    public String getInstructionsId() {
        return instructionsId;
    }

    public String getInstructionsLanguage() {
        return instructionsLanguage;
    }

    public String getTitleTranslationId() {
        return titleTranslationId;
    }

    public String getText() {
        return text;
    }

    public String getHintId() {
        return hintId;
    }

    public String getIntroductionTextId() {
        return introductionTextId;
    }

    public String getEntityId() {
        return entityId;
    }

    public List<String> getEntityIds() {
        return entityIds;
    }

    /**
     * Replaces the whole list; getLimitedEntityIds reads whatever was set last.
     */
    public void setEntityIds(List<String> entityIds) {
        this.entityIds = entityIds;
    }

    /**
     * The entity ids cut to the content's entities limit; all of them when it sets none.
     */
    public List<String> getLimitedEntityIds() {
        // For example, 5 ids with a limit of 3 give the first 3, while a limit of 0, 5 or 8
        // returns the full list itself; a null list stays null.
        if (entityIds == null || entitiesLimit <= 0 || entitiesLimit >= entityIds.size()) {
            return entityIds;
        }
        // subList returns a view backed by entityIds, not a copy, so changes to either one show in
        // the other.
        return entityIds.subList(0, entitiesLimit);
    }

    public List<String> getDistractors() {
        return distractors;
    }

    public List<String> getDistractorEntities() {
        return distractorEntities;
    }

    public String getProblemEntity() {
        return problemEntity;
    }

    public List<String> getMatchingEntities() {
        return matchingEntities;
    }

    public String getMatchingEntitiesLanguage() {
        return matchingEntitiesLanguage;
    }

    public String getAnswersDisplayLanguage() {
        return answersDisplayLanguage;
    }

    /**
     * Named get rather than is, unlike isAnswer below.
     */
    public boolean getAnswersDisplayImage() {
        return answersDisplayImage;
    }

    public String getQuestionMedia() {
        return questionMedia;
    }

    public String getQuestion() {
        return question;
    }

    public String getSolution() {
        return solution;
    }

    public boolean isAnswer() {
        return answer;
    }

    public String getSentenceId() {
        return sentenceId;
    }

    public List<String> getSentences() {
        return sentences;
    }

    public List<String> getWords() {
        return words;
    }

    public int getWordCounter() {
        return wordCounter;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * A list of sentence ids, or a list of rows of ids for table exercises.
     */
    public Object getExamples() {
        return examples;
    }

    public List<String> getHeaderTranslationIds() {
        return headerTranslationIds;
    }

    public List<ApiGrammarCellTable> getApiGrammarCellTables() {
        return apiGrammarCellTables;
    }

    public List<List<ApiGrammarCellTable>> getApiGrammarTableRows() {
        return apiGrammarTableRows;
    }

    public Map<String, ApiDialogueCharacter> getApiDialogueCharacters() {
        return apiDialogueCharacters;
    }

    public List<ApiDialogueLine> getApiDialogueLines() {
        return apiDialogueLines;
    }

    public List<ApiDialogueQuestion> getApiDialogueQuestions() {
        return apiDialogueQuestions;
    }

    public String getRecapExerciseId() {
        return recapExerciseId;
    }

    public String getContentProviderId() {
        return contentProviderId;
    }

    public String getTemplate() {
        return template;
    }

    /**
     * Reads exercise content with the given Gson.
     */
    public static class ApiExerciseContentDeserializer implements JsonDeserializer<ApiExerciseContent> {
        private final Gson gson;

        public ApiExerciseContentDeserializer(Gson gson) {
            this.gson = gson;
        }

        @Override
        public ApiExerciseContent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Does not use context. As with ApiComponent, the given Gson must not have this
            // deserializer registered for ApiExerciseContent, or this call would loop back here.
            return gson.fromJson(json, ApiExerciseContent.class);
        }
    }
}
