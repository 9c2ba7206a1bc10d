/*
 * Reports the outcome of a delete operation to the settings view. Success calls studyPlanDeleted
 * and failure calls onErrorDeleting, and both paths then hide the loading indicator.
 */
package com.pelbeza.android.studyplan.settings;

import com.pelbeza.android.domain.BaseCompletableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanDeletedObserver extends BaseCompletableObserver {
    private final StudyPlanSettingsView studyPlanSettingsView;

    public StudyPlanDeletedObserver(StudyPlanSettingsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.studyPlanSettingsView = view;
    }

    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The base class handles the error first. The view then gets the error message before
        // loading is hidden.
        super.onError(e);
        this.studyPlanSettingsView.onErrorDeleting();
        this.studyPlanSettingsView.hideLoading();
    }

    public void onComplete() {
        // The view learns of the deletion before loading is hidden.
        this.studyPlanSettingsView.studyPlanDeleted();
        this.studyPlanSettingsView.hideLoading();
    }
}
