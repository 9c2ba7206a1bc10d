/*
 * Starts activation of a study plan by id and reports the outcome to the given view. Each call
 * builds a new StudyPlanActivationObserver around the view, runs the use case with the id wrapped
 * in its interaction argument, and hands the resulting subscription to the base presenter through
 * addSubscription.
 */
package com.pelbeza.android.studyplan.summary;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.BaseSingleObserver;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanSummaryPresenter extends BasePresenter {
    private final StudyPlanActivationView activationView;
    private final ActivateStudyPlanUseCase useCase;

    public final void activateStudyPlan(int studyPlanId) {
        this.addSubscription(this.useCase.execute((BaseSingleObserver)(new StudyPlanActivationObserver(this.activationView)), new ActivateStudyPlanUseCase.InteractionArgument(studyPlanId)));
    }

    /**
     * All three arguments are checked non-null; the subscription container is handed to the base
     * presenter.
     */
    public StudyPlanSummaryPresenter(PelbezaCompositeSubscription subscription, StudyPlanActivationView view, ActivateStudyPlanUseCase useCase) {
        super(subscription);
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.activationView = view;
        this.useCase = useCase;
    }
}
