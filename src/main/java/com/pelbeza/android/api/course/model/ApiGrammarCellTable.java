/*
 * Gson model of a grammar table cell: "value" is read as an entity id, and "isAnswerable" marks
 * cells that can be answered.
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;

public class ApiGrammarCellTable {
    @SerializedName("value") private String mEntityId;
    @SerializedName("isAnswerable") private boolean answerable;

    public String getEntityId() {
        return mEntityId;
    }

    public boolean isAnswerable() {
        return answerable;
    }
}
