package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.common.studyplan.StudyPlanStatus$Active;
import com.pelbeza.android.common.studyplan.StudyPlanStatus$ActiveOtherLanguage;
import com.pelbeza.android.common.studyplan.StudyPlanStatus$Available;
import com.pelbeza.android.common.studyplan.StudyPlanStatus$Estimate;
import com.pelbeza.android.common.studyplan.StudyPlanStatus$Finished;
import com.pelbeza.android.common.studyplan.StudyPlanStatus$Paused;
import com.pelbeza.android.domain.BaseObservableObserver;

import unnamed.NullChecks;

/**
 * Shows the study plan row on the edit profile screen, for the listed study plan states only.
 */
public final class StudyPlanStatusObserver extends BaseObservableObserver<StudyPlanStatus> {
    private final EditUserProfileView editProfileView;

    public StudyPlanStatusObserver(EditUserProfileView view) {
        NullChecks.checkParameterIsNotNull(view, "view");
        this.editProfileView = view;
    }

    @Override
    public void onNext(StudyPlanStatus status) {
        NullChecks.checkParameterIsNotNull(status, "status");
        // Statuses are compared against the single instances. A status missing from this list
        // leaves the row untouched, so a new state must be added here before it is shown.
        if (NullChecks.areEqual(status, StudyPlanStatus$Active.INSTANCE)
                || NullChecks.areEqual(status, StudyPlanStatus$Estimate.INSTANCE)
                || NullChecks.areEqual(status, StudyPlanStatus$Available.INSTANCE)
                || NullChecks.areEqual(status, StudyPlanStatus$Paused.INSTANCE)
                || NullChecks.areEqual(status, StudyPlanStatus$ActiveOtherLanguage.INSTANCE)
                || NullChecks.areEqual(status, StudyPlanStatus$Finished.INSTANCE)) {
            this.editProfileView.showStudyPlanRow(status);
        }
    }
}
