/*
 * Converts a grammar highlighter component into its UI exercise. It builds sentence texts and
 * romanizations in the first language, sentence texts in the second language, and a per-sentence
 * word-index map. Instructions are mapped through the stored ApiCourseConfig. The component must
 * be a GrammarHighlighterEntity, because map casts it.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarHighlighterExercise;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class GrammarHighlighterExerciseMapper implements ExerciseMapper2<UIGrammarHighlighterExercise> {
    public final ApiCourseConfig expressionMapper;

    public GrammarHighlighterExerciseMapper(ApiCourseConfig apiCourseConfig) {
        this.expressionMapper = apiCourseConfig;
    }

    /**
     * Keys are sentence positions from 0 in list order; each value holds the word indexes
     * extracted from that sentence's text in the given language. LinkedHashMap keeps the keys in
     * that order.
     */
    public final LinkedHashMap<Integer, List<Integer>> buildWordIndexMap(Language language, List<TranslationMap> list) {
        LinkedHashMap<Integer, List<Integer>> linkedHashMap = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            List<Integer> arrayList = new ArrayList<>();
            arrayList.addAll(FileSizeFormatter.extractWordIndexes(list.get(i).getText(language)));
            linkedHashMap.put(i, arrayList);
        }
        return linkedHashMap;
    }

    public final List<String> getSentenceTexts(final Language language, List<TranslationMap> list) {
        return CollectionFilter.map(list, translationMap -> translationMap.getText(language));
    }

    public final List<String> getSentenceRomanizations(final Language language, List<TranslationMap> list) {
        return CollectionFilter.map(list, translationMap -> translationMap.getRomanization(language));
    }

    @Override
    public UIGrammarHighlighterExercise map(Component component, Language language, Language language2) {
        GrammarHighlighterEntity component2 = (GrammarHighlighterEntity) component;
        List<TranslationMap> sentenceList = component2.getSentenceList();
        // Arguments are positional: id and type, first-language texts, romanizations,
        // second-language texts, the index map, the instructions, and then a new empty map.
        return new UIGrammarHighlighterExercise(component.getRemoteId(), component.getComponentType(), getSentenceTexts(language, sentenceList), getSentenceRomanizations(language, sentenceList), getSentenceTexts(language2, sentenceList), buildWordIndexMap(language, sentenceList), this.expressionMapper.lowerToUpperLayer(component2.getInstructions(), language, language2), new HashMap<>());
    }
}
