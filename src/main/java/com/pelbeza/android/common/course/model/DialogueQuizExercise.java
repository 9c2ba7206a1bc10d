/*
 * A dialogue quiz exercise that holds a settable list of questions, each with a translated title
 * and translated answers, and checks them after the base exercise checks.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;

import java.util.Arrays;
import java.util.List;

public class DialogueQuizExercise extends Exercise {
    private List<DialogueQuizQuestion> questions;

    public DialogueQuizExercise(String remoteParentId, String remoteId) {
        super(remoteParentId, remoteId);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.dialogue_quiz;
    }

    public List<DialogueQuizQuestion> getQuestions() {
        return questions;
    }

    /**
     * The list stays null until it is set here, and validate rejects null.
     */
    public void setQuestions(List<DialogueQuizQuestion> questions) {
        this.questions = questions;
    }

    /**
     * Runs the inherited checks first, then throws with the remote id if the question list is null
     * or empty. Each question title and each answer text must then pass translation checks for
     * every Language value, so one missing translation in any single answer fails the whole
     * exercise.
     */
    @Override
    public void validate(Language currentCourseLanguage) throws ComponentNotValidException {
        super.validate(currentCourseLanguage);
        if (questions == null || questions.isEmpty()) {
            throw new ComponentNotValidException(getRemoteId(), "Questions not defined for DialogueQuizExercise");
        }
        for (DialogueQuizQuestion question : questions) {
            validateTranslations(question.getTitle(), Arrays.asList(Language.values()));
            for (DialogueQuizAnswer answer : question.getAnswers()) {
                validateTranslations(answer.getText(), Arrays.asList(Language.values()));
            }
        }
    }
}
