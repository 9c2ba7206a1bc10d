/*
 * Grammar gaps exercise made of several tables of entries plus a distractor list, both set after
 * construction. Validation runs the base checks and checks distractors only when there is exactly
 * one table. Every table must have entries, and each entry's value entity and header are validated
 * against every Language value.
 */
package com.pelbeza.android.common.course.model.grammar;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Exercise;

import java.util.Arrays;
import java.util.List;

public class GrammarGapsMultiTableExercise extends Exercise {

    /**
     * Must be set before validate, because tables.size() on null throws a NullPointerException
     * rather than ComponentNotValidException.
     */
    private List<GrammarGapsTable> tables;
    private List<Entity> distractors;

    public GrammarGapsMultiTableExercise(String parentId,
            String remoteId) {
        super(parentId, remoteId);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.grammar_gaps_multi_table;
    }

    public List<Entity> getDistractors() {
        return distractors;
    }

    public void setDistractors(List<Entity> distractors) {
        this.distractors = distractors;
    }

    public List<GrammarGapsTable> getTables() {
        return tables;
    }

    public void setTables(List<GrammarGapsTable> tables) {
        this.tables = tables;
    }

    @Override
    public void validate(Language interfaceLanguage) throws ComponentNotValidException {
        super.validate(interfaceLanguage);

        // With two or more tables, distractors are skipped entirely, even when they are null.
        if(tables.size()==1) validateDistractors(distractors, 1, Arrays.asList(Language.values()));

        for (GrammarGapsTable table : tables) {
            // The first table without entries stops validation; tables before it have already been
            // checked entry by entry.
            if (table.getEntries() == null || table.getEntries().isEmpty()) {
                throw new ComponentNotValidException(getRemoteId(), "Table with no entries for GrammarGapsMultiTableExercise");
            } else {
                for (GrammarGapsTableEntry entry : table.getEntries()) {
                    validateEntity(entry.getValueEntity(), Arrays.asList(Language.values()));
                    validateTranslations(entry.getHeader(), Arrays.asList(Language.values()));
                }
            }
        }
    }
}
