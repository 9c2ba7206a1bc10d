/*
 * Takes each last-accessed-lesson event and sends the presenter to that lesson by its id. Error
 * and completion handling come from the base observer.
 */
package com.pelbeza.android.presentation.course.navigation;

import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.navigation.LoadLastAccessedLessonUseCase;

public class LoadedLastLessonObserver extends
        BaseObservableObserver<LoadLastAccessedLessonUseCase.FinishedEvent> {
    private final CoursePresenter presenter;

    public LoadedLastLessonObserver(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(LoadLastAccessedLessonUseCase.FinishedEvent event) {
        presenter.goToLesson(event.getLastAccessedLessonId());
    }
}
