/*
 * Course level grouping with an id, a level string and an optional translated title. Equality and
 * hashing use only the id, while title lookups fall back to "" when no title map is set.
 */
package com.pelbeza.android.common.course.enums;

import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.domain_model.course.Language;

public class GroupLevel {
    private final String id;
    private final String level;
    private final TranslationMap title;

    public GroupLevel(String id, String level, TranslationMap title) {
        this.id = id;
        this.level = level;
        this.title = title;
    }

    public TranslationMap getTitle() {
        return this.title;
    }

    public String getLevel() {
        return this.level;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Null title gives "" rather than null, so callers can display the result directly.
     */
    public String getTitle(Language language) {
        if (this.title == null) {
            return "";
        }
        return this.title.getText(language);
    }

    /**
     * Compares ids only: two levels with the same id but different level strings or titles are
     * equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.id.equals(((GroupLevel) obj).id);
    }

    public int hashCode() {
        return this.id.hashCode();
    }

    /**
     * Same empty-string fallback as getTitle(Language) when no title map exists.
     */
    public String getTitleTranslationId() {
        if (this.title == null) {
            return "";
        }
        return this.title.getId();
    }
}
