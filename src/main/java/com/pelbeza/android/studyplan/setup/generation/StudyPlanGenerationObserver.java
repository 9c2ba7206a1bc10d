/*
 * Forwards the result of the estimation Single to a StudyPlanGenerationView. On success the
 * estimate goes to onEstimationReceived. On failure the base class's error handling runs, then the
 * view's onError is called without the throwable.
 */
package com.pelbeza.android.studyplan.setup.generation;

import com.pelbeza.android.common.studyplan.StudyPlanEstimation;
import com.pelbeza.android.domain.BaseSingleObserver;

public final class StudyPlanGenerationObserver extends BaseSingleObserver<StudyPlanEstimation> {
    private final StudyPlanGenerationView view;

    public StudyPlanGenerationObserver(StudyPlanGenerationView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(StudyPlanEstimation t) {
        this.view.onEstimationReceived(t);
    }

    @Override
    public void onError(Throwable e) {
        // The base handling runs before the view is told, and the view never sees the exception
        // itself.
        super.onError(e);
        this.view.onError();
    }
}
