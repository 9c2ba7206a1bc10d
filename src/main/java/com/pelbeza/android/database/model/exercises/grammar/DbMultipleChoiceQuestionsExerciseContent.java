/*
 * Gson-mapped multiple-choice content with a solution, distractor ids, an optional question media
 * string, and display settings for the answers and the instructions language.
 */
package com.pelbeza.android.database.model.exercises.grammar;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DbMultipleChoiceQuestionsExerciseContent {
    @SerializedName("instructions")
    private String instructions;
    @SerializedName("instructionsLanguage")
    private String instructionsLanguage;
    /**
     * Null when the questionMedia key is absent.
     */
    @SerializedName("questionMedia")
    private String questionMedia;
    @SerializedName("distractors")
    private List<String> distractorsEntityIdList;
    /**
     * Unlike DbGrammarMCQExerciseContent, the solution key fills a field simply named solution.
     */
    @SerializedName("solution")
    private String solution;
    /**
     * Read independently of answersDisplayImage; nothing here stops both from being set.
     */
    @SerializedName("answersDisplayLanguage")
    private String answersDisplayLanguage;
    /**
     * A missing key leaves false.
     */
    @SerializedName("answersDisplayImage")
    private boolean answersDisplayImage;

    public String getQuestionMedia() {
        return this.questionMedia;
    }

    public String getAnswersDisplayLanguage() {
        return this.answersDisplayLanguage;
    }

    public boolean isAnswersDisplayImage() {
        return this.answersDisplayImage;
    }

    public String getInstructions() {
        return this.instructions;
    }

    public String getInstructionsLanguage() {
        return this.instructionsLanguage;
    }

    public String getSolution() {
        return this.solution;
    }

    public List<String> getDistractorsEntityIdList() {
        return this.distractorsEntityIdList;
    }
}
