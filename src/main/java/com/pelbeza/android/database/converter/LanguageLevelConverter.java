/*
 * Stores a LanguageLevel as its toString text and reads it back with LanguageLevel.fromApi,
 * throwing on null input and on a null result from either call.
 */
package com.pelbeza.android.database.converter;

import com.pelbeza.android.common.course.enums.LanguageLevel;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageLevelConverter {

    public static final LanguageLevelConverter INSTANCE = new LanguageLevelConverter();

    private LanguageLevelConverter() {
    }

    public static final String toString(final LanguageLevel level) {
        Intrinsics.checkNotNullParameter(level, "level");
        final String s = level.toString();
        Intrinsics.checkNotNullExpressionValue(s, "level.toString()");
        return s;
    }

    /**
     * A stored value round-trips only while fromApi accepts the text that toString produced when
     * the row was written.
     */
    public static final LanguageLevel toLanguageLevel(final String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        final LanguageLevel fromApi = LanguageLevel.fromApi(string);
        Intrinsics.checkNotNullExpressionValue(fromApi, "LanguageLevel.fromApi(string)");
        return fromApi;
    }
}
