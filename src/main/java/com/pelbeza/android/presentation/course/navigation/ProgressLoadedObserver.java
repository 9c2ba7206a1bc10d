/*
 * Routes progress-loading events to the course view. A finished event shows the full user progress
 * and the last accessed lesson. A progress-changed event animates the new per-key progress map and
 * updates certificate results. Other event types are ignored, and errors show a loading error
 * after the base handling.
 */
package com.pelbeza.android.presentation.course.navigation;

import com.pelbeza.android.common.progress.model.Progress;
import com.pelbeza.android.domain.BaseEvent;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.progress.LoadProgressUseCase;
import com.pelbeza.android.domain.progress.LoadProgressUseCase;

import java.util.Map;

public class ProgressLoadedObserver extends
        BaseObservableObserver<BaseEvent> {

    private final CourseView view;

    public ProgressLoadedObserver(CourseView view) {
        this.view = view;
    }

    @Override
    public void onNext(BaseEvent baseEvent) {
        // Events that are neither of the two LoadProgressUseCase types fall through without any
        // view call.
        if (baseEvent instanceof LoadProgressUseCase.FinishedEvent) {
            handleFinishedEvent((LoadProgressUseCase.FinishedEvent) baseEvent);
        } else if (baseEvent instanceof LoadProgressUseCase.ProgressChangedEvent) {
            handleProgressChangedEvent((LoadProgressUseCase.ProgressChangedEvent) baseEvent);
        }
    }

    private void handleFinishedEvent(LoadProgressUseCase.FinishedEvent event) {
        view.showProgress(event.getUserProgress(), event.getLastAccessedLessonId());

    }

    private void handleProgressChangedEvent(LoadProgressUseCase.ProgressChangedEvent baseEvent) {
        Map<String, Progress> newProgressMap = baseEvent.getNewProgressMap();
        // A null map only skips the animation; certificate results are still updated just below.
        if (newProgressMap != null) {
            view.animateProgress(newProgressMap, baseEvent.getUserProgress());
        }
        view.updateCertificateResults(baseEvent.getCertificateResults());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.showErrorLoadingProgress();
    }
}
