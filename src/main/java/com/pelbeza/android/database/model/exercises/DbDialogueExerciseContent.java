/*
 * Gson-mapped dialogue content that holds a script of DbDialogueLine entries beside a map of
 * DbDialogueCharacter objects. The map keys and each line's character id are both plain strings,
 * and no lookup between them happens here, so callers must match them.
 */
package com.pelbeza.android.database.model.exercises;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class DbDialogueExerciseContent {
    /**
     * Gson builds this map from the JSON characters object, one DbDialogueCharacter per key; a
     * missing key leaves it null.
     */
    @SerializedName("characters")
    private Map<String, DbDialogueCharacter> dialogueCharacters;
    @SerializedName("script")
    private List<DbDialogueLine> dialogueScript;
    /**
     * The instructions key fills instructionsId, which getInstructionsId returns.
     */
    @SerializedName("instructions")
    private String instructionsId;
    @SerializedName("intro")
    private String introTranslationId;

    public String getIntroTranslationId() {
        return this.introTranslationId;
    }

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
