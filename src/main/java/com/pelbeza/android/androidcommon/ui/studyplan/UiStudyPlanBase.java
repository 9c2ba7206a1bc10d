package com.pelbeza.android.androidcommon.ui.studyplan;

import com.pelbeza.android.ui_model.studyplan.UiStudyPlanMotivation;

import com.pelbeza.android.common.studyplan.StudyPlanLevel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Subclasses can only reach the private constructor through the marker overload, which ignores its
 * argument.
 */
public abstract class UiStudyPlanBase {
    private UiStudyPlanBase() {
    }

    public UiStudyPlanBase(DefaultConstructorMarker marker) {
        this();
    }

    public abstract Integer getMotivationDescription();

    public abstract StudyPlanLevel getGoal();

    public abstract String getEta();

    public abstract UiStudyPlanMotivation getMotivation();

    public abstract UiStudyPlanSuccessCard getSuccessCard();

    /**
     * The user name is the only mutable value this base exposes.
     */
    public abstract void setUserName(String userName);

    public abstract String getUserName();
}
