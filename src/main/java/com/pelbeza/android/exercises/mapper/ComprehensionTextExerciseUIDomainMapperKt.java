/*
 * Holds the conversion from a template name string to a ComprehensionTextTemplates value, which
 * the comprehension text mapper uses when building its UI model.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.ui_model.exercises.comprehension.ComprehensionTextTemplates;

public final class ComprehensionTextExerciseUIDomainMapperKt {

    /**
     * Maps a template name to its template, falling back to the course template
     * for null or unknown names.
     */
    public static final ComprehensionTextTemplates toTemplateEnum(String templateName) {
        if (templateName != null) {
            // The hash code only narrows the cases, and equals confirms the exact name, so another
            // string with the same hash still falls back to course.
            switch (templateName.hashCode()) {
                case -1228545703:
                    if (templateName.equals("blog_article")) {
                        return ComprehensionTextTemplates.blog_article;
                    }
                    break;
                case 322313552:
                    if (templateName.equals("newspaper_article")) {
                        return ComprehensionTextTemplates.newspaper_article;
                    }
                    break;
            }
        }
        return ComprehensionTextTemplates.course;
    }
}
