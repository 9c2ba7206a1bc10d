/*
 * Lists the two outcomes of activating a study plan: success, or a user who is not premium.
 */
package com.pelbeza.android.studyplan.summary;

public enum StudyPlanActivationResult {
    SUCCESS,
    USER_IS_NOT_PREMIUM;
}
