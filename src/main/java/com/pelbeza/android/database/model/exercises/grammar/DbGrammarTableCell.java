package com.pelbeza.android.database.model.exercises.grammar;

import unnamed.JsonName;

public class DbGrammarTableCell {
    /**
     * The boolean comes from the isAnswerable key; value fills mEntityId.
     */
    @JsonName("isAnswerable")
    private boolean answerable;
    @JsonName("value")
    private String mEntityId;

    public String getEntityId() {
        return this.mEntityId;
    }

    public boolean isAnswerable() {
        return this.answerable;
    }
}
