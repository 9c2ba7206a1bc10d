/*
 * Turns a grammar gaps-table component into its UI model. map casts the component, gathers the
 * distractor phrases and the table entries through two private helpers that read text in the
 * learning language, and passes the instructions to the injected expression mapper. That
 * instructions step is the only one that receives the interface language. The mapper keeps no
 * state besides the expression mapper, so repeated map calls do not affect each other.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsTableEntry;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsTableExercise;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsTableEntry;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsTableExercise;

import java.util.ArrayList;
import java.util.List;

public class GrammarGapsTableUIDomainMapper implements UIExerciseMapper<UIGrammarGapsTableExercise> {

    private final ExpressionUIDomainMapper expressionMapper;

    public GrammarGapsTableUIDomainMapper(ExpressionUIDomainMapper expressionMapper) {
        this.expressionMapper = expressionMapper;
    }

    @Override
    public UIGrammarGapsTableExercise map(Component component, Language learningLanguage, Language interfaceLanguage) {
        // The cast throws ClassCastException for any other kind of component, so callers must send
        // only gaps-table components here.
        GrammarGapsTableExercise grammarGapsTableExercise = (GrammarGapsTableExercise) component;
        List<Entity> distractors = grammarGapsTableExercise.getDistractors();
        // Distractor texts keep the order of getDistractors(). The list is iterated directly, so
        // it must be non-null; an empty list yields an empty result.
        List<String> distractorsTexts = getTextFromEntities(learningLanguage, distractors);
        ArrayList<UIGrammarGapsTableEntry> entries = getEntries(learningLanguage, grammarGapsTableExercise);

        UIExpression instructions = expressionMapper.lowerToUpperLayer(grammarGapsTableExercise.getInstructions(), learningLanguage, interfaceLanguage);

        return new UIGrammarGapsTableExercise(component.getRemoteId(), component.getComponentType(), distractorsTexts, entries, instructions);
    }

    private List<String> getTextFromEntities(Language learningLanguage, List<Entity> distractors) {
        List<String> distractorsTexts = new ArrayList<>();
        for (Entity entity : distractors) {
            distractorsTexts.add(entity.getPhraseText(learningLanguage));
        }
        return distractorsTexts;
    }

    private ArrayList<UIGrammarGapsTableEntry> getEntries(Language learningLanguage, GrammarGapsTableExercise originalComponent) {
        ArrayList<UIGrammarGapsTableEntry> entries = new ArrayList<>();
        for (GrammarGapsTableEntry entry : originalComponent.getEntries()) {
            // Each domain entry becomes one UI entry, in the same order. Header and body are read
            // in the learning language, the answerable flag is passed through, and every entry
            // gets a constant true as its last argument.
            entries.add(new UIGrammarGapsTableEntry(entry.getHeaderText(learningLanguage), entry.getText(learningLanguage), entry.isAnswerable(), true));
        }
        return entries;
    }
}
