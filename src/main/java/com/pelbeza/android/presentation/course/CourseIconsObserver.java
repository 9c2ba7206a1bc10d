/*
 * Shows the toolbar icon produced by a single-value load on the course view.
 */
package com.pelbeza.android.presentation.course;

import com.pelbeza.android.common.course.enums.CourseToolbarIcon;
import com.pelbeza.android.domain.BaseSingleObserver;
import com.pelbeza.android.presentation.course.navigation.CourseView;

public final class CourseIconsObserver extends BaseSingleObserver<CourseToolbarIcon> {
    private final CourseView courseView;

    /**
     * Errors are left to BaseSingleObserver's handling, and no view callback runs for them.
     */
    @Override
    public void onSuccess(CourseToolbarIcon t) {
        this.courseView.showToolbarIcon(t);
    }

    public CourseIconsObserver(CourseView courseView) {
        super();
        this.courseView = courseView;
    }
}
