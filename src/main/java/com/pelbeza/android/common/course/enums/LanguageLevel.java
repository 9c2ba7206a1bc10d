package com.pelbeza.android.common.course.enums;

/**
 * How well a user speaks a language, from the lowest level up; the API sends the name.
 */
public enum LanguageLevel {
    beginner,
    intermediate,
    advanced,
    natively;

    /**
     * An unknown or missing value gives null.
     */
    public static LanguageLevel fromApi(String value) {
        for (LanguageLevel level : values()) {
            if (level.name().equals(value)) {
                return level;
            }
        }
        return null;
    }
}
