package com.pelbeza.android.common.course.enums;

/**
 * How well a user speaks a language; the API and the database store the constant's name.
 */
public enum LanguageLevel {
    beginner,
    intermediate,
    advanced,
    natively;

    public static LanguageLevel fromApi(String value) {
        for (LanguageLevel level : values()) {
            if (level.name().equalsIgnoreCase(value)) {
                return level;
            }
        }
        return beginner;
    }
}
