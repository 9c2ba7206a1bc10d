/*
 * Singleton study-plan state whose getters return static fields. Every field is a null constant
 * except userName, which setUserName stores and getUserName returns. Because userName is static,
 * the value set through INSTANCE is held for the whole class.
 */
package com.pelbeza.android.androidcommon.ui.studyplan;

import com.pelbeza.android.ui_model.studyplan.UiStudyPlanMotivation;

import com.pelbeza.android.common.studyplan.StudyPlanLevel;

public final class UiPausedStudyPlan extends UiStudyPlanBase {
    private static final Integer motivationDescription = null;
    private static final StudyPlanLevel goal = null;
    private static final String eta = null;
    private static final UiStudyPlanMotivation motivation = null;
    /**
     * The only mutable field: it is null until setUserName runs, and each call replaces the
     * previous value.
     */
    private static String userName;
    private static final UiStudyPlanSuccessCard successCard = null;

    /**
     * Declared after the null fields, so they are already initialised when the constructor runs.
     */
    public static final UiPausedStudyPlan INSTANCE = new UiPausedStudyPlan();

    private UiPausedStudyPlan() {
        super();
    }

    @Override
    public final StudyPlanLevel getGoal() {
        return goal;
    }

    @Override
    public final String getEta() {
        return eta;
    }

    @Override
    public final UiStudyPlanMotivation getMotivation() {
        return motivation;
    }

    @Override
    public final Integer getMotivationDescription() {
        return motivationDescription;
    }

    @Override
    public final String getUserName() {
        return userName;
    }

    @Override
    public final void setUserName(String userName) {
        UiPausedStudyPlan.userName = userName;
    }

    @Override
    public final UiStudyPlanSuccessCard getSuccessCard() {
        return successCard;
    }
}
