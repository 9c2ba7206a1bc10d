/*
 * Immutable dialogue quiz question that pairs a translated title with its answers; the constructor
 * keeps the list reference as given, so anyone else holding that list sees the same elements.
 */
package com.pelbeza.android.common.course.model;

import java.util.List;

public class DialogueQuizQuestion {
    private final TranslationMap title;
    private final List<DialogueQuizAnswer> answers;

    public DialogueQuizQuestion(TranslationMap title, List<DialogueQuizAnswer> answers) {
        this.title = title;
        this.answers = answers;
    }

    public TranslationMap getTitle() {
        return title;
    }

    public List<DialogueQuizAnswer> getAnswers() {
        return answers;
    }
}
