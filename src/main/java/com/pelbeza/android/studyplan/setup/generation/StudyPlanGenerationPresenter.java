/*
 * Starts the estimation request for the generation screen. sendDataForEstimation wraps the
 * configuration in the use case argument and runs StudyPlanGenerationUseCase with an observer
 * bound to the view. It then passes the returned subscription to addSubscription from
 * BasePresenter. Each call starts a separate request.
 */
package com.pelbeza.android.studyplan.setup.generation;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.common.studyplan.StudyPlanConfigurationData;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.BaseSingleObserver;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;

public final class StudyPlanGenerationPresenter extends BasePresenter {
    private final StudyPlanGenerationUseCase generationUseCase;
    private final StudyPlanGenerationView view;

    public StudyPlanGenerationPresenter(PelbezaCompositeSubscription subscription, StudyPlanGenerationView view, StudyPlanGenerationUseCase generationUseCase) {
        super(subscription);
        this.view = view;
        this.generationUseCase = generationUseCase;
    }

    public final void sendDataForEstimation(StudyPlanConfigurationData data) {
        // The observer gets the view, not the presenter, so results reach the screen without
        // passing back through here.
        addSubscription(this.generationUseCase.execute((BaseSingleObserver) new StudyPlanGenerationObserver(this.view), new StudyPlanGenerationUseCase$InteractionArgument(data)));
    }
}
