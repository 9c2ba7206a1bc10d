/*
 * Converts a grammar true/false component into its UI model. The question phrase supplies the
 * text, romanization and audio in the course language, and the question image supplies the photo
 * URL. The instructions and the title both go through the injected expression mapper with both
 * languages. The expected answer is passed through unchanged as a boolean.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarTrueFalseExercise;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.grammar.GrammarTrueFalseExercise;

public class GrammarTrueFalseUIDomainMapper implements UIExerciseMapper<UIGrammarTrueFalseExercise> {

    private final ExpressionUIDomainMapper expressionMapper;

    public GrammarTrueFalseUIDomainMapper(ExpressionUIDomainMapper expressionMapper) {
        this.expressionMapper = expressionMapper;
    }

    @Override
    public UIGrammarTrueFalseExercise map(Component component, Language courseLanguage, Language interfaceLanguage) {
        GrammarTrueFalseExercise grammarTrueFalseExercise = (GrammarTrueFalseExercise) component;

        UIExpression question = buildQuestionExpression(grammarTrueFalseExercise, courseLanguage);
        // The question must carry both a phrase and an image, since the question, its phrase and
        // its image are all dereferenced here and in buildQuestionExpression without checks.
        String audio = grammarTrueFalseExercise.getQuestion().getPhrase().getAudio(courseLanguage);
        String photo = grammarTrueFalseExercise.getQuestion().getImage().getUrl();
        UIExpression instructions = expressionMapper.lowerToUpperLayer(grammarTrueFalseExercise.getInstructions(), courseLanguage, interfaceLanguage);
        UIExpression title = expressionMapper.lowerToUpperLayer(grammarTrueFalseExercise.getTitle(), courseLanguage, interfaceLanguage);

        return new UIGrammarTrueFalseExercise(component.getRemoteId(), component.getComponentType(), question, audio, photo,
                (grammarTrueFalseExercise.isAnswer()), instructions, title);
    }

    private UIExpression buildQuestionExpression(GrammarTrueFalseExercise grammarTrueFalseExercise, Language courseLanguage) {
        String questionText = grammarTrueFalseExercise.getQuestion().getPhrase().getText(courseLanguage);
        String questionRomanization = grammarTrueFalseExercise.getQuestion().getPhrase().getRomanization(courseLanguage);
        // The second argument is an empty string, so the resulting expression carries only the
        // course-language text and its romanization.
        return new UIExpression(questionText, "", questionRomanization);
    }
}
