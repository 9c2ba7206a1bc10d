/*
 * Callbacks the study plan continue dialog sends to its host: one to continue and one to cancel.
 */
package com.pelbeza.android.studyplan.onboarding;

public interface StudyPlanConfirmationView {
    void onCancel();

    void onContinue();
}
