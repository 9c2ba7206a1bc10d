/*
 * Relays a loaded course and its progress map directly to the course selection view once the use
 * case emits, so the screen can show progress per course.
 */
package com.pelbeza.android.presentation.languages;

import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.languages.LoadCourseWithProgressUseCase;

public final class CourseProgressObserver
        extends BaseObservableObserver<LoadCourseWithProgressUseCase.ProgressLoadedEvent> {
    private final CourseSelectionView courseSelectionView;

    public CourseProgressObserver(CourseSelectionView courseSelectionView) {
        super();
        this.courseSelectionView = courseSelectionView;
    }

    @Override
    public void onNext(LoadCourseWithProgressUseCase.ProgressLoadedEvent progressLoadedEvent) {
        // No error handling is added here, so failures follow the base observer.
        this.courseSelectionView.showProgress(progressLoadedEvent.getCourse(), progressLoadedEvent.getProgressMap());
    }
}
