/*
 * Holds the entry list of one gaps table, stored as given; a null or empty list is rejected by the
 * multi-table exercise's validation.
 */
package com.pelbeza.android.common.course.model.grammar;

import java.util.List;

public class GrammarGapsTable {

    private final List<GrammarGapsTableEntry> entries;

    public GrammarGapsTable(List<GrammarGapsTableEntry> entries) {
        this.entries = entries;
    }

    public List<GrammarGapsTableEntry> getEntries() {
        return entries;
    }
}
