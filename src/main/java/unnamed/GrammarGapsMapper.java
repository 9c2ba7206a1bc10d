/*
 * Maps a grammar-gaps exercise component to its UI model. Each table's entries are split into
 * answerable gaps and header texts, and the answer choices are the course-language distractors
 * plus every gap's value, shuffled. Texts prefer the course language and fall back to the
 * interface language when that text is null or empty.
 */
package unnamed;

import android.text.TextUtils;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExpression;
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarGapsMultiTableExercise;
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarGapsTable;
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarGapsTableEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GrammarGapsMapper implements UIExerciseMapper<UIGrammarGapsMultiTableExercise> {
    public final ExpressionUiMapper expressionMapper;

    public GrammarGapsMapper(ExpressionUiMapper expressionMapper) {
        this.expressionMapper = expressionMapper;
    }

    public final String headerTextOrFallback(GrammarTableEntryData entry, Language courseLanguage, Language interfaceLanguage) {
        return firstNonEmpty(entry.getHeaderText(courseLanguage), entry.getHeaderText(interfaceLanguage));
    }

    public final String textOrFallback(GrammarTableEntryData entry, Language courseLanguage, Language interfaceLanguage) {
        return firstNonEmpty(entry.getText(courseLanguage), entry.getText(interfaceLanguage));
    }

    public final String firstNonEmpty(String text, String fallback) {
        // TextUtils.isEmpty covers both null and "", so either one selects the fallback, which may
        // itself be null or empty.
        return TextUtils.isEmpty(text) ? fallback : text;
    }

    public List<String> getPossibleUserChoices(List<String> userChoices, List<UIGrammarGapsTable> uiGrammarGapsTables) {
        List<String> result = new ArrayList<>();
        // Duplicates are kept. Two distractors and three answerable entries give five choices in
        // random order, and a value present in both appears twice.
        result.addAll(userChoices);
        for (UIGrammarGapsTable uiGrammarGapsTable : uiGrammarGapsTables) {
            for (UIGrammarGapsTableEntry entry : uiGrammarGapsTable.getEntries()) {
                if (entry.isAnswerable()) {
                    result.add(entry.getValueText());
                }
            }
        }

        Collections.shuffle(result);

        return result;
    }

    @Override
    public UIGrammarGapsMultiTableExercise map(Component component, Language courseLanguage, Language interfaceLanguage) {
        // The component must be a GrammarGapsMultiTableExercise, or the cast throws
        // ClassCastException.
        GrammarGapsMultiTableExercise apiComponent = (GrammarGapsMultiTableExercise) component;
        List<Phrase> distractors = apiComponent.getDistractors();
        List<String> userChoices = new ArrayList<>();
        for (Phrase distractor : distractors) {
            // Distractors are read in the course language only, with no interface-language
            // fallback.
            userChoices.add(distractor.getPhraseText(courseLanguage));
        }
        List<UIGrammarGapsTable> uiGrammarGapsTables = new ArrayList<>();
        for (GrammarTable table : apiComponent.getTables()) {
            List<UIGrammarGapsTableEntry> entries = new ArrayList<>();
            String headerText = "";
            String valueText = "";
            // These track the latest non-answerable entry, so a table's header and value texts
            // come from its last such entry. They stay empty strings if the table has none.
            boolean isHeader = false;
            for (GrammarTableEntryData entry : table.getEntries()) {
                String mappedHeaderText = headerTextOrFallback(entry, courseLanguage, interfaceLanguage);
                String mappedValueText = textOrFallback(entry, courseLanguage, interfaceLanguage);

                if (entry.isAnswerable()) {
                    // isHeader is false only for answerable entries before the first
                    // non-answerable one. For entries A (answerable), N (not answerable) and B
                    // (answerable), A gets false, B gets true, and the table takes N's texts.
                    entries.add(new UIGrammarGapsTableEntry(mappedHeaderText, mappedValueText, true, isHeader));
                } else {
                    headerText = mappedHeaderText;
                    valueText = mappedValueText;
                    isHeader = true;
                }
            }

            UIGrammarGapsTable uiGrammarGapsTable =
                    new UIGrammarGapsTable(headerText, valueText, entries);
            uiGrammarGapsTables.add(uiGrammarGapsTable);
        }

        UIExpression instructions = expressionMapper.lowerToUpperLayer(apiComponent.getInstructions(),
                courseLanguage, interfaceLanguage);
        return new UIGrammarGapsMultiTableExercise(component.getRemoteId(),
                component.getComponentType(),
                uiGrammarGapsTables,
                getPossibleUserChoices(userChoices, uiGrammarGapsTables),
                instructions);
    }
}
