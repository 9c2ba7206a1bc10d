package com.pelbeza.android.database.model.exercises.grammar;

import java.util.List;

import unnamed.JsonName;

/**
 * The instructions and the answers each have their own language key, so the two languages can
 * differ.
 */
public class DbMultipleChoiceQuestionsExerciseContent {
    @JsonName("instructions")
    private String instructions;
    @JsonName("instructionsLanguage")
    private String instructionsLanguage;
    @JsonName("questionMedia")
    private String questionMedia;
    @JsonName("distractors")
    private List<String> distractorsEntityIdList;
    @JsonName("solution")
    private String solution;
    @JsonName("answersDisplayLanguage")
    private String answersDisplayLanguage;
    /**
     * Read through isAnswersDisplayImage.
     */
    @JsonName("answersDisplayImage")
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

    /**
     * Returns the stored list itself, so callers that change it change this object.
     */
    public List<String> getDistractorsEntityIdList() {
        return this.distractorsEntityIdList;
    }
}
