/*
 * Grammar gaps exercise with one flat list of table entries and a distractor list, plus a type
 * given at construction. Validation runs the base checks, then demands non-empty distractors and
 * non-empty entries, checking both for the interface language only. Each entry needs a header
 * unless the type is grammar_gaps_sentence_1_gap_2_distractors.
 */
package com.pelbeza.android.common.course.model.grammar;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Exercise;

import java.util.Collections;
import java.util.List;

public class GrammarGapsTableExercise extends Exercise {

    private List<Entity> distractors;
    private List<GrammarGapsTableEntry> entries;
    /**
     * Not final, but it is set only in the constructor.
     */
    private ComponentType componentType;

    public GrammarGapsTableExercise(String parentId, String remoteId, ComponentType componentType) {
        super(parentId, remoteId);
        this.componentType = componentType;
    }

    @Override
    public ComponentType getComponentType() {
        return componentType;
    }

    public List<Entity> getDistractors() {
        return distractors;
    }

    public void setDistractors(List<Entity> distractors) {
        this.distractors = distractors;
    }

    public List<GrammarGapsTableEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<GrammarGapsTableEntry> entries) {
        this.entries = entries;
    }

    @Override
    public void validate(Language interfaceLanguage) throws ComponentNotValidException {
        super.validate(interfaceLanguage);

        // Emptiness is checked here, so an empty list fails with this message before
        // validateDistractors is reached.
        if (distractors == null || distractors.isEmpty()) {
            throw new ComponentNotValidException(getRemoteId(), "Distractors not defined for GrammarGapsTableExercise");
        } else {
            validateDistractors(distractors, 1, Collections.singletonList(interfaceLanguage));
        }

        if (entries == null || entries.isEmpty()) {
            throw new ComponentNotValidException(getRemoteId(), "No gaps defined for Grammar Gaps Table Exercise");
        } else {
            for (GrammarGapsTableEntry entry : entries) {
                // The header is only null-checked, and its translations are not validated here.
                // Example: with type grammar_gaps_sentence_1_gap_2_distractors, a null header goes
                // straight on to validateEntity.
                if (getComponentType() != ComponentType.grammar_gaps_sentence_1_gap_2_distractors && entry.getHeader() == null) {
                    throw new ComponentNotValidException(getRemoteId(), "Header for Gaps Table has no translations");
                } else {
                    validateEntity(entry.getValueEntity(), Collections.singletonList(interfaceLanguage));
                }
            }
        }
    }
}
