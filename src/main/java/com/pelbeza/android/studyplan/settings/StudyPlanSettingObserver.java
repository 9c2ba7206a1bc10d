/*
 * Passes each loaded study plan to the settings view and hides loading. A stream error only
 * reports the loading error to the view.
 */
package com.pelbeza.android.studyplan.settings;

import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.domain.BaseObservableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanSettingObserver extends BaseObservableObserver<StudyPlan> {
    private final StudyPlanSettingsView studyPlanSettingsView;

    public StudyPlanSettingObserver(StudyPlanSettingsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.studyPlanSettingsView = view;
    }

    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        // This path calls onErrorLoadingStatus alone, without hideLoading.
        this.studyPlanSettingsView.onErrorLoadingStatus();
    }

    public void onNext(StudyPlan studyPlan) {
        // Every emission, not only the first, reaches the view and hides loading again.
        Intrinsics.checkNotNullParameter(studyPlan, "t");
        this.studyPlanSettingsView.onStudyPlanLoaded(studyPlan);
        this.studyPlanSettingsView.hideLoading();
    }
}
