package com.pelbeza.android.api.course.model;

import unnamed.ApiField;

public class ApiGrammarCellTable {
    /**
     * The cell's "value" key holds what getEntityId returns.
     */
    @ApiField("value") private String mEntityId;
    @ApiField("isAnswerable") private boolean answerable;

    public String getEntityId() {
        return mEntityId;
    }

    public boolean isAnswerable() {
        return answerable;
    }
}
