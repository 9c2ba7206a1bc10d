/*
 * Callbacks through which the estimation observer reports a received estimate or a failure.
 */
package com.pelbeza.android.studyplan.setup.generation;

import com.pelbeza.android.common.studyplan.StudyPlanEstimation;

public interface StudyPlanGenerationView {
    void onEstimationReceived(StudyPlanEstimation studyPlanEstimation);

    void onError();
}
