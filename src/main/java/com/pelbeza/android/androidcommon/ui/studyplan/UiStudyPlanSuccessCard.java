package com.pelbeza.android.androidcommon.ui.studyplan;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Serializable without readResolve in the subclasses, so deserializing yields a new object, not
 * INSTANCE. Compare cards with instanceof, not ==.
 */
public abstract class UiStudyPlanSuccessCard implements Serializable {
    private final int congratsTextRes;

    private UiStudyPlanSuccessCard(int congratsTextRes) {
        this.congratsTextRes = congratsTextRes;
    }

    public UiStudyPlanSuccessCard(int congratsTextRes, DefaultConstructorMarker marker) {
        this(congratsTextRes);
    }

    public final int getCongratsTextRes() {
        return this.congratsTextRes;
    }
}
