package com.pelbeza.android.database.model.exercises;

import java.util.List;
import java.util.Map;

import unnamed.JsonName;

/**
 * The characters, script, instructions and intro keys all fill fields with different names.
 */
public class DbDialogueExerciseContent {
    @JsonName("characters")
    private Map<String, DbDialogueCharacter> dialogueCharacters;
    @JsonName("script")
    private List<DbDialogueLine> dialogueScript;
    @JsonName("instructions")
    private String instructionsId;
    @JsonName("intro")
    private String introTranslationId;

    public String getIntroTranslationId() {
        return this.introTranslationId;
    }

    /**
     * Returns the stored map and list references without copying them.
     */
    public Map<String, DbDialogueCharacter> getDialogueCharacters() {
        return this.dialogueCharacters;
    }

    public List<DbDialogueLine> getDialogueScript() {
        return this.dialogueScript;
    }

    public String getInstructionsId() {
        return this.instructionsId;
    }
}
