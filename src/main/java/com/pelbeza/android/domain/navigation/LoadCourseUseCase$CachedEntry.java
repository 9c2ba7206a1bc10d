package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.common.course.model.Course;

/**
 * Snapshot of a loaded course, keyed by course language and interface language.
 */
class LoadCourseUseCase$CachedEntry {
    final Language courseLanguage;
    private final Language interfaceLanguage;
    final Course course;

    public LoadCourseUseCase$CachedEntry(Language courseLanguage, Language interfaceLanguage, Course course) {
        this.courseLanguage = courseLanguage;
        this.interfaceLanguage = interfaceLanguage;
        this.course = course;
    }

    /**
     * Compares by reference, which works for enum constants. Here null matches null.
     */
    public boolean match(Language firstLanguage, Language secondLanguage) {
        return this.courseLanguage == firstLanguage && this.interfaceLanguage == secondLanguage;
    }
}
