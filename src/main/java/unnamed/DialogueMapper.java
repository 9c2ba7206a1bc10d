/*
 * Builds fill-gaps and listen dialogue exercises from a stored exercise. Each public mapper turns
 * the exercise content into a DialogueResource through the Gson instance, fetches intro and
 * instruction translations for the requested languages, and converts the script into dialogue
 * lines whose speakers are looked up by character id. The two mappers share every step and differ
 * only in the exercise type they create. dbEntitiesDataSource is only stored and exposed.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DialogueMapper {
    public final DbEntitiesDataSource dbEntitiesDataSource;
    public final Gson gson;
    public final TranslationsRepository translationMapper;

    /**
     * Each dependency is checked by the Kotlin runtime, so a null argument throws an exception
     * naming that parameter.
     */
    public DialogueMapper(Gson gson, TranslationsRepository translationMapper, DbEntitiesDataSource dbEntitiesDataSource) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(translationMapper, "translationMapper");
        Intrinsics.checkNotNullParameter(dbEntitiesDataSource, "dbEntitiesDataSource");
        this.gson = gson;
        this.translationMapper = translationMapper;
        this.dbEntitiesDataSource = dbEntitiesDataSource;
    }

    /**
     * The character's name is used as a translation id. Its translations for the given languages
     * become the character's text, and the image is set as stored.
     */
    public final Character mapToDomainCharacter(DbDialogueCharacter dbDialogueCharacter, List<? extends Language> list) {
        String name = dbDialogueCharacter.getName();
        Character character = new Character(this.translationMapper.getTranslations(name, list));
        character.setImage(dbDialogueCharacter.getImage());
        return character;
    }

    /**
     * Each line builds its own Character, so a speaker with several lines yields a separate
     * Character object per line. The line text comes from the line's translation id.
     */
    public final DialogueLine mapToDomainDialogueLine(DbDialogueCharacter dbDialogueCharacter, DbDialogueLine dbDialogueLine, List<? extends Language> list) {
        Character character = mapToDomainCharacter(dbDialogueCharacter, list);
        TranslationMap translations = this.translationMapper.getTranslations(dbDialogueLine.getLineTranslationId(), list);
        return new DialogueLine(character, translations);
    }

    public final List<DialogueLine> mapToDomainDialogueScript(DialogueResource dialogueResource, List<? extends Language> list) {
        Map<String, DbDialogueCharacter> dialogueCharacters = dialogueResource.getDialogueCharacters();
        List<DbDialogueLine> dbDialogueScript = dialogueResource.getDialogueScript();
        // The output keeps script order, with exactly one DialogueLine per script entry.
        List<DialogueLine> arrayList = new ArrayList<>(dbDialogueScript.size());
        Intrinsics.checkNotNullExpressionValue(dbDialogueScript, "dbDialogueScript");
        for (DbDialogueLine dbDialogueLine : dbDialogueScript) {
            Intrinsics.checkNotNullExpressionValue(dbDialogueLine, "dbDialogueLine");
            // The speaker is found by the line's character id. An id missing from the map gives
            // null, and checkNotNull then throws, so every script line must reference a known
            // character.
            DbDialogueCharacter dbDialogueCharacter = dialogueCharacters.get(dbDialogueLine.getCharacterId());
            Intrinsics.checkNotNull(dbDialogueCharacter);
            arrayList.add(mapToDomainDialogueLine(dbDialogueCharacter, dbDialogueLine, list));
        }
        return arrayList;
    }

    public final DbEntitiesDataSource getDbEntitiesDataSource() {
        return this.dbEntitiesDataSource;
    }

    public final Gson getGson() {
        return this.gson;
    }

    public final TranslationsRepository getTranslationMapper() {
        return this.translationMapper;
    }

    public final DialogueFillGapsExercise mapToDomainDialogueFillGaps(DbExercise dbExercise, List<? extends Language> list) {
        Intrinsics.checkNotNullParameter(dbExercise, "dbComponent");
        Intrinsics.checkNotNullParameter(list, "translationLanguages");
        // The domain exercise carries the activity id and the id of the stored exercise.
        DialogueFillGapsExercise dialogueFillGapsExercise = new DialogueFillGapsExercise(dbExercise.getActivityId(), dbExercise.getId());
        DialogueResource dialogueResource = (DialogueResource) this.gson.k(dbExercise.getContent(), DialogueResource.class);
        // A null conversion result throws here, before any translation is fetched.
        Intrinsics.checkNotNullExpressionValue(dialogueResource, "dbContent");
        String introTranslationId = dialogueResource.getIntroTranslationId();
        String instructionsId = dialogueResource.getInstructionsId();
        dialogueFillGapsExercise.setIntroductionTexts(this.translationMapper.getTranslations(introTranslationId, list));
        dialogueFillGapsExercise.setInstructions(this.translationMapper.getTranslations(instructionsId, list));
        // The script is built last. A missing character there aborts the whole mapping even though
        // intro and instructions were already set.
        dialogueFillGapsExercise.setScript(mapToDomainDialogueScript(dialogueResource, list));
        return dialogueFillGapsExercise;
    }

    /**
     * Follows the same steps as mapToDomainDialogueFillGaps but creates a DomainDialogueListen. A
     * change to the shared steps must be made in both methods.
     */
    public final DomainDialogueListen mapToDomainDialogueListen(DbExercise dbExercise, List<? extends Language> list) {
        Intrinsics.checkNotNullParameter(dbExercise, "dbComponent");
        Intrinsics.checkNotNullParameter(list, "translationLanguages");
        DomainDialogueListen domainDialogueListen = new DomainDialogueListen(dbExercise.getActivityId(), dbExercise.getId());
        DialogueResource dialogueResource = (DialogueResource) this.gson.k(dbExercise.getContent(), DialogueResource.class);
        Intrinsics.checkNotNullExpressionValue(dialogueResource, "dbContent");
        String introTranslationId = dialogueResource.getIntroTranslationId();
        String instructionsId = dialogueResource.getInstructionsId();
        domainDialogueListen.setIntroductionTexts(this.translationMapper.getTranslations(introTranslationId, list));
        domainDialogueListen.setInstructions(this.translationMapper.getTranslations(instructionsId, list));
        domainDialogueListen.setScript(mapToDomainDialogueScript(dialogueResource, list));
        return domainDialogueListen;
    }
}
