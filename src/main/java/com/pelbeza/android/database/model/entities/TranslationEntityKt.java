/*
 * Builds a composite string key by joining a map id and a language code.
 */
package com.pelbeza.android.database.model.entities;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationEntityKt {
    public static final String buildTranslationEntityId(String translationMapId, String lang) {
        Intrinsics.checkNotNullParameter(translationMapId, "translationMapId");
        Intrinsics.checkNotNullParameter(lang, "lang");
        // For example, "greet" and "en" give "greet _ en". Null arguments fail earlier, in the
        // Intrinsics checks, with an exception.
        return translationMapId + " _ " + lang;
    }
}
