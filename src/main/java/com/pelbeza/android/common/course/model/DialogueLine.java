/*
 * One scripted dialogue line pairing a speaker with translated text. Audio lookups go through that
 * same text map.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.domain_model.course.Language;

public class DialogueLine {
    private final DialogueCharacter character;
    private final TranslationMap text;

    public DialogueLine(DialogueCharacter dialogueCharacter, TranslationMap translationMap) {
        this.character = dialogueCharacter;
        this.text = translationMap;
    }

    public DialogueCharacter getCharacter() {
        return this.character;
    }

    public TranslationMap getText() {
        return this.text;
    }

    /**
     * Delegates to the text map, so text must be non-null; DialogueExercise validation ensures
     * this before use.
     */
    public String getPhraseAudio(Language language) {
        return this.text.getAudio(language);
    }
}
