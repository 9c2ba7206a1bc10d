package com.pelbeza.android.database.model.exercises;

import unnamed.JsonName;

/**
 * The hint, instructions, mainTitle and sentence keys fill fields named with an Id suffix; the
 * annotations, not the names, set the mapping.
 */
public class DbGrammarTypingExerciseContent {
    @JsonName("hint")
    private String hintTranslationId;
    @JsonName("instructions")
    private String instructionsId;
    @JsonName("mainTitle")
    private String mainTitleTranslationId;
    @JsonName("sentence")
    private String sentenceEntityId;

    public String getHintTranslationId() {
        return this.hintTranslationId;
    }

    public String getSentenceEntityId() {
        return this.sentenceEntityId;
    }

    public String getMainTitleTranslationId() {
        return this.mainTitleTranslationId;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
