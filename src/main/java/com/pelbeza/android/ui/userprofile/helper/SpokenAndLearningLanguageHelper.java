/*
 * Builds the profile sentence describing the languages a user speaks and learns. Each part chooses
 * a format string by list size, fills it with up to three spoken or four learning language names,
 * and emboldens those names. The two parts are joined with a space. A formatting failure produces
 * an empty part instead of throwing.
 */
package com.pelbeza.android.ui.userprofile.helper;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.util.StringHighlighter;
import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.common.collections.Lists;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.profile.model.UserLanguage;

import java.util.ArrayList;
import java.util.IllegalFormatConversionException;
import java.util.List;

import timber.log.Timber;

public class SpokenAndLearningLanguageHelper {
    private final Context mContext;
    private final List<Language> learningLanguages;
    private final List<UserLanguage> spokenLanguages;

    public SpokenAndLearningLanguageHelper(Context context, List<Language> learningLanguages, List<UserLanguage> spokenLanguages) {
        mContext = context;
        this.learningLanguages = learningLanguages;
        this.spokenLanguages = spokenLanguages;
    }

    public Spannable getUserLanguagesDescription() {
        // The spoken part always comes first. If both parts are empty, the result is a single
        // space.
        SpannableStringBuilder descriptionFormattedText = new SpannableStringBuilder(buildSpokenLanguagesText()).append(" ")
                .append(buildLearningLanguagesText());
        return descriptionFormattedText;
    }


    private Spannable buildSpokenLanguagesText() {
        // Level information is dropped here; only the first language's level is used, when
        // choosing the format string.
        final List<Language> userSpokenLanguages = Lists.map(spokenLanguages, UserLanguage::getLanguage);
        final List<String> languagesToShow = getLanguageNames(userSpokenLanguages, 3);
        return formatWithLanguages(getSpokenLanguagesStringRes(spokenLanguages), languagesToShow);
    }

    private Spannable buildLearningLanguagesText() {
        final List<String> languagesToShow = getLanguageNames(learningLanguages, 4);
        // A fifth argument holds the count of remaining languages. Six languages give four names
        // plus "2". That count is also emboldened, because it sits in the same argument array.
        if (learningLanguages.size() > 4) {
            languagesToShow.add(Integer.toString(learningLanguages.size() - 4));
        }
        return formatWithLanguages(getLearningLanguagesStringRes(learningLanguages), languagesToShow);
    }

    private List<String> getLanguageNames(List<Language> languagesToShow, int maxLanguagesToShow) {
        final List<String> languagesToShowList =
                new ArrayList<>();

        for (int i = 0; i < languagesToShow.size(); i++) {
            // The loop visits every language, but only indices below the limit add a name.
            if (i < maxLanguagesToShow) {
                languagesToShowList.add(
                        getLanguageName(languagesToShow.get(i)));
            }
        }
        return languagesToShowList;
    }

    private String getLanguageName(Language language) {
        final UiLanguage uiLanguage = UiLanguage.Companion.withLanguage(language);
        // Uses the language's speaks-language resource with the placeholder removed, so the result
        // can be inserted into another sentence.
        return StringsUtils.removeLanguageCrowdinPlaceholder(mContext.getString(uiLanguage.getSpeaksLanguageResId()));
    }

    private Spannable formatWithLanguages(int languageStringRes, List<String> languages) {
        String[] langArr = languages.toArray(new String[languages.size()]);
        try {
            // The array is passed as format arguments. A resource with more placeholders than
            // names, or with a non-string conversion, goes wrong at this point.
            String formatTest = mContext.getString(languageStringRes, langArr);
            SpannableString textSpannable = new SpannableString(formatTest);
            StringHighlighter.emboldenSubstrings(textSpannable, langArr);
            return textSpannable;
        } catch (IllegalFormatConversionException e) {
            // Only IllegalFormatConversionException is caught; any other formatting exception
            // propagates to the caller.
            Timber.e(e.getMessage());
        }

        return new SpannableString("");
    }

    private int getSpokenLanguagesStringRes(List<UserLanguage> languages) {
        // A single language uses a level-specific sentence. Three or more use
        // speaks_more_languages, which still receives only three names.
        switch (languages.size()) {
            case 0:
                return R.string.register_course_selection_title;
            case 1:
                return getLanguageLevelStringRes(languages.get(0));
            case 2:
                return R.string.speaks_two_languages;
            default:
                return R.string.speaks_more_languages;
        }
    }

    private int getLanguageLevelStringRes(UserLanguage language) {
        // Any level other than the three listed, including a null-free unexpected value, uses the
        // native-speaker string.
        switch (language.getLanguageLevel()) {
            case advanced:
                return R.string.speaks_language_advanced;
            case beginner:
                return R.string.speaks_language_beginner;
            case intermediate:
                return R.string.speaks_language_intermediate;
            default:
                return R.string.speaks_language_natively;
        }
    }

    private int getLearningLanguagesStringRes(List<Language> listOfLanguages) {
        // More than four selects learning_more_languages. That string receives four names plus the
        // remaining count.
        switch (listOfLanguages.size()) {
            case 0:
                return R.string.register_course_selection_title;
            case 1:
                return R.string.learning_one_language;
            case 2:
                return R.string.learning_two_languages;
            case 3:
                return R.string.learning_three_languages;
            case 4:
                return R.string.learning_four_languages;
            default:
                return R.string.learning_more_languages;
        }
    }
}
