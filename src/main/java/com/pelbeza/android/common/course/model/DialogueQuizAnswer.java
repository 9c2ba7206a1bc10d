/*
 * Immutable answer option for a dialogue quiz, made of a flag that marks it correct and its
 * translated text, both fixed at construction.
 */
package com.pelbeza.android.common.course.model;

public class DialogueQuizAnswer {
    private final boolean correct;
    private final TranslationMap text;

    public DialogueQuizAnswer(boolean correct, TranslationMap text) {
        this.correct = correct;
        this.text = text;
    }

    public boolean isCorrect() {
        return correct;
    }

    public TranslationMap getText() {
        return text;
    }
}
