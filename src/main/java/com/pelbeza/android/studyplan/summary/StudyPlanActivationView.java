/*
 * Callbacks that a screen implements to learn the outcome of activating a study plan.
 */
package com.pelbeza.android.studyplan.summary;

public interface StudyPlanActivationView {

    public void onStudyPlanActivated();

    public void onError();

    public void onUserNotPremium();
}
