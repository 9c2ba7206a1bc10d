/*
 * Routes the outcome of a study plan activation to a StudyPlanActivationView: SUCCESS and
 * USER_IS_NOT_PREMIUM call their matching view methods, any other result does nothing, and errors
 * go to the base observer's onError before the view is told.
 */
package com.pelbeza.android.studyplan.summary;

import com.pelbeza.android.domain.BaseSingleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanActivationObserver extends BaseSingleObserver<StudyPlanActivationResult> {
    /**
     * Receives every callback; set once in the constructor and checked non-null.
     */
    private final StudyPlanActivationView activationView;

    @Override
    public void onSuccess(StudyPlanActivationResult t) {
        Intrinsics.checkNotNullParameter(t, "t");
        switch(t) {
            case SUCCESS:
                this.activationView.onStudyPlanActivated();
                break;
            case USER_IS_NOT_PREMIUM:
                this.activationView.onUserNotPremium();
                break;
            default:
                break;
        }

    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        this.activationView.onError();
    }

    public StudyPlanActivationObserver(StudyPlanActivationView view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.activationView = view;
    }
}
