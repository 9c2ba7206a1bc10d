/*
 * One Gson-mapped table cell: an entity id from the value key and a flag from isAnswerable.
 */
package com.pelbeza.android.database.model.exercises.grammar;

import com.google.gson.annotations.SerializedName;

public class DbGrammarTableCell {
    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("isAnswerable")
    private boolean answerable;
    @SerializedName("value")
    private String mEntityId;

    public String getEntityId() {
        return this.mEntityId;
    }

    public boolean isAnswerable() {
        return this.answerable;
    }
}
