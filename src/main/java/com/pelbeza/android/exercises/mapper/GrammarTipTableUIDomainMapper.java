/*
 * Converts a grammar tip-table component into its UI model. The title is read only in the
 * interface language. Each example is a row of translation maps, which mapExamples turns into one
 * UIGrammarTipTableExample. collectExampleTexts picks, cell by cell, the interface text, or the
 * course text when that is blank. Row and cell order follow the source lists, and the injected
 * expression mapper handles only the instructions.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarTipTableExample;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarTipTableExercise;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.grammar.GrammarTipTableExercise;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GrammarTipTableUIDomainMapper implements UIExerciseMapper<UIGrammarTipTableExercise> {

    private final ExpressionUIDomainMapper expressionMapper;

    public GrammarTipTableUIDomainMapper(ExpressionUIDomainMapper expressionMapper) {
        this.expressionMapper = expressionMapper;
    }

    @Override
    public UIGrammarTipTableExercise map(Component component, Language courseLanguage, Language interfaceLanguage) {
        GrammarTipTableExercise grammarTipTableExercise = (GrammarTipTableExercise) component;
        // The title gets no course-language fallback, unlike the example cells below.
        String title = grammarTipTableExercise.getTitle().getText(interfaceLanguage);
        ArrayList<UIGrammarTipTableExample> entries = mapExamples(grammarTipTableExercise.getExamples(), courseLanguage, interfaceLanguage);
        UIExpression instructions = expressionMapper.lowerToUpperLayer(grammarTipTableExercise.getInstructions(), courseLanguage, interfaceLanguage);

        return new UIGrammarTipTableExercise(component.getRemoteId(), component.getComponentType(), title, entries, instructions);
    }

    private ArrayList<UIGrammarTipTableExample> mapExamples(List<List<TranslationMap>> examples, Language courseLanguage, Language interfaceLanguage) {
        // Presized to the number of rows; an empty example list yields an empty table, and each
        // row keeps its own cell count.
        ArrayList<UIGrammarTipTableExample> mappedExamples = new ArrayList<>(examples.size());
        for (List<TranslationMap> example : examples) {
            ArrayList<String> texts = collectExampleTexts(example, courseLanguage, interfaceLanguage);
            mappedExamples.add(new UIGrammarTipTableExample(texts));
        }
        return mappedExamples;
    }

    // Prefers the interface-language text, falling back to the course language when it is blank
    private ArrayList<String> collectExampleTexts(List<TranslationMap> exampleMaps, Language courseLanguage, Language interfaceLanguage) {
        ArrayList<String> texts = new ArrayList<>(exampleMaps.size());
        for (TranslationMap map : exampleMaps) {
            // isNotBlank treats null, empty and whitespace-only text as blank. A cell whose
            // interface text is only spaces therefore takes the course text instead. Cells that
            // pass the check look up the interface text a second time.
            if (StringUtils.isNotBlank(map.getText(interfaceLanguage))) {
                texts.add(map.getText(interfaceLanguage));
            } else {
                texts.add(map.getText(courseLanguage));
            }
        }
        return texts;
    }

}
