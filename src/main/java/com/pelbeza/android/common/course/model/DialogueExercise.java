/*
 * Abstract dialogue exercise holding translated introduction texts and a script of lines;
 * subclasses supply the component type. Validation requires a non-empty script where every line's
 * text and character name are translated into every language value.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;

import java.util.Arrays;
import java.util.List;

public abstract class DialogueExercise extends Exercise {
    private TranslationMap mIntroductionTexts;
    private List<DialogueLine> mScript;

    public DialogueExercise(String parentRemoteId, String remoteId) {
        super(parentRemoteId, remoteId);
    }

    public List<DialogueLine> getScript() {
        return this.mScript;
    }

    public void setScript(List<DialogueLine> script) {
        this.mScript = script;
    }

    public TranslationMap getIntroductionTexts() {
        return this.mIntroductionTexts;
    }

    public void setIntroductionTexts(TranslationMap translationMap) {
        this.mIntroductionTexts = translationMap;
    }

    /**
     * Runs the base checks first. For each line, the text is checked before the character's
     * presence, so a line with untranslated text and no character reports the translation problem.
     * A null or empty script fails with "Dialogue with no entries".
     */
    public void validate(Language language) throws ComponentNotValidException {
        super.validate(language);
        List<Language> languages = Arrays.asList(Language.values());
        if (this.mScript != null && !this.mScript.isEmpty()) {
            for (DialogueLine dialogueLine : this.mScript) {
                validateTranslations(dialogueLine.getText(), languages);
                if (dialogueLine.getCharacter() == null) {
                    throw new ComponentNotValidException(getRemoteId(), "Dialogue line has no character");
                }
                validateTranslations(dialogueLine.getCharacter().getName(), languages);
            }
            return;
        }
        throw new ComponentNotValidException(getRemoteId(), "Dialogue with no entries");
    }
}
