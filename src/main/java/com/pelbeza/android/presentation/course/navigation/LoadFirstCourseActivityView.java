/*
 * Placement chooser screen operations: populate for a language, show a loader, launch the first
 * activity.
 */
package com.pelbeza.android.presentation.course.navigation;

import com.pelbeza.android.domain_model.course.Language;

public interface LoadFirstCourseActivityView {
    void populateView(Language learningLanguage);

    void showLoader();

    void launchFirstActivityAfterCourse();
}
