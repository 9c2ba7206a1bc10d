/*
 * Converts a grammar tip component into its UI model. It produces the tip text in the interface
 * language, a list of example texts that prefer the interface language and fall back to the course
 * language, and the instructions mapped by the injected expression mapper.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarTipExercise;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.grammar.GrammarTipExercise;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GrammarTipUIDomainMapper implements UIExerciseMapper<UIGrammarTipExercise> {

    private final ExpressionUIDomainMapper expressionMapper;

    public GrammarTipUIDomainMapper(ExpressionUIDomainMapper expressionMapper) {
        this.expressionMapper = expressionMapper;
    }

    @Override
    public UIGrammarTipExercise map(Component component, Language courseLanguage, Language interfaceLanguage) {
        GrammarTipExercise grammarTipExercise = (GrammarTipExercise)component;
        String tip = grammarTipExercise.getTipText().getText(interfaceLanguage);
        List<TranslationMap> examples = grammarTipExercise.getExamples();
        List<String> examplesText = new ArrayList<>();
        // A null example list is accepted and leaves examplesText empty instead of failing.
        if (examples != null) {
            for (TranslationMap exampleTranslationMap : examples) {
                String interfaceText = exampleTranslationMap.getText(interfaceLanguage);
                // Blank means null, empty or whitespace only, as defined by commons-lang
                // StringUtils. For example, an example with interface text "" and course text
                // "hola" contributes "hola".
                if (StringUtils.isNotBlank(interfaceText)) {
                    examplesText.add(interfaceText);
                } else {
                    examplesText.add(exampleTranslationMap.getText(courseLanguage));
                }
            }
        }
        UIExpression instructions = expressionMapper.lowerToUpperLayer(grammarTipExercise.getInstructions(), courseLanguage, interfaceLanguage);


        return new UIGrammarTipExercise(component.getRemoteId(), component.getComponentType(), tip, examplesText, instructions);
    }
}
