/*
 * Event categories with API names. Both factories default to COURSE, whose name is empty.
 */
package com.pelbeza.android.common.progress.model;

public enum UserEventCategory {
    CERTIFICATE("certificate"),
    SMART_REVIEW("smart_review"),
    COURSE("");

    public final String name;

    UserEventCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public static UserEventCategory getUserEventCategory(boolean isFromCertificate) {
        // Returns only CERTIFICATE or COURSE, never SMART_REVIEW.
        return isFromCertificate ? CERTIFICATE : COURSE;
    }

    /**
     * Null, unknown or empty input gives COURSE. Matching ignores case, so "Smart_Review" gives
     * SMART_REVIEW.
     */
    public static UserEventCategory fromApi(String apiValue) {
        if (apiValue == null) {
            return COURSE;
        }
        for (UserEventCategory value : values()) {
            if (apiValue.equalsIgnoreCase(value.getName())) {
                return value;
            }
        }
        return COURSE;
    }
}
