/*
 * Observes the progress-sync use case and, whether the sync finishes or fails, asks the exercises
 * view to show the test result and then close. An error first goes to the base handler, then
 * follows the same path as success.
 */
package com.pelbeza.android.presentation.course.practice;

import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.progress.SyncProgressUseCase;

public class SyncProgressForTestSubscriber extends BaseObservableObserver<SyncProgressUseCase.FinishedEvent> {
    private ExercisesView exercisesView;

    public SyncProgressForTestSubscriber(ExercisesView view) {
        this.exercisesView = view;
    }

    @Override
    public void onNext(SyncProgressUseCase.FinishedEvent finishedEvent) {
        showResultAndClose();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        showResultAndClose();
    }

    private void showResultAndClose() {
        this.exercisesView.showResultForTest();
        this.exercisesView.close();
    }
}
