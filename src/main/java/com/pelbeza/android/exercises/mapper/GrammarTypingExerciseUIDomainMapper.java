/*
 * Converts a grammar typing exercise component into the UI model by resolving the sentence in the
 * course language, the hint in the interface language and the instructions through the expression
 * mapper. For grammar dictation components the sentence text is wrapped in [k] and [/k] markers
 * before it reaches the UI model; every other component type passes the plain phrase text through.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarTypingExercise;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.grammar.GrammarTypingExercise;

/**
 * Both collaborators arrive through the constructor and are reused for every map call; the mapper
 * keeps no other state between calls.
 */
public class GrammarTypingExerciseUIDomainMapper implements UIExerciseMapper<UIGrammarTypingExercise> {
    private final TranslationMapUIDomainMapper translationMapUIDomainMapper;
    private final ExpressionUIDomainMapper expressionUIDomainMapper;

    public GrammarTypingExerciseUIDomainMapper(TranslationMapUIDomainMapper translationMapUIDomainMapper,
                                               ExpressionUIDomainMapper expressionUIDomainMapper) {
        this.translationMapUIDomainMapper = translationMapUIDomainMapper;
        this.expressionUIDomainMapper = expressionUIDomainMapper;
    }

    @Override
    public UIGrammarTypingExercise map(Component typingExercise, Language courseLanguage, Language interfaceLanguage) {
        // The cast only succeeds for GrammarTypingExercise components; any other Component subtype
        // throws ClassCastException here.
        GrammarTypingExercise exercise = (GrammarTypingExercise) typingExercise;
        Entity sentence = exercise.getSentence();
        TranslationMap hint = exercise.getHint();

        String sentenceText;
        // Example: with course phrase text "Ich bin", a grammar_dictation component yields "[k]Ich
        // bin[/k]", while any other component type yields "Ich bin".
        if (typingExercise.getComponentType() == ComponentType.grammar_dictation) {
            sentenceText = "[k]" + sentence.getPhraseText(courseLanguage) + "[/k]";
        } else {
            sentenceText = sentence.getPhraseText(courseLanguage);
        }
        UIExpression instructions = expressionUIDomainMapper.lowerToUpperLayer(
                exercise.getInstructions(), courseLanguage, interfaceLanguage);
        // The hint is resolved only in the interface language, unlike the sentence, which uses the
        // course language.
        String hintText = translationMapUIDomainMapper.getText(hint, interfaceLanguage);

        // Audio is looked up for the course language, while the image URL is read without a
        // language.
        UIGrammarTypingExercise uiExercise = new UIGrammarTypingExercise(typingExercise.getRemoteId(),
                typingExercise.getComponentType(), sentenceText, sentence.getImageUrl(),
                sentence.getPhraseAudioUrl(courseLanguage), hintText, instructions);
        return uiExercise;
    }
}
