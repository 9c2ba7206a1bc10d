/*
 * Holds a CourseView and a UserLoadedView given at construction and returns them unchanged, so
 * each can be supplied to the graph through its own factory.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.course.navigation.CourseView;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;

public class CoursePresentationModule {

    private final CourseView courseView;
    private final UserLoadedView userLoadedView;

    /**
     * Neither argument is checked here; a null fails only later, in the factory's null check on
     * the accessor's result.
     */
    public CoursePresentationModule(CourseView courseView, UserLoadedView userLoadedView) {
        this.courseView = courseView;
        this.userLoadedView = userLoadedView;
    }

    public CourseView courseView() {
        return courseView;
    }

    public UserLoadedView userLoadedView() {
        return userLoadedView;
    }
}
