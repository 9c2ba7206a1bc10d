/*
 * Maps API component-class strings to constants by exact, case-sensitive name, with unsupported as
 * the fallback.
 */
package com.pelbeza.android.common.course.enums;

import com.pelbeza.android.common.course.model.Component;

public enum ComponentClass {
    objective,
    unit,
    activity,
    exercise,
    unsupported;

    /**
     * Any failure of valueOf yields unsupported, including a null string; for example, "Exercise"
     * gives unsupported.
     */
    public static ComponentClass fromApiValue(String apiValue) {
        try {
            return valueOf(apiValue);
        } catch (Throwable unused) {
            return unsupported;
        }
    }

    public String getApiName() {
        return name();
    }

    public static boolean isExercise(Component component) {
        return component.getComponentClass() == exercise;
    }
}
