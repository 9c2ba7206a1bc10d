package com.pelbeza.android.common.course.enums;

/**
 * How well a user speaks a language. Declaration order matters: callers compare ordinals.
 */
public enum LanguageLevel {
    beginner,
    intermediate,
    advanced,
    natively;

    /**
     * Takes the constant names and the API's "native" for natively; other text throws.
     */
    public static LanguageLevel fromApi(String value) {
        if ("native".equals(value)) {
            return natively;
        }
        return valueOf(value);
    }
}
