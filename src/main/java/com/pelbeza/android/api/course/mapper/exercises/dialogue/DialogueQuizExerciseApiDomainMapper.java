/*
 * Converts one API dialogue quiz component into a domain DialogueQuizExercise made of questions,
 * each with its answers. lowerToUpperLayer creates the exercise from the component's remote parent
 * id and remote id. mapQuestions and mapQuestion resolve each question title, and mapAnswers and
 * mapAnswer resolve each answer text and decide whether it is correct. Every text is looked up
 * through the translation mapper with the component's translation map. The API content is also
 * stored as JSON through the Gson parser.
 */
package com.pelbeza.android.api.course.mapper.exercises.dialogue;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiDialogueAnswer;
import com.pelbeza.android.api.course.model.ApiDialogueQuestion;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DialogueQuizAnswer;
import com.pelbeza.android.common.course.model.DialogueQuizExercise;
import com.pelbeza.android.common.course.model.DialogueQuizQuestion;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.ArrayList;
import java.util.List;

public class DialogueQuizExerciseApiDomainMapper {
    private final GsonParser gsonParser;
    private final TranslationMapApiDomainMapper translationMapMapper;

    public DialogueQuizExerciseApiDomainMapper(GsonParser gsonParser,
            TranslationMapApiDomainMapper translationMapMapper) {
        this.gsonParser = gsonParser;
        this.translationMapMapper = translationMapMapper;
    }

    public ApiComponent upperToLowerLayer(Component component) {
        throw new UnsupportedOperationException();

    }

    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        DialogueQuizExercise exercise = new DialogueQuizExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());
        // getContent must return an ApiExerciseContent, otherwise a ClassCastException is thrown
        // here.
        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
        List<DialogueQuizQuestion> questions = mapQuestions(content.getApiDialogueQuestions(), apiComponent);
        // The exercise instructions are resolved from the content's text id, using the same
        // component translation map as the questions and answers.
        TranslationMap textTranslations = this.translationMapMapper.lowerToUpperLayer(content.getText(), apiComponent.getTranslationMap());
        exercise.setQuestions(questions);
        exercise.setInstructions(textTranslations);
        exercise.setContentOriginalJson(this.gsonParser.toJson(content));
        return exercise;
    }

    private List<DialogueQuizQuestion> mapQuestions(List<ApiDialogueQuestion> apiJsonQuestions, ApiComponent apiComponent) {
        // Sized to the question count; questions keep their API order, and each question's answers
        // keep theirs.
        List<DialogueQuizQuestion> questions = new ArrayList<>(apiJsonQuestions.size());
        for (ApiDialogueQuestion apiJsonDialogueQuestion : apiJsonQuestions) {
            questions.add(mapQuestion(apiJsonDialogueQuestion, apiComponent));
        }
        return questions;
    }

    private DialogueQuizQuestion mapQuestion(ApiDialogueQuestion apiJsonDialogueQuestion, ApiComponent component) {
        TranslationMap titleTranslations = this.translationMapMapper.lowerToUpperLayer(apiJsonDialogueQuestion.getTitleTranslationId(), component.getTranslationMap());
        // The answer list must not be null, because mapAnswers calls size on it; an empty list
        // gives a question with no answers.
        List<ApiDialogueAnswer> answers = apiJsonDialogueQuestion.getDbDialogueAnswers();
        return new DialogueQuizQuestion(titleTranslations, mapAnswers(answers, component));
    }

    private List<DialogueQuizAnswer> mapAnswers(List<ApiDialogueAnswer> apiDialogueAnswers, ApiComponent component) {
        List<DialogueQuizAnswer> questionAnswers = new ArrayList<>(apiDialogueAnswers.size());
        for (ApiDialogueAnswer answer : apiDialogueAnswers) {
            questionAnswers.add(mapAnswer(answer, component));
        }
        return questionAnswers;
    }

    private DialogueQuizAnswer mapAnswer(ApiDialogueAnswer answer, ApiComponent component) {
        // Exact, case-sensitive match with the literal on the left: a type of "Correct" gives
        // true, while "correct", any other string or null gives false.
        boolean isCorrect = "Correct".equals(answer.getType());

        // The answer text is a translation id resolved from the component translation map, like
        // the question titles.
        TranslationMap answerTranslations = this.translationMapMapper.lowerToUpperLayer(answer.getTextTranslationId(), component.getTranslationMap());
        return new DialogueQuizAnswer(isCorrect, answerTranslations);
    }
}
