package com.pelbeza.android.common.studyplan;

import java.io.Serializable;

import unnamed.ConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class StudyPlanStatus implements Serializable {
    @Override
    public String toString() {
        // The text comes from StudyPlanStatusKt.map, so each status subclass needs an entry there
        // or this throws.
        Object value = StudyPlanStatusKt.map.get(this);
        if (value == null) {
            Intrinsics.throwNpe();
        }

        return (String)value;
    }

    private StudyPlanStatus() {
    }

    // Lets the status subclasses reach the private constructor.
    public StudyPlanStatus(ConstructorMarker marker) {
        this();
    }
}
