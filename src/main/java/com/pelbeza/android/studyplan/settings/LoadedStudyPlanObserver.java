/*
 * Receives study plans from a stream and turns each one into a single call on the details view.
 * Active and finished plans are mapped to UI models with the user's name, and active plans also
 * get configuration data built from the language. A paused plan shows one shared model, and any
 * other plan type shows the loading error. The name and language are fixed at construction and
 * reused for every emission.
 */
package com.pelbeza.android.studyplan.settings;

import com.pelbeza.android.androidcommon.ui.studyplan.UiActiveStudyPlan;
import com.pelbeza.android.androidcommon.ui.studyplan.UiPausedStudyPlan;
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlan.ActiveStudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlan.FinishedStudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlan.PausedStudyPlan;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.studyplan.details.StudyPlanDetailsView;
import com.pelbeza.android.studyplan.mapper.StudyPlanUiMapperKt;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedStudyPlanObserver extends BaseObservableObserver<StudyPlan> {
    private final Language language;
    private final StudyPlanDetailsView studyPlanView;
    private final String userName;

    public LoadedStudyPlanObserver(StudyPlanDetailsView studyPlanView, String userName, Language language) {
        Intrinsics.checkNotNullParameter(studyPlanView, "studyPlanView");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(language, "language");
        this.studyPlanView = studyPlanView;
        this.userName = userName;
        this.language = language;
    }

    public void onNext(StudyPlan studyPlan) {
        Intrinsics.checkNotNullParameter(studyPlan, "studyPlan");
        if (studyPlan instanceof StudyPlan.ActiveStudyPlan) {
            UiActiveStudyPlan mapToUi = StudyPlanUiMapperKt.mapToUi((StudyPlan.ActiveStudyPlan) studyPlan, this.userName);
            // Only the active branch builds configuration data. The finished and paused branches
            // pass null, so populate must accept a null second argument.
            this.studyPlanView.populate(mapToUi, StudyPlanUiMapperKt.toConfigurationData((StudyPlan.ActiveStudyPlan) studyPlan, this.language));
        } else if (studyPlan instanceof StudyPlan.FinishedStudyPlan) {
            this.studyPlanView.populate(StudyPlanUiMapperKt.mapToUi((StudyPlan.FinishedStudyPlan) studyPlan, this.userName), (UiStudyPlanConfigurationData) null);
        } else if (studyPlan instanceof StudyPlan.PausedStudyPlan) {
            // A paused plan carries no data into the view; every paused emission shows the same
            // shared instance.
            this.studyPlanView.populate(UiPausedStudyPlan.INSTANCE, (UiStudyPlanConfigurationData) null);
        } else {
            // Reached for any StudyPlan subtype other than the three checked above. Errors from
            // the stream itself go to the base class's onError, which is not overridden here.
            this.studyPlanView.showErrorLoadingStudyPlan();
        }
    }
}
