/*
 * Declares offline saving and restoring of a course by language. CourseRepository calls
 * canRestoreCourseFor before restoreCourseFor, calls persistCurrentCourse before clearing its
 * database, and calls clear when wiping all courses.
 */
package com.pelbeza.android.repository.course;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.progress.model.UserProgress;

import java.util.List;

public interface CourseOfflinePersister {
    boolean canRestoreCourseFor(Language courseLanguage, List<? extends Language> interfaceLanguages);

    void clear();

    List<Language> getOfflineAvailableLanguages(Language courseLanguage,
            Language interfaceLanguage);

    void persistCurrentCourse(Language courseLanguage);

    void restoreCourseFor(Language courseLanguage);

    UserProgress restoreProgress(Language courseLanguage);
}
