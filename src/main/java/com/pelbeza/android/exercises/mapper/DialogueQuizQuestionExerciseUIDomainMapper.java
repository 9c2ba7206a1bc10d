/*
 * Converts a dialogue quiz question component into a review-quiz UI exercise. map() casts the
 * component, builds its single question through buildQuestion(), and converts the instructions
 * with ExpressionUIDomainMapper. buildQuestion() turns each answer into a UIExpression and records
 * the text and romanization of the correct one. It then shuffles the answers, so the order shown
 * can differ from the course data.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIReviewQuizExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIReviewQuizQuestion;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DialogueQuizAnswer;
import com.pelbeza.android.common.course.model.DialogueQuizQuestion;
import com.pelbeza.android.common.course.model.DialogueQuizQuestionExercise;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DialogueQuizQuestionExerciseUIDomainMapper implements UIExerciseMapper<UIReviewQuizExercise> {
    private final ExpressionUIDomainMapper expressionMapper;

    public DialogueQuizQuestionExerciseUIDomainMapper(ExpressionUIDomainMapper expressionMapper) {
        this.expressionMapper = expressionMapper;
    }

    @Override
    public UIReviewQuizExercise map(Component component, Language firstLanguage, Language secondLanguage) {
        // Any component that is not a DialogueQuizQuestionExercise makes this cast throw
        // ClassCastException.
        DialogueQuizQuestionExercise exercise = (DialogueQuizQuestionExercise) component;
        UIReviewQuizQuestion question = buildQuestion(firstLanguage, secondLanguage, exercise);
        UIExpression instructions = this.expressionMapper.lowerToUpperLayer(exercise.getInstructions(), firstLanguage, secondLanguage);
        return new UIReviewQuizExercise(exercise.getRemoteId(), exercise.getComponentType(), question, instructions);
    }

    private UIReviewQuizQuestion buildQuestion(Language firstLanguage, Language secondLanguage, DialogueQuizQuestionExercise exercise) {
        ArrayList<UIExpression> answers = new ArrayList<>();
        DialogueQuizQuestion question1 = exercise.getQuestion();
        List<DialogueQuizAnswer> questionAnswers = question1.getAnswers();
        // The title is read only in secondLanguage, while each answer carries firstLanguage text,
        // a secondLanguage translation and a romanization.
        String questionTitle = question1.getTitle().getText(secondLanguage);
        // Both keep their initial empty value if no answer is flagged correct. If several answers
        // are flagged, the last one in list order wins.
        String correctAnswer = "";
        String correctAnswerRomanisation = "";
        for (DialogueQuizAnswer questionAnswer : questionAnswers) {
            String answerText = questionAnswer.getText().getText(firstLanguage);
            String answerTranslation = questionAnswer.getText().getText(secondLanguage);
            String answerRomanisation = questionAnswer.getText().getRomanization(firstLanguage);
            answers.add(new UIExpression(answerText, answerTranslation, answerRomanisation));
            // The correct answer is recorded by its firstLanguage text rather than by position,
            // because the list is shuffled afterwards and indices would no longer match.
            if (questionAnswer.isCorrect()) {
                correctAnswer = answerText;
                correctAnswerRomanisation = answerRomanisation;
            }
        }
        // The list is shuffled in place with the default random source, so answer order can differ
        // between two calls for the same exercise.
        Collections.shuffle(answers);
        return new UIReviewQuizQuestion(exercise.getRemoteId(), exercise.getComponentType(), questionTitle, answers, correctAnswer, correctAnswerRomanisation);
    }
}
