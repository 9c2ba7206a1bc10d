/*
 * Maps a grammar phrase-builder component to the generic UIPhraseBuilderExercise. The sentence
 * goes through the entity mapper and the instructions through the expression mapper, each given
 * both languages. A new GrammarPhraseBuilderExpressionExtractStrategy instance is created for each
 * mapped exercise.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIPhraseBuilderExercise;
import com.pelbeza.android.androidcommon.ui.exercise.helper.GrammarPhraseBuilderExpressionExtractStrategy;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.grammar.GrammarPhraseBuilderExercise;

public class GrammarPhraseBuilderUIDomainMapper implements UIExerciseMapper<UIPhraseBuilderExercise> {

    private final EntityUIDomainMapper entityMapper;
    private final ExpressionUIDomainMapper expressionMapper;

    public GrammarPhraseBuilderUIDomainMapper(EntityUIDomainMapper entityMapper, ExpressionUIDomainMapper expressionMapper) {
        this.entityMapper = entityMapper;
        this.expressionMapper = expressionMapper;

    }

    @Override
    public UIPhraseBuilderExercise map(Component apiComponent, Language courseLanguage, Language interfaceLanguage) {
        // Throws ClassCastException for any component that is not a grammar phrase builder.
        GrammarPhraseBuilderExercise phraseBuilderExercise = (GrammarPhraseBuilderExercise) apiComponent;

        UIExpression phrase = entityMapper.buildPhraseExpression(phraseBuilderExercise.getSentence(), courseLanguage, interfaceLanguage);
        UIExpression instructions = expressionMapper.lowerToUpperLayer(phraseBuilderExercise.getInstructions(), courseLanguage, interfaceLanguage);

        // getRemoteId on the cast reference reads the same object as apiComponent, so the id
        // always belongs to the component whose type is passed beside it.
        return new UIPhraseBuilderExercise(phraseBuilderExercise.getRemoteId(), apiComponent.getComponentType(), phrase, new GrammarPhraseBuilderExpressionExtractStrategy(), instructions);
    }
}
