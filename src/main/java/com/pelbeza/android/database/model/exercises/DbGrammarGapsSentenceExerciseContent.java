package com.pelbeza.android.database.model.exercises;

import java.util.List;

import unnamed.JsonName;

public class DbGrammarGapsSentenceExerciseContent {
    /**
     * The distractors, mainTitle and sentence keys fill differently named fields; the annotations
     * decide the mapping.
     */
    @JsonName("distractors")
    private List<String> distractorEntityIds;
    @JsonName("instructions")
    private String instructionsId;
    @JsonName("mainTitle")
    private String mainTitleTranslationId;
    @JsonName("sentence")
    private String sentenceId;

    /**
     * Returns the stored list, not a copy.
     */
    public List<String> getDistractorEntityIds() {
        return this.distractorEntityIds;
    }

    public String getSentenceId() {
        return this.sentenceId;
    }

    public String getMainTitleTranslationId() {
        return this.mainTitleTranslationId;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
