/*
 * Classes exercises as gradable, non-gradable or ignored, each paired with a string name.
 */
package com.pelbeza.android.common.course.model;

public enum GradeType {
    GRADABLE("gradable"),
    NON_GRADABLE("non-gradable"),
    IGNORE("ignore");

    public final String apiName;

    GradeType(String apiName) {
        this.apiName = apiName;
    }

    public final String getApiName() {
        return this.apiName;
    }

    /**
     * Only IGNORE is excluded; GRADABLE and NON_GRADABLE both count as suitable.
     */
    public final boolean isSuitableForVocab() {
        return this != IGNORE;
    }
}
