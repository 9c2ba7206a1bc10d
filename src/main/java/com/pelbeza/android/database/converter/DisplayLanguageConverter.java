package com.pelbeza.android.database.converter;

import com.pelbeza.android.common.course.model.DisplayLanguage;

/**
 * Stores an exercise's instruction language by its api value; the column is nullable.
 */
public final class DisplayLanguageConverter {

    private DisplayLanguageConverter() {
    }

    public static String toString(DisplayLanguage language) {
        return language == null ? null : language.getApiValue();
    }

    public static DisplayLanguage toDisplayLanguage(String string) {
        return string == null ? null : DisplayLanguage.fromApi(string);
    }
}
