/*
 * Converts a GrammarGapsMultiTableExercise into a UIGrammarGapsMultiTableExercise. For each table
 * entry, map takes the interface-language text and falls back to the translation-language text.
 * Non-answerable entries become the table's header, and the rest become gap entries.
 * getPossibleUserChoices then pools the distractor texts with the value text of every answerable
 * entry and shuffles them into the offered choices.
 */
package com.pelbeza.android.exercises.mapper;

import android.text.TextUtils;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsMultiTableExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsTable;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsTableEntry;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsMultiTableExercise;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsTable;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsTableEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GrammarGapsMultiTableUIDomainMapper implements UIExerciseMapper<UIGrammarGapsMultiTableExercise> {
    private final ExpressionUIDomainMapper expressionMapper;

    public GrammarGapsMultiTableUIDomainMapper(ExpressionUIDomainMapper expressionMapper) {
        this.expressionMapper = expressionMapper;
    }

    @Override
    public UIGrammarGapsMultiTableExercise map(Component exerciseComponent, Language interfaceLanguage, Language translationLanguage) {
        // The cast throws ClassCastException for any other component type, so only this exercise
        // type may be routed here.
        GrammarGapsMultiTableExercise grammarExercise = (GrammarGapsMultiTableExercise) exerciseComponent;
        List<Entity> distractors = grammarExercise.getDistractors();
        // Distractors are read in the interface language only, with no translation fallback,
        // unlike table entries.
        List<String> distractorsText = new ArrayList();
        for (Entity entity : distractors) {
            distractorsText.add(entity.getPhraseText(interfaceLanguage));
        }
        List<UIGrammarGapsTable> tables = new ArrayList();
        for (GrammarGapsTable table : grammarExercise.getTables()) {
            // Header state is reset for each table, so a table with no non-answerable entry keeps
            // an empty header and gapped text.
            boolean containsHeaders = false;
            String headerText = "";
            String gappedValue = "";
            List<UIGrammarGapsTableEntry> gapEntries = new ArrayList();
            for (GrammarGapsTableEntry entry : table.getEntries()) {
                String valueText = getHeaderText(entry, interfaceLanguage, translationLanguage);
                String entryText = getEntryText(entry, interfaceLanguage, translationLanguage);
                if (entry.isAnswerable()) {
                    // containsHeaders holds whatever it was at this point in the list, so only
                    // entries after a header entry get true. For entries [A answerable, H header,
                    // B answerable], A is built with false and B with true.
                    gapEntries.add(new UIGrammarGapsTableEntry(valueText, entryText, true, containsHeaders));
                } else {
                    // When a table holds several non-answerable entries, the last one wins for
                    // both header and gapped text.
                    headerText = valueText;
                    gappedValue = entryText;
                    containsHeaders = true;
                }
            }
            tables.add(new UIGrammarGapsTable(headerText, gappedValue, gapEntries));
        }
        // The expression mapper receives interfaceLanguage as its first language and
        // translationLanguage as its second.
        UIExpression instructions = this.expressionMapper.lowerToUpperLayer(grammarExercise.getInstructions(), interfaceLanguage, translationLanguage);
        return new UIGrammarGapsMultiTableExercise(exerciseComponent.getRemoteId(), exerciseComponent.getComponentType(), tables, getPossibleUserChoices(distractorsText, tables), instructions);
    }

    private String getEntryText(GrammarGapsTableEntry entry, Language interfaceLanguage, Language translationLanguage) {
        String interfaceValue = entry.getText(interfaceLanguage);
        return firstNonEmpty(interfaceValue, entry.getText(translationLanguage));
    }

    private String getHeaderText(GrammarGapsTableEntry entry, Language interfaceLanguage, Language translationLanguage) {
        String interfaceHeaderValue = entry.getHeaderText(interfaceLanguage);
        return firstNonEmpty(interfaceHeaderValue, entry.getHeaderText(translationLanguage));
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. Either one falls back to the translation value,
     * which is returned as is even when it is also null or empty.
     */
    private String firstNonEmpty(String interfaceValue, String translationValue) {
        if (TextUtils.isEmpty(interfaceValue)) {
            return translationValue;
        }
        return interfaceValue;
    }

    /**
     * Duplicates are kept, so a text that is both a distractor and an answer appears twice.
     */
    public List<String> getPossibleUserChoices(List<String> distractorsText, List<UIGrammarGapsTable> tables) {
        List<String> choices = new ArrayList();
        choices.addAll(distractorsText);
        for (UIGrammarGapsTable table : tables) {
            for (UIGrammarGapsTableEntry entry : table.getEntries()) {
                if (entry.isAnswerable()) {
                    choices.add(entry.getValueText());
                }
            }
        }
        // Collections.shuffle uses a default random source, so the order differs between calls
        // with the same input.
        Collections.shuffle(choices);
        return choices;
    }
}
