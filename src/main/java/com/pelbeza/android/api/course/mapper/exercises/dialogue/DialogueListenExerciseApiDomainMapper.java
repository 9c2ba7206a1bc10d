/*
 * Converts one API listening dialogue component into a domain DialogueListenExercise.
 * lowerToUpperLayer creates the exercise from the component's remote parent id and remote id, then
 * resolves the introduction texts and the instructions. mapScript builds the script one API line
 * at a time, with mapDialogueLine and mapCharacter resolving line texts and speakers. Every text
 * lookup goes through the translation mapper with the component's own translation map. The API
 * content is also kept as JSON through the Gson parser.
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
import com.pelbeza.android.common.course.model.DialogueLine;
import com.pelbeza.android.common.course.model.DialogueListenExercise;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DialogueListenExerciseApiDomainMapper {
    private final GsonParser gsonParser;
    private final TranslationMapApiDomainMapper translationMapMapper;

    public DialogueListenExerciseApiDomainMapper(GsonParser gsonParser,
            TranslationMapApiDomainMapper translationMapApiMapper) {
        this.gsonParser = gsonParser;
        this.translationMapMapper = translationMapApiMapper;
    }

    public ApiComponent upperToLowerLayer(Component component) {
        throw new UnsupportedOperationException();

    }

    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        DialogueListenExercise dialogueListenExercise = new DialogueListenExercise(
                apiComponent.getRemoteParentId(), apiComponent.getRemoteId());

        // getContent must return an ApiExerciseContent, otherwise a ClassCastException is thrown
        // before any field is set.
        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
        String instructionsId = content.getInstructionsId();

        // Introduction texts come from a separate translation id in the content, resolved against
        // the same component translation map as the instructions.
        dialogueListenExercise.setIntroductionTexts(this.translationMapMapper
                .lowerToUpperLayer(content.getIntroductionTextId(), apiComponent.getTranslationMap()));

        dialogueListenExercise.setInstructions(this.translationMapMapper
                .lowerToUpperLayer(instructionsId, apiComponent.getTranslationMap()));

        List<DialogueLine> mapScript = mapScript(apiComponent);
        dialogueListenExercise.setScript(mapScript);
        // Serializes the whole API content, characters and lines included, not only the parts
        // mapped above.
        dialogueListenExercise.setContentOriginalJson(this.gsonParser.toJson(content));

        return dialogueListenExercise;
    }

    private DialogueCharacter mapCharacter(ApiDialogueCharacter apiDialogueCharacter,
            ApiComponent component) {
        String nameId = apiDialogueCharacter.getName();
        TranslationMap name = this.translationMapMapper.lowerToUpperLayer(nameId,
                component.getTranslationMap());
        DialogueCharacter character = new DialogueCharacter(name);
        // Unlike the name, image and role are copied from the API character as they are, without
        // any translation lookup.
        character.setImage(apiDialogueCharacter.getImage());
        character.setRole(apiDialogueCharacter.getRole());
        return character;
    }

    private List<DialogueLine> mapScript(ApiComponent component) {
        ApiExerciseContent content = (ApiExerciseContent) component.getContent();
        Map<String, ApiDialogueCharacter> charactersMap = content.getApiDialogueCharacters();
        List<ApiDialogueLine> apiDialogueLines = content.getApiDialogueLines();

        // Sized to the line count; lines are appended in API order, so the order of the script
        // matches the API list.
        List<DialogueLine> dialogueScript = new ArrayList<>(apiDialogueLines.size());

        for (ApiDialogueLine apiDialogueLine : apiDialogueLines) {
            // Each line's character id must be a key in charactersMap; a missing id gives null
            // here, and mapCharacter then throws a NullPointerException. A speaker with several
            // lines is mapped again for every line, producing separate DialogueCharacter objects.
            ApiDialogueCharacter apiDialogueCharacter = charactersMap.get(apiDialogueLine.getCharacterId());
            DialogueLine dialogueLine = mapDialogueLine(apiDialogueCharacter, apiDialogueLine, component);
            dialogueScript.add(dialogueLine);
        }

        return dialogueScript;
    }

    private DialogueLine mapDialogueLine(ApiDialogueCharacter apiDialogueCharacter,
            ApiDialogueLine apiDialogueLine, ApiComponent component) {
        DialogueCharacter dialogueCharacter = mapCharacter(apiDialogueCharacter, component);
        // The API line field holds a translation id; the text shown for the line is resolved from
        // the component translation map.
        TranslationMap lineTranslations = this.translationMapMapper.lowerToUpperLayer(apiDialogueLine.getLine(), component.getTranslationMap());
        return new DialogueLine(dialogueCharacter, lineTranslations);
    }
}
