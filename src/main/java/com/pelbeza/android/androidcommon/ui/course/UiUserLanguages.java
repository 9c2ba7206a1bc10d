/*
 * Stores the languages a user has picked, each mapped to a UiLanguageLevel, in insertion order.
 * Callers can look up a language's level, ask whether it is picked, or fetch a language by its
 * position in that order. Lookups for a language that was never added return null, except
 * isLanguageAtLeastAdvanced, which throws. put and add overwrite the level of a language that is
 * already present.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.enums.LanguageLevel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import static kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull;
import static kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull;
import static kotlin.jvm.internal.Intrinsics.throwNpe;

public final class UiUserLanguages implements Serializable {

    /**
     * A LinkedHashMap keeps languages in the order they were first added. Putting an existing
     * language again changes its level but not its position, which is the order getLanguage
     * indexes into.
     */
    private final LinkedHashMap<Language, UiLanguageLevel> userLanguageMap = new LinkedHashMap<>();

    /**
     * Returns the map's live key view, so later additions and removals show up in it.
     */
    public final Set<Language> languages() {
        Set<Language> keys = userLanguageMap.keySet();
        checkExpressionValueIsNotNull(keys, "userLanguageMap.keys");
        return keys;
    }

    public final UiLanguageLevel getUiLanguageLevel(Language language) {
        checkParameterIsNotNull(language, "language");
        return userLanguageMap.get(language);
    }

    public final LanguageLevel getLanguageLevel(Language language) {
        checkParameterIsNotNull(language, "language");
        UiLanguageLevel uiLanguageLevel = userLanguageMap.get(language);
        // Null when the language is not in the map.
        return uiLanguageLevel != null ? uiLanguageLevel.getLanguageLevel() : null;
    }

    public final boolean isLanguageAlreadySelected(Language language) {
        checkParameterIsNotNull(language, "language");
        return userLanguageMap.containsKey(language);
    }

    public final void put(Language language, int languageLevelIndex) {
        checkParameterIsNotNull(language, "language");
        // The index is an ordinal of UiLanguageLevel, so 0 picks the first declared constant. An
        // index outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        UiLanguageLevel values = UiLanguageLevel.values()[languageLevelIndex];
        userLanguageMap.put(language, values);
    }

    public final Language getLanguage(int position) {
        // Copies the keys into a new list on every call, so position 0 is the first-added
        // language. A position out of range throws IndexOutOfBoundsException.
        Object element = new ArrayList(userLanguageMap.keySet()).get(position);
        checkExpressionValueIsNotNull(element, "ArrayList(userLanguageMap.keys)[position]");
        return (Language) element;
    }

    public final void add(Language language, UiLanguageLevel uiLevel) {
        checkParameterIsNotNull(language, "language");
        checkParameterIsNotNull(uiLevel, "uiLevel");
        userLanguageMap.put(language, uiLevel);
    }

    public final void remove(Language language) {
        checkParameterIsNotNull(language, "language");
        userLanguageMap.remove(language);
    }

    public final boolean isLanguageAtLeastAdvanced(Language language) {
        checkParameterIsNotNull(language, "language");
        LanguageLevel languageLevel = getLanguageLevel(language);
        // A language with no stored level ends here with a NullPointerException.
        if (languageLevel == null) {
            throwNpe();
        }
        // Depends on the declaration order of LanguageLevel: advanced and every constant declared
        // after it return true.
        if (languageLevel.ordinal() >= LanguageLevel.advanced.ordinal()) {
            return true;
        }
        return false;
    }
}
