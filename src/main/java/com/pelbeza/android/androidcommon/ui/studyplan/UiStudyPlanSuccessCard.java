package com.pelbeza.android.androidcommon.ui.studyplan;

import java.io.Serializable;

import unnamed.ConstructorMarker;

/**
 * Serializable without readResolve in the subclasses, so deserializing yields a new object, not
 * INSTANCE. Compare cards with instanceof, not ==.
 */
public abstract class UiStudyPlanSuccessCard implements Serializable {
    private final int congratsTextRes;

    private UiStudyPlanSuccessCard(int congratsTextRes) {
        this.congratsTextRes = congratsTextRes;
    }

    public UiStudyPlanSuccessCard(int congratsTextRes, ConstructorMarker marker) {
        this(congratsTextRes);
    }

    public final int getCongratsTextRes() {
        return this.congratsTextRes;
    }
}
