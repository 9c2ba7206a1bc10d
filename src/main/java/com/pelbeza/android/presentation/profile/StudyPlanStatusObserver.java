/*
 * Shows the study-plan row on the edit-profile screen when a loaded status is one of six
 * recognised states.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.domain.BaseObservableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanStatusObserver extends BaseObservableObserver<StudyPlanStatus> {
    private final EditUserProfileView editProfileView;

    public StudyPlanStatusObserver(EditUserProfileView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.editProfileView = view;
    }

    @Override
    public void onNext(StudyPlanStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Each test compares against a singleton INSTANCE, so any status outside these six leaves
        // the view untouched; nothing here hides a row already shown by an earlier emission.
        if (Intrinsics.areEqual(status, StudyPlanStatus.Active.INSTANCE)
                || Intrinsics.areEqual(status, StudyPlanStatus.Estimate.INSTANCE)
                || Intrinsics.areEqual(status, StudyPlanStatus.Available.INSTANCE)
                || Intrinsics.areEqual(status, StudyPlanStatus.Paused.INSTANCE)
                || Intrinsics.areEqual(status, StudyPlanStatus.ActiveOtherLanguage.INSTANCE)
                || Intrinsics.areEqual(status, StudyPlanStatus.Finished.INSTANCE)) {
            // The status itself is passed on so the row can reflect which of the six states
            // applies.
            this.editProfileView.showStudyPlanRow(status);
        }
    }
}
