/*
 * One cell of a grammar gaps table: a translated header, the entity holding the value, and an
 * answerable flag. The two text getters read the value entity's phrase and the header for one
 * language.
 */
package com.pelbeza.android.common.course.model.grammar;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.TranslationMap;

public class GrammarGapsTableEntry {

    private final TranslationMap header;
    private final Entity valueEntity;
    private final boolean answerable;

    public GrammarGapsTableEntry(TranslationMap header, Entity valueEntity, boolean answerable) {
        this.header = header;
        this.valueEntity = valueEntity;
        this.answerable = answerable;
    }

    public TranslationMap getHeader() {
        return header;
    }

    public Entity getValueEntity() {
        return valueEntity;
    }

    public boolean isAnswerable() {
        return answerable;
    }

    /**
     * Neither text getter checks for null, so a null value entity or header makes them throw
     * NullPointerException.
     */
    public String getText(Language language) {
        return valueEntity.getPhrase().getText(language);
    }

    public String getHeaderText(Language language) {
        return header.getText(language);
    }
}
