/*
 * Turns a Language into its toString text for storage and parses it back with
 * Language.Companion.fromString; a null argument throws in both directions.
 */
package com.pelbeza.android.database.converter;

import com.pelbeza.android.domain_model.course.Language;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageConverter {

    public static final LanguageConverter INSTANCE = new LanguageConverter();

    private LanguageConverter() {
    }

    /**
     * ConversationExerciseAnswerDao_Impl calls this to bind the language column, so a null
     * Language fails here before that SQL runs.
     */
    public static final String toString(final Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        return language.toString();
    }

    public static final Language toLanguage(final String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        return Language.Companion.fromString(string);
    }
}
