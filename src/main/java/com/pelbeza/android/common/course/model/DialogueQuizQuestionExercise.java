/*
 * A dialogue quiz exercise built around one question fixed at construction, and it reports the
 * same dialogue_quiz type as DialogueQuizExercise.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;

import java.util.Arrays;

public class DialogueQuizQuestionExercise extends Exercise {
    private final DialogueQuizQuestion question;

    public DialogueQuizQuestionExercise(String remoteParentId, String remoteId, DialogueQuizQuestion question) {
        super(remoteParentId, remoteId);
        this.question = question;
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.dialogue_quiz;
    }

    public DialogueQuizQuestion getQuestion() {
        return question;
    }

    /**
     * After the inherited checks, a null question throws with the remote id. Otherwise the title
     * and every answer text must pass translation checks for all Language values, which is the
     * rule DialogueQuizExercise applies to each of its questions.
     */
    @Override
    public void validate(Language currentCourseLanguage) throws ComponentNotValidException {
        super.validate(currentCourseLanguage);
        if (question == null) {
            throw new ComponentNotValidException(getRemoteId(), "Question null for DialogueQuizQuestion");
        }
        validateTranslations(question.getTitle(), Arrays.asList(Language.values()));
        for (DialogueQuizAnswer answer : question.getAnswers()) {
            validateTranslations(answer.getText(), Arrays.asList(Language.values()));
        }
    }
}
