/*
 * Converts one API fill-gaps dialogue component into a domain DialogueFillGapsExercise.
 * lowerToUpperLayer creates the exercise from the component's remote parent id and remote id, then
 * resolves the instructions. mapScript walks the API dialogue lines and looks up each line's
 * speaker in the content's character map. mapDialogueLine and mapCharacter resolve the line text
 * and the speaker name. All three translation lookups use the one translation map carried by the
 * component. The API content is also stored on the exercise as JSON through the Gson parser.
 */
package com.pelbeza.android.api.course.mapper.exercises.dialogue;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiDialogueCharacter;
import com.pelbeza.android.api.course.model.ApiDialogueLine;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DialogueCharacter;
import com.pelbeza.android.common.course.model.DialogueFillGapsExercise;
import com.pelbeza.android.common.course.model.DialogueLine;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DialogueFillGapsExerciseApiDomainMapper {
    /**
     * Serializes the API content object so the exercise keeps a JSON copy next to its mapped
     * fields.
     */
    private final GsonParser gsonParser;
    /**
     * Turns a translation id plus the component's translation map into a TranslationMap; used for
     * instructions, line texts and character names.
     */
    private final TranslationMapApiDomainMapper translationMapMapper;

    public DialogueFillGapsExerciseApiDomainMapper(GsonParser gsonParser,
            TranslationMapApiDomainMapper translationMapApiMapper) {
        this.gsonParser = gsonParser;
        this.translationMapMapper = translationMapApiMapper;
    }

    public ApiComponent upperToLowerLayer(Component component) {
        throw new UnsupportedOperationException();

    }

    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        DialogueFillGapsExercise dialogueFillGapsExercise = new DialogueFillGapsExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());
        // getContent must return an ApiExerciseContent; any other type fails here with a
        // ClassCastException before anything is set on the exercise.
        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
        String instructionsId = content.getInstructionsId();
        TranslationMap instructions = this.translationMapMapper.lowerToUpperLayer(instructionsId, apiComponent.getTranslationMap());
        dialogueFillGapsExercise.setInstructions(instructions);
        List<DialogueLine> mapScript = mapScript(apiComponent);
        dialogueFillGapsExercise.setScript(mapScript);
        // The whole content, including the raw characters and lines, is serialized, not just the
        // parts mapped above.
        dialogueFillGapsExercise.setContentOriginalJson(this.gsonParser.toJson(content));

        return dialogueFillGapsExercise;
    }

    private List<DialogueLine> mapScript(ApiComponent component) {
        ApiExerciseContent content = (ApiExerciseContent) component.getContent();
        Map<String, ApiDialogueCharacter> charactersMap = content.getApiDialogueCharacters();
        List<ApiDialogueLine> apiDialogueLines = content.getApiDialogueLines();

        // Sized to the line count, and the loop appends in API order, so the third API line
        // becomes the third script line.
        List<DialogueLine> dialogueScript = new ArrayList<>(apiDialogueLines.size());

        for (ApiDialogueLine apiDialogueLine : apiDialogueLines) {
            // Each line's character id must be a key in charactersMap; if it is not, get returns
            // null and mapCharacter throws a NullPointerException when it reads the name. A
            // speaker with several lines is mapped again for every line, giving separate
            // DialogueCharacter objects built from the same name id.
            ApiDialogueCharacter apiDialogueCharacter = charactersMap.get(apiDialogueLine.getCharacterId());
            DialogueLine dialogueLine = mapDialogueLine(apiDialogueCharacter, apiDialogueLine, component);
            dialogueScript.add(dialogueLine);
        }

        return dialogueScript;
    }

    private DialogueLine mapDialogueLine(ApiDialogueCharacter apiDialogueCharacter, ApiDialogueLine apiDialogueLine, ApiComponent component) {
        DialogueCharacter dialogueCharacter = mapCharacter(apiDialogueCharacter, component);
        TranslationMap lineTranslations = this.translationMapMapper.lowerToUpperLayer(apiDialogueLine.getLine(), component.getTranslationMap());
        return new DialogueLine(dialogueCharacter, lineTranslations);
    }

    private DialogueCharacter mapCharacter(ApiDialogueCharacter apiDialogueCharacter, ApiComponent component) {
        // The character's name field is used as a translation id and resolved like any other text,
        // so the speaker's displayed name comes from the component translation map.
        String nameId = apiDialogueCharacter.getName();
        TranslationMap name = this.translationMapMapper.lowerToUpperLayer(nameId, component.getTranslationMap());
        return new DialogueCharacter(name);
    }
}
