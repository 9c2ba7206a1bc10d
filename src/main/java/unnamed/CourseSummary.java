/*
 * Immutable, serializable summary of a course whose identity is its id alone; title lookups fall
 * back to an empty string when no translation map is present.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

import java.io.Serializable;

public class CourseSummary implements Serializable {
    public final String id;
    public final String level;
    public final String coursePack;
    public final TranslationMap title;

    public CourseSummary(String id, String level, String coursePack, TranslationMap title) {
        this.id = id;
        this.level = level;
        this.coursePack = coursePack;
        this.title = title;
    }

    /**
     * Two summaries with the same id are equal even if level, coursePack or title differ; an
     * instance of a subclass never equals a CourseSummary, because the classes must match exactly.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CourseSummary.class != obj.getClass()) {
            return false;
        }
        // id must be non-null here and in hashCode.
        return this.id.equals(((CourseSummary) obj).id);
    }

    public String getCoursePack() {
        return this.coursePack;
    }

    public String getId() {
        return this.id;
    }

    public String getLevel() {
        return this.level;
    }

    /**
     * Returns "" when there is no title map; otherwise the map supplies the text for the language.
     */
    public String getTitle(Language language) {
        TranslationMap translationMap = this.title;
        return translationMap == null ? "" : translationMap.getText(language);
    }

    public TranslationMap getTitle() {
        return this.title;
    }

    public String getTitleTranslationId() {
        TranslationMap translationMap = this.title;
        return translationMap == null ? "" : translationMap.getId();
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    /**
     * Case-insensitive, so "A1" and "a1" both match; level must be non-null.
     */
    public boolean isA1Level() {
        return this.level.equalsIgnoreCase("a1");
    }
}
