/*
 * Callbacks the settings screen implements so its presenter and observers can show loading, loaded
 * plans, deletion and errors.
 */
package com.pelbeza.android.studyplan.settings;

import com.pelbeza.android.common.studyplan.StudyPlan;

public interface StudyPlanSettingsView {
    void hideLoading();

    void onDialogDeleteClicked();

    void onErrorDeleting();

    void onErrorLoadingStatus();

    void onStudyPlanLoaded(StudyPlan studyPlan);

    void showLoading();

    void studyPlanDeleted();
}
