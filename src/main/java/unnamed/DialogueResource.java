/*
 * Holds a dialogue exercise: characters keyed by string, an intro translation id and the ordered
 * script lines, each filled from the JSON key on its field and read through plain getters.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class DialogueResource extends BaseExercise {

    @JsonKey("characters")
    public Map<String, DbDialogueCharacter> dialogueCharacters;
    @JsonKey("intro")
    public String introTranslationId;
    @JsonKey("script")
    public List<DbDialogueLine> dialogueScript;

    public DialogueResource(String id, String remoteId, String exerciseImageUrl) {
        super(id, remoteId, exerciseImageUrl);
    }

    public Map<String, DbDialogueCharacter> getDialogueCharacters() {
        return dialogueCharacters;
    }

    public List<DbDialogueLine> getDialogueScript() {
        return dialogueScript;
    }

    public String getIntroTranslationId() {
        return introTranslationId;
    }
}
