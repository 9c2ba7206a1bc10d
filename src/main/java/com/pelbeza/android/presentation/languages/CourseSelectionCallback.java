/*
 * Callbacks through which course selection observers report a loaded course or whether a placement
 * test is due.
 */
package com.pelbeza.android.presentation.languages;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Course;

public interface CourseSelectionCallback {
    void courseLoaded(Course course, Language language);

    void onShouldShowPlacementTest(boolean z, Language language);
}
