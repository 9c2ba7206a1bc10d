/*
 * Receives the finished event of a course load and passes its course and course language to a
 * CourseSelectionCallback, which in this package is the course selection presenter.
 */
package com.pelbeza.android.presentation.languages;

import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;

public final class CourseLoadedObserver
        extends BaseObservableObserver<LoadCourseUseCase.FinishedEvent> {
    private final CourseSelectionCallback courseSelectionCallback;

    public CourseLoadedObserver(CourseSelectionCallback courseSelectionCallback) {
        super();
        this.courseSelectionCallback = courseSelectionCallback;
    }

    @Override
    public void onNext(LoadCourseUseCase.FinishedEvent finishedEvent) {
        // Only onNext is overridden, so errors follow the base observer's handling.
        this.courseSelectionCallback.courseLoaded(finishedEvent.getCourse(), finishedEvent.getCourseLanguage());
    }
}
