/*
 * Carries the domain configuration data into StudyPlanGenerationUseCase. The presenter builds one
 * per request, and the use case reads the data back through getStudyPlanConfigurationData. The
 * field is final, so the reference cannot change after construction.
 */
package com.pelbeza.android.studyplan.setup.generation;

import com.pelbeza.android.common.studyplan.StudyPlanConfigurationData;
import com.pelbeza.android.domain.BaseInteractionArgument;

public final class StudyPlanGenerationUseCase$InteractionArgument extends BaseInteractionArgument {
    private final StudyPlanConfigurationData studyPlanConfigurationData;

    public StudyPlanGenerationUseCase$InteractionArgument(StudyPlanConfigurationData studyPlanConfigurationData) {
        this.studyPlanConfigurationData = studyPlanConfigurationData;
    }

    public final StudyPlanConfigurationData getStudyPlanConfigurationData() {
        return this.studyPlanConfigurationData;
    }
}
