/*
 * Converts between the UI collection of user languages and a list of language-and-level pairs.
 */
package com.pelbeza.android.ui.course.mapper;

import com.pelbeza.android.androidcommon.ui.course.UiLanguageLevel;
import com.pelbeza.android.androidcommon.ui.course.UiUserLanguages;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.enums.LanguageLevel;
import com.pelbeza.android.common.profile.model.UserLanguage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserLanguageUiDomainListMapperKt {

    /**
     * Works in two passes. The first drops every language without a level. The second pairs each
     * remaining language with its level, keeping the order in which languages() returns them.
     */
    public static final List<UserLanguage> mapUiUserLanguagesToList(
            UiUserLanguages uiUserLanguages) {
        Intrinsics.checkNotNullParameter(uiUserLanguages, "uiUserLanguages");
        Iterable<Language> languages = (Iterable) uiUserLanguages.languages();
        Collection destination = new ArrayList();

        // keep only the languages that have a level
        for (Language language : languages) {
            boolean hasLevel = uiUserLanguages.getLanguageLevel(language) != null;
            if (hasLevel) {
                destination.add(language);
            }
        }

        // The filtered list replaces the source for the second pass.
        languages = (Iterable) ((List) destination);
        // The capacity is the filtered list's size. The fallback of 10 is used only for iterables
        // that are not collections.
        destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(languages, 10));

        for (Object item : languages) {
            Language language = (Language) item;
            LanguageLevel languageLevel = uiUserLanguages.getLanguageLevel(language);
            // Cannot be null after the filter, unless getLanguageLevel returns a different answer
            // on its second call.
            if (languageLevel == null) {
                Intrinsics.throwNpe();
            }
            destination.add(new UserLanguage(language, languageLevel));
        }

        return (List) destination;
    }

    /**
     * Unlike the reverse mapper, a null list is accepted and gives an empty UiUserLanguages.
     */
    public static final UiUserLanguages mapListToUiUserLanguages(
            List<UserLanguage> list) {
        UiUserLanguages languages = new UiUserLanguages();
        if (list != null) {

            // Each entry's domain level is converted to its UI form and added under its language.
            for (UserLanguage userLanguage : list)
                languages.add(userLanguage.getLanguage(), UiLanguageLevel.Companion
                        .fromLanguageLevel(userLanguage.getLanguageLevel()));

        }

        return languages;
    }
}
