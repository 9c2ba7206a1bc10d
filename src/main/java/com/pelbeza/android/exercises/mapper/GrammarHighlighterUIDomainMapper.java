/*
 * Converts a grammar highlighter component into its UI model. map reads the sentence list once and
 * passes it to two helpers: one takes each sentence's course-language text, and the other records
 * the highlight-tag positions in that same text, keyed by sentence index. Both helpers walk the
 * list in order, so key i of the position map always describes element i of the content list. The
 * injected expression mapper handles only the instructions.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarHighlighterExercise;
import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.grammar.GrammarHighlighterExercise;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GrammarHighlighterUIDomainMapper implements UIExerciseMapper<UIGrammarHighlighterExercise> {

    private final ExpressionUIDomainMapper expressionMapper;

    public GrammarHighlighterUIDomainMapper(ExpressionUIDomainMapper expressionMapper) {
        this.expressionMapper = expressionMapper;
    }

    @Override
    public UIGrammarHighlighterExercise map(Component component, Language courseLanguage, Language interfaceLanguage) {
        GrammarHighlighterExercise exercise = (GrammarHighlighterExercise) component;
        List<TranslationMap> sentenceList = exercise.getSentenceList();
        List<String> highlighterExerciseContent = extractSentenceTexts(courseLanguage, sentenceList);
        Map<Integer, List<Integer>> highlighterPositionMap = buildPositionMap(courseLanguage, sentenceList);
        UIExpression instructions = expressionMapper.lowerToUpperLayer(exercise.getInstructions(), courseLanguage, interfaceLanguage);

        return new UIGrammarHighlighterExercise(component.getRemoteId(), component.getComponentType(), highlighterExerciseContent, highlighterPositionMap, instructions);
    }

    private List<String> extractSentenceTexts(Language courseLanguage, List<TranslationMap> sentenceList) {
        // Presized to the sentence count. An empty sentence list gives an empty content list here
        // and an empty map in buildPositionMap.
        List<String> highlighterExerciseContent = new ArrayList<>(sentenceList.size());
        for (TranslationMap translation : sentenceList) {
            highlighterExerciseContent.add(translation.getText(courseLanguage));
        }
        return highlighterExerciseContent;
    }

    // Maps each sentence index to the positions of its highlight tags
    private Map<Integer, List<Integer>> buildPositionMap(Language courseLanguage, List<TranslationMap> sentenceList) {
        Map<Integer, List<Integer>> highlighterPositionMap = new HashMap<>();
        for (int i = 0; i < sentenceList.size(); i++) {
            List<Integer> phrasePositionMap = new ArrayList<>();
            // The positions are copied into a fresh ArrayList, so each map value is its own
            // mutable list. Every index gets a key whatever the sentence contains; for three
            // sentences the map holds keys 0, 1 and 2.
            phrasePositionMap.addAll(StringsUtils.obtainPositionAllHTag(sentenceList.get(i).getText(courseLanguage)));
            highlighterPositionMap.put(i, phrasePositionMap);
        }
        return highlighterPositionMap;
    }

}
