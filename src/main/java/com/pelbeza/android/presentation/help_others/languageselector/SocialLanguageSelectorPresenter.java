/*
 * Saves the user's spoken languages and keeps a stored language filter in session preferences in
 * step with them. onDoneButtonClicked shows loading and hands the list to the update use case. The
 * use case's observer later hides loading and either moves to the next step or shows an error. The
 * filter is held as one string in session preferences. Each change reads that string, parses it
 * into Language values, edits the list and saves the whole list back. Languages join the filter
 * only at the advanced level or above, while removal ignores level.
 */
package com.pelbeza.android.presentation.help_others.languageselector;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.enums.LanguageLevel;
import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.help_others.languageselector.UpdateUserSpokenLanguagesUseCase;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SocialLanguageSelectorPresenter extends BasePresenter {

    private final LanguageSelectorView languageSelectorView;
    private final UpdateUserSpokenLanguagesUseCase updateUserSpokenLanguagesUseCase;
    /**
     * Holds the filtered-language string that every filter method here shares; each method reads
     * it and rewrites it in full, so no list is kept in memory between calls.
     */
    private final SessionPreferencesDataSource sessionPreferences;
    private final IdlingResourceHolder idlingResourceHolder;

    public SocialLanguageSelectorPresenter(PelbezaCompositeSubscription subscription,
            LanguageSelectorView view,
            UpdateUserSpokenLanguagesUseCase updateUserSpokenLanguagesUseCase,
            SessionPreferencesDataSource sessionPreferences,
            IdlingResourceHolder idlingResourceHolder) {
        super(subscription);
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(updateUserSpokenLanguagesUseCase, "updateUserSpokenLanguagesUseCase");
        Intrinsics.checkNotNullParameter(sessionPreferences, "sessionPreferences");
        Intrinsics.checkNotNullParameter(idlingResourceHolder, "idlingResourceHolder");

        languageSelectorView = view;
        this.updateUserSpokenLanguagesUseCase = updateUserSpokenLanguagesUseCase;
        this.sessionPreferences = sessionPreferences;
        this.idlingResourceHolder = idlingResourceHolder;
    }

    public final void onDoneButtonClicked(List<UserLanguage> userSpokenSelectedLanguages) {
        Intrinsics.checkNotNullParameter(userSpokenSelectedLanguages, "userSpokenSelectedLanguages");
        // Loading is shown before the update starts so that the observer's hideLoading, called on
        // both completion and error, always follows a matching show.
        languageSelectorView.showLoading();
        // The observer is given the view directly, so results reach the screen without passing
        // back through this presenter.
        addSubscription(updateUserSpokenLanguagesUseCase.execute(
                new UpdateUserSpokenLanguagesObserver(languageSelectorView, idlingResourceHolder),
                new UpdateUserSpokenLanguagesUseCase.InteractionArgument(userSpokenSelectedLanguages))
        );
    }

    /**
     * Removes the language from the stored filter whatever its level. The parsed list is saved
     * back even when the language was absent, so the stored string is rewritten on every call.
     */
    public final void removeLanguageFromFilteredLanguages(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        String filteredLanguages = sessionPreferences.getFilteredLanguagesSelection();
        Intrinsics.checkNotNullExpressionValue(filteredLanguages, "sessionPreferences.filteredLanguagesSelection");
        ArrayList<Language> list = parseFilteredLanguages(filteredLanguages);
        // Parsing yields each Language at most once, so a single remove clears it completely.
        if (list.contains(language)) {
            list.remove(language);
        }
        sessionPreferences.saveFilteredLanguagesSelection(list);
    }

    /**
     * languageLevel is a LanguageLevel ordinal; any level below advanced leaves the stored filter
     * untouched.
     */
    public final void addSpokenLanguageToFilter(Language language, int languageLevel) {
        Intrinsics.checkNotNullParameter(language, "language");
        if (isAdvancedLevel(languageLevel)) {
            String filteredLanguages = sessionPreferences.getFilteredLanguagesSelection();
            Intrinsics.checkNotNullExpressionValue(filteredLanguages, "sessionPreferences.filteredLanguagesSelection");
            ArrayList<Language> list = parseFilteredLanguages(filteredLanguages);
            // The parsed list holds each Language at most once, in enum order. This language is
            // appended at the end if it is not already present.
            if (!list.contains(language)) {
                list.add(language);
            }
            sessionPreferences.saveFilteredLanguagesSelection(list);
        }
    }

    /**
     * A Language counts as selected when its toString text occurs anywhere in the stored string.
     * Because this is a substring test, a name found inside another saved name also matches. A
     * string containing no names yields an empty list.
     */
    private ArrayList<Language> parseFilteredLanguages(String filteredLanguages) {
        ArrayList<Language> list = new ArrayList<>();

        for (Language language : Language.values()) {
            // case-sensitive match; the trailing 2 and null are the default-argument mask
            if (StringsKt.contains(filteredLanguages, language.toString(), false)) {
                list.add(language);
            }

        }
        return list;
    }


    /**
     * Compares ordinals, so every level declared at or after advanced passes. For example, if
     * advanced had ordinal 3, levels 3 and 4 would pass and 2 would not.
     */
    private boolean isAdvancedLevel(int languageLevel) {
        return languageLevel >= LanguageLevel.advanced.ordinal();
    }

    /**
     * Runs addSpokenLanguageToFilter on each entry, so each one reads, edits and saves the stored
     * filter in turn. Only entries at advanced or above are added, and an empty list saves
     * nothing.
     */
    public final void addAllLanguagesToFilter(List<UserLanguage> userSpokenSelectedLanguages) {
        Intrinsics.checkNotNullParameter(userSpokenSelectedLanguages, "userSpokenSelectedLanguages");

        for (UserLanguage userLanguage : userSpokenSelectedLanguages) {
            addSpokenLanguageToFilter(userLanguage.getLanguage(),
                    userLanguage.getLanguageLevel().ordinal());
        }

    }
}
